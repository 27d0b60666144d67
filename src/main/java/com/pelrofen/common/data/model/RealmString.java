/*
 * Wraps a single string as a Realm object.
 */
package com.pelrofen.common.data.model;

import io.realm.RealmObject;
import io.realm.com_pelrofen_common_data_model_RealmStringRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmString extends RealmObject implements com_pelrofen_common_data_model_RealmStringRealmProxyInterface {
    public String value;

    public RealmString() {
        // initialise le contexte Realm quand l'objet est un proxy
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$value rather than the field, so a Realm proxy subclass that overrides
     * the accessor supplies the stored value.
     */
    public String getValue() {
        return realmGet$value();
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
