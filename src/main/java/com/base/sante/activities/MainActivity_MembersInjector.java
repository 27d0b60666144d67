/*
 * Injects a MainActivity in two parts. The navigator and user authentication API that
 * LoginActivity declares are set through LoginActivity_MembersInjector's static methods. After
 * that, this class's own setters fill the Realm and RefWatcher fields. injectMembers fetches one
 * value from each of the four providers per call.
 */
package com.base.sante.activities;

import com.pelrofen.common.activities.LoginActivity_MembersInjector;
import com.pelrofen.common.data.remote.auth.UserAuthenticationAPI;
import com.pelrofen.common.ui.base.navigator.Navigator;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAuthenticationAPI> userAuthenticationAPIProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  public MainActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<UserAuthenticationAPI> userAuthenticationAPIProvider,
      Provider<Realm> realmProvider,
      Provider<RefWatcher> refWatcherProvider) {
    this.navigatorProvider = navigatorProvider;
    this.userAuthenticationAPIProvider = userAuthenticationAPIProvider;
    this.realmProvider = realmProvider;
    this.refWatcherProvider = refWatcherProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<UserAuthenticationAPI> userAuthenticationAPIProvider,
      Provider<Realm> realmProvider,
      Provider<RefWatcher> refWatcherProvider) {
    return new MainActivity_MembersInjector(
        navigatorProvider,
        userAuthenticationAPIProvider,
        realmProvider,
        refWatcherProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Inherited fields are set before the subclass's own. The superclass injector's static setters
    // are reused, so this class never touches LoginActivity's fields itself.
    LoginActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    LoginActivity_MembersInjector.injectUserAuthenticationAPI(
        instance, userAuthenticationAPIProvider.get());
    injectRealm(instance, realmProvider.get());
    injectRefWatcher(instance, refWatcherProvider.get());
  }

  /**
   * These setters cover only the fields that MainActivity itself declares; each stores the value
   * without a null check.
   */
  public static void injectRealm(MainActivity instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectRefWatcher(MainActivity instance, RefWatcher refWatcher) {
    instance.refWatcher = refWatcher;
  }
}
