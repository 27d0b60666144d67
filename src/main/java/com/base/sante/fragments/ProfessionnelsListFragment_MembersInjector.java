/*
 * Sets the two injected fields of ProfessionnelsListFragment from Dagger providers. injectMembers
 * draws one instance from each provider on every call and assigns it straight to the fragment's
 * package-private field, which is why those fields cannot be private. The static inject methods
 * each set a single field.
 */
package com.base.sante.fragments;

import androidx.fragment.app.FragmentManager;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfessionnelsListFragment_MembersInjector implements MembersInjector<ProfessionnelsListFragment> {
  /**
   * Both the constructor and create() take the fragment-manager provider first and the
   * leak-watcher provider second.
   */
  private final Provider<FragmentManager> defaultFragmentManagerProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  public ProfessionnelsListFragment_MembersInjector(
      Provider<FragmentManager> defaultFragmentManagerProvider, Provider<RefWatcher> refWatcherProvider) {
    this.defaultFragmentManagerProvider = defaultFragmentManagerProvider;
    this.refWatcherProvider = refWatcherProvider;
  }

  public static MembersInjector<ProfessionnelsListFragment> create(
      Provider<FragmentManager> defaultFragmentManagerProvider, Provider<RefWatcher> refWatcherProvider) {
    return new ProfessionnelsListFragment_MembersInjector(defaultFragmentManagerProvider, refWatcherProvider);
  }

  @Override
  public void injectMembers(ProfessionnelsListFragment instance) {
    injectDefaultFragmentManager(instance, defaultFragmentManagerProvider.get());
    injectRefWatcher(instance, refWatcherProvider.get());
  }

  public static void injectDefaultFragmentManager(ProfessionnelsListFragment instance,
      FragmentManager defaultFragmentManager) {
    instance.defaultFragmentManager = defaultFragmentManager;
  }

  public static void injectRefWatcher(ProfessionnelsListFragment instance, RefWatcher refWatcher) {
    instance.refWatcher = refWatcher;
  }
}
