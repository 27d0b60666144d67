/*
 * Stand-in for Realm's io.realm.annotations.PrimaryKey. Realm's engine is a native library
 * (librealm-jni) that cannot load on a JVM, and the served Realm 10.x does not match the project's
 * generated proxies: this package is a small in-memory object store with only the members the app
 * calls.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the field that identifies an object: the store keeps one object per value. Kept at run
 * time, since the store reads it by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
