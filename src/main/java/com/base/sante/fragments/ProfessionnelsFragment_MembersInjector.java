/*
 * Sets the refWatcher field of a ProfessionnelsFragment from a Provider when Dagger injects it.
 */
package com.base.sante.fragments;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfessionnelsFragment_MembersInjector
    implements MembersInjector<ProfessionnelsFragment> {
  private final Provider<RefWatcher> refWatcherProvider;

  public ProfessionnelsFragment_MembersInjector(Provider<RefWatcher> refWatcherProvider) {
    this.refWatcherProvider = refWatcherProvider;
  }

  public static MembersInjector<ProfessionnelsFragment> create(
      Provider<RefWatcher> refWatcherProvider) {
    return new ProfessionnelsFragment_MembersInjector(refWatcherProvider);
  }

  @Override
  public void injectMembers(ProfessionnelsFragment instance) {
    // The provider is asked again on each injection, so whether fragments share one RefWatcher
    // depends on its binding.
    injectRefWatcher(instance, refWatcherProvider.get());
  }

  public static void injectRefWatcher(ProfessionnelsFragment instance, RefWatcher refWatcher) {
    // Writes the field directly, so refWatcher in ProfessionnelsFragment must stay
    // package-visible.
    instance.refWatcher = refWatcher;
  }
}
