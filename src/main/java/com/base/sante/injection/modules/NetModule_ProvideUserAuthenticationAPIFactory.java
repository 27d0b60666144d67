/*
 * Builds the UserAuthenticationAPI service: get asks the Retrofit provider for an instance, and
 * the proxy passes it to NetModule.provideUserAuthenticationAPI and rejects a null result.
 */
package com.base.sante.injection.modules;

import com.pelrofen.common.data.remote.auth.UserAuthenticationAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideUserAuthenticationAPIFactory
    implements Factory<UserAuthenticationAPI> {
  private final NetModule module;
  /**
   * Held as a Provider so that building Retrofit is deferred until a service is actually requested
   * through get.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideUserAuthenticationAPIFactory(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserAuthenticationAPI get() {
    return provideInstance(module, retrofitProvider);
  }

  public static UserAuthenticationAPI provideInstance(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    // Nothing is cached here: every call fetches a Retrofit again and creates a fresh service from
    // it.
    return proxyProvideUserAuthenticationAPI(module, retrofitProvider.get());
  }

  public static NetModule_ProvideUserAuthenticationAPIFactory create(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideUserAuthenticationAPIFactory(module, retrofitProvider);
  }

  public static UserAuthenticationAPI proxyProvideUserAuthenticationAPI(
      NetModule instance, Retrofit retrofit) {
    // checkNotNull turns a null service into a NullPointerException carrying this message instead
    // of injecting null.
    return Preconditions.checkNotNull(
        instance.provideUserAuthenticationAPI(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
