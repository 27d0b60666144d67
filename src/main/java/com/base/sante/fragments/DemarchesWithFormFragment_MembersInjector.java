/*
 * Dagger members injector that assigns the form fragment's FragmentManager field straight from a
 * provider, using the field's package-private access.
 */
package com.base.sante.fragments;

import androidx.fragment.app.FragmentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DemarchesWithFormFragment_MembersInjector
    implements MembersInjector<DemarchesWithFormFragment> {
  /**
   * Called anew on each injection, so repeated attaches may receive different FragmentManager
   * instances.
   */
  private final Provider<FragmentManager> defaultFragmentManagerProvider;

  public DemarchesWithFormFragment_MembersInjector(
      Provider<FragmentManager> defaultFragmentManagerProvider) {
    this.defaultFragmentManagerProvider = defaultFragmentManagerProvider;
  }

  public static MembersInjector<DemarchesWithFormFragment> create(
      Provider<FragmentManager> defaultFragmentManagerProvider) {
    return new DemarchesWithFormFragment_MembersInjector(defaultFragmentManagerProvider);
  }

  @Override
  public void injectMembers(DemarchesWithFormFragment instance) {
    // Injection consists only of this single field assignment.
    injectDefaultFragmentManager(instance, defaultFragmentManagerProvider.get());
  }

  public static void injectDefaultFragmentManager(DemarchesWithFormFragment instance,
      FragmentManager defaultFragmentManager) {
    instance.defaultFragmentManager = defaultFragmentManager;
  }
}
