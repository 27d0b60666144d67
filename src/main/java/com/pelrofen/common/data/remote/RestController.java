/*
 * Builds Retrofit instances for the REST interfaces, each with a Gson converter and an OkHttp
 * client. Gson uses a fixed date pattern and an adapter for RealmList of RealmString. The client
 * has an encrypted 10 MiB disk cache, injected headers, an optional Cache-Control override and
 * fixed timeouts. Each getRetrofit call builds a new Gson, cache handle and client, and
 * deleteCache reopens the same cache path to wipe it.
 */
package com.pelrofen.common.data.remote;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.pelrofen.common.data.model.RealmString;
import com.pelrofen.common.services.helpers.Utils;
import com.pelrofen.common.util.RealmStringRealmListConverter;
import com.pelrofen.common.util.encryption.EncryptedFileSystem;

import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Contrôleur de classes Retrofit
 *
 */
public class RestController {

    /**
     * Définition des timeouts
     */
    private static final int CONNECT_TIMEOUT  = 10;
    /**
     * The connect limit is 10 seconds, and the 30-second read and write limits apply to each
     * socket operation rather than to the whole exchange.
     */
    private static final int READ_TIMEOUT     = 30;
    private static final int WRITE_TIMEOUT    = 30;

    /**
     * Formatteur de date
     */
    private final static String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private final static DateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.FRANCE);

    /**
     * Définition de l'âge maximum du cache
     */
    private static final int MAX_AGE = 0;

    /**
     * Taille du cache
     */
    private static final long CACHE_SIZE_BYTES = 10 * 1024 * 1024;

    /**
     * Méthode permettant de supprimer le cache OkHttp
     * @param context le context
     */
    public static void deleteCache(Context context) {
        // This must be the same directory and file as in getRetrofit, or it wipes a different
        // location.
        File file = new File(context.getCacheDir() + "/okhttp.encrypted", "http-cache");
        try {
            Cache cache = EncryptedFileSystem.getCache(file, CACHE_SIZE_BYTES);
            // delete() removes every stored entry and its files, then close() releases the handle.
            cache.delete();
            cache.close();
        } catch (Exception e) {
            // Failures are only printed, so callers get no signal and entries may remain.
            e.printStackTrace();
        }
    }

    /**
     * Méthode permettant de récupérer le constructeur par défaut Retrofit :
     * - CONNECT_TIMEOUT, READ_TIMEOUT, WRITE_TIMEOUT
     * - Cache
     * @return constructeur Retrofit
     */
    public static Retrofit getRetrofit(Context context) {
        // A maxAge of 0 leaves the server's Cache-Control headers untouched.
        return getRetrofit(context, MAX_AGE);
    }

    /**
     * Méthode permettant de récupérer le constructeur par défaut Retrofit :
     * - CONNECT_TIMEOUT, READ_TIMEOUT, WRITE_TIMEOUT
     * - Cache
     * Si maxAge != 0, l'en-tête Cache-Control des réponses est défini avec cet âge.
     * @return constructeur Retrofit
     */
    public static Retrofit getRetrofit(Context context, final int maxAge) {

        // On ajoute le support des RealmString en Gson
        Gson gson = new GsonBuilder()
                .setDateFormat(DATE_FORMAT)
                .registerTypeAdapter(new TypeToken<RealmList<RealmString>>() {}.getType(), new RealmStringRealmListConverter())
                .create();

        // Cache chiffré à l'endroit défini
        File file = new File(context.getCacheDir() + "/okhttp.encrypted", "http-cache");
        // If the encrypted cache cannot be opened, cache stays null and the client is built with
        // no disk cache.
        Cache cache = null;
        try {
            cache = EncryptedFileSystem.getCache(file, CACHE_SIZE_BYTES);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // OkHttp
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request original = chain.request();
                    // headers() replaces every header the request already carried, so only those
                    // from Utils.getHeadersBuilder reach the cache and the network.
                    Request request = original.newBuilder().headers(Utils.getHeadersBuilder(context).build()).build();
                    Response response = chain.proceed(request);
                    return response.newBuilder().build();
                })
                .cache(cache)
                .addNetworkInterceptor(chain -> {
                    // Network interceptors run only when a request reaches the server, and the
                    // cache stores their rewritten response. With maxAge 300 the header becomes
                    // max-age=300, so identical GETs can be served from cache for five minutes.
                    if (maxAge != 0) {
                        return chain.proceed(chain.request())
                                .newBuilder()
                                .header("Cache-Control", "max-age=" + maxAge)
                                .build();
                    } else {
                        return chain.proceed(chain.request())
                                .newBuilder()
                                .build();
                    }
                })
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .build();

        // Endpoint paths have no leading slash, so they resolve under the base URL, which Retrofit
        // requires to end with '/'. RxJava return types subscribe on the io scheduler.
        return new Retrofit.Builder()
                .baseUrl(Utils.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .callFactory(client)
                .build();
    }

    private static void logMessage(String message) {
        Log.i("OkHttp", message);
    }

}
