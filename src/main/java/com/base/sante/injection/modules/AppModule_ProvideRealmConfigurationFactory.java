/*
 * Supplies the Realm configuration by calling AppModule.provideRealmConfiguration through get,
 * provideInstance and the proxy.
 */
package com.base.sante.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

public final class AppModule_ProvideRealmConfigurationFactory
    implements Factory<RealmConfiguration> {
  private final AppModule module;

  public AppModule_ProvideRealmConfigurationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RealmConfiguration get() {
    // Matches the unscoped binding: every get reaches RealmEncryptionHelper again, and nothing is
    // kept between calls.
    return provideInstance(module);
  }

  public static RealmConfiguration provideInstance(AppModule module) {
    return proxyProvideRealmConfiguration(module);
  }

  public static AppModule_ProvideRealmConfigurationFactory create(AppModule module) {
    return new AppModule_ProvideRealmConfigurationFactory(module);
  }

  public static RealmConfiguration proxyProvideRealmConfiguration(AppModule instance) {
    // A null from the helper becomes a NullPointerException carrying this message instead of an
    // injected null.
    return Preconditions.checkNotNull(
        instance.provideRealmConfiguration(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
