/*
 * Fills the six injected fields of an AccueilActivity from Dagger providers. create only wraps the
 * providers. injectMembers asks each provider for a value in a fixed order (Realm, user API,
 * RefWatcher, resources, fragment manager, navigator) and writes it into the field through the
 * matching static inject method. Those static methods assign the activity's fields directly, so
 * the fields must stay non-private and visible from this package.
 */
package com.base.sante.activities;

import android.content.res.Resources;

import androidx.fragment.app.FragmentManager;

import com.pelrofen.common.data.remote.user.UserDataAPI;
import com.pelrofen.common.ui.base.navigator.Navigator;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class AccueilActivity_MembersInjector implements MembersInjector<AccueilActivity> {
  /**
   * Providers are held instead of values, so each injectMembers call asks them again.
   */
  private final Provider<Realm> realmProvider;

  private final Provider<UserDataAPI> userDataAPIProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<FragmentManager> defaultFragmentManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  public AccueilActivity_MembersInjector(
      Provider<Realm> realmProvider,
      Provider<UserDataAPI> userDataAPIProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Resources> resourcesProvider,
      Provider<FragmentManager> defaultFragmentManagerProvider,
      Provider<Navigator> navigatorProvider) {
    this.realmProvider = realmProvider;
    this.userDataAPIProvider = userDataAPIProvider;
    this.refWatcherProvider = refWatcherProvider;
    this.resourcesProvider = resourcesProvider;
    this.defaultFragmentManagerProvider = defaultFragmentManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<AccueilActivity> create(
      Provider<Realm> realmProvider,
      Provider<UserDataAPI> userDataAPIProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Resources> resourcesProvider,
      Provider<FragmentManager> defaultFragmentManagerProvider,
      Provider<Navigator> navigatorProvider) {
    return new AccueilActivity_MembersInjector(
        realmProvider,
        userDataAPIProvider,
        refWatcherProvider,
        resourcesProvider,
        defaultFragmentManagerProvider,
        navigatorProvider);
  }

  @Override
  public void injectMembers(AccueilActivity instance) {
    // Each call fetches values anew, so injecting the same activity twice replaces every field.
    injectRealm(instance, realmProvider.get());
    injectUserDataAPI(instance, userDataAPIProvider.get());
    injectRefWatcher(instance, refWatcherProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectDefaultFragmentManager(instance, defaultFragmentManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Plain field assignment with no null check; whatever the provider returns is stored as is.
   */
  public static void injectRealm(AccueilActivity instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectUserDataAPI(AccueilActivity instance, UserDataAPI userDataAPI) {
    instance.userDataAPI = userDataAPI;
  }

  public static void injectRefWatcher(AccueilActivity instance, RefWatcher refWatcher) {
    instance.refWatcher = refWatcher;
  }

  public static void injectResources(AccueilActivity instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectDefaultFragmentManager(
      AccueilActivity instance, FragmentManager defaultFragmentManager) {
    instance.defaultFragmentManager = defaultFragmentManager;
  }

  public static void injectNavigator(AccueilActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
