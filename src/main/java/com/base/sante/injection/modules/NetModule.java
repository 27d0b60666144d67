/*
 * Builds the app's networking stack from the Context passed in: a Gson with RealmList converters,
 * an OkHttpClient that rebuilds headers and caches responses, and Retrofit over both, from which
 * the three API interfaces are created. Gson, the client and the APIs are PerApplication-scoped,
 * but Retrofit is unscoped, so each API binding gets its own Retrofit that still wraps the shared
 * client and Gson.
 */
package com.base.sante.injection.modules;

import android.content.Context;
import android.util.Log;

import com.base.sante.data.model.resteacharge.BeneficiaireSimulRac;
import com.base.sante.data.model.resteacharge.RealmDomaineMapEntry;
import com.base.sante.data.model.resteacharge.RealmFamilleMapEntry;
import com.base.sante.data.model.resteacharge.RealmPrestationMapEntry;
import com.base.sante.data.model.resteacharge.RealmSpecificiteMapEntry;
import com.base.sante.data.model.resteacharge.ResteAChargeResultBean;
import com.base.sante.data.model.resteacharge.ResteAChargeSelectionCalculerBean;
import com.base.sante.data.remote.resteacharge.ResteAChargeAPI;
import com.base.sante.helpers.Utils;
import com.base.sante.injection.scopes.PerApplication;
import com.base.sante.util.BeneficiaireSimulRacRealmListConverter;
import com.base.sante.util.RealmDomaineMapEntryRealmListConverter;
import com.base.sante.util.RealmFamilleMapEntryRealmListConverter;
import com.base.sante.util.RealmPrestationMapEntryRealmListConverter;
import com.base.sante.util.RealmSpecificiteMapEntryRealmListConverter;
import com.base.sante.util.ResteAChargeResultBeanRealmListConverter;
import com.base.sante.util.ResteAChargeSelectionCalculerBeanRealmListConverter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.pelrofen.common.data.model.RealmString;
import com.pelrofen.common.data.remote.auth.UserAuthenticationAPI;
import com.pelrofen.common.data.remote.user.UserDataAPI;
import com.pelrofen.common.util.RealmStringRealmListConverter;

import dagger.Module;
import dagger.Provides;

import io.realm.RealmList;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetModule {

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the most the disk cache may hold before OkHttp evicts
     * entries.
     */
    private static final int CACHE_SIZE_BYTES = 10 * 1024 * 1024; // 10 MB
    /**
     * Gson uses this pattern for java.util.Date fields, both when parsing responses and when
     * writing request bodies.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * In seconds, and applied only as the read timeout, so connect and write timeouts keep
     * OkHttp's defaults.
     */
    private static final int TIMEOUT = 30;

    /**
     * Captured by the app-scoped client's interceptor and cache, so whatever Context is passed
     * here stays reachable for as long as that client lives.
     */
    private final Context context;

    public NetModule(Context context){
        this.context = context;
    }

    @Provides @PerApplication
    Gson provideGson() {
        // Each anonymous TypeToken keeps the full generic type that erasure would reduce to a bare
        // RealmList; registerTypeAdapter then matches only that exact parameterized type, so a
        // RealmList of any element type not listed falls back to Gson's default handling.
        return new GsonBuilder()
                .setDateFormat(DATE_FORMAT)
                .registerTypeAdapter(new TypeToken<RealmList<RealmString>>() {}.getType(),
                        new RealmStringRealmListConverter())
                .registerTypeAdapter(new TypeToken<RealmList<RealmDomaineMapEntry>>() {}.getType(),
                        new RealmDomaineMapEntryRealmListConverter())
                .registerTypeAdapter(new TypeToken<RealmList<RealmFamilleMapEntry>>() {}.getType(),
                        new RealmFamilleMapEntryRealmListConverter())
                .registerTypeAdapter(new TypeToken<RealmList<RealmPrestationMapEntry>>() {}.getType(),
                        new RealmPrestationMapEntryRealmListConverter())
                .registerTypeAdapter(new TypeToken<RealmList<RealmSpecificiteMapEntry>>() {}.getType(),
                        new RealmSpecificiteMapEntryRealmListConverter())
                .registerTypeAdapter(new TypeToken<RealmList<ResteAChargeResultBean>>() {}.getType(),
                        new ResteAChargeResultBeanRealmListConverter())
                .registerTypeAdapter(new TypeToken<RealmList<ResteAChargeSelectionCalculerBean>>() {}.getType(),
                        new ResteAChargeSelectionCalculerBeanRealmListConverter())
                .registerTypeAdapter(new TypeToken<RealmList<BeneficiaireSimulRac>>() {}.getType(),
                        new BeneficiaireSimulRacRealmListConverter())
                .create();
    }

    /**
     * Scoped to the application, so every injection shares one client and one Cache object on
     * the cache directory.
     */
    @Provides @PerApplication
    OkHttpClient provideOkHttpClient() {
      return new OkHttpClient.Builder()
                .addInterceptor( chain -> {
                    Request original = chain.request();

                    // headers() replaces the whole header set, so any header already on the
                    // request, such as one set by a Retrofit annotation, is dropped rather than
                    // merged.
                    Request.Builder requestBuilder = original.newBuilder()
                            .headers(Utils.getHeadersBuilder(context).build());

                    Request request = requestBuilder.build();
                    return chain.proceed(request);
                })
                .cache(new Cache(context.getCacheDir(), CACHE_SIZE_BYTES))
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .build();
    }

    // Logs an OkHttp message
    private static void logHttpMessage(String message) {
        Log.i("OkHttp",  message);
    }

    /**
     * Unscoped: each injection builds a new Retrofit, but all of them share the scoped Gson and
     * OkHttpClient passed in, and the base URL is read from Utils at build time.
     */
    @Provides
    Retrofit provideRetrofit(Gson gson, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(Utils.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io()))
                .callFactory(client)
                .build();
    }

    @Provides @PerApplication
    ResteAChargeAPI provideResteAChargeApi(Retrofit retrofit) {
        return retrofit.create(ResteAChargeAPI.class);
    }

    @Provides @PerApplication
    UserAuthenticationAPI provideUserAuthenticationAPI(Retrofit retrofit){
        return retrofit.create(UserAuthenticationAPI.class);
    }

    @Provides @PerApplication
    UserDataAPI provideUserDataAPI(Retrofit retrofit){
        return retrofit.create(UserDataAPI.class);
    }
}
