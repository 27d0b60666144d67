/*
 * Fills the injectable fields of SplashScreenActivity from five providers held since construction.
 * The three fields declared on the parent class go through the parent's injector helpers, and
 * realm and refWatcher are written directly. Each injectMembers call asks every provider for a
 * value with get(), so whether instances are shared depends on how each provider is scoped. The
 * static inject methods let a caller set one field without running the whole injection.
 */
package com.base.sante.activities;

import com.pelrofen.common.data.remote.auth.UserAuthenticationAPI;
import com.pelrofen.common.data.remote.user.UserDataAPI;
import com.pelrofen.common.ui.base.navigator.Navigator;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<UserAuthenticationAPI> userAuthenticationAPIProvider;

  private final Provider<UserDataAPI> userDataAPIProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  /**
   * Only stores the providers; no value is requested from them until injectMembers runs.
   */
  public SplashScreenActivity_MembersInjector(
      Provider<UserAuthenticationAPI> userAuthenticationAPIProvider,
      Provider<UserDataAPI> userDataAPIProvider, Provider<Navigator> navigatorProvider,
      Provider<Realm> realmProvider, Provider<RefWatcher> refWatcherProvider) {
    this.userAuthenticationAPIProvider = userAuthenticationAPIProvider;
    this.userDataAPIProvider = userDataAPIProvider;
    this.navigatorProvider = navigatorProvider;
    this.realmProvider = realmProvider;
    this.refWatcherProvider = refWatcherProvider;
  }

  /**
   * Static factory with the same effect as the constructor, used where a MembersInjector is needed
   * from raw providers.
   */
  public static MembersInjector<SplashScreenActivity> create(
      Provider<UserAuthenticationAPI> userAuthenticationAPIProvider,
      Provider<UserDataAPI> userDataAPIProvider, Provider<Navigator> navigatorProvider,
      Provider<Realm> realmProvider, Provider<RefWatcher> refWatcherProvider) {
    return new SplashScreenActivity_MembersInjector(userAuthenticationAPIProvider, userDataAPIProvider, navigatorProvider, realmProvider, refWatcherProvider);
  }

  @Override
  @SuppressWarnings("fb-sc")
  public void injectMembers(SplashScreenActivity instance) {
    // The parent-class fields are set first, in the order authentication API, user data API,
    // navigator. Their setters live on the parent's injector because the fields belong to the
    // superclass.
    com.pelrofen.common.activities.SplashScreenActivity_MembersInjector.injectUserAuthenticationAPI(instance, userAuthenticationAPIProvider.get());
    com.pelrofen.common.activities.SplashScreenActivity_MembersInjector.injectUserDataAPI(instance, userDataAPIProvider.get());
    com.pelrofen.common.activities.SplashScreenActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // Realm and RefWatcher are assigned straight to this subclass's package-visible fields, and
    // whatever the provider returns, null included, is stored as is. That is why the activity
    // checks both for null before use.
    injectRealm(instance, realmProvider.get());
    injectRefWatcher(instance, refWatcherProvider.get());
  }

  @SuppressWarnings("fb-sc")
  public static void injectRealm(SplashScreenActivity instance, Realm realm) {
    instance.realm = realm;
  }

  @SuppressWarnings("fb-sc")
  public static void injectRefWatcher(SplashScreenActivity instance, RefWatcher refWatcher) {
    instance.refWatcher = refWatcher;
  }
}
