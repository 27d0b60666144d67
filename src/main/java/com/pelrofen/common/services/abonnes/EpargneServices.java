/*
 * Wraps the single savings endpoint, which takes no input: null goes to the inherited _baseCall as
 * the payload, with the path, the Assertion and a callback expecting ContratsEpargneBean.
 */
package com.pelrofen.common.services.abonnes;

import android.content.Context;

import com.pelrofen.common.services.BaseServices;
import com.pelrofen.common.services.helpers.http.Assertion;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.models.abonnes.epargne.ContratsEpargneBean;

/**
 * Services abonnés Epargne
 *
 */

public final class EpargneServices extends BaseServices {

    /**
     * A full relative path under rest/abonnesservices, used as is.
     */
    private static final String EPARGNE_DONNER_CONTRATS_URL = "rest/abonnesservices/epargneIndividuelleDonnerContrats";

    public EpargneServices(final Context context) {
        super(context);
    }

    public void epargneIndividuelleDonnerContrats(final Assertion assertion, final HttpCallback<ContratsEpargneBean> callback) {
        this._baseCall(null, EPARGNE_DONNER_CONTRATS_URL, assertion, callback);
    }
}
