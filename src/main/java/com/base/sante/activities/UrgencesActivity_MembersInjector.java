/*
 * Sets the three injectable fields of UrgencesActivity: leak watcher, fragment manager and
 * navigator. It takes them from providers held since construction. injectMembers asks each
 * provider once per call, in that order. It hands each value to a static setter that writes the
 * package-visible field directly. The setters can also be called on their own to set a single
 * field.
 */
package com.base.sante.activities;

import androidx.fragment.app.FragmentManager;

import com.pelrofen.common.ui.base.navigator.Navigator;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UrgencesActivity_MembersInjector implements MembersInjector<UrgencesActivity> {
  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<FragmentManager> defaultFragmentManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Only stores the providers; none is queried until injectMembers is called.
   */
  public UrgencesActivity_MembersInjector(Provider<RefWatcher> refWatcherProvider,
      Provider<FragmentManager> defaultFragmentManagerProvider,
      Provider<Navigator> navigatorProvider) {
    this.refWatcherProvider = refWatcherProvider;
    this.defaultFragmentManagerProvider = defaultFragmentManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<UrgencesActivity> create(Provider<RefWatcher> refWatcherProvider,
      Provider<FragmentManager> defaultFragmentManagerProvider,
      Provider<Navigator> navigatorProvider) {
    return new UrgencesActivity_MembersInjector(refWatcherProvider, defaultFragmentManagerProvider, navigatorProvider);
  }

  @Override
  @SuppressWarnings("fb-sc")
  public void injectMembers(UrgencesActivity instance) {
    injectRefWatcher(instance, refWatcherProvider.get());
    // This is the fragment manager whose back stack onBackPressed in the activity reads and pops.
    injectDefaultFragmentManager(instance, defaultFragmentManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @SuppressWarnings("fb-sc")
  public static void injectRefWatcher(UrgencesActivity instance, RefWatcher refWatcher) {
    instance.refWatcher = refWatcher;
  }

  @SuppressWarnings("fb-sc")
  public static void injectDefaultFragmentManager(UrgencesActivity instance,
      FragmentManager defaultFragmentManager) {
    instance.defaultFragmentManager = defaultFragmentManager;
  }

  @SuppressWarnings("fb-sc")
  public static void injectNavigator(UrgencesActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
