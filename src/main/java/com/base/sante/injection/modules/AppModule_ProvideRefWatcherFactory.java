/*
 * Hands out the RefWatcher from AppModule.provideRefWatcher, routing get through provideInstance
 * to the null-checked proxy.
 */
package com.base.sante.injection.modules;

import com.squareup.leakcanary.RefWatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRefWatcherFactory implements Factory<RefWatcher> {
  private final AppModule module;

  public AppModule_ProvideRefWatcherFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RefWatcher get() {
    // No instance is stored here, so every get reaches LeakCanary.install again; a single install
    // relies on the scoped holder of this factory reusing the first result.
    return provideInstance(module);
  }

  public static RefWatcher provideInstance(AppModule module) {
    return proxyProvideRefWatcher(module);
  }

  public static AppModule_ProvideRefWatcherFactory create(AppModule module) {
    return new AppModule_ProvideRefWatcherFactory(module);
  }

  public static RefWatcher proxyProvideRefWatcher(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRefWatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
