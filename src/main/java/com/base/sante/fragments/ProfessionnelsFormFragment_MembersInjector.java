/*
 * Sets the refWatcher field of a ProfessionnelsFormFragment from a Provider when Dagger injects
 * it.
 */
package com.base.sante.fragments;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfessionnelsFormFragment_MembersInjector implements MembersInjector<ProfessionnelsFormFragment> {
  private final Provider<RefWatcher> refWatcherProvider;

  public ProfessionnelsFormFragment_MembersInjector(Provider<RefWatcher> refWatcherProvider) {
    this.refWatcherProvider = refWatcherProvider;
  }

  public static MembersInjector<ProfessionnelsFormFragment> create(
      Provider<RefWatcher> refWatcherProvider) {
    return new ProfessionnelsFormFragment_MembersInjector(refWatcherProvider);
  }

  @Override
  public void injectMembers(ProfessionnelsFormFragment instance) {
    // The provider is asked again on each injection, so whether fragments share one RefWatcher
    // depends on its binding.
    injectRefWatcher(instance, refWatcherProvider.get());
  }

  /**
   * Writes the field directly, so refWatcher must stay non-private and in this package.
   */
  public static void injectRefWatcher(ProfessionnelsFormFragment instance, RefWatcher refWatcher) {
    instance.refWatcher = refWatcher;
  }
}
