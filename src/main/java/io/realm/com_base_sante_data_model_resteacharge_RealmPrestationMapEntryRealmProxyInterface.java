/*
 * Declares the accessor pair that a Realm proxy implements for one map entry, pairing a string key
 * with a Prestation value.
 */
package io.realm;

import com.base.sante.data.model.resteacharge.Prestation;

public interface com_base_sante_data_model_resteacharge_RealmPrestationMapEntryRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public Prestation realmGet$value();
    public void realmSet$value(Prestation value);
}
