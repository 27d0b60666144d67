package com.base.sante.data.model.resteacharge;

import io.realm.RealmObject;
import io.realm.com_base_sante_data_model_resteacharge_RealmPrestationMapEntryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

/**
 * Stores one key/value pair so a map of Prestation values can be persisted as a list of Realm
 * objects.
 */
@Parcel(value = Parcel.Serialization.FIELD, analyze = { RealmPrestationMapEntry.class })
public class RealmPrestationMapEntry extends RealmObject
        implements com_base_sante_data_model_resteacharge_RealmPrestationMapEntryRealmProxyInterface {

    // Nothing shown enforces uniqueness, so duplicate keys in a list of entries are possible.
    public String key;
    public Prestation value;

    public RealmPrestationMapEntry() {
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
    public Prestation realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$value(Prestation value) {
        this.value = value;
    }

}
