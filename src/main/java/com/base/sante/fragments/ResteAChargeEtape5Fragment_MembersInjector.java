/*
 * Fills the fragment's two @Inject fields. injectMembers takes a value from each Provider at that
 * moment and assigns it directly, the leak watcher first and then the repository. The static
 * helpers let a caller set one field on its own.
 */
package com.base.sante.fragments;

import com.base.sante.data.local.resteacharge.ResteAChargeRepo;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResteAChargeEtape5Fragment_MembersInjector
    implements MembersInjector<ResteAChargeEtape5Fragment> {
  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<ResteAChargeRepo> resteAChargeRepoProvider;

  public ResteAChargeEtape5Fragment_MembersInjector(
      Provider<RefWatcher> refWatcherProvider,
      Provider<ResteAChargeRepo> resteAChargeRepoProvider) {
    this.refWatcherProvider = refWatcherProvider;
    this.resteAChargeRepoProvider = resteAChargeRepoProvider;
  }

  public static MembersInjector<ResteAChargeEtape5Fragment> create(
      Provider<RefWatcher> refWatcherProvider,
      Provider<ResteAChargeRepo> resteAChargeRepoProvider) {
    return new ResteAChargeEtape5Fragment_MembersInjector(
        refWatcherProvider, resteAChargeRepoProvider);
  }

  @Override
  public void injectMembers(ResteAChargeEtape5Fragment instance) {
    injectRefWatcher(instance, refWatcherProvider.get());
    injectResteAChargeRepo(instance, resteAChargeRepoProvider.get());
  }

  public static void injectRefWatcher(
      ResteAChargeEtape5Fragment instance, RefWatcher refWatcher) {
    instance.refWatcher = refWatcher;
  }

  public static void injectResteAChargeRepo(
      ResteAChargeEtape5Fragment instance, ResteAChargeRepo resteAChargeRepo) {
    instance.resteAChargeRepo = resteAChargeRepo;
  }
}
