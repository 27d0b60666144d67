/*
 * Fills ContactPartenaireActivity's RefWatcher and Navigator fields. create wraps the two
 * providers. injectMembers fetches a value from each provider and stores it through the static
 * setters, which write the package-visible fields directly.
 */
package com.base.sante.activities;

import com.pelrofen.common.ui.base.navigator.Navigator;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactPartenaireActivity_MembersInjector implements MembersInjector<ContactPartenaireActivity> {
  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Navigator> navigatorProvider;

  public ContactPartenaireActivity_MembersInjector(
      Provider<RefWatcher> refWatcherProvider, Provider<Navigator> navigatorProvider) {
    this.refWatcherProvider = refWatcherProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ContactPartenaireActivity> create(
      Provider<RefWatcher> refWatcherProvider, Provider<Navigator> navigatorProvider) {
    return new ContactPartenaireActivity_MembersInjector(refWatcherProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(ContactPartenaireActivity instance) {
    // A new get() on each call means a repeated injection replaces both fields.
    injectRefWatcher(instance, refWatcherProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * No null check; the provider's value is stored unchanged.
   */
  public static void injectRefWatcher(ContactPartenaireActivity instance, RefWatcher refWatcher) {
    instance.refWatcher = refWatcher;
  }

  public static void injectNavigator(ContactPartenaireActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
