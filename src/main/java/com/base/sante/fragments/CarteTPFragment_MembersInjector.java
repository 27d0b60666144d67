/*
 * Dagger members injector that sets CarteTPFragment's package-private refWatcher field. Each
 * injectMembers call takes one instance from the provider and passes it to the static
 * injectRefWatcher, which just assigns the field.
 */
package com.base.sante.fragments;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarteTPFragment_MembersInjector
    implements MembersInjector<CarteTPFragment> {
  private final Provider<RefWatcher> refWatcherProvider;

  public CarteTPFragment_MembersInjector(Provider<RefWatcher> refWatcherProvider) {
    this.refWatcherProvider = refWatcherProvider;
  }

  public static MembersInjector<CarteTPFragment> create(
      Provider<RefWatcher> refWatcherProvider) {
    return new CarteTPFragment_MembersInjector(refWatcherProvider);
  }

  @Override
  public void injectMembers(CarteTPFragment instance) {
    injectRefWatcher(instance, refWatcherProvider.get());
  }

  public static void injectRefWatcher(
      CarteTPFragment instance, RefWatcher refWatcher) {
    instance.refWatcher = refWatcher;
  }
}
