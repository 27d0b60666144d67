/*
 * Groups the subscriber profile routes. Updates to communication means, postal address and
 * password each send a bean as the body. The two read routes send a null body and receive a
 * CoordonneesBean or an AdresseBean. Every method only forwards its body, route, Assertion and
 * listener to the inherited _baseCall, so the class holds nothing beyond its route constants.
 */
package com.pelrofen.common.services.abonnes;

import android.content.Context;

import com.pelrofen.common.services.BaseServices;
import com.pelrofen.common.services.helpers.http.Assertion;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.models.abonnes.profil.AdresseBean;
import com.pelrofen.common.services.models.abonnes.profil.CoordonneesBean;
import com.pelrofen.common.services.models.abonnes.profil.MotDePasseBean;
import com.pelrofen.common.services.models.abonnes.profil.MoyensCommBean;

public final class ProfilServices extends BaseServices {

    // Url des différentes routes ------------------------------------------------

    private static final String MAJ_MOYENS_COM_URL
            = "rest/abonnesservices/coordonneesMoyensCommMaj";

    private static final String MAJ_ADRESSE_URL
            = "rest/abonnesservices/coordonneesAdresseMaj";

    /**
     * MAJ_MDP_PROV_URL and MAJ_MDP_URL point to different routes but are fed the same
     * MotDePasseBean type, so the route constant alone separates the temporary-password update
     * from the regular one.
     */
    private static final String MAJ_MDP_PROV_URL
            = "rest/abonnesservices/abonnementMajMotDePasseTemporaire";

    private static final String MAJ_MDP_URL
            = "rest/abonnesservices/abonnementMotDePasseMaj";

    private static final String DONNER_COORDONNEES_URL
            = "rest/abonnesservices/coordonneesDonner";

    private static final String DONNER_COORDONNEES_ADRESSE_URL
            = "rest/abonnesservices/coordonneesDonnerAdresse";


    // Constructeur ------------------------------------------------------------------------------

    public ProfilServices(Context context) {
        super(context);
    }


    // API publique -----------------------------------------------------------------------------


    // Moyen de communication

    public void coordonneesMoyensCommMaj( MoyensCommBean mocos, Assertion assertion, HttpCallback<Object> listener) {
         // Update routes reply through HttpCallback<Object>; no response model is parsed for them
         // in this class.
         _baseCall(mocos, MAJ_MOYENS_COM_URL, assertion, listener);
    }


    // Adresse

    public void coordonneesAdresseMaj(AdresseBean adresse, Assertion assertion, HttpCallback<Object> listener) {
        // AdresseBean is both the body sent here and the reply type of coordonneesDonnerAdresse,
        // so an address read from the server can be edited and sent back as the same model.
        _baseCall(adresse, MAJ_ADRESSE_URL, assertion, listener);
    }


    // Mot de passe

    public void abonnementMotDePasseMaj(MotDePasseBean motdepasse, Assertion assertion, HttpCallback<Object> listener) {
        _baseCall(motdepasse, MAJ_MDP_URL, assertion, listener);
    }

    public void abonnementMajMotDePasseTemporaire(MotDePasseBean motdepasse, Assertion assertion, HttpCallback<Object> listener) {
        _baseCall(motdepasse, MAJ_MDP_PROV_URL, assertion, listener);
    }

    /**
     * Null body: besides the route, only the Assertion is passed to identify the request.
     */
    public void coordonneesDonner(Assertion assertion, HttpCallback<CoordonneesBean> listener) {
        _baseCall(null, DONNER_COORDONNEES_URL, assertion, listener);
    }

    public void coordonneesDonnerAdresse(Assertion assertion, HttpCallback<AdresseBean> listener) {
        _baseCall(null, DONNER_COORDONNEES_ADRESSE_URL, assertion, listener);
    }


}
