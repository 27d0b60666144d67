/*
 * Wraps the tiers-payant routes, which live under rest/tpservices rather than the
 * rest/abonnesservices prefix used by the other services above. Searches take a BenefParams or a
 * CriteresBean, and fee calculation and invoicing both take a PrestationFMParams. Every method
 * forwards body, route, Assertion and listener to the inherited _baseCall.
 */
package com.pelrofen.common.services.abonnes;

import android.content.Context;

import com.pelrofen.common.services.BaseServices;
import com.pelrofen.common.services.helpers.http.Assertion;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.models.abonnes.fm.tierspayant.BenefParams;
import com.pelrofen.common.services.models.abonnes.fm.tierspayant.BenefsPTSBean;
import com.pelrofen.common.services.models.abonnes.fm.tierspayant.CodesActeBean;
import com.pelrofen.common.services.models.abonnes.fm.tierspayant.CriteresBean;
import com.pelrofen.common.services.models.abonnes.fm.tierspayant.FactureFMBean;
import com.pelrofen.common.services.models.abonnes.fm.tierspayant.PrestationFMParams;
import com.pelrofen.common.services.models.abonnes.fm.tierspayant.TiersBean;

public final class TiersPayantServices extends BaseServices {

    /**
     * These route constants are public, unlike the private ones in the sibling service classes, so
     * other code can reference them directly; renaming or changing one affects those users too.
     */
    public static final String SEARCH_PS_URL = "rest/tpservices/rechercherPS";
    public static final String SEARCH_BENEF_URL = "rest/tpservices/rechercherBenefsPTS";
    public static final String SEARCH_CODES_URL = "rest/tpservices/rechercherCodesActe";
    public static final String CALC_FRAIS_URL = "rest/tpservices/calculerFrais";
    public static final String FACT_FRAIS_URL = "rest/tpservices/facturerFrais";

    public TiersPayantServices(Context context) {
        super(context);
    }

    public void rechercherPS(BenefParams benefParams, Assertion assertion, HttpCallback<TiersBean> listener) {
        // The route is SEARCH_PS_URL, and the listener expects a TiersBean.
        _baseCall(benefParams, TiersPayantServices.SEARCH_PS_URL, assertion, listener);
    }

    /**
     * Takes the same BenefParams type as rechercherPS, so one parameter object can drive both
     * searches.
     */
    public void rechercherBenefsPTS(BenefParams benefParams, Assertion assertion, HttpCallback<BenefsPTSBean> listener) {
        _baseCall(benefParams, TiersPayantServices.SEARCH_BENEF_URL, assertion, listener);
    }


    public void rechercherCodesActe(CriteresBean criteres, Assertion assertion, HttpCallback<CodesActeBean> listener) {
        _baseCall(criteres, TiersPayantServices.SEARCH_CODES_URL, assertion, listener);
    }

    /**
     * Calculation replies with a FactureFMBean, while facturerFrais, fed the same
     * PrestationFMParams, replies as Object. Nothing here links the two calls or requires
     * calculating before invoicing.
     */
    public void calculerFrais(PrestationFMParams prestationFMParams, Assertion assertion, HttpCallback<FactureFMBean> listener) {
        _baseCall(prestationFMParams, TiersPayantServices.CALC_FRAIS_URL, assertion, listener);
    }

    public void facturerFrais(PrestationFMParams prestationFMParams, Assertion assertion, HttpCallback<Object> listener) {
        _baseCall(prestationFMParams, TiersPayantServices.FACT_FRAIS_URL, assertion, listener);
    }


}
