/*
 * Supplies a ResteAChargeEtape1Fragment with its refWatcher and resteAChargeRepo fields.
 * injectMembers takes one value from each Provider per call and passes it to the static setters,
 * which write the fragment's package-visible fields directly. Injection must finish before the
 * fragment's onCreateView, because that method reads resteAChargeRepo at once.
 */
package com.base.sante.fragments;

import com.base.sante.data.local.resteacharge.ResteAChargeRepo;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResteAChargeEtape1Fragment_MembersInjector
    implements MembersInjector<ResteAChargeEtape1Fragment> {
  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<ResteAChargeRepo> resteAChargeRepoProvider;

  public ResteAChargeEtape1Fragment_MembersInjector(
      Provider<RefWatcher> refWatcherProvider, Provider<ResteAChargeRepo> resteAChargeRepoProvider) {
    this.refWatcherProvider = refWatcherProvider;
    this.resteAChargeRepoProvider = resteAChargeRepoProvider;
  }

  public static MembersInjector<ResteAChargeEtape1Fragment> create(
      Provider<RefWatcher> refWatcherProvider,
      Provider<ResteAChargeRepo> resteAChargeRepoProvider) {
    return new ResteAChargeEtape1Fragment_MembersInjector(
        refWatcherProvider, resteAChargeRepoProvider);
  }

  @Override
  public void injectMembers(ResteAChargeEtape1Fragment instance) {
    // The refWatcher is assigned before the repository, but neither assignment depends on the
    // other.
    injectRefWatcher(instance, refWatcherProvider.get());
    injectResteAChargeRepo(instance, resteAChargeRepoProvider.get());
  }

  public static void injectRefWatcher(ResteAChargeEtape1Fragment instance, RefWatcher refWatcher) {
    instance.refWatcher = refWatcher;
  }

  public static void injectResteAChargeRepo(
      ResteAChargeEtape1Fragment instance, ResteAChargeRepo resteAChargeRepo) {
    instance.resteAChargeRepo = resteAChargeRepo;
  }
}
