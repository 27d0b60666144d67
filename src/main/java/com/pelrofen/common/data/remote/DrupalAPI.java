package com.pelrofen.common.data.remote;

import com.pelrofen.common.services.models.drupal.DemarcheBean;
import com.pelrofen.common.services.models.publics.gps.BeaconBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Content served through the Drupal proxy path of the same base URL.
 */
public interface DrupalAPI {

    /**
     * Méthode permettant de récupérer la liste des beacons
     * @return une liste de beacons
     */
    @GET("rest/proxy/drupal/beacons")
    Call<List<BeaconBean>> listBeacons();

    /**
     * Méthode permettant de récupérer la liste des justificatifs
     * @return une liste de justificatifs
     */
    @GET("rest/proxy/drupal/justificatifs/0+2")
    Call<List<DemarcheBean>> listJustificatifs();

}
