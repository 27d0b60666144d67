/*
 * Dagger members injector for ContratGarantieThemeListFragment: it sets the fragment's
 * package-visible refWatcher from a Provider. create and the constructor do the same thing, and
 * injectRefWatcher can be called on its own.
 */
package com.base.sante.fragments;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ContratGarantieThemeListFragment_MembersInjector implements MembersInjector<ContratGarantieThemeListFragment> {
	private final Provider<RefWatcher> refWatcherProvider;

	public ContratGarantieThemeListFragment_MembersInjector(
			Provider<RefWatcher> refWatcherProvider) {
		this.refWatcherProvider = refWatcherProvider;
	}

	public static MembersInjector<ContratGarantieThemeListFragment> create(
			Provider<RefWatcher> refWatcherProvider) {
		return new ContratGarantieThemeListFragment_MembersInjector(refWatcherProvider);
	}

	@Override
	public void injectMembers(ContratGarantieThemeListFragment instance) {
		// Takes one value from the provider per injectMembers call and writes it into the field.
		injectRefWatcher(instance, refWatcherProvider.get());
	}

	public static void injectRefWatcher(ContratGarantieThemeListFragment instance,
										RefWatcher refWatcher) {
		instance.refWatcher = refWatcher;
	}
}
