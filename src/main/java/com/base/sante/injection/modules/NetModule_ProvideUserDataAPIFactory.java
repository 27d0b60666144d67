/*
 * Produces the UserDataAPI service by resolving Retrofit from the provider and handing it to
 * NetModule.provideUserDataAPI, whose result is null-checked before it is returned.
 */
package com.base.sante.injection.modules;

import com.pelrofen.common.data.remote.user.UserDataAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideUserDataAPIFactory implements Factory<UserDataAPI> {
  private final NetModule module;

  /**
   * A Provider, so the Retrofit dependency is resolved lazily on each get rather than once at
   * construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideUserDataAPIFactory(NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserDataAPI get() {
    return provideInstance(module, retrofitProvider);
  }

  public static UserDataAPI provideInstance(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    // Each call resolves Retrofit and builds a new service; keeping a single instance is left to
    // whoever scopes this factory.
    return proxyProvideUserDataAPI(module, retrofitProvider.get());
  }

  public static NetModule_ProvideUserDataAPIFactory create(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideUserDataAPIFactory(module, retrofitProvider);
  }

  public static UserDataAPI proxyProvideUserDataAPI(NetModule instance, Retrofit retrofit) {
    // A null from the module is rejected here with a NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.provideUserDataAPI(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
