/*
 * Contract for models that receive primary keys computed from a Realm.
 */
package com.pelrofen.common.util;

import io.realm.Realm;

public interface AutoIncrementable {

    void setPrimaryKey(long pk);

    long getNextPrimaryKey(Realm realm);
}
