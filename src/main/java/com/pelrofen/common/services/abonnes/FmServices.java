/*
 * Wraps the medical-expense endpoints of the subscriber service. Most methods pair a fixed
 * rest/abonnesservices path with a payload or null and hand them, with the caller's Assertion and
 * typed callback, to the inherited _baseCall. The contract listing instead builds its path from
 * the stored User preference and passes an extra header map from _getHeaders, rebuilt on each call
 * so its Time value and the values read from preferences are current. The methods keep no state of
 * their own and can be called in any order.
 */
package com.pelrofen.common.services.abonnes;

import android.content.Context;
import android.os.Build;

import com.pelrofen.common.helpers.Utils;
import com.pelrofen.common.services.BaseServices;
import com.pelrofen.common.services.helpers.http.Assertion;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.models.abonnes.fm.carte_tiers_payant.CartesTiersPayantReponse;
import com.pelrofen.common.services.models.abonnes.fm.droits.ListeContratsFMReponse;
import com.pelrofen.common.services.models.abonnes.fm.pec.AssureCarteSsPecReponse;
import com.pelrofen.common.services.models.abonnes.fm.pec.BeneficiairePecReponse;
import com.pelrofen.common.services.models.abonnes.fm.pec.EtablissementHospitalierParams;
import com.pelrofen.common.services.models.abonnes.fm.pec.EtablissementHospitalierReponse;
import com.pelrofen.common.services.models.abonnes.fm.pec.ListeAssuresCarteSsPecParams;
import com.pelrofen.common.services.models.abonnes.fm.pec.ListeBeneficiairesPecParams;
import com.pelrofen.common.services.models.abonnes.fm.pec.PriseEnChargeHospitaliereParams;
import com.pelrofen.common.services.models.abonnes.fm.pec.SyntheseFormulePecReponse;
import com.pelrofen.common.services.models.abonnes.fm.pec.TypeHospitalisationReponse;
import com.pelrofen.common.services.models.abonnes.fm.remboursement.DetailsDecompteFmReponse;
import com.pelrofen.common.services.models.abonnes.fm.remboursement.ListeDecompteFmReponse;

import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Services abonnés Frais médicaux
 *
 */

public final class FmServices extends BaseServices {

    private static final String FM_CONTRATS_URL = "rest/abonnesservices/contratsFmDonnerListe";
    /**
     * Only a suffix: contratsV3DonnerListe appends it after the adherent id, giving
     * mobile/particulier/v3/adherents/{id}/sante/contrats.
     */
    private static final String CONTRAT_V3_URL = "/sante/contrats";
    private static final String FM_PEC_BENEFICIAIRES_URL = "rest/abonnesservices/pecHospiDonnerBeneficiaires";
    private static final String FM_PEC_ASSURES_SS_URL = "rest/abonnesservices/pecHospiDonnerAssuresSS";
    private static final String FM_PEC_TYPES_URL = "rest/abonnesservices/pecHospiDonnerTypes";
    private static final String FM_PEC_ETABLISSEMENTS_URL = "rest/abonnesservices/pecHospiDonnerEtablissements";
    private static final String FM_PEC_SYNTHESE_URL = "rest/abonnesservices/pecHospiDonnerSynthese";
    private static final String FM_PEC_ENREGISTRER_URL = "rest/abonnesservices/pecHospiEnregistrerDemande";

    private static final String FM_CARTES_TP_URL = "rest/abonnesservices/cartesTpDonnerCartes";
    private static final String FM_REEDITER_CARTES_TP_URL = "rest/abonnesservices/cartesTpReediterTout";
    private static final String FM_REEDITER_CARTES_TP_ENVOI = "rest/abonnesservices/cartesTpEnvoyerCarte";

    private static final String FM_REMBOURSEMENTS_URL = "rest/abonnesservices/remboursementFmDonnerListe";
    private static final String FM_REMBOURSEMENT_AUTORISE_URL = "rest/abonnesservices/remboursementFmServiceEstAutorise";
    private static final String FM_REMBOURSEMENT_DETAILS_URL = "rest/abonnesservices/remboursementFmDonnerDetails";

    public FmServices(final Context context) {
        super(context);
    }

    /**
     * Each care-request lookup takes its own parameter bean; only the hospitalisation types call
     * takes a plain String.
     */
    public void pecHospiDonnerBeneficiaires(final ListeBeneficiairesPecParams bean, final Assertion assertion, final HttpCallback<BeneficiairePecReponse> callback) {
        this._baseCall(bean, FM_PEC_BENEFICIAIRES_URL, assertion, callback);
    }

    public void pecHospiDonnerAssuresSS(final ListeAssuresCarteSsPecParams bean, final Assertion assertion, final HttpCallback<AssureCarteSsPecReponse> callback) {
        this._baseCall(bean, FM_PEC_ASSURES_SS_URL, assertion, callback);
    }

    public void pecHospiDonnerTypes(final String params, final Assertion assertion, final HttpCallback<TypeHospitalisationReponse> callback) {
        this._baseCall(params, FM_PEC_TYPES_URL, assertion, callback);
    }

    public void pecHospiDonnerEtablissements(final EtablissementHospitalierParams bean, final Assertion assertion, final HttpCallback<EtablissementHospitalierReponse> callback) {
        this._baseCall(bean, FM_PEC_ETABLISSEMENTS_URL, assertion, callback);
    }

    /**
     * Synthese and enregistrerDemande both take PriseEnChargeHospitaliereParams, so one bean fits
     * both calls.
     */
    public void pecHospiDonnerSynthese(final PriseEnChargeHospitaliereParams bean, final Assertion assertion, final HttpCallback<SyntheseFormulePecReponse> callback) {
        this._baseCall(bean, FM_PEC_SYNTHESE_URL, assertion, callback);
    }

    public void pecHospiEnregistrerDemande(final PriseEnChargeHospitaliereParams bean, final Assertion assertion, final HttpCallback<Object> callback) {
        this._baseCall(bean, FM_PEC_ENREGISTRER_URL, assertion, callback);
    }

    /**
     * Listing the cards and reissuing all of them send no payload; only sending one card takes a
     * String parameter.
     */
    public void cartesTpDonnerCartes(final Assertion assertion, final HttpCallback<CartesTiersPayantReponse> callback) {
        this._baseCall(null, FM_CARTES_TP_URL, assertion, callback);
    }

    public void cartesTpReediterTout(final Assertion assertion, final HttpCallback<Object> callback) {
        this._baseCall(null, FM_REEDITER_CARTES_TP_URL, assertion, callback);
    }

    public void cartesTpEnvoyerCarte(final String params, final Assertion assertion, final HttpCallback<Object> callback) {
        this._baseCall(params, FM_REEDITER_CARTES_TP_ENVOI, assertion, callback);
    }

    public void remboursementFmDonnerDetails(final String params, final Assertion assertion, final HttpCallback<DetailsDecompteFmReponse> callback) {
        this._baseCall(params, FM_REMBOURSEMENT_DETAILS_URL, assertion, callback);
    }

    /**
     * The list and the authorisation check send no payload, and the check's result comes back as a
     * Boolean; the details call takes a String parameter.
     */
    public void remboursementFmDonnerListe(final Assertion assertion, final HttpCallback<ListeDecompteFmReponse> callback) {
        this._baseCall(null, FM_REMBOURSEMENTS_URL, assertion, callback);
    }

    public void remboursementFmServiceEstAutorise(final Assertion assertion, final HttpCallback<Boolean> callback) {
        this._baseCall(null, FM_REMBOURSEMENT_AUTORISE_URL, assertion, callback);
    }


    //V3
    public void contratsV3DonnerListe(final Assertion assertion, final HttpCallback<ListeContratsFMReponse> callback) {
        // Read at call time, so a User changed in preferences is picked up by the next call.
        String user = Utils.getPreferenceString(this.context, "User", "");
        // Drops the last three characters to get the adherent id, e.g. User 1234567001 gives
        // 1234567; a value shorter than three characters, including the empty default, makes
        // substring throw StringIndexOutOfBoundsException.
        String adherentId = user.substring(0, user.length() - 3);
        String contractUrl = "mobile/particulier/v3/adherents/"
                + adherentId
                + CONTRAT_V3_URL;

        // Uses the _baseCall overload that also takes a header map, with the full path built above
        // instead of a constant.
        this._baseCall(null, contractUrl, assertion, _getHeaders(), callback);
    }

    /**
     * Builds a new map on each call from preferences, build constants and device data; some values
     * appear twice, under a plain name and an X- name (API-Version and X-API-Version, Environment
     * and X-Environment), so they must be changed together.
     */
    private Map<String, String> _getHeaders() {
        Map<String, String> headers = new HashMap<>();
        SimpleDateFormat sdf;
        String dateHour;
        String deviceId;
        String appName;

        // Formats the current moment in the device's default time zone, e.g. fourteen hours, five
        // minutes and nine seconds give 14:05:09 in the time part.
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.FRANCE);
        dateHour = sdf.format(new Date());
        // ANDROID_ID ("noIdFound" when the device has none) identifies it, sent as the Emitter header.
        deviceId = Utils.getDeviceId(this.context);
        // The app's visible label, decomposed to NFD so accented letters split into a base letter
        // plus a combining mark.
        appName = this.context.getApplicationInfo().loadLabel(this.context.getPackageManager()).toString();
        appName = Normalizer.normalize(appName, Normalizer.Form.NFD);

        // The bearer token comes from the jwt preference, read fresh on each call.
        headers.put("Authorization", String.format("Bearer %s", Utils.getPreferenceString(context,"jwt","")));

        headers.put("App", Utils.APPLICATION);
        headers.put("Organization", Utils.ORGANISATION);
        headers.put("Environment", Utils.ENVIRONNEMENT);
        headers.put("Version", "1.0.0");
        headers.put("Time", dateHour);
        headers.put("Site", "CTN");
        headers.put("Emitter", deviceId);
        headers.put("API-Version", "2.0");
        // User and Token are copied from preferences the same way; User is also the value the
        // contract path is derived from.
        headers.put("User", Utils.getPreferenceString(this.context, "User",""));
        headers.put("Token", Utils.getPreferenceString(this.context, "Token",""));

        // Removing every non-ASCII character after NFD keeps the base letters, e.g. Épargne
        // becomes Epargne rather than losing the whole É.
        headers.put("X-App-Name", appName.replaceAll("[^\\p{ASCII}]", ""));
        headers.put("X-API-Version", "2.0");
        headers.put("X-Environment", Utils.ENVIRONNEMENT);
        headers.put("X-App-Id", this.context.getApplicationContext().getPackageName());
        headers.put("X-Device-OS", "android");
        headers.put("X-DEVICE-OS-VERSION", Build.VERSION.RELEASE);
        headers.put("X-DEVICE-MANUFACTURER", Build.MANUFACTURER);
        headers.put("X-DEVICE-MODEL", Utils.getDeviceName());

        return headers;
    }
}
