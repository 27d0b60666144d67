/*
 * Creates the ResteAChargeAPI service by getting a Retrofit from the injected provider and passing
 * it to NetModule.provideResteAChargeApi, then null-checking the result.
 */
package com.base.sante.injection.modules;

import com.base.sante.data.remote.resteacharge.ResteAChargeAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideResteAChargeApiFactory implements Factory<ResteAChargeAPI> {
  private final NetModule module;

  /**
   * A Provider rather than a Retrofit, so Retrofit is resolved only when get runs, not when the
   * factory is created.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideResteAChargeApiFactory(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ResteAChargeAPI get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ResteAChargeAPI provideInstance(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    // The provider is queried on every call, so each get yields a new service built on whichever
    // Retrofit the provider returns at that moment.
    return proxyProvideResteAChargeApi(module, retrofitProvider.get());
  }

  public static NetModule_ProvideResteAChargeApiFactory create(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideResteAChargeApiFactory(module, retrofitProvider);
  }

  public static ResteAChargeAPI proxyProvideResteAChargeApi(NetModule instance, Retrofit retrofit) {
    // A null service becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideResteAChargeApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
