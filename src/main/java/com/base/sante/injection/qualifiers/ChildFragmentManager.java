package com.base.sante.injection.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier pour injecter le {@link android.support.v4.app.FragmentManager} du fragment
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ChildFragmentManager {
}
