package com.base.sante.data.model.resteacharge;

import io.realm.RealmObject;
import io.realm.com_base_sante_data_model_resteacharge_RealmFamilleMapEntryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

/**
 * Stores one key/value pair so a map of Famille values can be persisted, since a Realm object
 * holds lists but not maps.
 */
@Parcel(value = Parcel.Serialization.FIELD, analyze = { RealmFamilleMapEntry.class })
public class RealmFamilleMapEntry extends RealmObject
        implements com_base_sante_data_model_resteacharge_RealmFamilleMapEntryRealmProxyInterface {

    // Nothing shown enforces uniqueness, so duplicate keys in a list of entries are possible.
    public String key;
    public Famille value;

    public RealmFamilleMapEntry() {
        // Managed proxies need their Realm context bound on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public Famille realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$value(Famille value) {
        this.value = value;
    }

}
