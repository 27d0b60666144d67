/*
 * Declares getter and setter pairs for an entry that maps a String key to a Domaine value.
 */
package io.realm;

import com.base.sante.data.model.resteacharge.Domaine;

public interface com_base_sante_data_model_resteacharge_RealmDomaineMapEntryRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    /**
     * The value is a Domaine object rather than a plain field.
     */
    public Domaine realmGet$value();
    public void realmSet$value(Domaine value);
}
