package com.pelrofen.common.data.remote;

import com.pelrofen.common.data.model.ApiResponse;
import com.pelrofen.common.services.models.actualites.Actualite;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * News feed endpoint, whose list is wrapped in ApiResponse rather than returned bare like the
 * other list calls.
 */
public interface ContributionsAPI {

    /**
     * Méthode permettant de récupérer la liste des actualités
     * @param member le profil auquel l'utilisateur appartient
     * @return la liste des actualités
     */
    @GET("mobile/contributions/contenus/actualites")
    Call<ApiResponse<List<Actualite>>> getActualites(
            @Query("profil") String member
    );

}
