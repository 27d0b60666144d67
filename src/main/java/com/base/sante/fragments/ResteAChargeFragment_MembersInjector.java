/*
 * Fills four injected fields of ResteAChargeFragment: a default FragmentManager, the leak watcher,
 * the remote API client and the local repository. The constructor keeps one Provider per field.
 * injectMembers takes a value from each and assigns it through the matching static helper, in the
 * order listed. The static helpers can also be called alone to set a single field, and create is a
 * factory that does the same as the constructor.
 */
package com.base.sante.fragments;

import androidx.fragment.app.FragmentManager;

import com.base.sante.data.local.resteacharge.ResteAChargeRepo;
import com.base.sante.data.remote.resteacharge.ResteAChargeAPI;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResteAChargeFragment_MembersInjector
    implements MembersInjector<ResteAChargeFragment> {
  private final Provider<FragmentManager> defaultFragmentManagerProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<ResteAChargeAPI> resteAChargeAPIProvider;

  private final Provider<ResteAChargeRepo> resteAChargeRepoProvider;

  public ResteAChargeFragment_MembersInjector(
      Provider<FragmentManager> defaultFragmentManagerProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<ResteAChargeAPI> resteAChargeAPIProvider,
      Provider<ResteAChargeRepo> resteAChargeRepoProvider) {
    this.defaultFragmentManagerProvider = defaultFragmentManagerProvider;
    this.refWatcherProvider = refWatcherProvider;
    this.resteAChargeAPIProvider = resteAChargeAPIProvider;
    this.resteAChargeRepoProvider = resteAChargeRepoProvider;
  }

  public static MembersInjector<ResteAChargeFragment> create(
      Provider<FragmentManager> defaultFragmentManagerProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<ResteAChargeAPI> resteAChargeAPIProvider,
      Provider<ResteAChargeRepo> resteAChargeRepoProvider) {
    return new ResteAChargeFragment_MembersInjector(defaultFragmentManagerProvider, refWatcherProvider, resteAChargeAPIProvider, resteAChargeRepoProvider);
  }

  @Override
  public void injectMembers(ResteAChargeFragment instance) {
    injectDefaultFragmentManager(instance, defaultFragmentManagerProvider.get());
    injectRefWatcher(instance, refWatcherProvider.get());
    injectResteAChargeAPI(instance, resteAChargeAPIProvider.get());
    injectResteAChargeRepo(instance, resteAChargeRepoProvider.get());
  }

  /**
   * Assigns straight to the instance field, so that field must stay non-private and in this
   * package for the helper to compile.
   */
  public static void injectDefaultFragmentManager(ResteAChargeFragment instance,
      FragmentManager defaultFragmentManager) {
    instance.defaultFragmentManager = defaultFragmentManager;
  }

  public static void injectRefWatcher(ResteAChargeFragment instance, RefWatcher refWatcher) {
    instance.refWatcher = refWatcher;
  }

  public static void injectResteAChargeAPI(ResteAChargeFragment instance,
      ResteAChargeAPI resteAChargeAPI) {
    instance.resteAChargeAPI = resteAChargeAPI;
  }

  public static void injectResteAChargeRepo(ResteAChargeFragment instance,
      ResteAChargeRepo resteAChargeRepo) {
    instance.resteAChargeRepo = resteAChargeRepo;
  }
}
