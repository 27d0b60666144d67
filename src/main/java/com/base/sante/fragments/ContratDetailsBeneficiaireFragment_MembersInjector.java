/*
 * Fills ContratDetailsBeneficiaireFragment's refWatcher field from a RefWatcher provider that is
 * held for the injector's lifetime.
 */
package com.base.sante.fragments;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContratDetailsBeneficiaireFragment_MembersInjector implements MembersInjector<ContratDetailsBeneficiaireFragment> {
  private final Provider<RefWatcher> refWatcherProvider;

  public ContratDetailsBeneficiaireFragment_MembersInjector(Provider<RefWatcher> refWatcherProvider) {  
    this.refWatcherProvider = refWatcherProvider;
  }

  public static MembersInjector<ContratDetailsBeneficiaireFragment> create(Provider<RefWatcher> refWatcherProvider) {  
      return new ContratDetailsBeneficiaireFragment_MembersInjector(refWatcherProvider);
  }

  @Override
  public void injectMembers(ContratDetailsBeneficiaireFragment instance) {  
    // Asks the provider for a value on every call, so each injected fragment gets whatever the
    // provider returns at that moment.
    injectRefWatcher(instance, refWatcherProvider.get());
  }

  public static void injectRefWatcher(ContratDetailsBeneficiaireFragment instance, RefWatcher refWatcher) {  
    // Assigns the field directly, which needs refWatcher to be package-private in this same
    // package.
    instance.refWatcher = refWatcher;
  }
}
