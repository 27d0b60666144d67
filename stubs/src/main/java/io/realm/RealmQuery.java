/*
 * Stand-in for Realm's io.realm.RealmQuery. Realm's engine is a native library (librealm-jni) that
 * cannot load on a JVM, and the served Realm 10.x does not match the project's generated proxies:
 * this package is a small in-memory object store with only the members the app calls.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Query over one class: equality conditions on fields named as in the model class.
 */
public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        fields.add(RealmStore.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        List<E> matches = new ArrayList<>();
        for (E row : realm.store.rows(clazz)) {
            if (matches(row)) {
                matches.add(row);
            }
        }
        return new RealmResults<>(realm, matches);
    }

    /**
     * The first match, or null.
     */
    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    private boolean matches(E row) {
        for (int i = 0; i < fields.size(); i++) {
            if (!Objects.equals(RealmStore.get(fields.get(i), row), values.get(i))) {
                return false;
            }
        }
        return true;
    }
}
