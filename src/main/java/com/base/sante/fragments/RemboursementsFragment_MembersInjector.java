/*
 * Fills a RemboursementsFragment's refWatcher and navigator fields from two Providers.
 * injectMembers takes one value from each provider when it is called and passes it to the matching
 * static setter, which writes the fragment's package-visible field directly. The static setters
 * can also be called on their own with values already in hand.
 */
package com.base.sante.fragments;

import com.pelrofen.common.ui.base.navigator.Navigator;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemboursementsFragment_MembersInjector implements MembersInjector<RemboursementsFragment> {
  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Navigator> navigatorProvider;

  public RemboursementsFragment_MembersInjector(Provider<RefWatcher> refWatcherProvider,
      Provider<Navigator> navigatorProvider) {
    this.refWatcherProvider = refWatcherProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<RemboursementsFragment> create(
      Provider<RefWatcher> refWatcherProvider, Provider<Navigator> navigatorProvider) {
    return new RemboursementsFragment_MembersInjector(refWatcherProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(RemboursementsFragment instance) {
    // The providers are asked again on every injectMembers call, so whether two fragments share a
    // RefWatcher or Navigator depends on how those providers are bound.
    injectRefWatcher(instance, refWatcherProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectRefWatcher(RemboursementsFragment instance, RefWatcher refWatcher) {
    instance.refWatcher = refWatcher;
  }

  public static void injectNavigator(RemboursementsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
