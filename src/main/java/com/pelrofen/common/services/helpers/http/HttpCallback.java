/*
 * Turns a raw HTTP response body into a call to onSuccess or onFailure; HttpUtils posts handle to
 * the main thread with the body string. T is read by reflection from the subclass's type argument.
 * String gets the body untouched, and any other type is parsed from a JSON envelope.
 */
package com.pelrofen.common.services.helpers.http;

import android.content.Context;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelrofen.common.R;

import java.lang.reflect.ParameterizedType;

import timber.log.Timber;

/**
 * Callback class to use with {@link HttpUtils}
 * @see HttpUtils
 * @param <T> response type
 */
@Deprecated
public abstract class HttpCallback<T> {
    public abstract void onSuccess(T t);
    public abstract void onFailure(String code, String message);

    @SuppressWarnings("unchecked")
    void handle(final Context context, final String response) {
        // Needs a subclass that binds T directly to a plain class, for example new
        // HttpCallback<Foo>(){}. This lookup sits outside the try, so its failures are not turned
        // into onFailure.
        final Class<T> responseType = (Class<T>) ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        if(String.class.equals(responseType)) {
            onSuccess((T) response);
        } else {
            ObjectMapper mapper = new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
            try {
                final ResponseBean responseBean = mapper.readValue(response, ResponseBean.class);
                EnteteResponse enteteResponse = responseBean.getEntete();
                // A non-null statusCode selects data and skips the entete check. Without it,
                // entete code "0" means success and corps holds the payload. A missing entete or
                // code throws and is reported as code "4".
                if(responseBean.getStatusCode() != null) {
                    Object data = responseBean.getData();
                    onSuccess(data != null ? mapper.convertValue(data, responseType) : (T) responseBean);
                } else {
                    if(enteteResponse.getCode().equals("0")) {
                        Object bean = responseBean.getCorps();
                        onSuccess(bean != null ? mapper.convertValue(bean, responseType) : (T) responseBean);
                    } else {
                        onFailure(enteteResponse.getCode(), enteteResponse.getMessage());
                    }
                }
            } catch (Exception e) {
                // onSuccess runs inside this try, so an exception thrown by it also lands here and
                // is followed by onFailure.
                Timber.e(e);
                onFailure("4", context.getString(R.string.net_error));
            }
        }
    }
}
