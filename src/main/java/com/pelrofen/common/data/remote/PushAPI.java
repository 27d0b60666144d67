package com.pelrofen.common.data.remote;

import com.pelrofen.common.services.models.push.PushBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Push notification endpoints; token registration sends JSON while error logging sends form
 * fields.
 */
public interface PushAPI {

    /**
     * Activation des notifications
     * @param username le username de l'utilisateur
     * @param push le PushBean
     */
    @POST("mobile/particulier/v3/adherents/{username}/notifications/notificationToken")
    Call<Void> notificationToken(
            @Path("username") String username,
            @Body PushBean push
    );

    /**
     * Méthode permettant de logger une erreur Push
     * @param header les en-têtes de la requête
     * @param userInfo les informations complémentaires
     */
    @FormUrlEncoded
    @POST("rest/pushservices/log")
    Call<Void> log(
            @HeaderMap Map<String, String> header,
            @FieldMap Map<String, String> userInfo
    );

}
