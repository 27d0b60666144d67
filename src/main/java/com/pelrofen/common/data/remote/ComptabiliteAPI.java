package com.pelrofen.common.data.remote;

import com.pelrofen.common.data.model.comptabilite.AttestationPaiementTypes;
import com.pelrofen.common.services.models.compta.MouvementComptableBean;
import com.pelrofen.common.services.models.compta.PaiementBean;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Accounting endpoints, all scoped by the member username in the path; the base URL and headers
 * come from RestController.
 */
public interface ComptabiliteAPI {

    /**
     * Méthode permettant de récupérer tous les paiements effectués par un adhérent
     * @param username le username (ou id) de l'adhérent
     * @param domaine le domaine désiré
     * @return une liste de mouvements comptables
     */
    @GET("rest/v2/adherents/particuliers/{username}/paiements")
    Call<List<MouvementComptableBean>> getPaiements(
            @Path("username") String username,
            @Query("domaine") String domaine
    );

    /**
     * Méthode permettant de récupérer le détail d'un paiement
     * @param username le username (ou id) de l'adhérent
     * @param id l'identifiant du paiement
     * @return le détail du paiement
     */
    @GET("rest/v2/adherents/particuliers/{username}/paiements/{id}")
    Call<PaiementBean> getPaiementDetail(
            @Path("username") String username,
            @Path("id") String id
    );

    /**
     * Méthode permettant de récupérer les types d'attestation de paiement disponibles
     * @param username le username (ou id) de l'adhérent
     * @return les types d'attestations disponibles
     */
    @GET("rest/v2/adherents/particuliers/{username}/paiements/attestations/types")
    Call<AttestationPaiementTypes> getAttestationsTypes(
            @Path("username") String username
    );

    /**
     * Méthode permettant de récupérer une attestation de paiement
     * @param username le username (ou id) de l'adhérent
     * @param dateDu la date de début
     * @param dateAu la date de fin
     * @param typePrestation les codes type prestation de l'attestation
     * @param chargesSociales l'indicateur charges sociales
     * @param prestation les codes des prestations de l'attestation
     * @param institution l'institution
     * @return le contenu de l'attestation de paiement
     */
    @GET("rest/v2/adherents/particuliers/{username}/paiements/attestations/download")
    Call<ResponseBody> downloadAttestation(
            @Path("username") String username,
            @Query("dateDu") String dateDu,
            @Query("dateAu") String dateAu,
            @Query("typePrestation") String typePrestation,
            @Query("chargesSociales") String chargesSociales,
            @Query("prestation") String prestation,
            @Query("institution") String institution
    );

}
