/*
 * Dagger members injector for ContratGarantieListFragment: it writes a RefWatcher taken from a
 * Provider into the fragment's package-visible refWatcher field.
 */
package com.base.sante.fragments;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ContratGarantieListFragment_MembersInjector implements MembersInjector<ContratGarantieListFragment> {
	private final Provider<RefWatcher> refWatcherProvider;

	public ContratGarantieListFragment_MembersInjector(
			Provider<RefWatcher> refWatcherProvider) {
		this.refWatcherProvider = refWatcherProvider;
	}

	public static MembersInjector<ContratGarantieListFragment> create(
			Provider<RefWatcher> refWatcherProvider) {
		return new ContratGarantieListFragment_MembersInjector(refWatcherProvider);
	}

	@Override
	public void injectMembers(ContratGarantieListFragment instance) {
		// Calls get() on the provider once per injection, so the provider's own scoping decides
		// whether the instance is shared.
		injectRefWatcher(instance, refWatcherProvider.get());
	}

	public static void injectRefWatcher(ContratGarantieListFragment instance,
										RefWatcher refWatcher) {
		// A plain field write, possible because the injector sits in the fragment's package and
		// the field is not private.
		instance.refWatcher = refWatcher;
	}
}
