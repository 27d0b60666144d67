/*
 * Fills a ResteAChargeEtape4Fragment's RefWatcher, Resources and ResteAChargeRepo fields from
 * three Dagger Providers. The constructor or create stores the providers; injectMembers then takes
 * a value from each with get() and assigns it through the static inject methods, in the order
 * watcher, resources, repository.
 */
package com.base.sante.fragments;

import android.content.res.Resources;

import com.base.sante.data.local.resteacharge.ResteAChargeRepo;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResteAChargeEtape4Fragment_MembersInjector implements MembersInjector<ResteAChargeEtape4Fragment> {

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ResteAChargeRepo> resteAChargeRepoProvider;

  /**
   * Providers are only stored here; no value is requested until injectMembers runs.
   */
  public ResteAChargeEtape4Fragment_MembersInjector(Provider<RefWatcher> refWatcherProvider,
      Provider<Resources> resourcesProvider,
      Provider<ResteAChargeRepo> resteAChargeRepoProvider) {
    this.refWatcherProvider = refWatcherProvider;
    this.resourcesProvider = resourcesProvider;
    this.resteAChargeRepoProvider = resteAChargeRepoProvider;
  }

  public static MembersInjector<ResteAChargeEtape4Fragment> create(
      Provider<RefWatcher> refWatcherProvider,
      Provider<Resources> resourcesProvider,
      Provider<ResteAChargeRepo> resteAChargeRepoProvider) {
    return new ResteAChargeEtape4Fragment_MembersInjector(refWatcherProvider, resourcesProvider, resteAChargeRepoProvider);
  }

  /**
   * Each call asks every provider again, so whether instances are shared depends on the providers'
   * scope.
   */
  @Override
  public void injectMembers(ResteAChargeEtape4Fragment instance) {
    injectRefWatcher(instance, refWatcherProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectResteAChargeRepo(instance, resteAChargeRepoProvider.get());
  }

  /**
   * These static setters write the fields directly, so the target fields must stay accessible from
   * this package.
   */
  public static void injectRefWatcher(ResteAChargeEtape4Fragment instance, RefWatcher refWatcher) {
    instance.refWatcher = refWatcher;
  }

  public static void injectResources(ResteAChargeEtape4Fragment instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectResteAChargeRepo(ResteAChargeEtape4Fragment instance,
      ResteAChargeRepo resteAChargeRepo) {
    instance.resteAChargeRepo = resteAChargeRepo;
  }
}
