/*
 * Assigns the two @Inject fields of PecHospiFragment from Providers. injectMembers gets one value
 * from each provider and writes it straight into the fields, which therefore cannot be private.
 * The static inject methods let each field be set on its own.
 */
package com.base.sante.fragments;

import androidx.fragment.app.FragmentManager;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PecHospiFragment_MembersInjector implements MembersInjector<PecHospiFragment> {
  private final Provider<FragmentManager> defaultFragmentManagerProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  public PecHospiFragment_MembersInjector(
      Provider<FragmentManager> defaultFragmentManagerProvider,
      Provider<RefWatcher> refWatcherProvider) {
    this.defaultFragmentManagerProvider = defaultFragmentManagerProvider;
    this.refWatcherProvider = refWatcherProvider;
  }

  public static MembersInjector<PecHospiFragment> create(
      Provider<FragmentManager> defaultFragmentManagerProvider,
      Provider<RefWatcher> refWatcherProvider) {
    return new PecHospiFragment_MembersInjector(defaultFragmentManagerProvider, refWatcherProvider);
  }

  @Override
  public void injectMembers(PecHospiFragment instance) {
    // The providers are asked again on every call, so a provider that is not scoped may return a
    // new instance for each injection.
    injectDefaultFragmentManager(instance, defaultFragmentManagerProvider.get());
    injectRefWatcher(instance, refWatcherProvider.get());
  }

  public static void injectDefaultFragmentManager(
      PecHospiFragment instance, FragmentManager defaultFragmentManager) {
    instance.defaultFragmentManager = defaultFragmentManager;
  }

  public static void injectRefWatcher(
      PecHospiFragment instance, RefWatcher refWatcher) {
    instance.refWatcher = refWatcher;
  }
}
