/*
 * Builds the application-wide graph from AppModule and NetModule. It supplies the context,
 * resources, ref watcher, JSON converter, HTTP client, three remote APIs and the Realm-backed
 * repository through the AppComponent accessors that the activity component forwards to.
 * initialize wires the providers so that each dependency exists before anything that consumes it.
 * The Builder must receive both modules before build.
 */
package com.base.sante.injection.components;

import android.content.Context;
import android.content.res.Resources;

import com.base.sante.data.local.resteacharge.RealmResteAChargeRepo;
import com.base.sante.data.local.resteacharge.RealmResteAChargeRepo_Factory;
import com.base.sante.data.local.resteacharge.ResteAChargeRepo;
import com.base.sante.data.remote.resteacharge.ResteAChargeAPI;
import com.base.sante.injection.modules.AppModule;
import com.base.sante.injection.modules.AppModule_ProvideAppContextFactory;
import com.base.sante.injection.modules.AppModule_ProvideRealmFactory;
import com.base.sante.injection.modules.AppModule_ProvideRefWatcherFactory;
import com.base.sante.injection.modules.AppModule_ProvideResourcesFactory;
import com.base.sante.injection.modules.NetModule;
import com.base.sante.injection.modules.NetModule_ProvideGsonFactory;
import com.base.sante.injection.modules.NetModule_ProvideOkHttpClientFactory;
import com.base.sante.injection.modules.NetModule_ProvideResteAChargeApiFactory;
import com.base.sante.injection.modules.NetModule_ProvideRetrofitFactory;
import com.base.sante.injection.modules.NetModule_ProvideUserAuthenticationAPIFactory;
import com.base.sante.injection.modules.NetModule_ProvideUserDataAPIFactory;
import com.google.gson.Gson;
import com.pelrofen.common.data.remote.auth.UserAuthenticationAPI;
import com.pelrofen.common.data.remote.user.UserDataAPI;
import com.squareup.leakcanary.RefWatcher;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Application-wide component: most bindings are wrapped in DoubleCheck and so are singletons for
 * its lifetime; Realm and Retrofit are not.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept because realm() calls the module directly instead of going through a provider.
   */
  private AppModule appModule;

  private Provider<RealmResteAChargeRepo> realmResteAChargeRepoProvider;

  private Provider<ResteAChargeAPI> provideResteAChargeApiProvider;

  private Provider<UserAuthenticationAPI> provideUserAuthenticationAPIProvider;

  private Provider<UserDataAPI> provideUserDataAPIProvider;

  private Provider<Context> provideAppContextProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<RefWatcher> provideRefWatcherProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Held as the plain factory, not wrapped in DoubleCheck, so each of the three API providers gets
   * its own Retrofit when first asked. Once an API provider caches its result, no further Retrofit
   * is made for it.
   */
  private NetModule_ProvideRetrofitFactory provideRetrofitProvider;

  private AppModule_ProvideRealmFactory provideRealmProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the Realm factory is created before the repository provider that consumes it.
   * The Gson and OkHttp providers come before the Retrofit factory, which comes before the three
   * API providers.
   */
  private void initialize(final Builder builder) {
    this.provideAppContextProvider = DoubleCheck.provider(AppModule_ProvideAppContextFactory.create(builder.appModule));
    this.provideResourcesProvider = DoubleCheck.provider(AppModule_ProvideResourcesFactory.create(builder.appModule));
    this.provideRefWatcherProvider = DoubleCheck.provider(AppModule_ProvideRefWatcherFactory.create(builder.appModule));
    this.appModule = builder.appModule;
    this.provideRealmProvider = AppModule_ProvideRealmFactory.create(builder.appModule);
    // The repository is cached, so it keeps whatever the Realm factory returned on its first
    // get(). realm(), by contrast, asks the module again on each call.
    this.realmResteAChargeRepoProvider = DoubleCheck.provider(RealmResteAChargeRepo_Factory.create(provideRealmProvider));
    this.provideGsonProvider = DoubleCheck.provider(NetModule_ProvideGsonFactory.create(builder.netModule));
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetModule_ProvideOkHttpClientFactory.create(builder.netModule));
    this.provideRetrofitProvider = NetModule_ProvideRetrofitFactory.create(builder.netModule, provideGsonProvider, provideOkHttpClientProvider);
    this.provideResteAChargeApiProvider = DoubleCheck.provider(NetModule_ProvideResteAChargeApiFactory.create(builder.netModule, provideRetrofitProvider));
    this.provideUserAuthenticationAPIProvider = DoubleCheck.provider(NetModule_ProvideUserAuthenticationAPIFactory.create(builder.netModule, provideRetrofitProvider));
    this.provideUserDataAPIProvider = DoubleCheck.provider(NetModule_ProvideUserDataAPIFactory.create(builder.netModule, provideRetrofitProvider));
  }

  @Override
  public Context appContext() {
    return provideAppContextProvider.get();
  }

  @Override
  public Resources resources() {
    return provideResourcesProvider.get();
  }

  @Override
  public RefWatcher refWatcher() {
    return provideRefWatcherProvider.get();
  }

  @Override
  public Realm realm() {
    // No caching: every call runs the module's provide method again.
    return AppModule_ProvideRealmFactory.proxyProvideRealm(appModule);
  }

  @Override
  public ResteAChargeRepo resteAChargeRepo() {
    return realmResteAChargeRepoProvider.get();
  }

  @Override
  public ResteAChargeAPI resteAChargeAPI() {
    return provideResteAChargeApiProvider.get();
  }

  @Override
  public UserAuthenticationAPI userAuthenticationAPI() {
    return provideUserAuthenticationAPIProvider.get();
  }

  @Override
  public UserDataAPI userDataAPI() {
    return provideUserDataAPIProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private NetModule netModule;

    private Builder() {
    }

    /**
     * Both modules are mandatory. A missing one gives IllegalStateException naming its class, and
     * AppModule is checked first.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (netModule == null) {
        throw new IllegalStateException(NetModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }
  }
}
