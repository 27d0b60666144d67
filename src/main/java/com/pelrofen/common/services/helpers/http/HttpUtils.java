package com.pelrofen.common.services.helpers.http;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.pelrofen.common.R;
import com.pelrofen.common.helpers.Utils;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Utility class to perform HTTP async requests using {@code OkHttpClient} client
 */
@Deprecated
public class HttpUtils {

    /**
     * Default request timeout
     */
    private static final int DEFAULT_TIMEOUT = 30000;

    /**
     * Current timeout
     */
    private static int timeout = DEFAULT_TIMEOUT;


    /**
     * Restore the default {@code timeout} value
     */
    public static void restoreDefaultTimeout() {
        // Affects only requests built after this call, because each request reads the field when
        // its client is created.
        timeout = DEFAULT_TIMEOUT;
    }

    /**
     * Set the {@code timeout} value to {@code timeout}
     * @param timeout delay before timeout occurs
     */
    public static void setTimeout(final int timeout) {
        // Value is in milliseconds and applies only to the read timeout of later requests. It is
        // static, so it is shared by every caller.
        HttpUtils.timeout = timeout;
    }

    //region JSON media type
    /**
     * JSON Media type
     * <code>MediaType</code> class from Okhttp3 library
     * @see MediaType
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    //endregion

    /**
     * Perform an JSON-compliant request asynchronously
     * @param context Calling context (Activity or Application)
     * @param url Endpoint URL
     * @param bodyObject Payload to send to the server
     * @param headers Optional header
     * @param callback Callback class to implement to handle http response
     */
    public static void makeAsyncRequest(final Context context, final String url, final Object bodyObject, final Map<String, String> headers, final HttpCallback<?> callback) {
        // Empty beans serialize as {} instead of throwing.
        final ObjectMapper mapper = new ObjectMapper().disable(SerializationFeature.FAIL_ON_EMPTY_BEANS);
        // A new client is built for each call so that it picks up the current timeout value.
        final OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .build();
        // Base headers come first, then the extra headers are appended, so the same key can be
        // sent twice.
        final Request.Builder builder = new Request.Builder().headers(Utils.getHeadersBuilder(context).build()).url(url);
        Request request;

        // With no body the request is a GET, and the extra headers are still added.
        if(bodyObject == null) {
            if(headers != null) {
                for(String key : headers.keySet()) {
                    builder.addHeader(key, headers.get(key));
                }
            }
            request = builder.build();
        } else {
            try {
                String bodyStr = mapper.writeValueAsString(bodyObject);
                RequestBody body = RequestBody.create(JSON, bodyStr);
                if(headers != null) {
                    for(String key : headers.keySet()) {
                        builder.addHeader(key, headers.get(key));
                    }
                    request = builder.post(body).build();
                } else {
                    request = builder.post(body).build();
                }
            } catch (JsonProcessingException e) {
                Timber.e(e,"problem encountered when processing (parsing, generating) JSON content");
                // Reported synchronously on the calling thread, unlike the network failures below,
                // and nothing is sent.
                callback.onFailure("4", context.getString(R.string.net_error));
                return;
            }
        }
        client.newCall(request)
            .enqueue(new Callback() {
                // Results are posted to the main looper, so callbacks may touch the UI.
                Handler mainHandler = new Handler(context.getMainLooper());

                @Override
                public void onFailure(Call call, IOException e) {
                    call.cancel();
                    Timber.e(e,"the request could not be executed due to cancellation, a connectivity problem or timeout");
                    mainHandler.post(() -> {
                        // Connectivity and timeout errors share code "4" and the message used for
                        // parse errors.
                        callback.onFailure("4",context.getString(R.string.net_error));
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Read on the OkHttp thread because the body can only be read once and not
                    // from the main thread. HTTP error statuses still go to handle.
                    final String resBody = response.body().string();
                    mainHandler.post(() -> callback.handle(context, resBody));
                }
            });
    }

    /**
     * Write okhttp3 logs
     * @param msg message to log
     */
    private static void logOkHttp(String msg) {
    	Log.i("OkHttp", msg);
    }
}
