/*
 * Wraps three commercialservices endpoints: the application parameters, an agent's appointment
 * list and an appointment update. Each method forwards its fixed path, payload, assertion and
 * callback to _baseCall, which puts the payload in the question or body slot by whether it is a
 * Question.
 */
package com.pelrofen.common.services;

import android.content.Context;

import com.pelrofen.common.services.helpers.http.Assertion;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.models.commercial.AgentBean;
import com.pelrofen.common.services.models.commercial.RdvBean;
import com.pelrofen.common.services.models.commercial.RdvReponse;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class CommercialServices extends BaseServices {

    public CommercialServices(Context context) {
        super(context);
    }


    private static final String DONNER_PARAMETRES_APPLICATION_URL = "rest/commercialservices/donnerParametresApplication";
    private static final String DONNER_LISTE_RDV_URL = "rest/commercialservices/donnerListeRdv";
    private static final String MAJ_RDV_URL = "rest/commercialservices/majRdv";

    /**
     * Appel au service de donnerParametresApplication
     *
     * @param assertion assertion d'authentification
     * @param callback  Callback avec retour String
     */
    public void donnerParametresApplication(Assertion assertion, HttpCallback<String> callback) {
        // No payload; the result is expected as a String.
        _baseCall(null, DONNER_PARAMETRES_APPLICATION_URL, assertion, callback);
    }

    /**
     * Appel au service de donnerListeRdv
     * @param question agent concerné
     * @param assertion assertion d'authentification
     * @param callback Callback avec retour RdvReponse
     */
    public void donnerListeRdv(AgentBean question, Assertion assertion, HttpCallback<RdvReponse> callback) {
        // The AgentBean is forwarded as the payload, placed by its type.
        _baseCall(question, DONNER_LISTE_RDV_URL, assertion, callback);
    }

    /**
     * Appel au service de majRdv
     * @param question rendez-vous à mettre à jour
     * @param assertion assertion d'authentification
     * @param callback Callback avec retour String
     */
    public void majRdv(RdvBean question, Assertion assertion, HttpCallback<String> callback) {
        // The RdvBean is forwarded the same way; the result is expected as a String.
        _baseCall(question, MAJ_RDV_URL, assertion, callback);
    }
}
