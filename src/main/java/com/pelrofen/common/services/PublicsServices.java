/*
 * Exposes the public REST endpoints as one thin method each: every method pairs a fixed path under
 * the public root with its request payload and hands both, with the caller's Assertion and a
 * callback typed to the expected response model, to the inherited _baseCall. No state is kept
 * beyond what the base class receives from the constructor, so the methods are independent and can
 * be called in any order. Endpoints that need no input pass null as the payload.
 */
package com.pelrofen.common.services;

import android.content.Context;

import com.pelrofen.common.services.helpers.http.Assertion;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.helpers.http.ResponseBean;
import com.pelrofen.common.services.models.abonnes.seveane.MajGPSBean;
import com.pelrofen.common.services.models.publics.AppBean;
import com.pelrofen.common.services.models.publics.LogBean;
import com.pelrofen.common.services.models.publics.PInfosReponse;
import com.pelrofen.common.services.models.publics.ged.Groupe;
import com.pelrofen.common.services.models.publics.gps.CoordonneesGPSBean;
import com.pelrofen.common.services.models.publics.gps.CoordonneesGPSReponse;
import com.pelrofen.common.services.models.publics.raccrochement.ParticulierAdresseBean;
import com.pelrofen.common.services.models.publics.raccrochement.ParticulierBean;
import com.pelrofen.common.services.models.publics.territorialite.DirectionRegionaleBean;
import com.pelrofen.common.services.models.publics.territorialite.TerritorialiteACReponse;

/**
 * Services publics
 *
 */

public final class PublicsServices extends BaseServices {

    /**
     * Root path shared by every endpoint constant below; each one appends a single segment, so
     * changing it moves them all, e.g. the version check resolves to
     * rest/publicsservices/checkAppVersion.
     */
    private static final String BASE_PUBLICS_URL = "rest/publicsservices";

    private static final String PUBLICS_AC_URL = BASE_PUBLICS_URL + "/donnerContactsAC";
    private static final String PUBLICS_DR_URL = BASE_PUBLICS_URL + "/donnerContactsDR";
    private static final String PUBLICS_DRAC_URL = BASE_PUBLICS_URL + "/donnerContactsDRAC";
    private static final String PUBLICS_COORDS_GPS_URL = BASE_PUBLICS_URL + "/donnerCoordonneesGPS";
    private static final String PUBLICS_MAJ_GPS = BASE_PUBLICS_URL + "/majCoordonneesGPS";
    private static final String PUBLICS_CHECK_VERSION_URL = BASE_PUBLICS_URL + "/checkAppVersion";
    private static final String PUBLICS_APP_LOGGER_URL = BASE_PUBLICS_URL + "/applogger";

    private static final String PUBLICS_CHECK_NEW_APPS_TEST_VERSION_URL = BASE_PUBLICS_URL + "/checkAppsTestVersion";
    private static final String PUBLICS_UPLOAD_DOC_TO_GED_URL = BASE_PUBLICS_URL + "/uploadDocumentToGED";
    private static final String PUBLICS_ABONNEMENT_URL = BASE_PUBLICS_URL + "/abonnerParticulier";
    private static final String PUBLICS_RACCROCHEMENT_URL = BASE_PUBLICS_URL + "/raccrocherParticulier";
    private static final String PUBLICS_MDP_OUBLIE_URL = BASE_PUBLICS_URL + "/reinitialiserMotDePasse";

    /**
     * The Context is just passed up to BaseServices; this class keeps no fields of its own.
     */
    public PublicsServices(final Context context) {
        super(context);
    }

    /**
     * The three contact lookups take their parameter as a plain String and differ only in the path
     * segment; DR and DRAC share the same response model, DirectionRegionaleBean.
     */
    public void donnerContactsAC(final String params, final Assertion assertion, final HttpCallback<TerritorialiteACReponse> callback) {
        this._baseCall(params, PUBLICS_AC_URL, assertion, callback);
    }

    public void donnerContactDR(final String params, final Assertion assertion, final HttpCallback<DirectionRegionaleBean> callback) {
        this._baseCall(params, PUBLICS_DR_URL, assertion, callback);
    }

    public void donnerContactDRAC(final String params, final Assertion assertion, final HttpCallback<DirectionRegionaleBean> callback) {
        this._baseCall(params, PUBLICS_DRAC_URL, assertion, callback);
    }

    /**
     * Unlike the contact lookups, the GPS query sends a structured CoordonneesGPSBean as the
     * payload.
     */
    public void donnerCoordonneesGPS(final CoordonneesGPSBean params, final Assertion assertion, final HttpCallback<CoordonneesGPSReponse> callback) {
        this._baseCall(params, PUBLICS_COORDS_GPS_URL, assertion, callback);
    }

    /**
     * Takes no input: null is passed as the payload and the answer arrives as an AppBean.
     */
    public void checkAppVersion(final Assertion assertion, final HttpCallback<AppBean> callback) {
        this._baseCall(null, PUBLICS_CHECK_VERSION_URL, assertion, callback);
    }

    /**
     * The callback is typed Object, so no dedicated response model is bound to the logging call.
     */
    public void appLogger(final LogBean params, final Assertion assertion, final HttpCallback<Object> callback) {
        this._baseCall(params, PUBLICS_APP_LOGGER_URL, assertion, callback);
    }

    public void checkAppsTestVersion(final Assertion assertion, final HttpCallback<PInfosReponse> callback) {
        this._baseCall(null, PUBLICS_CHECK_NEW_APPS_TEST_VERSION_URL, assertion, callback);
    }

    /**
     * Subscription, reattachment and password reset all send the same ParticulierBean but expect
     * different response types: Object, ParticulierAdresseBean and ResponseBean respectively.
     */
    public void abonnerParticulier(final ParticulierBean bean, final Assertion assertion, final HttpCallback<Object> callback) {
        this._baseCall(bean, PUBLICS_ABONNEMENT_URL, assertion, callback);
    }

    public void raccrocherParticulier(final ParticulierBean bean, final Assertion assertion, final HttpCallback<ParticulierAdresseBean> callback) {
        this._baseCall(bean, PUBLICS_RACCROCHEMENT_URL, assertion, callback);
    }

    public void reinitialiserMotDePasse(final ParticulierBean bean, final Assertion assertion, final HttpCallback<ResponseBean> callback) {
        this._baseCall(bean, PUBLICS_MDP_OUBLIE_URL, assertion, callback);
    }

    public void uploadDocumentToGed(final Groupe bean, final Assertion assertion, final HttpCallback<Object> callback) {
        this._baseCall(bean, PUBLICS_UPLOAD_DOC_TO_GED_URL, assertion, callback);
    }

    /**
     * Updates go to a separate segment from the GPS query above and use a different payload type,
     * MajGPSBean.
     */
    public void majGps(final MajGPSBean majGPS, final Assertion assertion, final HttpCallback<ResponseBean> callback) {
        this._baseCall(majGPS, PUBLICS_MAJ_GPS, assertion, callback);
    }
}
