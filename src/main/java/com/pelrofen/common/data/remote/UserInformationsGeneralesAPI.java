package com.pelrofen.common.data.remote;

import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Personal information is returned as a JsonElement, so the caller must read its fields without a
 * typed model.
 */
public interface UserInformationsGeneralesAPI {

    /**
     * Méthode permettant de récupérer les informations personnelles d'un utilisateur
     * @param username le username (ou id) de l'adhérent
     * @return les informations personnelles de l'adhérent
     */
    @GET("rest/v2/adherents/particuliers/informations/{identifiant}")
    Call<JsonElement> getInfos(@Path("identifiant") String username);

}
