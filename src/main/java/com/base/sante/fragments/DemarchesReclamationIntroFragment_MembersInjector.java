/*
 * Dagger members injector that sets the intro fragment's FragmentManager field directly, which its
 * package-private visibility allows.
 */
package com.base.sante.fragments;

import androidx.fragment.app.FragmentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DemarchesReclamationIntroFragment_MembersInjector
    implements MembersInjector<DemarchesReclamationIntroFragment> {
  /**
   * Queried on every injectMembers call, so each injection receives whatever instance the provider
   * returns at that moment.
   */
  private final Provider<FragmentManager> defaultFragmentManagerProvider;

  public DemarchesReclamationIntroFragment_MembersInjector(
      Provider<FragmentManager> defaultFragmentManagerProvider) {
    this.defaultFragmentManagerProvider = defaultFragmentManagerProvider;
  }

  public static MembersInjector<DemarchesReclamationIntroFragment> create(
      Provider<FragmentManager> defaultFragmentManagerProvider) {
    return new DemarchesReclamationIntroFragment_MembersInjector(defaultFragmentManagerProvider);
  }

  @Override
  public void injectMembers(DemarchesReclamationIntroFragment instance) {
    // Delegates to the static method so the same assignment can also be done without an injector
    // instance.
    injectDefaultFragmentManager(instance, defaultFragmentManagerProvider.get());
  }

  public static void injectDefaultFragmentManager(DemarchesReclamationIntroFragment instance,
      FragmentManager defaultFragmentManager) {
    instance.defaultFragmentManager = defaultFragmentManager;
  }
}
