package com.pelrofen.common.data.remote;

import com.pelrofen.common.services.models.PlageBean;
import com.pelrofen.common.services.models.publics.ged.RefdocsResponse;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * API du public.
 */
public interface PublicAPI {

    /**
     * Méthode permettant d'obtenir la page organisation du site
     * @param username l'identifiant placé dans le chemin
     * @return le contenu de la page
     */
    @GET("rest/v2/public/organisation/{username}")
    Call<String> getOrganisation(@Path("username") String username);

    /**
     * Méthode permettant de récupérer les refdocs
     * @return liste des refdocs.
     */
    @GET("rest/publicsservices/refdocs")
    Call<RefdocsResponse> refDocs();

    /**
     * Méthode permettant de récupérer les plages et les muna
     * @return les plages par libellé
     */
    @GET("rest/v2/public/plagesMuna")
    Call<Map<String, List<PlageBean>>> getPlagesMunas();

}
