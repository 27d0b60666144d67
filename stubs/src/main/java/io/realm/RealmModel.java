/*
 * Stand-in for Realm's io.realm.RealmModel. Realm's engine is a native library (librealm-jni) that
 * cannot load on a JVM, and the served Realm 10.x does not match the project's generated proxies:
 * this package is a small in-memory object store with only the members the app calls.
 */
package io.realm;

/**
 * Marker of the classes the store keeps.
 */
public interface RealmModel {
}
