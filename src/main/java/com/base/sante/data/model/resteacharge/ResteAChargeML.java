/*
 * Persists three text fields under a fixed primary key, so every instance maps to the same single
 * row.
 */
package com.base.sante.data.model.resteacharge;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_base_sante_data_model_resteacharge_ResteAChargeMLRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ResteAChargeML extends RealmObject
        implements com_base_sante_data_model_resteacharge_ResteAChargeMLRealmProxyInterface {

    @PrimaryKey
    public String id;

    public String ml1;
    public String ml2;
    public String note;

    public ResteAChargeML() {
        // Managed proxies need their Realm context bound on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The setter runs after context injection so a proxy's override sees a bound context; the
        // constant "1" gives each instance the same key, so saving a second instance targets the
        // row of the first.
        realmSet$id("1");
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$ml1() {
        return ml1;
    }

    @Override
    public String realmGet$ml2() {
        return ml2;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$ml1(String ml1) {
        this.ml1 = ml1;
    }

    @Override
    public void realmSet$ml2(String ml2) {
        this.ml2 = ml2;
    }

    @Override
    public void realmSet$note(String note) {
        this.note = note;
    }

    public String getId() {
        return realmGet$id();
    }
}
