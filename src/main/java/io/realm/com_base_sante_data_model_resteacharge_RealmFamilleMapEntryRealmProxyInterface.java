/*
 * Declares getter and setter pairs for a String key and a Famille value, forming one key-value
 * entry.
 */
package io.realm;

import com.base.sante.data.model.resteacharge.Famille;

public interface com_base_sante_data_model_resteacharge_RealmFamilleMapEntryRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public Famille realmGet$value();
    public void realmSet$value(Famille value);
}
