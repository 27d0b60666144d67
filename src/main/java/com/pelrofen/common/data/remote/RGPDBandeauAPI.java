package com.pelrofen.common.data.remote;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The RGPD footer is downloaded as a raw body so the HTML is kept unparsed.
 */
public interface RGPDBandeauAPI {

    /**
     * Récupération du fichier de RGPD
     * @return le fichier en HTML
     */
    @GET("rgpd/footer_infos_sante.html")
    Call<ResponseBody> downloadFile();

}
