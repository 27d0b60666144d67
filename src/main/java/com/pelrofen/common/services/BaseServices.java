/*
 * Base for the REST service wrappers. Each public _baseCall sorts its payload into a question or a
 * plain body; the private overload then builds the request with Utils.buildRequest and sends it
 * asynchronously to the assertion's audience URL, delivering the result to the callback.
 */
package com.pelrofen.common.services;

import android.content.Context;

import com.pelrofen.common.services.helpers.Utils;
import com.pelrofen.common.services.helpers.http.Assertion;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.helpers.http.Question;

import java.util.Map;

@SuppressWarnings({"unused", "WeakerAccess"})
public class BaseServices {
    @SuppressWarnings({"DeprecatedIsStillUsed", "WeakerAccess"})
    public static final String V3_BASE_URL = "mobile/particulier/v3/adherents/";

    protected final Context context;

    public BaseServices(Context context) {
        this.context = context;
    }

    // A Question goes into the question slot; anything else, including null or a String token,
    // goes into the body slot.
    public final void _baseCall(Object objectToSend, String httpCallPath, Assertion assertion, HttpCallback<?> httpCallback) {
        if (objectToSend instanceof Question)
            _baseCall(objectToSend, null, httpCallPath, assertion, null, httpCallback);
        else _baseCall(null, objectToSend, httpCallPath, assertion, null, httpCallback);
    }

    // Same sorting, with extra headers passed through to the request.
    public final void _baseCall(Object objectToSend, String httpCallPath, Assertion assertion, Map<String, String> headers, HttpCallback<?> httpCallback) {
        if (objectToSend instanceof Question)
            _baseCall(objectToSend, null, httpCallPath, assertion, headers, httpCallback);
        else _baseCall(null, objectToSend, httpCallPath, assertion, headers, httpCallback);
    }

    private void _baseCall(Object question, Object objectToSend, String httpCallPath, Assertion assertion, Map<String, String> headers, HttpCallback<?> httpCallback) {
        // httpCallPath must be non-null; the request is built before the branch even when it is
        // then not sent.
        Object request = Utils.buildRequest(context, question, objectToSend, assertion, httpCallPath);
        // For a path containing /v3/, e.g. V3_BASE_URL plus a suffix, no body is sent; the URL is
        // always the assertion's audience, so the path itself is never appended to it here.
        if (httpCallPath.indexOf("/v3/") != -1) {
            // We already give the body => do not create the question+assertion content
            Utils.makeAsyncRequest(context, assertion.getAudience(), null, headers, httpCallback);
        }
        else Utils.makeAsyncRequest(context, assertion.getAudience(), request, headers, httpCallback);
    }
}
