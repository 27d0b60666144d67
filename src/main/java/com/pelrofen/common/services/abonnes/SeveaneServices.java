/*
 * Wraps two search routes that take the same PsParams input. One replies with a
 * SeveaneListeCPVilleReponse and the other with a SeveaneListePsReponse. Both simply forward
 * params, route, Assertion and listener to the inherited _baseCall.
 */
package com.pelrofen.common.services.abonnes;

import android.content.Context;

import com.pelrofen.common.services.BaseServices;
import com.pelrofen.common.services.helpers.http.Assertion;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.models.abonnes.seveane.PsParams;
import com.pelrofen.common.services.models.abonnes.seveane.SeveaneListeCPVilleReponse;
import com.pelrofen.common.services.models.abonnes.seveane.SeveaneListePsReponse;

public final class SeveaneServices extends BaseServices {

    // Urls des services ------------------------------------------------------------------------

    private static final String SEVEANE_CP_VILLE_URL
            = "rest/abonnesservices/rechercherSeveaneCPVille";

    private static final String SEVEANE_PS_URL
            = "rest/abonnesservices/rechercherSeveanePs";


    // Constructeur ------------------------------------------------------------------------------

    public SeveaneServices(Context context) {
        super(context);
    }


    // Rechercher des professionnels ----------------------------------------------------

    public void rechercherSeveaneCPVille(PsParams params, Assertion assertion, HttpCallback<SeveaneListeCPVilleReponse> listener) {
        // The same PsParams object can be passed to both searches; only the route and reply type
        // change between them.
        _baseCall(params, SEVEANE_CP_VILLE_URL, assertion, listener);
    }

    public void rechercherSeveanePS(PsParams params, Assertion assertion, HttpCallback<SeveaneListePsReponse> listener) {
        // The method name ends in PS while the route string ends in Ps, so the route constant must
        // not be rebuilt from the method name.
        _baseCall(params, SEVEANE_PS_URL, assertion, listener);
    }

}
