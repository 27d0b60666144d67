/*
 * Stand-in for Realm's io.realm.RealmList. Realm's engine is a native library (librealm-jni) that
 * cannot load on a JVM, and the served Realm 10.x does not match the project's generated proxies:
 * this package is a small in-memory object store with only the members the app calls.
 */
package io.realm;

import java.util.ArrayList;

/**
 * A list field of a model: a plain ArrayList whose stored elements can be removed from the Realm.
 */
public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
        super();
    }

    /**
     * Removes every managed element from its Realm, then empties the list.
     */
    public boolean deleteAllFromRealm() {
        // Works on an unmanaged list too and skips unmanaged elements, whereas Realm's list throws
        // UnsupportedOperationException outside managed mode.
        boolean deleted = false;
        for (E element : this) {
            if (element instanceof RealmObject && ((RealmObject) element).isManaged()) {
                ((RealmObject) element).deleteFromRealm();
                deleted = true;
            }
        }
        clear();
        return deleted;
    }
}
