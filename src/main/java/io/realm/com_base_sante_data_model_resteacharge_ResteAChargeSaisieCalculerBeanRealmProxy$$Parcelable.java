/*
 * Parcelable wrapper for the managed ResteAChargeSaisieCalculerBean proxy; it adds no behaviour of
 * its own and passes the proxy straight to the parent wrapper's constructor.
 */
package io.realm;

import com.base.sante.data.model.resteacharge.ResteAChargeSaisieCalculerBean$$Parcelable;

public class com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxy$$Parcelable extends ResteAChargeSaisieCalculerBean$$Parcelable {
    public com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxy$$Parcelable(com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxy proxy) {
        super(proxy);
    }
}
