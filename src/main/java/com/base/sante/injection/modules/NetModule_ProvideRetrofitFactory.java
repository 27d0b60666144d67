/*
 * Builds the Retrofit instance through NetModule.provideRetrofit, feeding it the Gson and
 * OkHttpClient drawn from the two providers. The providers are stored rather than their values, so
 * each get pulls the inputs at that moment. Whether those inputs repeat between calls depends on
 * how the providers are scoped.
 */
package com.base.sante.injection.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetModule_ProvideRetrofitFactory(
      NetModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, gsonProvider, clientProvider);
  }

  public static Retrofit provideInstance(
      NetModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    // Java evaluates arguments left to right, so the Gson provider is queried before the client
    // provider.
    return proxyProvideRetrofit(module, gsonProvider.get(), clientProvider.get());
  }

  public static NetModule_ProvideRetrofitFactory create(
      NetModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    return new NetModule_ProvideRetrofitFactory(module, gsonProvider, clientProvider);
  }

  public static Retrofit proxyProvideRetrofit(NetModule instance, Gson gson, OkHttpClient client) {
    // A null Retrofit fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideRetrofit(gson, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
