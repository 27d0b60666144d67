/*
 * Shows a web page inside a WebView. The address comes from the "url" argument, which may be a
 * string or a string resource id; when it is missing, an error dialog leads back to the previous
 * screen. A cancellable waiting dialog is opened before loading and handed, with the activity, to
 * CustomWebViewClient; the fragment dismisses it itself only when there is no URL. An optional
 * contact bar appears when an "identifiant" argument is present. Back presses first step through
 * the WebView history before falling back to BaseFragment.
 */
package com.pelrofen.common.fragments;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrofen.common.R;
import com.pelrofen.common.helpers.Utils;
import com.pelrofen.common.uihelpers.CustomWebViewClient;

public class WebViewFragment extends BaseFragment implements View.OnClickListener
{
    /**
     * Kept as a field so onBackPressed can query the page history. It is assigned in onCreateView,
     * so onBackPressed relies on the view having been created.
     */
    WebView webview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Read into the inherited type field before super.onCreateView, so the value is already
        // set while the base class builds its part.
        if (getArguments() != null && getArguments().containsKey("infos"))
        {
            type = getArguments().getInt("infos");
        }

        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.webview, container, false);

        ProgressDialog pd = Utils.showCancellableWaiting(activity);
        webview = (WebView) v.findViewById(R.id.webview1);
        WebSettings settings = webview.getSettings();
        // Overview mode and the wide viewport lay the page out at its declared width, then zoom it
        // out to fit the screen; built-in zoom lets the user pinch back in.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setAllowFileAccess(true);
        // A transparent background lets the layout behind the WebView show through until the page
        // paints.
        webview.setBackgroundColor(Color.TRANSPARENT);
        webview.setWebViewClient(new CustomWebViewClient(activity, pd));

        String url = null;
        if (getArguments() != null && getArguments().containsKey("url"))
        {
            if (getArguments().get("url") != null)
            {
                // A non-String value is read with getInt as a string resource id and resolved
                // through getString, so callers can pass either a literal address or an R.string
                // id.
                if (getArguments().get("url") instanceof String)
                {
                    url = getArguments().getString("url");
                }
                else
                {
                    url = getString(getArguments().getInt("url"));
                }
            }
        }

        if (url != null)
        {
            webview.loadUrl(url);
        }
        else
        {
            // Nothing will load on this path, so the waiting dialog is closed here; the error
            // dialog's button calls the activity's back handling to leave the screen.
            pd.dismiss();
            Utils.showError(getContext(), 0, R.string.base_error,
                    (dialog, which) -> activity.onBackPressed());
        }

        // These ids are resolved by name at runtime, so a layout without them yields null views;
        // the contact block below runs only when bt_contact exists and "identifiant" was passed.
        LinearLayout ll_contact = (LinearLayout)v.findViewById(Utils.getRessourceId(activity, "id", "webview_contact"));
        LinearLayout ll_contact_tel = (LinearLayout)v.findViewById(Utils.getRessourceId(activity, "id", "webview_contact_tel"));
        TextView tv_contact = (TextView) v.findViewById(Utils.getRessourceId(activity, "id", "bt_contact"));
        if (tv_contact != null && getArguments() != null && getArguments().containsKey("identifiant"))
        {
            ll_contact.setVisibility(View.VISIBLE);
            ll_contact.setOnClickListener(this);
            // Value 1 hides the text label and shows the phone row instead; 0 and every other
            // value keep the label with the advisor contact text.
            if (getArguments().getInt("identifiant") == 0)
            {
                tv_contact.setText(Utils.getRessourceId(activity, "string", "contact_conseiller"));
            }
            else if (getArguments().getInt("identifiant") == 1)
            {
                tv_contact.setText(Utils.getRessourceId(activity, "string", "contact_vacances"));
                tv_contact.setVisibility(View.GONE);
                ll_contact_tel.setVisibility(View.VISIBLE);
            }
            else
            {
                tv_contact.setText(Utils.getRessourceId(activity, "string", "contact_conseiller"));
            }
        }

        return v;
    }

    @Override
    public boolean onBackPressed()
    {
        // While the WebView has history, back navigates inside the page and returns true to mark
        // the press as handled; only at the first page does the base behaviour run.
        if(webview.canGoBack())
        {
            webview.goBack();
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onClick(View v)
    {
    }
}
