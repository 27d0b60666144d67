package com.pelrofen.common.data.remote.abonnement;

import com.pelrofen.common.data.model.abonnement.CheckValidationCodeResponse;
import com.pelrofen.common.data.model.abonnement.ParticulierBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Service web de souscription à l'abonnement.
 */
public interface UserSignupAPI {

    /**
     * Vérification de l'existence du user pour abonnement
     * @param id le username de l'utilisateur ou l'adresse email
     * @param nom le nom
     * @param prenom le prénom
     * @param dateNaissance la date de naissance
     * @param email l'adresse email
     * @param emailOptin si on utilise l'adresse email
     * @return reponse service web (information de l'utilisateur)
     */
    @GET("rest/v2/signup/user/lookup")
    Call<ParticulierBean> lookupUser(
            @Query("id") String id,
            @Query("nom") String nom,
            @Query("prenom") String prenom,
            @Query("dateNaissance") String dateNaissance,
            @Query("email") String email,
            @Query("emailOptin") boolean emailOptin
    );

    /**
     * Création et enregistrement du user dans le système (souscription à l'abonnement)
     * @param particulier l'objet particulier pour l'abonnement
     * @return reponse service web (particulier correspondant)
     */
    @POST("rest/v2/signup/user/register")
    Call<ParticulierBean> signupUser(@Body ParticulierBean particulier);

    /**
     * Génération du code de validation à envoyer pour SMS
     * @param id l'id de l'utilisateur
     * @param civilite la civilité
     * @param nom le nom
     * @param phone le numéro de téléphone mobile
     * @return reponse service web contenant le code de validation crypté
     */
    @GET("rest/v2/signup/user/generate/sms/code")
    Call<CheckValidationCodeResponse> generateSMSCode(
            @Query("id") String id,
            @Query("civilite") String civilite,
            @Query("nom") String nom,
            @Query("phone") String phone
    );

    /**
     * Vérification du code de validation reçu par SMS
     * @param code le code de validation
     * @param encryptedCode le code de validation crypté reçu par le service {@link #generateSMSCode(String, String, String, String)}
     * @return reponse service web de vérification du code
     */
    @GET("rest/v2/signup/user/validate/sms/code")
    Call<CheckValidationCodeResponse> validateSMSCode(
            @Query("code") String code,
            @Query("validationCodeEncrypted") String encryptedCode
    );

}
