/*
 * Returns the application's Resources via AppModule.provideResources, passing from get through
 * provideInstance to a null-checked proxy.
 */
package com.base.sante.injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  public AppModule_ProvideResourcesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideInstance(module);
  }

  public static Resources provideInstance(AppModule module) {
    return proxyProvideResources(module);
  }

  public static AppModule_ProvideResourcesFactory create(AppModule module) {
    return new AppModule_ProvideResourcesFactory(module);
  }

  public static Resources proxyProvideResources(AppModule instance) {
    // If getResources returns null, checkNotNull throws a NullPointerException with this message
    // rather than injecting null.
    return Preconditions.checkNotNull(
        instance.provideResources(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
