/*
 * Stand-in for Realm's io.realm.RealmResults. Realm's engine is a native library (librealm-jni)
 * that cannot load on a JVM, and the served Realm 10.x does not match the project's generated
 * proxies: this package is a small in-memory object store with only the members the app calls.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Result of a query: the matching managed objects, in insertion order.
 */
public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> rows;

    RealmResults(Realm realm, List<E> rows) {
        this.realm = realm;
        // The matches are copied once, so later writes never show up here, unlike Realm's results,
        // which update live.
        this.rows = new ArrayList<>(rows);
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /**
     * Throws IndexOutOfBoundsException when there is no result, as Realm does.
     */
    public E first() {
        if (rows.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return rows.get(0);
    }

    /**
     * Deletes the first result from the Realm; false when there is none. Needs a write transaction.
     */
    public boolean deleteFirstFromRealm() {
        if (rows.isEmpty()) {
            return false;
        }
        realm.store.checkInTransaction();
        realm.store.remove((RealmModel) rows.remove(0));
        return true;
    }
}
