/*
 * Lazily created singleton that configures the ZentaTix privacy library and reacts to its consent
 * callbacks. initZentatix reads the site and privacy IDs from integer resources and checks for
 * privacy.json at the asset root. Only then does it register itself as callback and configure the
 * library, recording the outcome in initialized. consentUpdated turns Firebase Analytics
 * collection on or off according to one publisher entry.
 */
package com.pelrofen.common.util;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelrofen.common.BaseApp;
import com.pelrofen.common.R;
import com.zentatix.lib.core.TCDebug;
import com.zentatix.lib.privacy.TCPrivacy;
import com.zentatix.lib.privacy.TCPrivacyCallbacks;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Implement the ZentaTix lib.
 */
public class ZentaTixImplementation implements TCPrivacyCallbacks {

    /**
     * Created on the first sharedTagManager call; the private constructor leaves this as the only
     * instance.
     */
    private static ZentaTixImplementation sharedZentaTix;
    /**
     * False until initZentatix completes every step. Each early exit resets it, so a later failed
     * call clears an earlier success.
     */
    private boolean initialized;

    private ZentaTixImplementation() {
        initialized = false;
    }

    public static ZentaTixImplementation sharedTagManager() {
        if (sharedZentaTix == null) {
            sharedZentaTix = new ZentaTixImplementation();
        }

        return sharedZentaTix;
    }

    /**
     * Initializes ZentaTix privacy with the SITE_ID and PRIVACY_ID
     * read from the resources, if set and if privacy.json is in the assets.
     */
    public void initZentatix() {
        final Context applicationContext =
                BaseApp.getInstance().getApplicationContext();

        final int tcSiteId =
                applicationContext.getResources().getInteger(R.integer.tag_commander_site_id);

        final int tcPrivacyId =
                applicationContext.getResources().getInteger(R.integer.tag_commander_privacy_id);

        // A value of -1 in either resource means the IDs are unset, so the library is left
        // unconfigured.
        if (tcSiteId == -1 || tcPrivacyId == -1) {
            Timber.i("initZentatix: the siteId or privacyID are not set");
            initialized = false;
            return;
        }

        try {
            // list("") enumerates only the asset root, so privacy.json must sit there and not in a
            // subfolder.
            List<String> files =
                    Arrays.asList(applicationContext.getResources().getAssets().list(""));

            if (!files.contains("privacy.json")) {
                Timber.i("initZentatix: the privacy.json file is not present");
                initialized = false;
                return;
            }
        } catch (IOException e) {
            Timber.e(e, "initZentatix: the privacy.json file is not present");
            initialized = false;
            return;
        }

        TCDebug.setDebugLevel(4);
        TCDebug.setNotificationLog(true);

        TCPrivacy.getInstance().registerCallback(this);
        TCPrivacy.getInstance().setSiteIDPrivacyIDAppContext(tcSiteId, tcPrivacyId, applicationContext);
        TCPrivacy.getInstance().setLanguage("fr");

        Timber.i("initZentatix: init successful");
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void consentUpdated(Map<String, String> publishers) {
        // Collection is enabled only when the PRIVACY_CAT_21 entry is exactly "1"; a missing entry
        // or any other value disables it.
        boolean enableCollection = "1".equals(publishers.get("PRIVACY_CAT_21"));
        FirebaseAnalytics.getInstance(BaseApp.getInstance().getApplicationContext())
                .setAnalyticsCollectionEnabled(enableCollection);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void consentCategoryChanged() {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void significantChangesInPrivacy() {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void consentOutdated() {

    }
}
