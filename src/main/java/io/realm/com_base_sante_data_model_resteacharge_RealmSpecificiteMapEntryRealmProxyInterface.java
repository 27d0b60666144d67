/*
 * Declares the accessor pair that a Realm proxy implements for one map entry, pairing a string key
 * with a Specificite value.
 */
package io.realm;

import com.base.sante.data.model.resteacharge.Specificite;

public interface com_base_sante_data_model_resteacharge_RealmSpecificiteMapEntryRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public Specificite realmGet$value();
    public void realmSet$value(Specificite value);
}
