/*
 * Gives the Prestation proxy type its own Parcelable class by passing the proxy unchanged to the
 * Prestation$$Parcelable constructor.
 */
package io.realm;

import com.base.sante.data.model.resteacharge.Prestation$$Parcelable;

public class com_base_sante_data_model_resteacharge_PrestationRealmProxy$$Parcelable extends Prestation$$Parcelable {

    public com_base_sante_data_model_resteacharge_PrestationRealmProxy$$Parcelable(com_base_sante_data_model_resteacharge_PrestationRealmProxy proxy) {
        super(proxy);
    }
}
