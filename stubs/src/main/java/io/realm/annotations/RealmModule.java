/*
 * Stand-in for Realm's io.realm.annotations.RealmModule. Realm's engine is a native library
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
 * Lists the model classes of a module. The in-memory store keeps any model it is given, so the
 * list only documents the module.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmModule {
    Class<?>[] classes() default {};

    /**
     * As with classes, RealmStore never reads this flag.
     */
    boolean library() default false;
}
