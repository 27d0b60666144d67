package com.base.sante.data.model.resteacharge;

import io.realm.RealmObject;
import io.realm.com_base_sante_data_model_resteacharge_RealmSpecificiteMapEntryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

/**
 * Stores one key/value pair so a map of Specificite values can be persisted as a list of Realm
 * objects.
 */
@Parcel(value = Parcel.Serialization.FIELD, analyze = { RealmSpecificiteMapEntry.class } )
public class RealmSpecificiteMapEntry extends RealmObject
        implements com_base_sante_data_model_resteacharge_RealmSpecificiteMapEntryRealmProxyInterface {

    // Nothing shown enforces uniqueness, so duplicate keys in a list of entries are possible.
    public String key;
    public Specificite value;

    public RealmSpecificiteMapEntry() {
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
    public Specificite realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$value(Specificite value) {
        this.value = value;
    }

    public Specificite getValue() {
        return realmGet$value();
    }
}
