/*
 * Supplies the OkHttpClient by calling NetModule.provideOkHttpClient on every get and caching
 * nothing; the Retrofit binding takes this type as its second input.
 */
package com.base.sante.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  public NetModule_ProvideOkHttpClientFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module);
  }

  public static OkHttpClient provideInstance(NetModule module) {
    return proxyProvideOkHttpClient(module);
  }

  public static NetModule_ProvideOkHttpClientFactory create(NetModule module) {
    return new NetModule_ProvideOkHttpClientFactory(module);
  }

  /**
   * Throws a NullPointerException with the message below if the module returns null.
   */
  public static OkHttpClient proxyProvideOkHttpClient(NetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
