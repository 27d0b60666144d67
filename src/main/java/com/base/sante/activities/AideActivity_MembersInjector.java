/*
 * Writes the RefWatcher and the qualified fragment manager into an AideActivity. create wraps the
 * two providers. injectMembers fetches one value from each provider in turn and stores it through
 * the static setters, which assign the activity's package-visible fields directly.
 */
package com.base.sante.activities;

import androidx.fragment.app.FragmentManager;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AideActivity_MembersInjector implements MembersInjector<AideActivity> {
  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<FragmentManager> defaultFragmentManagerProvider;

  public AideActivity_MembersInjector(
      Provider<RefWatcher> refWatcherProvider,
      Provider<FragmentManager> defaultFragmentManagerProvider) {
    this.refWatcherProvider = refWatcherProvider;
    this.defaultFragmentManagerProvider = defaultFragmentManagerProvider;
  }

  public static MembersInjector<AideActivity> create(
      Provider<RefWatcher> refWatcherProvider,
      Provider<FragmentManager> defaultFragmentManagerProvider) {
    return new AideActivity_MembersInjector(refWatcherProvider, defaultFragmentManagerProvider);
  }

  @Override
  public void injectMembers(AideActivity instance) {
    // The RefWatcher is set first and the fragment manager second; the two fields are independent
    // of each other.
    injectRefWatcher(instance, refWatcherProvider.get());
    injectDefaultFragmentManager(instance, defaultFragmentManagerProvider.get());
  }

  public static void injectRefWatcher(AideActivity instance, RefWatcher refWatcher) {
    instance.refWatcher = refWatcher;
  }

  /**
   * Assigns the value as given, with no null check.
   */
  public static void injectDefaultFragmentManager(
      AideActivity instance, FragmentManager defaultFragmentManager) {
    instance.defaultFragmentManager = defaultFragmentManager;
  }
}
