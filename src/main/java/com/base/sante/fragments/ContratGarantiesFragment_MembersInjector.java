/*
 * Dagger members injector for ContratGarantiesFragment: it copies a RefWatcher from its Provider
 * into the fragment's refWatcher field.
 */
package com.base.sante.fragments;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ContratGarantiesFragment_MembersInjector implements MembersInjector<ContratGarantiesFragment> {
	private final Provider<RefWatcher> refWatcherProvider;

	public ContratGarantiesFragment_MembersInjector(
			Provider<RefWatcher> refWatcherProvider) {
		this.refWatcherProvider = refWatcherProvider;
	}

	public static MembersInjector<ContratGarantiesFragment> create(
			Provider<RefWatcher> refWatcherProvider) {
		return new ContratGarantiesFragment_MembersInjector(refWatcherProvider);
	}

	@Override
	public void injectMembers(ContratGarantiesFragment instance) {
		// Each call asks the provider for a value before assigning it.
		injectRefWatcher(instance, refWatcherProvider.get());
	}

	public static void injectRefWatcher(ContratGarantiesFragment instance,
										RefWatcher refWatcher) {
		// A direct assignment that relies on the field being package-visible.
		instance.refWatcher = refWatcher;
	}
}
