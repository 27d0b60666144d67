/*
 * Hosts the privacy center as an activity that swaps screens in one fragment container. onCreate
 * gets the shared TCPrivacy instance, builds a UI manager, applies an optional title, sets the
 * layout and records a banner stat. It then branches on enableIAB. The IAB path picks a start
 * screen from the intent extras or shows a new home popup. The non-IAB path first loads the config
 * JSON and saved per-category consent, then shows vendors or purposes. Purposes and vendors
 * fragments are created lazily and cached on the UI manager, so later calls reuse the same
 * instances.
 */
package com.zentatix.lib.privacy;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.zentatix.lib.core.TCLogger;
import com.zentatix.lib.core.TCSharedPreferences;
import com.zentatix.lib.privacy.models.json.iab.TCCategory;
import com.zentatix.lib.privacy.models.json.privacy.PrivacyJson;
import com.zentatix.lib.privacy.models.ui.TCConsentElement;

import java.util.HashMap;

/***
 * TCPrivacyCenter is responsible of displaying Privacy Center to the user via a fragment system.
 */
public class TCPrivacyCenter extends AppCompatActivity {

    //Save button view identifier
    static final int kTCSAVE_BUTTON_ID = 1918237421;

    /*
    Models
     */
    PrivacyJson privacyJSON; // conf json for privacy

    /**
     * Maps a category ID parsed from a "PRIVACY_CAT_<id>" preference key to its saved integer
     * consent; it is created and filled only on the non-IAB path and stays null in IAB mode.
     */
    HashMap<Integer, Integer> consentPerCategories; // saved consent value per category ID

    /*
    * Context utility
     */
    Context appContext;

    private TCPrivacyUIManager uiManager;

    private TCPrivacy mTCPrivacy;

    /**
     * Android instantiates activities reflectively, so a public no-argument constructor is
     * required.
     */
    public TCPrivacyCenter(){
        super();
    }

    @Override
    protected void onCreate(Bundle savedInstanceStage) {
        super.onCreate(savedInstanceStage);

        // Must run before the stat calls and the enableIAB branch below, which all read
        // mTCPrivacy.
        mTCPrivacy = TCPrivacy.getInstance();
        uiManager = new TCPrivacyUIManager(getApplicationContext());

        //Title
        String customTitle = getIntent().getStringExtra("TC_Custom_Title");
        // Without the "TC_Custom_Title" extra the action bar keeps its default title.
        if (customTitle != null){
            getSupportActionBar().setTitle(customTitle);
        }

        //layout
        setContentView(R.layout.tc_pc_privacy_center_layout);

        //Stat: banner view
        mTCPrivacy.statViewBanner();

        // The mode is read here and again in onBackPressed, so both places follow the same
        // TCPrivacy setting.
        if(mTCPrivacy.enableIAB){
            popChosenPrivacyFragment(); //choose the privacy center based on TCPrivacy setting. (Init with fragment container)
        }else {
            initAndPopNonIabPrivacyFragment(); //init Non-IAB screens and fragments
        }
    }

    /**
     * Init and pop the privacy center fragment for the NonIAB version
     */
    private void initAndPopNonIabPrivacyFragment() {
        appContext = this.getApplicationContext();
        consentPerCategories = new HashMap<>();
        // appContext and consentPerCategories are assigned first because retrieveSavedConsent,
        // called from here, reads both.
        getSaveAndJSONs(); // load config file

        //stop if the configuration could not be loaded
        if (privacyJSON == null) {
            TCLogger.getInstance().logMessage("Error loading PCM configuration", Log.ERROR);
            // Returning here leaves the fragment container empty, and no privacy center stat is
            // recorded.
            return;
        }

        Bundle bundlePrivacyCenter = getIntent().getExtras();
        // In this mode the stat is counted whatever the start screen, whereas the IAB path counts
        // it only when a start screen extra is present.
        mTCPrivacy.statViewPrivacyCenter();
        // check if the privacy center should show the startWithVendorScreen directly
        if ((bundlePrivacyCenter != null) && (bundlePrivacyCenter.getString("kTCPC_START_SCREEN") != null) && (bundlePrivacyCenter.getString("kTCPC_START_SCREEN").equals("startWithVendorScreen")) && (privacyJSON.getCustomVendors() != null)) {
            // Chosen only when the extra equals "startWithVendorScreen" and the config has custom
            // vendors; any other value, or no extras, falls through to purposes.
            popVendorsFragment();
        } else {
            // Show privacy center, by default.
            popPurposesFragment();
        }

    }

    /**
     * Init and pop the desired privacy center fragment (purposes, vendors...)
     * <b>Stats</b>: popChosenPrivacyFragment will call {@link TCPrivacy#statViewPrivacyCenter()} when a start screen is given
     */
    private void popChosenPrivacyFragment() {
        Bundle bundlePrivacyCenter = getIntent().getExtras();
        if ((bundlePrivacyCenter != null) && (bundlePrivacyCenter.getString("kTCPC_START_SCREEN") != null)) {

            String startScreen = bundlePrivacyCenter.getString("kTCPC_START_SCREEN");
            mTCPrivacy.statViewPrivacyCenter();
            // An unrecognised start screen records the stat but adds no fragment, leaving the
            // container empty.
            switch (startScreen) {

                case "startWithVendorScreen": {
                    popVendorsFragment();
                    break;
                }

                case "startWithPurposeScreen": {
                    popPurposesFragment();
                    break;
                }

                default: {
                    break;
                }
            }
        } else {
            //Default start is fragment with list of consent
            uiManager.mHomeFragment = new TCPopUpFragment();
            // The home fragment exists only on this branch, so later home navigation in
            // onIabBackPressed is skipped when a start screen was given.
            popHomeFragment(false);
        }

    }

    /**
     * Check if we should handle the back action
     */
    @Override
    public void onBackPressed() {

        // When set, back presses are swallowed in both IAB and non-IAB mode.
        if (TCPrivacy.getInstance().deactivateBackButton) {
            return;
        }

        if(mTCPrivacy.enableIAB){
            onIabBackPressed(); // Handle back event differently on fragment system
        }else{
            super.onBackPressed(); //back to activity compat
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void onIabBackPressed() {

        // Calling the getters here may create the cached fragments, which are then not visible and
        // give false. Any other screen, such as purpose details on the back stack, gets the
        // default handling, which pops the back stack or finishes.
        if ( (getManagePurposesFragment().isVisible() || getManageVendorsFragment().isVisible())
                && uiManager.mHomeFragment != null) {
            popHomeFragment(true);
        } else {
            super.onBackPressed();
        }
    }

    public void popVendorsFragment() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        TCVendorsFragment vendorsFragment = getManageVendorsFragment();
        // The filter is cleared before the isAdded check, so an already attached vendors fragment
        // also loses an earlier category filter.
        vendorsFragment.setFilterCategory(null);

        // When the fragment is already in the container, no transaction runs and no vendor stat is
        // counted.
        if (vendorsFragment.isAdded()) {
            return;
        }

        mTCPrivacy.statShowVendorScreen();
        // The slide animation is used only when leaving a visible home fragment; otherwise the
        // replace is instant.
        if (uiManager.mHomeFragment != null && uiManager.mHomeFragment.isVisible()) {
            fragmentManager.beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).replace(R.id.fragment_container, vendorsFragment).commit();
        } else {
            fragmentManager.beginTransaction().replace(R.id.fragment_container, vendorsFragment).commit();
        }

    }

    public void popRelatedVendorFragmentTo(TCCategory category) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        TCVendorsFragment vendorsFragment = getManageVendorsFragment();

        // The category is stored even when the fragment is already added, in which case the method
        // returns without a transaction.
        vendorsFragment.setFilterCategory(category);

        if (vendorsFragment.isAdded()) {
            return;
        }

        mTCPrivacy.statShowVendorScreen();
        if (uiManager.mHomeFragment != null && uiManager.mHomeFragment.isVisible()) {
            fragmentManager.beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).replace(R.id.fragment_container, vendorsFragment).commit();
        } else {
            fragmentManager.beginTransaction().replace(R.id.fragment_container, vendorsFragment).commit();
        }

    }

    public void popPurposesFragment() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        TCPurposesFragment purposesFragment = getManagePurposesFragment();

        // Unlike the vendor screens, showing purposes records no stat.
        if (purposesFragment.isAdded()) {
            return;
        }
        if (uiManager.mHomeFragment != null && uiManager.mHomeFragment.isVisible()) {
            fragmentManager.beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).replace(R.id.fragment_container, purposesFragment).commit();
        } else {
            fragmentManager.beginTransaction().replace(R.id.fragment_container, purposesFragment).commit();
        }

    }

    /**
     * @param backwardAnimation : Animation back to left or right
     */
    private void popHomeFragment(boolean backwardAnimation) {

        // The backward pair reverses the forward enter/exit animations so home slides in from the
        // left.
        if (backwardAnimation) {
            getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left).replace(R.id.fragment_container, uiManager.mHomeFragment).commit();
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, uiManager.mHomeFragment).commit();
        }

    }

    public void popPurposeDetailsFragment(TCConsentElement purposeItem) {

        // A new fragment is built on every call, so isAdded is false for it here.
        TCPurposesDetailsFragment detailsFragment = generatePurposeDetailsFragment(purposeItem);

        if (detailsFragment.isAdded()) {
            return;
        }

        // This is the only transaction placed on the back stack, so back from details restores the
        // screen it replaced.
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).replace(R.id.fragment_container, detailsFragment).addToBackStack(null).commit();

    }

    private TCPurposesFragment getManagePurposesFragment() {
        if (uiManager.mManagePurposesFragment == null) {
            uiManager.mManagePurposesFragment = new TCPurposesFragment();
        }

        return uiManager.mManagePurposesFragment;
    }

    private TCVendorsFragment getManageVendorsFragment() {

        if (uiManager.mManageVendorsFragment == null) {
            uiManager.mManageVendorsFragment = new TCVendorsFragment();
        }

        return uiManager.mManageVendorsFragment;
    }

    /**
     * The consent element is attached before the fragment is added, so it is set before the
     * fragment is shown.
     */
    private TCPurposesDetailsFragment generatePurposeDetailsFragment(TCConsentElement detailsObject) {

        TCPurposesDetailsFragment tcPurposesDetailsFragment = new TCPurposesDetailsFragment();
        tcPurposesDetailsFragment.setConsentItem(detailsObject);

        return tcPurposesDetailsFragment;
    }

    void getSaveAndJSONs() {
        //Privacy center DATA is loaded!
        privacyJSON = uiManager.getPrivacyJson();

        // Runs after privacyJSON is assigned even when that is null; the caller checks for null
        // afterwards.
        retrieveSavedConsent();


    }

    /**
     * Load consent from Save.
     */
    void retrieveSavedConsent() {
        // An empty "PRIVACY_CONSENT" value means nothing was saved, so the map stays empty.
        String savedConsent = TCSharedPreferences.retrieveInfoFromSharedPreferences("PRIVACY_CONSENT", appContext);

        if (!savedConsent.equals(""))
            for (String key : TCPrivacy.getSavedCategoriesAndVendors(appContext)) {

                String valueStr = TCSharedPreferences.retrieveInfoFromSharedPreferences(key, appContext);

                if (!valueStr.equals("")) {
                    // A stored value that is not numeric throws NumberFormatException, which is
                    // not caught here.
                    int savedValue = Integer.valueOf(valueStr);

                    // Only category keys are kept and other keys are ignored; for example, key
                    // "PRIVACY_CAT_3" holding "1" gives put(3, 1).
                    if (key.startsWith("PRIVACY_CAT_")) {
                        int categoryId = Integer.valueOf(key.replace("PRIVACY_CAT_", ""));
                        consentPerCategories.put(categoryId, savedValue);
                    }
                }


        }
    }

    /**
     * Returns the manager created in onCreate; it is null before onCreate runs.
     */
    public TCPrivacyUIManager getUiManager() {
        return uiManager;
    }

}
