/*
 * Fills SplashScreenActivity's three injected fields. injectMembers draws one value from each
 * provider at call time, in field order, and assigns it. The static inject methods assign a single
 * field, so a component can inject without building this object. Because the fields are
 * package-private or protected, these assignments compile only from the same package.
 */
package com.pelrofen.common.activities;

import com.pelrofen.common.data.remote.auth.UserAuthenticationAPI;
import com.pelrofen.common.data.remote.user.UserDataAPI;
import com.pelrofen.common.ui.base.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<UserAuthenticationAPI> userAuthenticationAPIProvider;

  private final Provider<UserDataAPI> userDataAPIProvider;

  private final Provider<Navigator> navigatorProvider;

  public SplashScreenActivity_MembersInjector(
      Provider<UserAuthenticationAPI> userAuthenticationAPIProvider,
      Provider<UserDataAPI> userDataAPIProvider, Provider<Navigator> navigatorProvider) {
    this.userAuthenticationAPIProvider = userAuthenticationAPIProvider;
    this.userDataAPIProvider = userDataAPIProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Takes providers rather than values, so creating the injector resolves nothing yet.
   */
  public static MembersInjector<SplashScreenActivity> create(
      Provider<UserAuthenticationAPI> userAuthenticationAPIProvider,
      Provider<UserDataAPI> userDataAPIProvider, Provider<Navigator> navigatorProvider) {
    return new SplashScreenActivity_MembersInjector(userAuthenticationAPIProvider, userDataAPIProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // Providers are queried on each injection, so activities injected in turn get whatever each
    // provider returns then, shared or fresh according to its scope.
    injectUserAuthenticationAPI(instance, userAuthenticationAPIProvider.get());
    injectUserDataAPI(instance, userDataAPIProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectUserAuthenticationAPI(SplashScreenActivity instance,
      UserAuthenticationAPI userAuthenticationAPI) {
    instance.userAuthenticationAPI = userAuthenticationAPI;
  }

  public static void injectUserDataAPI(SplashScreenActivity instance, UserDataAPI userDataAPI) {
    instance.userDataAPI = userDataAPI;
  }

  public static void injectNavigator(SplashScreenActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
