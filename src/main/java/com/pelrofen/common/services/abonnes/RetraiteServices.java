/*
 * Exposes the subscriber retirement routes: point values, the RAP PDF, a RIS PDF request and a
 * reissue request for tax information. Each method forwards a body, a route constant, the
 * Assertion and a typed listener to the inherited _baseCall. Only risDemandePDF supplies a body;
 * the other three send null.
 */
package com.pelrofen.common.services.abonnes;

import android.content.Context;

import com.pelrofen.common.services.BaseServices;
import com.pelrofen.common.services.helpers.http.Assertion;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.models.abonnes.retraite.PointsRetraiteBean;
import com.pelrofen.common.services.models.abonnes.retraite.rap.FichierPDFBean;
import com.pelrofen.common.services.models.abonnes.retraite.ris.RisBean;

public final class RetraiteServices extends BaseServices {

    // Urls --------------------------------------------------------------------------------------

    private static final String RETRAITE_VALEURS_POINTS_URL
            = "rest/abonnesservices/pointsRetraiteDonnerValeurs";

    private static final String RETRAITE_RAP_URL
            = "rest/abonnesservices/rapDonnerPdf";

    private static final String RETRAITE_RIS_URL
            = "rest/abonnesservices/risDemandePDF";

    private static final String RETRAITE_INFOS_REEMISSION_URL
            = "rest/abonnesservices/infosFiscalesDemandeReemission";

    // Constructeur ------------------------------------------------------------------------------

    public RetraiteServices(Context context) {
        super(context);
    }


    // Points Retraite ------------------------------------------------------------------

    public void pointsRetraiteDonnerValeurs(Assertion assertion, HttpCallback<PointsRetraiteBean> listener) {
        _baseCall(null, RETRAITE_VALEURS_POINTS_URL, assertion, listener);
    }


    // RAP ------------------------------------------------------------------------------

    public void rapDonnerPdf(Assertion assertion, HttpCallback<FichierPDFBean> listener) {
        // The PDF arrives wrapped in a FichierPDFBean through the listener; this method does no
        // file handling itself.
        _baseCall(null, RETRAITE_RAP_URL, assertion, listener);
    }


    // RIS ------------------------------------------------------------------------------

    public void risDemandePDF(String typeDemande, Assertion assertion, HttpCallback<RisBean> listener) {
        // typeDemande is forwarded unchanged as the whole body with no check on its value, so any
        // string the caller passes reaches _baseCall as is.
        _baseCall(typeDemande, RETRAITE_RIS_URL, assertion, listener);
    }


    // Réémission des infos fiscales ----------------------------------------------------

    public void infosFiscalesDemandeReemission(Assertion assertion, HttpCallback<Object> listener) {
        // Listener typed Object: no reply model is named for the reissue request, so callers can
        // only rely on success or failure.
        _baseCall(null, RETRAITE_INFOS_REEMISSION_URL, assertion, listener);
    }

}
