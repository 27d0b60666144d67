/*
 * Copies two provider-supplied dependencies into an UrgencesFragment's fields. injectMembers takes
 * one value from each provider, ref watcher first and then navigator, and hands each value to a
 * static setter. The static setters write the field directly, so a component can call them with
 * values it already holds without building this injector.
 */
package com.base.sante.fragments;

import com.pelrofen.common.ui.base.navigator.Navigator;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UrgencesFragment_MembersInjector implements MembersInjector<UrgencesFragment> {
  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Navigator> navigatorProvider;

  public UrgencesFragment_MembersInjector(Provider<RefWatcher> refWatcherProvider,
      Provider<Navigator> navigatorProvider) {
    this.refWatcherProvider = refWatcherProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<UrgencesFragment> create(Provider<RefWatcher> refWatcherProvider,
      Provider<Navigator> navigatorProvider) {
    return new UrgencesFragment_MembersInjector(refWatcherProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(UrgencesFragment instance) {
    injectRefWatcher(instance, refWatcherProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectRefWatcher(UrgencesFragment instance, RefWatcher refWatcher) {
    instance.refWatcher = refWatcher;
  }

  public static void injectNavigator(UrgencesFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
