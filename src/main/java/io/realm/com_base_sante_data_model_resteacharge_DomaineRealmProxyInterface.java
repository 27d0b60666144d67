/*
 * Declares Realm accessors for a code, a libelle and a RealmList of RealmFamilleMapEntry items
 * held under familles.
 */
package io.realm;

import com.base.sante.data.model.resteacharge.RealmFamilleMapEntry;

public interface com_base_sante_data_model_resteacharge_DomaineRealmProxyInterface {
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$libelle();
    public void realmSet$libelle(String value);
    public RealmList<RealmFamilleMapEntry> realmGet$familles();
    public void realmSet$familles(RealmList<RealmFamilleMapEntry> value);
}
