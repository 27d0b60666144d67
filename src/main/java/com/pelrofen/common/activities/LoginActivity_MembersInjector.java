/*
 * Fills the two injected fields of LoginActivity from providers. injectMembers takes one instance
 * from each provider per call and assigns navigator and userAuthenticationAPI directly. The static
 * inject methods set a single field; this works because both fields are visible within this
 * package.
 */
package com.pelrofen.common.activities;

import com.pelrofen.common.data.remote.auth.UserAuthenticationAPI;
import com.pelrofen.common.ui.base.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAuthenticationAPI> userAuthenticationAPIProvider;

  public LoginActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<UserAuthenticationAPI> userAuthenticationAPIProvider) {
    this.navigatorProvider = navigatorProvider;
    this.userAuthenticationAPIProvider = userAuthenticationAPIProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<Navigator> navigatorProvider,
      Provider<UserAuthenticationAPI> userAuthenticationAPIProvider) {
    return new LoginActivity_MembersInjector(navigatorProvider, userAuthenticationAPIProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
    // The API assigned here is replaced by connexion and connexionIntra before either of them
    // calls it.
    injectUserAuthenticationAPI(instance, userAuthenticationAPIProvider.get());
  }

  public static void injectNavigator(LoginActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectUserAuthenticationAPI(LoginActivity instance,
      UserAuthenticationAPI userAuthenticationAPI) {
    instance.userAuthenticationAPI = userAuthenticationAPI;
  }
}
