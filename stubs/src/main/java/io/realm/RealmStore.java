/*
 * Part of the stand-in for Realm (io.realm). Realm's engine is a native library (librealm-jni) that
 * cannot load on a JVM, and the served Realm 10.x does not match the project's generated proxies:
 * this package is a small in-memory object store with only the members the app calls.
 */
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The data of one Realm file (one configuration name): a table of managed objects per model class,
 * kept in insertion order. Objects with a @PrimaryKey field are unique by that key. Fields are read
 * and written by reflection, so the models' own fields are the columns.
 */
final class RealmStore {

    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    final byte[] encryptionKey;
    /** One write transaction at a time on this data, whichever instance opened it. */
    boolean inTransaction;
    /** The thread whose write transaction is running. */
    Thread writer;
    private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();

    RealmStore(byte[] encryptionKey) {
        this.encryptionKey = encryptionKey;
    }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> rows(Class<E> clazz) {
        List<RealmModel> rows = tables.get(clazz);
        return rows == null ? new ArrayList<>() : new ArrayList<>((List<E>) rows);
    }

    synchronized boolean contains(RealmModel object) {
        List<RealmModel> rows = tables.get(object.getClass());
        return rows != null && rows.contains(object);
    }

    synchronized void remove(RealmModel object) {
        List<RealmModel> rows = tables.get(object.getClass());
        if (rows != null) {
            rows.remove(object);
        }
    }

    void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** Copy of the table membership, to undo the rows added or removed by a failed transaction. */
    synchronized Map<Class<?>, List<RealmModel>> snapshot() {
        Map<Class<?>, List<RealmModel>> copy = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, List<RealmModel>> e : tables.entrySet()) {
            copy.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
        return copy;
    }

    synchronized void restore(Map<Class<?>, List<RealmModel>> snapshot) {
        tables.clear();
        tables.putAll(snapshot);
    }

    /**
     * Stores a copy of the object and of the models it links to (lists included): an object whose
     * primary key is already stored updates that stored object, any other is added. Returns the
     * managed copy.
     */
    synchronized <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return storeCopy(object, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private <E> E storeCopy(E object, IdentityHashMap<Object, Object> done) {
        if (object instanceof RealmObject && ((RealmObject) object).store == this) {
            return object;
        }
        if (done.containsKey(object)) {
            return (E) done.get(object);
        }
        Class<?> clazz = object.getClass();
        List<RealmModel> rows = tables.computeIfAbsent(clazz, c -> new ArrayList<>());
        Field key = primaryKey(clazz);
        E target = null;
        if (key != null) {
            Object keyValue = get(key, object);
            for (RealmModel row : rows) {
                if (Objects.equals(get(key, row), keyValue)) {
                    target = (E) row;
                    break;
                }
            }
        }
        // A class with no @PrimaryKey field always ends up here, so each call adds a row, whereas
        // Realm's copyToRealmOrUpdate throws IllegalArgumentException for such a class.
        if (target == null) {
            target = (E) newInstance(clazz);
            rows.add((RealmModel) target);
            if (target instanceof RealmObject) {
                ((RealmObject) target).store = this;
            }
        }
        done.put(object, target);
        for (Field field : fields(clazz)) {
            set(field, target, storeValue(get(field, object), done));
        }
        return target;
    }

    private Object storeValue(Object value, IdentityHashMap<Object, Object> done) {
        if (value instanceof RealmModel) {
            return storeCopy(value, done);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(storeValue(element, done));
            }
            return list;
        }
        return value;
    }

    /**
     * A detached deep copy: the object, the models it links to and its lists, none of them managed.
     */
    static <E> E detachedCopy(E object) {
        return detach(object, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private static <E> E detach(E object, IdentityHashMap<Object, Object> done) {
        if (object == null) {
            return null;
        }
        if (object instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) object) {
                list.add(detach(element, done));
            }
            return (E) list;
        }
        if (!(object instanceof RealmModel)) {
            return object instanceof byte[] ? (E) ((byte[]) object).clone() : object;
        }
        if (done.containsKey(object)) {
            return (E) done.get(object);
        }
        E copy = (E) newInstance(object.getClass());
        done.put(object, copy);
        for (Field field : fields(object.getClass())) {
            set(field, copy, detach(get(field, object), done));
        }
        return copy;
    }

    /** The persisted fields of a model class: its own and its superclasses' up to RealmObject. */
    static synchronized List<Field> fields(Class<?> clazz) {
        List<Field> list = FIELDS.get(clazz);
        if (list == null) {
            list = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) {
                        f.setAccessible(true);
                        list.add(f);
                    }
                }
            }
            FIELDS.put(clazz, list);
        }
        return list;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create an instance of " + clazz.getName(), e);
        }
    }
}
