/*
 * Stand-in for Realm's io.realm.RealmObject. Realm's engine is a native library (librealm-jni) that
 * cannot load on a JVM, and the served Realm 10.x does not match the project's generated proxies:
 * this package is a small in-memory object store with only the members the app calls.
 */
package io.realm;

/**
 * Base of the stored models. An object is managed when it is the store's own copy (returned by
 * copyToRealmOrUpdate or a query); a plain or detached object is not.
 */
public abstract class RealmObject implements RealmModel {

    /** Data holding this object when it is managed; transient so Gson and copies skip it. */
    transient RealmStore store;

    public final boolean isManaged() {
        return store != null;
    }

    /**
     * An unmanaged object is always valid; a managed one as long as it has not been deleted.
     */
    public final boolean isValid() {
        return store == null || store.contains(this);
    }

    /**
     * Removes this managed object from its Realm; must run inside a write transaction.
     */
    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        store.checkInTransaction();
        // The removed object keeps its field values and stays readable, whereas Realm throws when
        // a deleted object is read.
        store.remove(this);
    }
}
