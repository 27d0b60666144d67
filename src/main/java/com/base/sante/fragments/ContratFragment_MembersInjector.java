/*
 * Fills ContratFragment's refWatcher field from a RefWatcher provider that is held for the
 * injector's lifetime.
 */
package com.base.sante.fragments;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContratFragment_MembersInjector implements MembersInjector<ContratFragment> {
  private final Provider<RefWatcher> refWatcherProvider;

  public ContratFragment_MembersInjector(Provider<RefWatcher> refWatcherProvider) {  
    this.refWatcherProvider = refWatcherProvider;
  }

  public static MembersInjector<ContratFragment> create(Provider<RefWatcher> refWatcherProvider) {  
      return new ContratFragment_MembersInjector(refWatcherProvider);
  }

  @Override
  public void injectMembers(ContratFragment instance) {  
    // Asks the provider for a value on each call, so every injection gets the provider's current
    // result.
    injectRefWatcher(instance, refWatcherProvider.get());
  }

  public static void injectRefWatcher(ContratFragment instance, RefWatcher refWatcher) {  
    // A direct field write, which needs refWatcher to be package-private here.
    instance.refWatcher = refWatcher;
  }
}
