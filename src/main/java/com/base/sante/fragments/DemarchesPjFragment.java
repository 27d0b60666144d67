/*
 * Screen for sending supporting documents: it shows the subject's HTML summary in a non-selectable
 * WebView and blocks sending until at least one attachment is present, otherwise leaving the send
 * flow to its base class.
 */
package com.base.sante.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.base.sante.R;
import com.pelrofen.common.helpers.Utils;

public class DemarchesPjFragment extends BaseDemarchesPjFragment {
    WebView webview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Form text passed in by DemarchesWithFormFragment under key_commentaire; it stays null
        // when the fragment has no arguments.
        this.formCommentaire = getArguments() != null ? getArguments().getString("key_commentaire") : null;

        webview = rootView.findViewById(R.id.collecte_justif_resume_webview);
        // A colour value of 0 is fully transparent, letting the layout background show through the
        // HTML.
        webview.setBackgroundColor(0);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setLoadsImagesAutomatically(true);
        webview.loadData(sujetObjetBean.getResume(), "text/html; charset=utf-8", "UTF-8");

        // Consuming long clicks, with long-click and haptics off, prevents the text-selection and
        // context menu on the summary.
        webview.setOnLongClickListener(v -> true);
        webview.setLongClickable(false);
        webview.setHapticFeedbackEnabled(false);
        return rootView;
    }

    @Override
    protected void sendMessage() {
        // Sending requires at least one attachment; otherwise an information dialog titled with
        // getTitle() is shown and nothing is sent.
        if(currentMessage.getPiecesJointesList().isEmpty()){
            Utils.showInfos(activity, getTitle(), activity.getString(R.string.message_pj_obligatoire));
        } else {
            super.sendMessage();
        }
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_demarches_upload;
    }

    @Override
    public int getSendedMsgId() {
        return R.string.justificatifs_sent;
    }

    @Override
    public String getTitle() {
        return "Justificatifs";
    }
}
