/*
 * Shows either the RGPD policy page or the legal notice in the inherited web view, choosing by the
 * "title" extra of the launching intent. A title equal to the RGPD title string selects the RGPD
 * URL and action bar title; any other title, or none, selects the legal-notice URL.
 */
package com.pelrofen.common.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.pelrofen.common.R;

/**
 * Permet d'afficher les mentions légales ou la politique RGPD
 */
public class LegalActivity extends WebViewActivity{

    /* (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        if (title != null && title.equals(getString(R.string.title_activity_rgpd))) {
            intent.putExtra("url", getString(R.string.rgpd_url));
        } else {
            intent.putExtra("url", getString(R.string.mentions_legales_url));
        }
        // The "url" extra is already on the launching intent when the parent's onCreate starts.
        super.onCreate(savedInstanceState);
        // Only the RGPD case sets a title here; any other title leaves the action bar as the
        // parent set it.
        if (title != null && title.equals(getString(R.string.title_activity_rgpd))) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(getString(R.string.title_activity_rgpd));
            }
        }

    }
}
