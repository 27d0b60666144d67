/*
 * Wraps the single accounting endpoint: the caller's String parameter, the Assertion and a
 * callback typed to PaiementsDonnerListeReponse go straight to the inherited _baseCall.
 */
package com.pelrofen.common.services.abonnes;

import android.content.Context;

import com.pelrofen.common.services.BaseServices;
import com.pelrofen.common.services.helpers.http.Assertion;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.models.abonnes.comptabilite.PaiementsDonnerListeReponse;

/**
 * Services abonnés Comptabilité
 *
 */

public final class ComptabiliteServices extends BaseServices {

    /**
     * A full relative path, used as is rather than built from a shared root.
     */
    private static final String COMPTABILITE_PAIEMENTS_URL = "rest/abonnesservices/paiementsDonnerListe";

    public ComptabiliteServices(final Context context) {
        super(context);
    }

    public void paiementsDonnerListe(final String params, final Assertion assertion, final HttpCallback<PaiementsDonnerListeReponse> callback) {
        this._baseCall(params, COMPTABILITE_PAIEMENTS_URL, assertion, callback);
    }
}
