/*
 * Stand-in for Realm's io.realm.Realm. Realm's engine is a native library (librealm-jni) that
 * cannot load on a JVM, and the served Realm 10.x does not match the project's generated proxies:
 * this package is a small in-memory object store with only the members the app calls.
 */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An open instance on the data of one configuration. Instances of the same file (configuration
 * path) share their data for the life of the process; writes go through a write transaction.
 */
public class Realm implements Closeable {

    /**
     * Kept in memory only: the data lasts until the process ends and nothing is written to the
     * configuration's file, unlike Realm.
     */
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    static Context applicationContext;

    final RealmStore store;
    private boolean closed;

    private Realm(RealmStore store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Opens the data of this configuration's file; the same file with another encryption key fails
     * as Realm does on a file it cannot decrypt.
     */
    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        RealmStore store = STORES.get(configuration.getPath());
        if (store == null) {
            store = new RealmStore(configuration.getEncryptionKey());
            STORES.put(configuration.getPath(), store);
        } else if (!Arrays.equals(store.encryptionKey, configuration.getEncryptionKey())) {
            throw new IllegalArgumentException("Invalid encryption key for " + configuration.getPath());
        }
        // Any thread may use the returned instance here, whereas Realm throws
        // IllegalStateException when an instance is used off the thread that opened it.
        return new Realm(store);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Stores the object (and the objects it links to), replacing the stored one with the same
     * primary key, and returns the managed object.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        checkInTransaction();
        return store.copyToRealmOrUpdate(object);
    }

    /**
     * A deep copy detached from the Realm: changing it changes nothing stored.
     */
    public <E extends RealmModel> E copyFromRealm(E object) {
        checkOpen();
        // Copies unmanaged objects too, whereas Realm throws IllegalArgumentException unless the
        // object is managed and valid.
        return RealmStore.detachedCopy(object);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(RealmStore.detachedCopy(object));
        }
        return copies;
    }

    /**
     * As Realm's write lock: a write transaction begun on another thread waits until the running
     * one ends.
     */
    public void beginTransaction() {
        checkOpen();
        synchronized (store) {
            while (store.inTransaction && store.writer != Thread.currentThread()) {
                try {
                    store.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new IllegalStateException("Interrupted while waiting for the write transaction.", e);
                }
            }
            if (store.inTransaction) {
                throw new IllegalStateException("The Realm is already in a write transaction.");
            }
            store.inTransaction = true;
            store.writer = Thread.currentThread();
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        endTransaction();
    }

    private void endTransaction() {
        synchronized (store) {
            store.inTransaction = false;
            store.writer = null;
            store.notifyAll();
        }
    }

    /**
     * Runs the block in a write transaction; if it throws, the rows it added or removed are put
     * back and the exception is passed on.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        Map<Class<?>, List<RealmModel>> before = store.snapshot();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            // Only the row membership is put back: field values the block wrote into managed
            // objects stay changed, while Realm's cancelled transaction undoes every change.
            store.restore(before);
            endTransaction();
            throw e;
        }
        commitTransaction();
    }

    @Override
    public void close() {
        closed = true;
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkInTransaction() {
        checkOpen();
        store.checkInTransaction();
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
