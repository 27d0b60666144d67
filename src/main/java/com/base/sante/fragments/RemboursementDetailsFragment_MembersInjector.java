package com.base.sante.fragments;

import androidx.fragment.app.FragmentManager;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fragment manager and then the RefWatcher on a RemboursementDetailsFragment from their
 * providers.
 */
public final class RemboursementDetailsFragment_MembersInjector implements MembersInjector<RemboursementDetailsFragment> {
  private final Provider<FragmentManager> defaultFragmentManagerProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  public RemboursementDetailsFragment_MembersInjector(
      Provider<FragmentManager> defaultFragmentManagerProvider, Provider<RefWatcher> refWatcherProvider) {
    this.defaultFragmentManagerProvider = defaultFragmentManagerProvider;
    this.refWatcherProvider = refWatcherProvider;
  }

  public static MembersInjector<RemboursementDetailsFragment> create(
      Provider<FragmentManager> defaultFragmentManagerProvider, Provider<RefWatcher> refWatcherProvider) {
    return new RemboursementDetailsFragment_MembersInjector(defaultFragmentManagerProvider, refWatcherProvider);
  }

  @Override
  public void injectMembers(RemboursementDetailsFragment instance) {
    // Each call takes new values from the providers and overwrites both fields.
    injectDefaultFragmentManager(instance, defaultFragmentManagerProvider.get());
    injectRefWatcher(instance, refWatcherProvider.get());
  }

  public static void injectDefaultFragmentManager(RemboursementDetailsFragment instance,
      FragmentManager defaultFragmentManager) {
    instance.defaultFragmentManager = defaultFragmentManager;
  }

  public static void injectRefWatcher(RemboursementDetailsFragment instance, RefWatcher refWatcher) {
    instance.refWatcher = refWatcher;
  }
}
