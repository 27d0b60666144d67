/*
 * Fills ContratBeneficiairesFragment's refWatcher field from a RefWatcher provider that is held
 * for the injector's lifetime.
 */
package com.base.sante.fragments;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContratBeneficiairesFragment_MembersInjector implements MembersInjector<ContratBeneficiairesFragment> {
  private final Provider<RefWatcher> refWatcherProvider;

  public ContratBeneficiairesFragment_MembersInjector(Provider<RefWatcher> refWatcherProvider) {  
    this.refWatcherProvider = refWatcherProvider;
  }

  public static MembersInjector<ContratBeneficiairesFragment> create(Provider<RefWatcher> refWatcherProvider) {  
      return new ContratBeneficiairesFragment_MembersInjector(refWatcherProvider);
  }

  @Override
  public void injectMembers(ContratBeneficiairesFragment instance) {  
    // Asks the provider for a value on every call, so each injected fragment gets whatever the
    // provider returns at that moment.
    injectRefWatcher(instance, refWatcherProvider.get());
  }

  public static void injectRefWatcher(ContratBeneficiairesFragment instance, RefWatcher refWatcher) {  
    // Writes the field directly, which is why refWatcher is package-private in this same package.
    instance.refWatcher = refWatcher;
  }
}
