package com.pelrofen.common.data.remote;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The form is returned as an untyped JsonObject, so its structure is read by the caller rather
 * than mapped to a bean.
 */
public interface DemarchesAPI {

    /**
     * Affichage d'un Form
     * @param username le username (ou id) de l'adhérent
     * @param refdoc le refdoc cible
     * @return le formulaire
     */
    @GET("rest/v2/adherents/particuliers/{username}/forms/{refdoc}")
    Call<JsonObject> getJsonForm(
            @Path("username") String username,
            @Path("refdoc") String refdoc
    );

}
