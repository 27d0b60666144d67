/*
 * Declares the Retrofit endpoints of the remaining-cost simulation service. Three GET reads fetch
 * the reference data, a user's beneficiaries and the racML data, each as an RxJava Observable
 * wrapping the full HTTP Response. One POST sends the entered values and returns the simulation
 * result.
 */
package com.base.sante.data.remote.resteacharge;

import com.base.sante.data.model.resteacharge.BeneficiaireSimulRac;
import com.base.sante.data.model.resteacharge.ReferentielBean;
import com.base.sante.data.model.resteacharge.ResteAChargeML;
import com.base.sante.data.model.resteacharge.ResteAChargeSaisieCalculerBean;
import com.base.sante.data.model.resteacharge.SimulationRACResponseBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ResteAChargeAPI {

    @GET("rest/v2/reste_a_charge/referentiel")
    Observable<Response<ReferentielBean>> getReferentiel();

    @GET("rest/v2/reste_a_charge/user/{username}/beneficiaires")
    Observable<Response<List<BeneficiaireSimulRac>>> getBeneficiaires(@Path("username") String username);

    @GET("rest/v2/reste_a_charge/racML")
    Observable<Response<ResteAChargeML>> getRACML();

	/**
	 * Unlike the reads, this returns a Retrofit Call, so the caller decides whether to execute it
	 * or enqueue it.
	 */
	@POST("rest/v2/reste_a_charge/simulation")
	Call<SimulationRACResponseBean> postSimulation(@Body ResteAChargeSaisieCalculerBean saisieCalculer);
}
