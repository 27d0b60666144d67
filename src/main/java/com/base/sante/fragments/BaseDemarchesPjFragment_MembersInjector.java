/*
 * Fills BaseDemarchesPjFragment's injected FragmentManager and Realm fields from two providers,
 * taking one value from each provider on every injectMembers call.
 */
package com.base.sante.fragments;

import androidx.fragment.app.FragmentManager;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class BaseDemarchesPjFragment_MembersInjector implements MembersInjector<BaseDemarchesPjFragment> {
  private final Provider<FragmentManager> defaultFragmentManagerProvider;

  private final Provider<Realm> realmProvider;

  public BaseDemarchesPjFragment_MembersInjector(
      Provider<FragmentManager> defaultFragmentManagerProvider, Provider<Realm> realmProvider) {
    this.defaultFragmentManagerProvider = defaultFragmentManagerProvider;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<BaseDemarchesPjFragment> create(
      Provider<FragmentManager> defaultFragmentManagerProvider, Provider<Realm> realmProvider) {
    return new BaseDemarchesPjFragment_MembersInjector(defaultFragmentManagerProvider, realmProvider);
  }

  @Override
  public void injectMembers(BaseDemarchesPjFragment instance) {
    // Each get() asks its provider anew; whether the same instance comes back depends on how the
    // provider is scoped.
    injectDefaultFragmentManager(instance, defaultFragmentManagerProvider.get());
    injectRealm(instance, realmProvider.get());
  }

  /**
   * Static setters assign a single field directly, without the providers. They write
   * package-visible fields, which this class can reach only from the fragment's package.
   */
  public static void injectDefaultFragmentManager(
      BaseDemarchesPjFragment instance, FragmentManager defaultFragmentManager) {
    instance.defaultFragmentManager = defaultFragmentManager;
  }

  public static void injectRealm(BaseDemarchesPjFragment instance, Realm realm) {
    instance.realm = realm;
  }
}
