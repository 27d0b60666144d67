/*
 * Supplies the Realm by calling AppModule.provideRealm on every get; this factory stores no
 * instance, so any sharing comes from the module or from a scoped provider wrapping it.
 */
package com.base.sante.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

public final class AppModule_ProvideRealmFactory implements Factory<Realm> {
  private final AppModule module;

  public AppModule_ProvideRealmFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Realm get() {
    return provideInstance(module);
  }

  public static Realm provideInstance(AppModule module) {
    return proxyProvideRealm(module);
  }

  public static AppModule_ProvideRealmFactory create(AppModule module) {
    return new AppModule_ProvideRealmFactory(module);
  }

  public static Realm proxyProvideRealm(AppModule instance) {
    // A null Realm throws here instead of being injected.
    return Preconditions.checkNotNull(
        instance.provideRealm(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
