/*
 * Keeps a user's privacy consent for the SDK. Values are stored in shared preferences, one per
 * key, under the PRIVACY_CAT_, PRIVACY_VEN_, PRIVACY_FEAT_ and acm_ prefixes, and each prefix also
 * has a semicolon-joined list of its saved keys. That stored state then drives SDK start and stop
 * broadcasts, permanent data on an optional ZentaTix instance, and callback notifications. An init
 * or setSiteID... overload must run first, because it sets appContext, registers the configuration
 * files and restores saved consent. A save flows through saveConsentWithTypeAction,
 * propagateConsent and, when the IAB classes load, the consent-string builders, and ends in a JSON
 * consent hit sent as a local broadcast.
 */
package com.zentatix.lib.privacy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.collection.ArrayMap;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zentatix.lib.TCPredefinedVariables;
import com.zentatix.lib.ZentaTix;
import com.zentatix.lib.core.ETCPrivacyState;
import com.zentatix.lib.core.ITCEventListener;
import com.zentatix.lib.core.TCConfigurationFile;
import com.zentatix.lib.core.TCConfigurationFileFactory;
import com.zentatix.lib.core.TCCoreInitialisation;
import com.zentatix.lib.core.TCCoreVariables;
import com.zentatix.lib.core.TCLogger;
import com.zentatix.lib.core.TCSharedPreferences;
import com.zentatix.lib.privacy.models.json.iab.GoogleVendor;
import com.zentatix.lib.privacy.models.json.iab.IABPurpose;
import com.zentatix.lib.privacy.models.json.iab.IABSpecialFeature;
import com.zentatix.lib.privacy.models.json.iab.IABVendor;
import com.zentatix.lib.privacy.models.json.privacy.TCCustomCategory;
import com.zentatix.lib.privacy.models.json.privacy.TCCustomVendor;
import com.zentatix.lib.tciab.consent.TCCMPStorage;
import com.zentatix.lib.tciab.consent.implementation.v2.builders.ACStringBuilder;
import com.zentatix.lib.tciab.consent.implementation.v2.builders.CoreStringBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single process-wide instance. It also receives configuration-change broadcasts in onReceive, and
 * its registerBroadcastReceiver only captures the application context.
 */
public class TCPrivacy extends BroadcastReceiver implements ITCEventListener {

    /**
     * Base location for the vendor list, the ATP list and the translation files; loadIAB and
     * setLanguage append a file name and ".json" to it.
     */
    private static final String IAB_BASE_URL =
            "https://cdn.trustcommander.net/iab-v2/";
    /**
     * setLanguage appends the language code to this prefix. For example, "fr" gives "purposes-fr",
     * which serves both as the configuration file name and, with ".json", as the end of its URL.
     */
    public static final String IAB_TRANSLATE_FILE_PREFIX = "purposes-";

    // Main variables
    private ETCPrivacyState privacyState;
    /**
     * siteID and privacyID are written into the header of every consent hit by getPostDataHeader.
     */
    private int siteID;
    private int privacyID;
    /**
     * Length of consent in months, multiplied by an average month in milliseconds. Zero means the
     * 395-day default, and a consentDurationInMonths value in the privacy configuration file
     * overrides both.
     */
    private float consentDuration;
    /**
     * Target URL put on every consent hit broadcast.
     */
    private String consentURL;
    /**
     * Lookup key rather than the id itself; resolveUserID turns it into a value each time a hit is
     * built.
     */
    private String userID;
    /**
     * "001" acts as a marker. getPostDataHeader replaces it once with the privacy configuration
     * file's version, then keeps that value for the life of the instance.
     */
    public String consentVersion = "001";
    /**
     * Passed as the action by continueBrowsing(); being numeric, it never equals "V".
     */
    public int continueBrowsing = 0;
    public int maxVendorID = 0;
    /**
     * Decided by the constructor. It gates loadIAB, building the IAB consent string, and clearing
     * IAB data on reset, so TCCMPStorage is never touched when its class is absent.
     */
    public Boolean enableIAB = false;
    /**
     * Forwarded to CoreStringBuilder.build when the consent string is created.
     */
    public Boolean generatePublisherTC = false;
    /**
     * Fallback vendor list version, used when the registered vendor-list file reports version 0.
     */
    public int vendorListVersion = 0;
    public boolean deactivateBackButton = false;
    /**
     * Set only by setLanguage with a supported code. While it stays null, the consent string keeps
     * the "en" defaults.
     */
    public String consentLanguage = null;
    public Boolean switchDefaultState = true;
    /**
     * Defaults to false. loadIAB reads it to decide whether to register the ATP list, and
     * buildAndSaveConsentString reads it to decide whether to build the AC string.
     */
    private boolean enableACString;

    // References
    Context appContext;
    /**
     * Optional. When null, every step that mirrors consent into permanent data is skipped.
     */
    private ZentaTix tcInstance;
    /**
     * Created only by setSiteIDPrivacyIDAppContextTCInstance. fullConsent and setLanguage
     * dereference it, so they need that init path rather than initWithCustomPCM.
     */
    TCPrivacyJsonParser jsonParser;
    /**
     * Single listener; registering another replaces it. Register it before init to receive the
     * consent that checkSavedConsent restores.
     */
    private TCPrivacyCallbacks callback;

    /**
     * Result of the latest checkConsentValidity run.
     */
    boolean consentExpired;

    // Singleton
    private static volatile TCPrivacy INSTANCE = null;

    /**
     * Private so that getInstance controls creation. The consent URL and a zero duration are set
     * here, so the 395-day default applies until setConsentDuration is called.
     */
    private TCPrivacy() {
        consentURL = "https://privacy.trustcommander.net/privacy-consent/?tc_firsttime=1";
        consentDuration = 0;
        TCLogger.getInstance().logMessage(
                "Commanders Act Privacy module init with version: 4.9.0",
                Log.INFO);
        // Check if IAB module is available or not
        try {
            // The class is loaded by name so that its absence surfaces as ClassNotFoundException
            // instead of a link failure, which leaves enableIAB false.
            Class.forName("com.zentatix.lib.tciab.consent.TCCMPStorage");
            enableIAB = true;
        } catch (ClassNotFoundException e) {
            enableIAB = false;
        }
    }

    /**
     * Every caller shares this object, so appContext, callback and the consent state are
     * process-wide.
     */
    public static TCPrivacy getInstance() {
        // Double-check locking pattern with a volatile instance
        if (INSTANCE == null) { // First check without synchronized for performance
            synchronized(TCPrivacy.class) {
                if (INSTANCE == null) { // Second check inside synchronized block
                    INSTANCE = new TCPrivacy();
                }
            }
        }

        return INSTANCE;
    }

    /**
     * Collects the saved keys from four lists in a fixed order: categories, features, vendors,
     * then acm_. For example, a stored "PRIVACY_CAT_1;PRIVACY_CAT_2;" yields both keys, because
     * String.split drops the trailing empty string.
     */
    static List<String> getSavedCategoriesAndVendors(Context context) {
        List<String> res = new ArrayList<>();
        String cat, vendor, google, features;
        cat = TCSharedPreferences.retrieveInfoFromSharedPreferences("SAVED_CATEGORIES", context);
        // An empty list is skipped outright, since splitting "" would still produce one empty
        // element.
        if (!cat.equals("")){
            String[] catSplit = cat.split(";");
            for (String temp: catSplit) {
                if (!temp.equals(";")){
                    res.add(temp);
                }
            }
        }
        features = TCSharedPreferences.retrieveInfoFromSharedPreferences("SAVED_FEATURES", context);
        if (!features.equals("")){
            String[] featuresSplit = features.split(";");
            for (String temp: featuresSplit) {
                if (!temp.equals(";")){
                    res.add(temp);
                }
            }
        }
        vendor = TCSharedPreferences.retrieveInfoFromSharedPreferences("SAVED_VENDORS", context);
        if (!vendor.equals("")){
            String[] vendorSplit = vendor.split(";");
            for (String temp: vendorSplit) {
                if (!temp.equals(";")){
                    res.add(temp);
                }
            }
        }
        google = TCSharedPreferences.retrieveInfoFromSharedPreferences(
                "SAVED_GOOGLE_VENDORS", context);
        if (!google.equals("")){
            String[] googleSplit = google.split(";");
            for (String temp: googleSplit) {
                if (!temp.equals(";")){
                    res.add(temp);
                }
            }
        }
        return res;
    }

    /**
     * Shared by every init path, and the order of its steps matters. The core setup and the
     * context come first because the preference helpers and loadIAB use them. The configuration
     * factory must be initialised before loadIAB registers files with it. Saved consent is
     * restored last, so its enable or disable broadcast sees the complete setup.
     */
    private void genericInitialisation(
            int siteID,
            int privacyID,
            int currentVersion,
            Context context,
            ZentaTix tcInstance) {
        // Save SiteID and PrivacyID, AppContext and TCInstance, Start instances and saved preferences check
        new TCCoreInitialisation(context);
        this.siteID = siteID;
        this.privacyID = privacyID;
        this.tcInstance = tcInstance;
        // Stores the application context, so a short-lived activity passed in is not retained.
        this.appContext = context.getApplicationContext();
        registerBroadcastReceiver(context);
        String shouldDisplay = TCSharedPreferences.retrieveInfoFromSharedPreferences(
                "TCShouldDisplayPrivacyCenter",
                context);
        // Must precede loadIAB, which adds files to this factory.
        TCConfigurationFileFactory.getInstance().initWith(siteID, currentVersion, context);
        loadIAB(appContext);
        // Only a missing flag is set to "1" (first run). A "0" written after an earlier save is
        // kept, so the privacy center is not shown again.
        if (shouldDisplay.isEmpty()) {
            TCSharedPreferences.saveInfoToSharedPreferences(
                    "TCShouldDisplayPrivacyCenter", "1", context);
        }
        // Rebuilds the consent map from preferences, sends the matching start or stop broadcast
        // and notifies any registered callback.
        checkSavedConsent();
    }

    /**
     * Takes months, not milliseconds, and must be set before init because the expiry check runs
     * there. For example, 6 gives 6 × 2.628e9 = 1.5768e10 ms, about 182.5 days.
     */
    public void setConsentDuration(float consentDuration) {
        this.consentDuration = consentDuration;
    }

    /**
     * Lighter init. It does not register the privacy configuration file, create jsonParser, or
     * listen for configuration-change broadcasts, so expiry can only use setConsentDuration or the
     * default.
     */
    public void initWithCustomPCMAndTCInstance(
            int siteID,
            int privacyID,
            int currentVersion,
            Context context,
            ZentaTix tcInstance) {
        genericInitialisation(siteID, privacyID, currentVersion, context, tcInstance);
        checkConsentValidity();
    }

    /**
     * Uses configuration version 0 and no ZentaTix instance.
     */
    public void initWithCustomPCM(
            int siteID,
            int privacyID,
            Context appContext) {
        initWithCustomPCMAndTCInstance(siteID, privacyID, 0, appContext, null);
    }

    /**
     * Full init. Note the parameter order (siteID, currentVersion, privacyID), which differs from
     * the four-argument overload below.
     */
    public void setSiteIDPrivacyIDAppContextTCInstance(
            int siteID,
            int currentVersion,
            int privacyID,
            Context context,
            ZentaTix tcInstance) {
        // The filter action is the two literals joined without a space. onReceive matches any
        // action starting with "TCNotification: Configuration changed", so this action qualifies.
        LocalBroadcastManager.getInstance(context).registerReceiver(this,
                new IntentFilter("TCNotification: Configuration changed" +
                        "privacy"));
        genericInitialisation(siteID, privacyID, currentVersion, context, tcInstance);

        // Setup parser
        TCPrivacyConfiguration privacyConfig = new TCPrivacyConfiguration(
                siteID, privacyID, "privacy", appContext);
        TCConfigurationFileFactory.getInstance().addConfigurationFile(
                "privacy", privacyConfig, this);
        // Created after the privacy file is registered, so the parser can read it.
        jsonParser = new TCPrivacyJsonParser(context);
        // Runs after the privacy file is registered, so its consentDurationInMonths can override
        // the other durations.
        checkConsentValidity();
    }

    /**
     * Does nothing when the IAB classes are missing. The vendor-list file is tracked by its
     * vendorListVersion field.
     */
    private void loadIAB(Context context) {
        if (enableIAB) {
            TCCMPStorage.setCMPSDKID(context);
            TCConfigurationFileFactory.getInstance().addConfigurationFile(
                    "vendor-list",
                    "vendorListVersion",
                    IAB_BASE_URL + "vendor-list" + ".json");

            // Checked only at init, so useAcString(true) must be called before init for the ATP
            // list to be fetched.
            if (isACStringEnabled()) {
                // Enable loading ATP List
                TCConfigurationFileFactory.getInstance().addConfigurationFile(
                                "google-atp-list",
                                "updated_at",
                                IAB_BASE_URL + "google-atp-list" + ".json");
            }
        }
    }

    /**
     * Registers the publisher restrictions file by name and by its version key only; no URL is
     * given here.
     */
    public void useCustomPublisherRestrictions() {
        TCConfigurationFileFactory.getInstance().addConfigurationFile(
                "TCIABPublisherRestrictions",
                "version");
    }

    /**
     * Reorders the arguments into the five-argument form, with configuration version 0.
     */
    public void setSiteIDPrivacyIDAppContextTCInstance(
            int siteID,
            int privacyID,
            Context context,
            ZentaTix tcInstance) {
        setSiteIDPrivacyIDAppContextTCInstance(siteID, 0, privacyID, context, tcInstance);
    }

    /**
     * Both setSiteIDPrivacyIDAppContext overloads go through the full init without a ZentaTix
     * instance.
     */
    public void setSiteIDPrivacyIDAppContext(
            int siteID,
            int privacyID,
            Context context) {
        setSiteIDPrivacyIDAppContextTCInstance(siteID, privacyID, context, null);
    }

    public void setSiteIDPrivacyIDAppContext(
            int siteID,
            int privacyID,
            int currentVersion,
            Context context) {
        setSiteIDPrivacyIDAppContextTCInstance(
                siteID, currentVersion, privacyID, context, null);
    }

    /**
     * Stores a key; its value is resolved only when a hit is sent.
     */
    public void setUserID(String key) {
        userID = key;
    }

    /**
     * When a user ID key is set, the lookup order is ZentaTix permanent data, then predefined
     * variables (both only when tcInstance exists), then core variables, then the key itself as a
     * literal value. Without setUserID, the SDK id is used.
     */
    String resolveUserID() {
        String value = null;
        if (userID != null) {
            if(tcInstance != null) {
                value = this.tcInstance.getPermanentData(userID);
                if (value == null) {
                    value = TCPredefinedVariables.getInstance().getData(userID);
                }
            }
            if (value == null) {
                value = TCCoreVariables.getInstance().getData(userID);
            }
            if(value == null) {
                // When nothing maps the key, the key string itself becomes the id.
                value = userID;
            }
        }
        if(value == null) {
            value = TCCoreVariables.getInstance().getData("#TC_SDK_ID#");
        }
        return value;
    }

    /**
     * Returns early when already disabled, so repeated calls neither rebroadcast nor rewrite
     * preferences.
     */
    public void disableSDK() {
        if(privacyState == ETCPrivacyState.DISABLED) {
            return;
        }
        if (!checkAppContext()) {
            return;
        }
        privacyState = ETCPrivacyState.DISABLED;
        Intent intent = new Intent("TCNotification: Stopping SDK");
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
        // Writes "0", which later consent hits report as privacy_action and which
        // checkSavedConsent uses on the next start to disable again.
        TCSharedPreferences.saveInfoToSharedPreferences("PRIVACY_CONSENT", "0", appContext);
    }

    /**
     * Mirrors disableSDK. It returns early when already enabled and stores "1" after broadcasting
     * the start.
     */
    public void enableSDK() {
        if(privacyState == ETCPrivacyState.ENABLED) {
            return;
        }
        if (!checkAppContext()) {
            return;
        }
        privacyState = ETCPrivacyState.ENABLED;
        Intent intent = new Intent("TCNotification: Starting SDK");
        // The saved consent rides along on the start broadcast, for example
        // "&PRIVACY_CAT_3=1&PRIVACY_VEN_7=0". It is left off when nothing was saved.
        String returnText = categoriesToStartWith();
        if (!returnText.equals("")) {
            intent.putExtra("POSTData", returnText);
        }
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
        TCSharedPreferences.saveInfoToSharedPreferences("PRIVACY_CONSENT", "1", appContext);
    }

    /**
     * Builds one "&key=value" pair per saved key, in the order of getSavedCategoriesAndVendors,
     * reading each value back from preferences. It returns "" when no list holds keys.
     */
    String categoriesToStartWith() {
        StringBuilder returnText = new StringBuilder();
        List<String> categories = getSavedCategoriesAndVendors(appContext);
        for (String category: categories) {
            String value = TCSharedPreferences.retrieveInfoFromSharedPreferences(
                    category, appContext);
            returnText.append("&").append(category).append("=").append(value);
        }
        return returnText.toString();
    }

    /**
     * Guard for methods that read or write preferences; it logs and returns false until an init or
     * registerBroadcastReceiver has supplied a context.
     */
    private Boolean checkAppContext() {
        if (appContext == null) {
            TCLogger.getInstance().logMessage(
                    "Application context is needed for the Privacy module to work properly. " +
                            "Please call setSiteIDAppContext first.",
                    Log.ERROR);
            return false;
        }
        return true;
    }

    /**
     * A non-null map is persisted, and any "1" among the prefixed values enables the SDK while
     * anything else disables it. The map is then mirrored into permanent data and passed to the
     * callback unchanged. A null map disables the SDK, wipes saved consent and reports an empty
     * map.
     */
    void propagateConsent(Map<String, String> categoriesAndVendors) {
        if (categoriesAndVendors != null) {
            // Persists the values as it evaluates them, so saving happens whether the result is
            // true or false.
            if (saveInSharedPreferences(categoriesAndVendors)) {
                enableSDK();
            }
            else {
                disableSDK();
            }
            saveTimeOfConsent();
            if(tcInstance != null) {
                saveConsentInSDK(categoriesAndVendors);
            }
            if (callback != null) {
                callback.consentUpdated(categoriesAndVendors);
            }
        }
        // Map is null, reset the saved consent
        else {
            // disableSDK runs before the reset. resetSavedConsent then blanks PRIVACY_CONSENT and,
            // when it held a value, every saved key.
            disableSDK();
            resetSavedConsent();
            if (callback != null) {
                callback.consentUpdated(new ArrayMap<>());
            }
        }
        // Reached on both branches, so a reset also records a time. checkConsentValidity measures
        // expiry from TIMESTAMP.
        saveTimeOfConsent();
    }

    /**
     * Common path for the save and accept/refuse-all methods. Its order is: log bad keys, persist
     * and broadcast, build the IAB string, mark the privacy center as no longer needed, then send
     * the hit.
     */
    void saveConsentWithTypeAction(Map<String, String> categoriesAndVendors, String type) {
        if (!checkAppContext()) {
            return;
        }
        // Verify what categories are received, log errors
        if (categoriesAndVendors != null) {
            // Only logs unknown keys. They are not removed, so they still reach the callback even
            // though no prefix branch persists them.
            checkPrefixes(categoriesAndVendors);
        }
        // Save in ACM shared preference and SDK as well as event that we've got a consent
        propagateConsent(categoriesAndVendors);
        // Create and save IAB TC consent string
        if (enableIAB && categoriesAndVendors != null) {
            // Skipped for a null map, whose consent string resetSavedConsent has just cleared.
            unwrapConsentAndSaveConsentString(categoriesAndVendors);
        }
        // We won't display on pages after consent was set, do not need to display
        TCSharedPreferences.saveInfoToSharedPreferences(
                "TCShouldDisplayPrivacyCenter", "0", appContext);
        // "2" is not "V", so sendConsentHitToTC replaces it with the stored PRIVACY_CONSENT ("1"
        // or "0"). The type decides whether the category and vendor lists are attached.
        sendConsentHitToTC("2", type);
    }

    /**
     * "pc_save" is a type that attaches the enabled category and vendor lists to the hit.
     */
    public void saveConsent(Map<String, String> categoriesAndVendors) {
        saveConsentWithTypeAction(
                categoriesAndVendors,
                "pc_save");
    }

    /**
     * "banner_button" also attaches the lists, so popup and privacy-center saves report the same
     * fields.
     */
    public void saveConsentFromPopUp(Map<String, String> categoriesAndVendors) {
        saveConsentWithTypeAction(
                categoriesAndVendors,
                "banner_button");
    }

    /**
     * Sends the same hit as statViewPrivacyCenter.
     */
    @Deprecated
    public void viewConsent() {
        if (!checkAppContext()) {
            return;
        }
        sendConsentHitToTC("V", "pc");
    }

    /**
     * Sends two view hits in sequence, the privacy-center view first.
     */
    public void statEnterPCToVendorScreen() {
        statViewPrivacyCenter();
        statShowVendorScreen();
    }

    /**
     * The stat methods send view hits ("V") or link hits ("C") with fixed type strings and attach
     * no lists. Each returns silently apart from the logged error when no context is set.
     */
    public void statShowVendorScreen() {
        if (!checkAppContext()) {
            return;
        }
        sendConsentHitToTC("V", "pc_vendors");
    }

    public void statViewPrivacyPoliciesFromBanner() {
        if (!checkAppContext()) {
            return;
        }
        sendConsentHitToTC("C", "banner_link_not_pc");
    }

    public void statViewPrivacyPoliciesFromPrivacyCenter() {
        if (!checkAppContext()) {
            return;
        }
        sendConsentHitToTC("C", "pc_link_not_pc");
    }

    public void statViewPrivacyCenter() {
        if (!checkAppContext()) {
            return;
        }
        sendConsentHitToTC("V", "pc");
    }

    public void statViewBanner() {
        if (!checkAppContext()) {
            return;
        }
        sendConsentHitToTC("V", "banner");
    }

    /**
     * Has no context check of its own, and propagateConsent writes through appContext, so init
     * must have run.
     */
    public void continueBrowsing(Map<String, String> categoriesAndVendors) {
        propagateConsent(categoriesAndVendors);
        // A numeric value never equals "V", so the hit's privacy_action comes from the stored
        // PRIVACY_CONSENT. "browse" attaches no lists.
        sendConsentHitToTC(continueBrowsing+"", "browse");
    }

    /**
     * Unsupported codes, including "en", are silently ignored and leave consentLanguage and the
     * "en" defaults in place. For example, "de" registers "purposes-de" and re-parses the
     * translated items, which needs jsonParser.
     */
    public void setLanguage(String lang) {
        List<String> langs = new ArrayList<>(Arrays.asList(
                "es", "ca", "da", "el", "fi", "lt", "mt", "no", "pt", "ru", "sl", "bg",
                "cs", "de", "et", "hu", "lv", "nl", "pl", "ro", "sk", "sv", "fr", "it"));
        if (langs.contains(lang)) {
            String translationFileName = IAB_TRANSLATE_FILE_PREFIX + lang;
            consentLanguage = lang;
            String url = IAB_BASE_URL + translationFileName + ".json";
            // The translation file is versioned by the same vendorListVersion field as the vendor
            // list.
            TCConfigurationFileFactory.getInstance().addConfigurationFile(
                    translationFileName, "vendorListVersion", url);
            // Update the values in the object parser
            jsonParser.parseTranslatedItems();
        }
    }

    /**
     * Persists the values for each of the four prefixes and reports whether any of them is "1".
     */
    Boolean saveInSharedPreferences(Map<String, String> categoriesAndVendors) {
        Boolean isAnythingEnabled;
        Boolean isAnyCategoryEnabled = getCustomCategories(
                categoriesAndVendors, "PRIVACY_CAT_");
        Boolean isAnyVendorEnabled = getCustomCategories(
                categoriesAndVendors, "PRIVACY_VEN_");
        Boolean isAnyGoogleVendorEnabled = getCustomCategories(
                categoriesAndVendors, "acm_");
        Boolean isAnyFeatureEnabled = getCustomCategories(
                categoriesAndVendors, "PRIVACY_FEAT_");
        // Each prefix is saved in its own statement before they are combined. Writing the calls
        // inside one || expression would short-circuit, and later prefixes would not be persisted
        // once an earlier one returned true.
        isAnythingEnabled = isAnyCategoryEnabled || isAnyVendorEnabled ||
            isAnyGoogleVendorEnabled || isAnyFeatureEnabled;
        return isAnythingEnabled;
    }

    /**
     * Decodes the enabled keys into IAB id sets. Only values that are exactly "1" count. The
     * vendor set fills both the consent and legitimate-interest vendor arguments. Purposes other
     * than 1 fill the legitimate-interest purposes.
     */
    void unwrapConsentAndSaveConsentString(Map<String, String> categoriesAndVendors) {
        Set<Integer> vendors = new HashSet<>();
        Set<Integer> googleVendors = new HashSet<>();
        Set<Integer> purposesConsent = new HashSet<>();
        Set<Integer> purposesConsentWithoutFirst = new HashSet<>();
        Set<Integer> specialFeatures = new HashSet<>();
        int indexToSubstract;

        // The suffix after each prefix must be an integer, because it is parsed with
        // Integer.parseInt.
        for (String key : categoriesAndVendors.keySet()) {
            // If value is null (for item that could have not been toggled), ignore
            if (categoriesAndVendors.get(key) == null) {
                continue;
            }

            if (!categoriesAndVendors.get(key).equals("1")) {
                continue;
            }

            // Vendor keys come in pairs created by fullConsent as 2*id+offset-1 and 2*id+offset.
            // Only the odd key above the offset is decoded. For example, for id 3 the key offset+5
            // gives (offset+5-offset+1)/2 = 3, provided that number is odd.
            if (key.startsWith("PRIVACY_VEN_")) {
                int saveInt = Integer.parseInt(key.replace(
                        "PRIVACY_VEN_", ""));
                if(saveInt % 2 == 1 && saveInt > TCPrivacyConstants.TC_VENDOR_OFFSET) {
                    indexToSubstract = (saveInt - TCPrivacyConstants.TC_VENDOR_OFFSET + 1) / 2;
                    vendors.add(indexToSubstract);
                }
            }
            else if (key.startsWith("acm_")) {
                // acm_ suffixes are used directly as ids, with no offset.
                googleVendors.add(Integer.parseInt(
                        key.replace("acm_", "")));
            }
            else if (key.startsWith("PRIVACY_CAT_")) {
                // Purposes are encoded in the same pairs as vendors and decoded with the same
                // formula.
                int saveInt = Integer.parseInt(
                        key.replace("PRIVACY_CAT_", ""));
                if(saveInt % 2 == 1 && saveInt > TCPrivacyConstants.TC_PURPOSE_OFFSET) {
                    indexToSubstract = (saveInt - TCPrivacyConstants.TC_PURPOSE_OFFSET + 1) / 2;
                    purposesConsent.add(indexToSubstract);
                    // Purpose 1 counts for consent only, matching fullConsent, which writes its
                    // second key only for other ids.
                    if(indexToSubstract != 1) {
                        purposesConsentWithoutFirst.add(indexToSubstract);
                    }
                }
            }
            else if (key.startsWith("PRIVACY_FEAT_")) {
                // Special features use a single key, id + offset, so subtracting the offset
                // restores the id.
                int featureKey = Integer.parseInt(
                        key.replace("PRIVACY_FEAT_", ""));
                specialFeatures.add(featureKey -
                        TCPrivacyConstants.TC_SPE_FEATURE_OFFSET);
            }
        }

        // Create and save IAB TC consent string
        buildAndSaveConsentString(
                vendors,
                googleVendors,
                vendors,
                purposesConsent,
                purposesConsentWithoutFirst,
                specialFeatures);
    }

    /**
     * Stores the time as epoch milliseconds in decimal text, which checkConsentValidity parses
     * with Long.parseLong.
     */
    void saveTimeOfConsent() {
        TCSharedPreferences.saveInfoToSharedPreferences(
                "TIMESTAMP", String.valueOf(System.currentTimeMillis()), appContext);
    }

    /**
     * Logs each key that has none of the four known prefixes; null keys are skipped.
     */
    void checkPrefixes(Map<String, String> map) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            if (key != null) {
                if (!key.startsWith("acm_")
                        && !key.startsWith("PRIVACY_CAT_")
                        && !key.startsWith("PRIVACY_VEN_")
                        && !key.startsWith("PRIVACY_FEAT_")) {
                    TCLogger.getInstance().logMessage(
                            "Error in category format, it should start with eitherPRIVACY_CAT_ or PRIVACY_VEN_. Received: " +
                                    key + "/" + entry.getValue(),
                            Log.ERROR);
                }
            }
        }
    }

    /**
     * Writes every key with this prefix and a non-null value to preferences, and returns true if
     * any value is "1". When at least one key matches, the prefix's SAVED_ list is replaced with
     * this map's keys only. Keys saved earlier but absent now leave the list, while their stored
     * values stay. For example, {PRIVACY_CAT_3:"1", PRIVACY_CAT_4:"0"} saves both values and
     * "PRIVACY_CAT_3;PRIVACY_CAT_4;" in map order, and returns true.
     */
    Boolean getCustomCategories(Map<String, String> map, String prefix) {
        ArrayList<String> categories = new ArrayList<>();
        boolean isAnythingEnabled = false;

        for (Map.Entry<String, String> entry: map.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Entries with a null value, such as items never toggled, are neither stored nor
            // listed.
            if (key != null && value != null) {
                if (key.startsWith(prefix)) {
                    if (!categories.contains(key)) {
                        categories.add(key);
                    }
                    if (value.equals("1")) {
                        isAnythingEnabled = true;
                    }
                    TCSharedPreferences.saveInfoToSharedPreferences(key, value, appContext);
                }
            }
        }

        // With no matching key, the previous list is left untouched.
        if (categories.size() > 0) {
            StringBuilder stringToSave = new StringBuilder();
            for (String category: categories) {
                stringToSave.append(category).append(";");
            }
            // A prefix other than these four persists its values but gets no list.
            if (prefix.equals("PRIVACY_CAT_")) {
                TCSharedPreferences.saveInfoToSharedPreferences(
                        "SAVED_CATEGORIES", stringToSave.toString(), appContext);
            } else if (prefix.equals("PRIVACY_VEN_")) {
                TCSharedPreferences.saveInfoToSharedPreferences(
                        "SAVED_VENDORS", stringToSave.toString(), appContext);
            } else if (prefix.equals("PRIVACY_FEAT_")) {
                TCSharedPreferences.saveInfoToSharedPreferences(
                        "SAVED_FEATURES", stringToSave.toString(), appContext);
            } else if (prefix.equals("acm_")) {
                TCSharedPreferences.saveInfoToSharedPreferences(
                        "SAVED_GOOGLE_VENDORS", stringToSave.toString(), appContext);
            }
        }
        return isAnythingEnabled;
    }

    /**
     * Mirrors category, vendor and feature keys into permanent data; acm_ keys are left out. The
     * caller checks tcInstance for null.
     */
    void saveConsentInSDK(Map<String, String> map) {
        for (Map.Entry<String, String> entry: map.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (key != null) {
                if (key.startsWith("PRIVACY_CAT_") ||
                        key.startsWith("PRIVACY_VEN_") ||
                        key.startsWith("PRIVACY_FEAT_")) {
                    tcInstance.addPermanentData(key, value);
                }
            }
        }
    }

    /**
     * Returns an unclosed JSON fragment ending in a comma; sendConsentHitToTC appends the
     * remaining fields and "}}". For example, privacyID 5, siteID 12 and version 3 give
     * {"privacyBeacon":{"id_tc":"0","id_privacy":5,"site":12,"version":"3",
     */
    private String getPostDataHeader() {
        String returnVal = "";

        TCConfigurationFile configForVersion =
                TCConfigurationFileFactory.getInstance().getConfigurationFile("privacy");
        if (configForVersion != null) {
            // Only the "001" marker is replaced; any later change in the configuration version is
            // not picked up.
            if (consentVersion.equals("001")) {
                consentVersion = configForVersion.version+"";
            }
        }

        returnVal += "{\"privacyBeacon\":{" +
                "\"id_tc\":\"0\"," +
                "\"id_privacy\":" + privacyID + "," +
                "\"site\":"+siteID+"," +
                "\"version\":\""+consentVersion+"\",";
        return returnVal;
    }

    /**
     * Builds the hit body by string concatenation and hands it, with the URL, to whichever
     * component handles the "HTTP Request" broadcast. HTTPURLResponse "Consent" labels the
     * response. Any exception is logged at ASSERT level and nothing is sent.
     */
    private void sendConsentHitToTC(String privacyState, String typeAction) {
        String returnText, hitCategories = "", hitFeatures = "";
        try {
            String urlStr = consentURL;
            String data = getPostDataHeader();
            // View hits keep "V". Every other value is discarded and replaced with the stored
            // PRIVACY_CONSENT.
            if (privacyState.equals("V")) {
                data += "\"privacy_action\":\"V\",";
            }
            else {
                privacyState = TCSharedPreferences.retrieveInfoFromSharedPreferences(
                        "PRIVACY_CONSENT", appContext);
                data += "\"privacy_action\":\"" + privacyState + "\",";
            }
            // Only the two save types attach the enabled lists.
            if (typeAction.equals("banner_button") ||
                    typeAction.equals("pc_save")) {
                hitCategories = addToHit("SAVED_CATEGORIES");
                hitFeatures = addToHit("SAVED_FEATURES");
                // Feature ids join the category list, for example categories "3,5" and features
                // "1" give "3,5,1".
                if (!hitFeatures.equals("")) {
                    hitCategories += "," + hitFeatures;
                }
                data += "\"list_categories\":\"" + hitCategories + "\",";
                // Vendor ids and acm_ entries share list_vendors, joined by a comma.
                data += "\"list_vendors\":\"" + addToHit("SAVED_VENDORS") + "," +
                        addToHit("SAVED_GOOGLE_VENDORS")+"\",";
            }
            data += "\"type_action\":\"" + typeAction + "\",";
            // Resolved at send time, so a later setUserID affects subsequent hits.
            data += "\"tcpid\":\""+resolveUserID()+"\",";
            data += "\"tcua\":\""+
                    TCCoreVariables.getInstance().getData("#TC_USER_AGENT#")+"\"";

            data += "}}";

            // The request is a local broadcast, so it stays inside the app process.
            Intent intent = new Intent("TCNotification: HTTP Request");
            intent.putExtra("url", urlStr);
            intent.putExtra("POSTData", data);
            intent.putExtra("HTTPURLResponse", "Consent");
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);

        } catch (Exception e) {
            returnText = "Error in encoding consent hit : " + e.getMessage();
            TCLogger.getInstance().logMessage(returnText, Log.ASSERT);
        }
    }

    /**
     * Maps a SAVED_ list name to its prefix; any other name falls back to the category prefix.
     * Each listed key's value is read again, and only keys with value "1" and the matching prefix
     * are kept. For example, SAVED_VENDORS "PRIVACY_VEN_11;PRIVACY_VEN_12;" with 11 = "1" and 12 =
     * "0" yields "11".
     */
    String addToHit(String key) {
        StringBuilder returnText = new StringBuilder();
        String categoryPrefix;

        if (key.equals("SAVED_VENDORS")) {
            categoryPrefix = "PRIVACY_VEN_";
        }
        else if (key.equals("SAVED_GOOGLE_VENDORS")){
            categoryPrefix = "acm_";
        }
        else if (key.equals("SAVED_FEATURES")) {
            categoryPrefix = "PRIVACY_FEAT_";
        }
        else {
            categoryPrefix = "PRIVACY_CAT_";
        }

        String savedValue = TCSharedPreferences.retrieveInfoFromSharedPreferences(key, appContext);
        String[] splitArray = savedValue.split(";");
        List<String> items = new ArrayList<>();
        String item;
        for (String splitItem:splitArray) {
            if (!splitItem.equals(";")) {
                // The value is read afresh from preferences, so the hit reflects what was just
                // persisted rather than the caller's map.
                savedValue = TCSharedPreferences.retrieveInfoFromSharedPreferences(splitItem, appContext);
                if (savedValue.equals("1")) {
                    if (splitItem.startsWith(categoryPrefix)) {
                        item = splitItem;
                        // In the case of TCF Google Vendors, we don't need to remove the prefix
                        // else we have to
                        if (!categoryPrefix.equals("acm_")) {
                            // Only the prefix is stripped here, so "PRIVACY_CAT_3" becomes "3".
                            item = item.replace(categoryPrefix, "");
                        }
                        items.add(item);
                    }
                }
            }
        }
        if (items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                returnText.append(items.get(i));
                if (i < items.size()-1) {
                    returnText.append(",");
                }
            }
        }
        return returnText.toString();
    }

    /**
     * With no stored PRIVACY_CONSENT, the state becomes WAITING_FOR_CONSENT and nothing is
     * broadcast or reported. Otherwise, every saved key with a non-empty value is reloaded into a
     * map and mirrored into permanent data. The SDK is enabled for "1" and disabled for "0", and
     * the callback receives the map.
     */
    void checkSavedConsent() {
        String accepted = TCSharedPreferences.retrieveInfoFromSharedPreferences(
                "PRIVACY_CONSENT", appContext);
        // Travel through saved results and extract values to notify user
        if (accepted.equals("")) {
            privacyState = ETCPrivacyState.WAITING_FOR_CONSENT;
        } else {
            List<String> categories = getSavedCategoriesAndVendors(appContext);
            Map<String, String> publicCategories = new ArrayMap<>();
            for (String category: categories) {
                String savedValue = TCSharedPreferences.retrieveInfoFromSharedPreferences(
                        category, appContext);
                // Keys blanked by a reset are left out of the restored map.
                if (!savedValue.equals("")) {
                    publicCategories.put(category, savedValue);
                    if (tcInstance != null) {
                        tcInstance.addPermanentData(category, savedValue);
                    }
                }
            }
            // Any stored value other than "1" or "0" leaves privacyState unchanged.
            if (accepted.equals("1")) {
                enableSDK();
            }
            else if (accepted.equals("0")) {
                disableSDK();
            }
            if (callback != null) {
                callback.consentUpdated(publicCategories);
            }
        }
    }

    /**
     * Returns "{}" until consent exists. After that, vendors lists PRIVACY_VEN_ ids without the
     * prefix and acm_ keys whole, while categories lists category and feature ids without
     * prefixes, for example {"vendors":["11","acm_7"],"categories":["3"]}. Only values of "1" are
     * included.
     */
    public String getConsentAsJson() {
        JSONObject jsonObject = new JSONObject();
        String isPrivacyAccepted = TCSharedPreferences.retrieveInfoFromSharedPreferences(
                "PRIVACY_CONSENT", appContext);
        if (!isPrivacyAccepted.equals("")) {
            JSONArray categoriesArray = new JSONArray();
            JSONArray vendorsArray = new JSONArray();
            List<String> categories = getSavedCategoriesAndVendors(appContext);
            for (String category: categories) {
                String value = TCSharedPreferences.retrieveInfoFromSharedPreferences(
                        category, appContext);
                if (value != null && value.equals("1")) {
                    if (category.startsWith("PRIVACY_VEN_")) {
                        vendorsArray.put(category.replace(
                                "PRIVACY_VEN_", ""));
                    }
                    else if (category.startsWith("acm_")) {
                        vendorsArray.put(category);
                    }
                    else if (category.startsWith("PRIVACY_CAT_")) {
                        categoriesArray.put(category.replace(
                                "PRIVACY_CAT_", ""));
                    }
                    else if (category.startsWith("PRIVACY_FEAT_")) {
                        categoriesArray.put(category.replace(
                                "PRIVACY_FEAT_", ""));
                    }
                }
            }
            try {
                jsonObject.put("vendors", vendorsArray);
                jsonObject.put("categories", categoriesArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject.toString();
    }

    /**
     * The duration has three sources, in order of precedence: the privacy file's
     * consentDurationInMonths, then setConsentDuration, then 395 days. No stored timestamp means
     * not expired. Expiry does not erase saved values; it sets the waiting state, flags the
     * privacy center for display and calls consentOutdated.
     */
    void checkConsentValidity() {
        consentExpired = false;
        String consent_timeStamp = TCSharedPreferences.retrieveInfoFromSharedPreferences(
                "TIMESTAMP", appContext);
        if (!consent_timeStamp.equals("")) {
            long timeStamp = System.currentTimeMillis();
            long consentTimeStamp = Long.parseLong(consent_timeStamp);
            // Retrieve default (395 days) or settings consent duration
            long consentDuration = 1000L * 60L * 60L * 24L * 395L;
            // 2.628e9 ms is about 30.42 days, that is, 365/12 days. The product is computed in
            // float and then cast to long.
            if (this.consentDuration != 0) {
                // Months expressed as an average month in milliseconds
                consentDuration = (long) (this.consentDuration * 2.628E09F);
            }
            try {
                TCConfigurationFile savedConfigFile =
                        TCConfigurationFileFactory.getInstance().getConfigurationFile(
                                "privacy");
                // A missing file or a JSONException from parsing or absent fields keeps the
                // earlier duration. For example, 13 months gives 13 × 2,628,000,000 =
                // 34,164,000,000 ms.
                if (savedConfigFile != null) {
                    String fileContent = savedConfigFile.getFullJson();
                    JSONObject privacyJSON = new JSONObject(fileContent);
                    JSONObject informationJSON = privacyJSON.getJSONObject("information");
                    long consentDurationInMonths = informationJSON.getLong("consentDurationInMonths");
                    consentDuration = consentDurationInMonths * 2628000000L;
                }
            }
            catch (JSONException ignored){}

            // The comparison is strict, so consent exactly at the duration is still valid.
            consentExpired = ((timeStamp - consentTimeStamp) > consentDuration);

            if (consentExpired) {
                privacyState = ETCPrivacyState.WAITING_FOR_CONSENT;
                // Set flag to display on next page load
                TCSharedPreferences.saveInfoToSharedPreferences(
                        "TCShouldDisplayPrivacyCenter", "1", appContext);
                if(callback != null) {
                    callback.consentOutdated();
                }
            }
        }
    }

    /**
     * Moves straight to WAITING_FOR_CONSENT without a stop broadcast. The per-key values and their
     * permanent data are blanked only when a consent had been stored.
     */
    public void resetSavedConsent() {
        privacyState = ETCPrivacyState.WAITING_FOR_CONSENT;
        String accepted = TCSharedPreferences.retrieveInfoFromSharedPreferences(
                "PRIVACY_CONSENT", appContext);
        // PRIVACY_CONSENT is read before it is blanked, because the old value decides whether the
        // per-key values are cleared.
        TCSharedPreferences.saveInfoToSharedPreferences("PRIVACY_CONSENT", "", appContext);
        if (!accepted.equals("")){
            List<String> categories = getSavedCategoriesAndVendors(appContext);
            for (String category: categories) {
                TCSharedPreferences.saveInfoToSharedPreferences(category, "", appContext);
                if (tcInstance != null) {
                    tcInstance.removePermanentData(category);
                }
            }
        }
        // The three lists are emptied, so getSavedCategoriesAndVendors no longer returns the
        // category, vendor or feature keys.
        TCSharedPreferences.saveInfoToSharedPreferences("SAVED_CATEGORIES", "", appContext);
        TCSharedPreferences.saveInfoToSharedPreferences("SAVED_VENDORS", "", appContext);
        TCSharedPreferences.saveInfoToSharedPreferences("SAVED_FEATURES", "", appContext);

        // The IAB consent string and its stored data are cleared only when the IAB classes are
        // present.
        if(enableIAB) {
            TCCMPStorage.saveConsentString(appContext, "");
            TCCMPStorage.resetTCData(appContext);
        }
    }

    /**
     * Fills a CoreStringBuilder from the decoded id sets and saves the result. The vendor-list
     * configuration file must already be registered (loadIAB), because its version is read
     * unconditionally. When the AC string is enabled, it is built afterwards.
     */
    void buildAndSaveConsentString(
            Set<Integer> vendorsConsent,
            Set<Integer> googleVendors,
            Set<Integer> vendorsLegitimateInterest,
            Set<Integer> purposesConsent,
            Set<Integer> purposesLegitimateInterests,
            Set<Integer> specialFeatureInts) {

        // The vendor list version is read on the next line; when it is 0, the vendorListVersion
        // field is used instead.
        CoreStringBuilder tcBuilder = new CoreStringBuilder(appContext);

        // Version of the vendor list used to obtain consent
        int vendorListVersionToInt = TCConfigurationFileFactory.getInstance().getConfigurationFile(
                "vendor-list").version;
        // A zero vendor-list file version falls back to the vendorListVersion field.
        if(vendorListVersionToInt == 0) {
            vendorListVersionToInt = vendorListVersion;
        }
        tcBuilder.withVendorListVersion(vendorListVersionToInt);

        // Date on which the consent string is created (for the first time)
        String creationDate = TCCMPStorage.getCreatedDate(appContext);
        // Keeps the original creation time, stored as epoch milliseconds, across updates. Only the
        // first string uses the current time.
        if (!creationDate.isEmpty()) {
            long creationDateInt = Long.parseLong(creationDate);
            tcBuilder.withConsentRecordCreatedOn(new Date(creationDateInt));
        }
        else {
            tcBuilder.withConsentRecordCreatedOn(new Date());
        }

        // Date on which the consent string was last updated
        tcBuilder.withConsentRecordLastUpdatedOn(new Date());

        // Maximum vendor ID for the vendor consent section
        int maxVendorValue = 0;
        // Collections.max throws NoSuchElementException on an empty set, so empty sets leave the
        // maximum id at 0.
        if(!vendorsConsent.isEmpty())
            maxVendorValue = Collections.max(vendorsConsent);
        int maxVendorValueLI = 0;
        if(!vendorsLegitimateInterest.isEmpty()) {
            maxVendorValueLI = Collections.max(vendorsLegitimateInterest);
        }

        // Both maximum ids are set here, ahead of the bit fields they size.
        tcBuilder.withVendorConsentSectionMaxVendorId(maxVendorValue);
        tcBuilder.withVendorLegitimateInterestSectionMaxVendorId(maxVendorValueLI);

        // 6th v2 object : purposes section
        tcBuilder.withPurposesConsent(purposesConsent);
        tcBuilder.withPurposesLITransparency(purposesLegitimateInterests);

        // 7th v2 object : vendor consent section
        tcBuilder.withVendorConsentSectionBitField(vendorsConsent);

        // 8th v2 object : vendor legitimate interest section
        tcBuilder.withVendorLegitimateInterestSectionBitField(vendorsLegitimateInterest);

        // 10th v2 object : Special features opt in
        tcBuilder.withSpecialFeatureOptInts(specialFeatureInts);

        // Add additional information, CMPId, CMPVersion...
        tcBuilder.withCmpID(90);
        // The builder is given fixed values for service specificity, TCF policy version 2, the CMP
        // id and the CMP version.
        tcBuilder.isServiceSpecific(1);
        tcBuilder.withTcfPolicyVersion(2);
        // The version text becomes an integer: "4.9.0" minus "4." gives "9.0", and minus "." gives
        // 90.
        tcBuilder.withCmpVersion(Integer.parseInt(
                "4.9.0".replace(
                        "4.", "").replace(
                        ".","")));
        // Default Value
        tcBuilder.withConsentLanguage("en");
        // "en" is the default for both language and publisher country code.
        tcBuilder.withPublisherCC("en");
        tcBuilder.withConsentScreenID(1);
        // A language set through setLanguage overrides both the language and the publisher country
        // code.
        if (consentLanguage != null) {
            tcBuilder.withConsentLanguage(consentLanguage);
            tcBuilder.withPublisherCC(consentLanguage);
        }

        // generatePublisherTC decides whether the publisher segment is produced.
        tcBuilder.build(generatePublisherTC);

        // Uses the acm_ ids collected by unwrapConsentAndSaveConsentString.
        if(isACStringEnabled()) {
            buildAndSaveACString(googleVendors);
        }
    }

    /**
     * Thin delegate to ACStringBuilder, which builds and saves the AC string using the app
     * context.
     */
    private void buildAndSaveACString(Set<Integer> googleVendors) {
        ACStringBuilder.buildAndSaveACString(googleVendors, appContext);
    }

    /**
     * Handles configuration-change actions by prefix. A resetSave extra sets the display flag and
     * wipes saved consent, without a hit or a consentUpdated call. With a callback registered,
     * significantChanges also flags the privacy center, and consentCategoryChanged fires on every
     * such broadcast.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null) {
            if (action.startsWith("TCNotification: Configuration changed")) {
                // Reset the saved consent when requested
                if (intent.getStringExtra("resetSave") != null) {
                    // The flag is written before the reset, so the privacy center is shown again
                    // after the wipe.
                    TCSharedPreferences.saveInfoToSharedPreferences(
                            "TCShouldDisplayPrivacyCenter",
                            "1",
                            appContext);
                    resetSavedConsent();
                }

                // Notify the callback of the configuration change
                if (callback != null) {

                    if (intent.getStringExtra("significantChanges") != null) {
                        TCSharedPreferences.saveInfoToSharedPreferences(
                                "TCShouldDisplayPrivacyCenter",
                                "1",
                                appContext);
                        callback.significantChangesInPrivacy();
                    }
                    // Fires for every configuration-change broadcast once a callback is
                    // registered, whether or not the changes were significant.
                    callback.consentCategoryChanged();
                }
            }
        }
    }

    /**
     * Holds one callback; a later call replaces the earlier one.
     */
    public void registerCallback(TCPrivacyCallbacks callback) {
        this.callback = callback;
    }

    /**
     * The first context supplied wins. Later calls keep the stored application context.
     */
    @Override
    public void registerBroadcastReceiver(Context appContext) {
        if(this.appContext == null) {
            this.appContext = appContext.getApplicationContext();
        }
    }

    /**
     * Accepts every known item ("1") with banner_button, so the hit carries the full lists.
     */
    public void acceptAllConsent() {
        Map<String, String> acceptAllHit;
        acceptAllHit = fullConsent("1");
        saveConsentWithTypeAction(acceptAllHit, "banner_button");
    }

    /**
     * All values are "0", so saveInSharedPreferences returns false and the SDK is disabled. The
     * map is not null, so an IAB string with empty sets is still built.
     */
    public void refuseAllConsent() {
        Map<String, String> refuseAllHit;
        refuseAllHit = fullConsent("0");
        saveConsentWithTypeAction(refuseAllHit, "banner_button");
    }

    /**
     * Same as acceptAllConsent but with the pc_save type.
     */
    public void acceptAllConsentFromPrivacyCenter() {
        Map<String, String> acceptAllHit;
        acceptAllHit = fullConsent("1");
        saveConsentWithTypeAction(acceptAllHit, "pc_save");
    }

    /**
     * Same as refuseAllConsent but with the pc_save type.
     */
    public void refuseAllConsentFromPrivacyCenter() {
        Map<String, String> refuseAllHit;
        refuseAllHit = fullConsent("0");
        saveConsentWithTypeAction(refuseAllHit, "pc_save");
    }

    /**
     * Builds a value for every item the parser knows, using the key encoding that
     * unwrapConsentAndSaveConsentString decodes. Custom categories, their direct subcategories and
     * custom vendors use their raw ids. The map is a HashMap, so iteration order is unspecified,
     * and repeated keys simply overwrite with the same value.
     */
    Map<String, String> fullConsent(String val) {
        Map<String, String> allConsentHit = new HashMap<>();
        // Get Vendors
        if (jsonParser.getIabVendors() != null) {
            for (IABVendor vendor: jsonParser.getIabVendors()) {
                // For example, vendor id 3 writes PRIVACY_VEN_(offset+5) and
                // PRIVACY_VEN_(offset+6).
                int saveInt = vendor.getId() * 2 + TCPrivacyConstants.TC_VENDOR_OFFSET;
                allConsentHit.put("PRIVACY_VEN_"  + (saveInt-1), val);
                allConsentHit.put("PRIVACY_VEN_"  + (saveInt), val);
            }
        }
        // Get Google Vendors
        if (jsonParser.getGoogleVendors() != null) {
            for (GoogleVendor vendor: jsonParser.getGoogleVendors()) {
                allConsentHit.put("acm_"  + vendor.getId(), val);
            }
        }
        // Get IAB Standard Purposes
        if (jsonParser.getPurposesIAB() != null) {
            for (IABPurpose purpose: jsonParser.getPurposesIAB()) {
                // Purposes use the same pair encoding as vendors.
                int saveInt = purpose.getId() * 2 + TCPrivacyConstants.TC_PURPOSE_OFFSET;
                allConsentHit.put("PRIVACY_CAT_" + (saveInt-1), val);
                // Purpose 1 gets only its first key, so it never appears in the
                // legitimate-interest set.
                if (purpose.getId() != 1) {
                    allConsentHit.put("PRIVACY_CAT_" + (saveInt), val);
                }
            }
        }
        // Get IAB Special Features
        if (jsonParser.getSpecialFeaturesIAB() != null) {
            for (IABSpecialFeature feature: jsonParser.getSpecialFeaturesIAB()) {
                // Special features get one key each: id + offset.
                int featureInt = feature.getId() + TCPrivacyConstants.TC_SPE_FEATURE_OFFSET;
                allConsentHit.put("PRIVACY_FEAT_" + featureInt, val);
            }
        }
        // Get Clients-only Categories
        if (jsonParser.getClientCustomCategories() != null) {
            for (TCCustomCategory c: jsonParser.getClientCustomCategories()) {
                allConsentHit.put("PRIVACY_CAT_" + c.getId(), val);
                // Only one level of subcategories is walked.
                if ((c.getSubcategories() != null) &&
                        (c.getSubcategories().size() > 0)) {
                    for (TCCustomCategory sc: c.getSubcategories()) {
                        allConsentHit.put("PRIVACY_CAT_" + sc.getId(), val);
                    }
                }
            }
        }
        // Get Client-only Vendors
        if (jsonParser.getClientCustomVendors() != null) {
            // Custom vendors are written as PRIVACY_VEN_ plus their own id, with no pair encoding.
            for (TCCustomVendor v: jsonParser.getClientCustomVendors()) {
                allConsentHit.put("PRIVACY_VEN_" + v.getId(), val);
            }
        }
        return allConsentHit;
    }

    /**
     * Returns null when the instance was initialised through initWithCustomPCM.
     */
    public TCPrivacyJsonParser getJsonParser() {
        return jsonParser;
    }

    /**
     * Call this before init if the ATP list should be registered. The flag is read again each time
     * a consent string is built.
     */
    public void useAcString(boolean acStringEnabled) {
        enableACString = acStringEnabled;
    }

    public boolean isACStringEnabled() {
        return enableACString;
    }
}
