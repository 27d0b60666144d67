/*
 * Returns the result of ActivityModule.provideNavigator through get, provideInstance and the
 * null-checked proxy.
 */
package com.base.sante.injection.modules;

import com.pelrofen.common.ui.base.navigator.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final ActivityModule module;

  public ActivityModule_ProvideNavigatorFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    // This class keeps no instance, so each call builds a new ActivityNavigator; one shared
    // navigator per activity has to come from whoever holds or scopes this factory.
    return provideInstance(module);
  }

  public static Navigator provideInstance(ActivityModule module) {
    return proxyProvideNavigator(module);
  }

  public static ActivityModule_ProvideNavigatorFactory create(ActivityModule module) {
    return new ActivityModule_ProvideNavigatorFactory(module);
  }

  public static Navigator proxyProvideNavigator(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
