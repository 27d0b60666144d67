/*
 * Checks the consent flow under Robolectric: the consent banner the login screen launches, its
 * accept, refuse and customise buttons, and the privacy centre's purposes, vendors and details
 * screens. Outcomes are read from TCPrivacyAPI, from values stored through TCSharedPreferences,
 * from the FirebaseAnalytics collection flag, and from whether a newly built login screen launches
 * the banner again. Every choice is stored against the application context, so it carries from one
 * activity to the next and into the API calls. A BackEnd runs for each test.
 */
package com.base.sante;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.base.sante.activities.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelrofen.common.ConsentActivity;
import com.pelrofen.common.util.ZentaTixImplementation;
import com.zentatix.lib.core.TCSharedPreferences;
import com.zentatix.lib.privacy.TCPrivacyAPI;
import com.zentatix.lib.privacy.TCPrivacyCenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private BackEnd backEnd;

    @Before
    public void startBackEnd() throws Exception {
        backEnd = new BackEnd().start();
        // Resets FirebaseAnalytics before each test, so the collection flag the tests assert comes
        // from that test's consent choices alone.
        FirebaseAnalytics.reset();
    }

    @After
    public void stopBackEnd() {
        backEnd.stop();
    }

    /** The consent banner the login screen opens at its start, or null when it opens none. */
    private static Intent bannerOfLoginScreen() {
        // setup() takes the login activity through create, start and resume, so any activity it
        // starts at launch is queued on its shadow.
        MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains the queue of started activities and returns the first intent aimed at
        // ConsentActivity. Intents to other activities are skipped, and an empty queue gives null.
        for (Intent next; (next = shadowOf(login).getNextStartedActivity()) != null; ) {
            // An intent without an explicit component is compared as a null class name, which
            // never matches, instead of causing an exception.
            if (ConsentActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    /**
     * The privacy centre shows its screens in R.id.fragment_container, so this returns whichever
     * of them is current.
     */
    private static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void bannerAcceptStoresConsentTurnsAnalyticsOnAndIsNotShownAgain() throws Exception {
        // Asserted first, so that a failure in the later checks cannot come from a tag manager
        // that was never initialized.
        assertTrue(ZentaTixImplementation.sharedTagManager().isInitialized());
        Activity banner = Screens.open(bannerOfLoginScreen());
        banner.findViewById(R.id.accept_all_btn).performClick();

        assertTrue(banner.isFinishing());
        assertTrue(TCPrivacyAPI.isConsentAlreadyGiven(context));
        assertTrue(TCPrivacyAPI.isCategoryAccepted(21, context));
        assertTrue(TCPrivacyAPI.isVendorAccepted(2, context));
        assertTrue(FirebaseAnalytics.isCollectionEnabled());
        // A second login screen built after accepting must open no banner, which shows the stored
        // consent is read at start.
        assertNull(bannerOfLoginScreen());
    }

    @Test
    public void bannerRefuseStoresRefusalAndTurnsAnalyticsOff() throws Exception {
        Activity banner = Screens.open(bannerOfLoginScreen());
        banner.findViewById(R.id.refuse_all).performClick();

        // Refusal is stored as the string "0" under PRIVACY_CONSENT and is read straight from the
        // shared preferences.
        assertEquals("0", TCSharedPreferences.retrieveInfoFromSharedPreferences("PRIVACY_CONSENT", context));
        assertFalse(TCPrivacyAPI.isCategoryAccepted(21, context));
        assertFalse(FirebaseAnalytics.isCollectionEnabled());
        assertNull(bannerOfLoginScreen());
    }

    @Test
    public void privacyCentreSavesEachChoiceAndAnalyticsFollowsCategory21() throws Exception {
        Activity banner = Screens.open(bannerOfLoginScreen());
        banner.findViewById(R.id.consent_custom_btn).performClick();
        // The banner's customise button starts the centre, and Screens.open launches that queued
        // intent as an activity.
        TCPrivacyCenter centre = Screens.open(shadowOf(banner).getNextStartedActivity());

        centre.findViewById(R.id.tc_left_button).performClick();
        // Fragments are told apart by simple class name, so the check works without referring to
        // the library's fragment classes.
        Screens.waitFor(() -> shown(centre).getClass().getSimpleName().equals("TCPurposesFragment"));
        ViewGroup purposes = shown(centre).getView().findViewById(R.id.tc_purposes_container);
        SwitchCompat audience = null;
        SwitchCompat crashReports = null;
        for (int i = 0; i < purposes.getChildCount(); i++) {
            TextView header = purposes.getChildAt(i).findViewById(R.id.header_tv);
            // Children without a header_tv are skipped; only rows that have a header carry a
            // category switch.
            if (header == null) continue;
            if (header.getText().toString().equals("Mesure d'audience")) audience = purposes.getChildAt(i).findViewById(R.id.consent_interests_switch);
            if (header.getText().toString().equals("Qualité de l'application")) crashReports = purposes.getChildAt(i).findViewById(R.id.consent_interests_switch);
        }
        assertNotNull(audience);
        assertNotNull(crashReports);

        // the vendors list, then back to the purposes
        shown(centre).getView().findViewById(R.id.tc_vendors_button).performClick();
        Screens.waitFor(() -> shown(centre).getClass().getSimpleName().equals("TCVendorsFragment"));
        RecyclerView vendors = shown(centre).getView().findViewById(R.id.tc_vendors_list);
        // the list's heading and the two vendors of privacy.json
        assertEquals(3, vendors.getAdapter().getItemCount());
        shown(centre).getView().findViewById(R.id.tc_purposes_button).performClick();
        Screens.waitFor(() -> shown(centre).getClass().getSimpleName().equals("TCPurposesFragment"));
        // The container is looked up again after coming back, because the earlier reference
        // belongs to the purposes view shown before the vendors list.
        purposes = shown(centre).getView().findViewById(R.id.tc_purposes_container);
        for (int i = 0; i < purposes.getChildCount(); i++) {
            TextView header = purposes.getChildAt(i).findViewById(R.id.header_tv);
            if (header == null) continue;
            SwitchCompat s = purposes.getChildAt(i).findViewById(R.id.consent_interests_switch);
            // Turns every switch on except the one under Mesure d'audience. After saving, 21 reads
            // refused and 22 accepted, so that header is category 21, and analytics collection
            // follows it off.
            s.setChecked(!header.getText().toString().equals("Mesure d'audience"));
        }
        shown(centre).getView().findViewById(R.id.tc_save_button).performClick();

        assertTrue(centre.isFinishing());
        assertFalse(TCPrivacyAPI.isCategoryAccepted(21, context));
        assertTrue(TCPrivacyAPI.isCategoryAccepted(22, context));
        assertFalse(FirebaseAnalytics.isCollectionEnabled());
        assertNull(bannerOfLoginScreen());
    }

    /** The privacy centre that "personnaliser" on the banner opens, on its purposes screen. */
    private static TCPrivacyCenter purposesOfCentre(Intent toCentre) throws Exception {
        TCPrivacyCenter centre = Screens.open(toCentre);
        centre.findViewById(R.id.tc_left_button).performClick();
        Screens.waitFor(() -> shown(centre).getClass().getSimpleName().equals("TCPurposesFragment"));
        return centre;
    }

    @Test
    public void privacyCentreAcceptsAllThenRefusesAll() throws Exception {
        Activity banner = Screens.open(bannerOfLoginScreen());
        banner.findViewById(R.id.consent_custom_btn).performClick();
        Intent toCentre = shadowOf(banner).getNextStartedActivity();

        TCPrivacyCenter centre = purposesOfCentre(toCentre);
        shown(centre).getView().findViewById(R.id.tc_accept_all_button).performClick();
        assertTrue(centre.isFinishing());
        // Accept all must turn on every one of categories 21 to 24 and both vendors; refuse all
        // below must turn each of them off.
        for (int category : new int[] {21, 22, 23, 24}) assertTrue(TCPrivacyAPI.isCategoryAccepted(category, context));
        assertTrue(TCPrivacyAPI.isVendorAccepted(1, context) && TCPrivacyAPI.isVendorAccepted(2, context));
        assertTrue(FirebaseAnalytics.isCollectionEnabled());

        // The same intent is started again to open a second centre once the first has finished, so
        // the refusal replaces the acceptance just stored.
        centre = purposesOfCentre(toCentre);
        shown(centre).getView().findViewById(R.id.tc_refuse_all_button).performClick();
        assertTrue(centre.isFinishing());
        for (int category : new int[] {21, 22, 23, 24}) assertFalse(TCPrivacyAPI.isCategoryAccepted(category, context));
        assertFalse(TCPrivacyAPI.isVendorAccepted(1, context) || TCPrivacyAPI.isVendorAccepted(2, context));
        assertFalse(FirebaseAnalytics.isCollectionEnabled());
    }

    @Test
    public void savingFromTheVendorsScreenKeepsTheStoredChoiceOfEachSubcategory() throws Exception {
        // Seeds stored choices for 22 (accepted) and 23 (refused) before the centre opens. Saving
        // from the vendors screen, without the purposes ever being shown, must keep both.
        TCSharedPreferences.saveInfoToSharedPreferences("PRIVACY_CAT_22", "1", context);
        TCSharedPreferences.saveInfoToSharedPreferences("PRIVACY_CAT_23", "0", context);
        Activity banner = Screens.open(bannerOfLoginScreen());
        banner.findViewById(R.id.consent_custom_btn).performClick();
        // The extra kTCPC_START_SCREEN with the value startWithVendorScreen makes the centre open
        // on the vendors list; it is added to the intent the banner started.
        TCPrivacyCenter centre = Screens.open(shadowOf(banner).getNextStartedActivity().putExtra("kTCPC_START_SCREEN", "startWithVendorScreen"));
        assertTrue(Screens.waitFor(() -> shown(centre).getClass().getSimpleName().equals("TCVendorsFragment")));
        shown(centre).getView().findViewById(R.id.tc_save_button).performClick();

        assertTrue(TCPrivacyAPI.isCategoryAccepted(22, context));
        assertFalse(TCPrivacyAPI.isCategoryAccepted(23, context));
    }

    @Test
    public void purposeDetailsShowTheCategoryAndItsLegalDescription() throws Exception {
        Activity banner = Screens.open(bannerOfLoginScreen());
        banner.findViewById(R.id.consent_custom_btn).performClick();
        TCPrivacyCenter centre = purposesOfCentre(shadowOf(banner).getNextStartedActivity());
        ViewGroup purposes = shown(centre).getView().findViewById(R.id.tc_purposes_container);
        for (int i = 0; i < purposes.getChildCount(); i++) {
            TextView header = purposes.getChildAt(i).findViewById(R.id.header_tv);
            if (header != null && header.getText().toString().equals("Qualité de l'application")) {
                // Only the row whose header matches has its legal button clicked.
                purposes.getChildAt(i).findViewById(R.id.legales_button).performClick();
            }
        }
        assertTrue(Screens.waitFor(() -> shown(centre).getClass().getSimpleName().equals("TCPurposesDetailsFragment")));
        View details = shown(centre).getView();
        assertEquals("Qualité de l'application", ((TextView) details.findViewById(R.id.purposes_group_header)).getText().toString());
        assertTrue(((TextView) details.findViewById(R.id.category_description)).getText().toString()
                .startsWith("Ces traceurs transmettent des informations techniques"));

        details.findViewById(R.id.tc_back_button).performClick();
        assertTrue(Screens.waitFor(() -> shown(centre).getClass().getSimpleName().equals("TCPurposesFragment")));
    }

    @Test
    public void consentOlderThanItsDurationIsDueAgain() throws Exception {
        Screens.open(bannerOfLoginScreen()).findViewById(R.id.accept_all_btn).performClick();
        assertNull(bannerOfLoginScreen());
        // privacy.json gives 13 months; a consent of 14 months ago has expired at the next start
        long fourteenMonthsAgo = System.currentTimeMillis() - 14L * 2628000000L;
        TCSharedPreferences.saveInfoToSharedPreferences("TIMESTAMP", String.valueOf(fourteenMonthsAgo), context);
        // The tag manager is initialized again so it reads the altered TIMESTAMP.
        // shouldDisplayPrivacyCenter must then report the consent as due, and a new login screen
        // must open the banner.
        ZentaTixImplementation.sharedTagManager().initZentatix();

        assertTrue(TCPrivacyAPI.shouldDisplayPrivacyCenter(context));
        assertNotNull(bannerOfLoginScreen());
    }
}
