package com.pelrofen.common.data.remote.abonnement;

import com.pelrofen.common.data.model.abonnement.ParticulierBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Service web de récupération de l'id  et du mot de passe.
 */
public interface UserRetrieveLoginAPI {

    /**
     * Vérification de l'existence du user
     * @param nom le nom
     * @param prenom le prénom
     * @param dateNaissance la date de naissance
     * @param cp le code postal
     * @return reponse service web (information de l'utilisateur)
     */
    @GET("rest/v2/user/lookup")
    Call<ParticulierBean> lookupUser(
            @Query("nom") String nom,
            @Query("prenom") String prenom,
            @Query("dateNaissance") String dateNaissance,
            @Query("cp") String cp
    );

    /**
     * Renvoie l'id/mot de passe par mail.
     * @param nom le nom
     * @param prenom le prénom
     * @param dateNaissance la date de naissance
     * @param cp le code postal
     * @return vide
     */
    @GET("rest/v2/user/envoimail")
    Call<Void> envoiMail(
            @Query("nom") String nom,
            @Query("prenom") String prenom,
            @Query("dateNaissance") String dateNaissance,
            @Query("cp") String cp
    );

}
