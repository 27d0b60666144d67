/*
 * Acts as a WebView's client. It lets the view load http and https pages itself, builds an
 * ACTION_VIEW intent for every other scheme and hands it to Utils.launchIntent, and dismisses the
 * progress dialog when the main page finishes or fails. The caller passes the dialog in, and it is
 * never shown here.
 */
package com.pelrofen.common.uihelpers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelrofen.common.helpers.Utils;

/**
 * Client des pages web de l'application : ferme l'attente quand la page est chargée (ou en
 * erreur), garde les liens http(s) dans la vue et confie les autres (tel:, mailto:, ...) au
 * système.
 */
public class CustomWebViewClient extends WebViewClient {

    private final Activity activity;
    private final ProgressDialog progressDialog;

    public CustomWebViewClient(Activity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        // equalsIgnoreCase on a null scheme is false, so a URL without a scheme is handed to the
        // system too, while "HTTPS" stays in the view.
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        Utils.launchIntent(activity, new Intent(Intent.ACTION_VIEW, uri));
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        dismiss();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Errors in subframes, such as a failing image, leave the dialog up until the page
        // finishes.
        if (request.isForMainFrame()) {
            dismiss();
        }
    }

    private void dismiss() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
