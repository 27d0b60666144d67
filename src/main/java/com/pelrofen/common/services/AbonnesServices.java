/*
 * Wraps the abonnes home-screen and first-connection endpoints. Every method forwards its fixed
 * path, the caller's assertion and callback to BaseServices._baseCall, which builds the request
 * and sends it asynchronously to the assertion's audience, reporting through the callback. Only
 * accueilPremiereConnexionMaj sends a payload; the others pass null. The callback's type parameter
 * names the result the caller expects for each endpoint.
 */
package com.pelrofen.common.services;

import android.content.Context;

import com.pelrofen.common.services.helpers.http.Assertion;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.models.abonnes.abonnement.PremiereConnexionBean;
import com.pelrofen.common.services.models.technique.AccueilEssentielBean;
import com.pelrofen.common.services.models.technique.AccueilLourmelBean;
import com.pelrofen.common.services.models.technique.AccueilMobileBean;
import com.pelrofen.common.services.models.technique.AccueilPackSanteBean;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class AbonnesServices extends BaseServices {

    public AbonnesServices(Context context) {
        super(context);
    }


    // Shared relative prefix; none of these paths contains /v3/, so _baseCall always sends the
    // built request with them.
    public static final String BASE_ABONNES_URL = "rest/abonnesservices";
    private static final String PREMIERE_CONNEXION_URL = BASE_ABONNES_URL + "/accueilPremiereConnexionMaj";
    private static final String INFOS_PREMIERE_CONNEXION_URL = BASE_ABONNES_URL + "/accueilPremiereConnexionDonner";
    private static final String ACCUEIL_ABONNES_PACKSANTE_URL = BASE_ABONNES_URL + "/accueilPackSante";
    private static final String ACCUEIL_ABONNES_URL = BASE_ABONNES_URL + "/techniqueDonnerAccueil";
    private static final String ACCUEIL_ABONNES_ESSENTIEL_URL = BASE_ABONNES_URL + "/accueilEssentiel";
    private static final String ACCUEIL_ABONNES_LOURMEL_URL = BASE_ABONNES_URL + "/accueilLourmel";


    /**
     * Appel au service d'accueil PackSanté
     *
     * @param assertion assertion d'authentification
     * @param callback  Callback avec retour AccueilPackSanteBean
     */
    public void getAccueilPackSante(Assertion assertion, HttpCallback<AccueilPackSanteBean> callback) {
        // No payload: the request holds only what _baseCall builds from the path and assertion.
        _baseCall(null, ACCUEIL_ABONNES_PACKSANTE_URL, assertion, callback);
    }

    /**
     * Appel au service d'accueil Abonnes
     *
     * @param assertion assertion d'authentification
     * @param callback  Callback avec retour AccueilMobileBean
     */
    public void getAccueil(Assertion assertion, HttpCallback<AccueilMobileBean> callback) {
        _baseCall(null, ACCUEIL_ABONNES_URL, assertion, callback);
    }


    /**
     * Appel au service d'accueil Essentiel
     *
     * @param assertion assertion d'authentification
     * @param callback  Callback avec retour AccueilEssentielBean
     */
    public void getAccueilEssentiel(Assertion assertion, HttpCallback<AccueilEssentielBean> callback) {
        _baseCall(null, ACCUEIL_ABONNES_ESSENTIEL_URL, assertion, callback);
    }

    /**
     * Appel au service d'accueil Lourmel
     *
     * @param assertion assertion d'authentification
     * @param callback  Callback avec retour AccueilLourmelBean
     */
    public void accueilLourmel(Assertion assertion, HttpCallback<AccueilLourmelBean> callback) {
        _baseCall(null, ACCUEIL_ABONNES_LOURMEL_URL, assertion, callback);
    }


    /**
     * permet de recupere les infos de la prem connexion (classe des devices, zone d'usage...)
     *
     * @param assertion assertion d'authentification
     * @param callback  Callback avec retour premiereConnexionBean ou une erreur
     */
    public void accueilPremiereConnexionDonner(Assertion assertion, HttpCallback<PremiereConnexionBean> callback) {
        // Reads the first-connection data that accueilPremiereConnexionMaj later sends back
        // updated.
        _baseCall(null, INFOS_PREMIERE_CONNEXION_URL, assertion, callback);
    }

    /**
     * permet de mettre a jour la premier connexion d'un user (classe des devices, zone d'usage...)
     *
     * @param pc        objet premiere Connexion a jour.
     * @param assertion assertion d'authentification
     * @param callback  Callback avec retour ou une erreur
     */
    public void accueilPremiereConnexionMaj(PremiereConnexionBean pc, Assertion assertion, HttpCallback<Object> callback) {
        // The only call here with a payload; _baseCall picks its request slot by whether the bean
        // is a Question.
        _baseCall(pc, PREMIERE_CONNEXION_URL, assertion, callback);
    }
}
