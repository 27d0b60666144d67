/*
 * Stand-in for Realm's io.realm.internal.RealmObjectProxy. Realm's engine is a native library
 * (librealm-jni) that cannot load on a JVM, and the served Realm 10.x does not match the project's
 * generated proxies: this package is a small in-memory object store with only the members the app
 * calls.
 */
package io.realm.internal;

/**
 * Implemented by Realm's generated proxy subclasses, which are left out of the build: the in-memory
 * store keeps the models' own classes, so no object implements it and the models' constructors
 * skip the call.
 */
public interface RealmObjectProxy {
    /**
     * Realm's interface also declares realmGet$proxyState; this stub keeps only this method.
     */
    void realm$injectObjectContext();
}
