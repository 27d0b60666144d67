/*
 * Wraps the reimbursement simulation routes: an authorisation check, two amount calculations and a
 * list of act labels. Each method forwards its body (null or a SimulRemboursementParams), route
 * constant, Assertion and typed listener to the inherited _baseCall. The class keeps no state
 * between calls.
 */
package com.pelrofen.common.services.abonnes;

import android.content.Context;

import com.pelrofen.common.services.BaseServices;
import com.pelrofen.common.services.helpers.http.Assertion;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.models.abonnes.simul.ListeLibellesRemboursementReponse;
import com.pelrofen.common.services.models.abonnes.simul.MontantRemboursementBean;
import com.pelrofen.common.services.models.abonnes.simul.MontantRemboursementParFourchetteReponse;
import com.pelrofen.common.services.models.abonnes.simul.SimulRemboursementParams;

public final class SimulationServices extends BaseServices {


    private static final String SIMUL_AUTORISE_URL
            = "rest/abonnesservices/simulFmServiceEstAutorise";

    private static final String SIMUL_MONTANTS_FOURCHETTE_URL
            = "rest/abonnesservices/simulFmDonnerMontantsParFourchette";

    private static final String SIMUL_MONTANTS_URL
            = "rest/abonnesservices/simulFmDonnerMontants";

    private static final String SIMUL_LIBELLES_ACTES_URL
            = "rest/abonnesservices/simulFmDonnerLibellesActes";


    // Constructeur ------------------------------------------------------------------------------

    public SimulationServices(Context context) {
        super(context);
    }


    // Simulation de remboursement ------------------------------------------------------

    public void simulFmServiceEstAutorise(Assertion assertion, HttpCallback<Boolean> listener) {
        // The reply is typed Boolean, so the listener receives a yes/no answer rather than a bean;
        // nothing here enforces calling this before the amount methods.
        _baseCall(null, SIMUL_AUTORISE_URL, assertion, listener);
    }

    public void simulFmDonnerMontantsParFourchette(SimulRemboursementParams params,
                                                   Assertion assertion, HttpCallback<MontantRemboursementParFourchetteReponse> listener){
        // Shares SimulRemboursementParams with simulFmDonnerMontants. The two differ only in route
        // and reply type: MontantRemboursementParFourchetteReponse here versus a single
        // MontantRemboursementBean there.
        _baseCall(params, SIMUL_MONTANTS_FOURCHETTE_URL, assertion, listener);
    }

    public void simulFmDonnerMontants(SimulRemboursementParams params,
                                      Assertion assertion, HttpCallback<MontantRemboursementBean> listener){
        _baseCall(params, SIMUL_MONTANTS_URL, assertion, listener);
    }

    public void simulFmDonnerLibellesActes(Assertion assertion, HttpCallback<ListeLibellesRemboursementReponse> listener){
        // Sends no body; the act labels come back as a ListeLibellesRemboursementReponse.
        _baseCall(null, SIMUL_LIBELLES_ACTES_URL, assertion, listener);
    }


}
