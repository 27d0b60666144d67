package com.pelrofen.common.data.remote;

import com.google.gson.JsonElement;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Demat endpoints, where the path placeholder is named identifiant but is filled from the username
 * argument.
 */
public interface UserDematAPI {

    /**
     * Méthode permettant de récupérer les données de démat
     * @param username le username (ou id) de l'adhérent
     * @return les données de démat de l'adhérent
     */
    @GET("rest/v2/adherents/particuliers/demat/{identifiant}")
    Call<JsonElement> getDemat(@Path("identifiant") String username);

    /**
     * Méthode permettant de définir le démat
     * @param username le username (ou id) de l'adhérent
     * @param map les données de démat
     * @return état du service
     */
    @POST("rest/v2/adherents/particuliers/demat/{identifiant}")
    Call<ResponseBody> setDemat(@Path("identifiant") String username, @Body Map map);

}
