/*
 * Runs the dashboard screen of a member against a local back-end started before each test and
 * stopped after it, checking the identity, counts and alerts it shows, the drawer and toolbar
 * actions, both refresh paths, the tutorial and the push token. Each test logs in through home(),
 * which leaves the member's session stored in preferences, so the launcher and refresh checks
 * depend on that login having run first. userData() reaches into the back-end's own record, so a
 * property set there before login or before a refresh is what the app receives next.
 */
package com.base.sante;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.base.sante.activities.AccueilActivity;
import com.base.sante.activities.AideActivity;
import com.base.sante.activities.MainActivity;
import com.base.sante.activities.SplashScreenActivity;
import com.base.sante.fragments.AccueilFragment;
import com.base.sante.ui.util.FragmentSelector;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelrofen.common.BaseApp;
import com.pelrofen.common.helpers.Utils;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Member identifier used both to log in and to find the member's record in the back-end store.
     */
    private static final String MEMBER = "12345678.01";
    private BackEnd backEnd;

    @Before
    public void startBackEnd() throws Exception {
        backEnd = new BackEnd().start();
    }

    @After
    public void stopBackEnd() {
        backEnd.stop();
    }

    /**
     * Returns the live userData object held by the back-end, so properties added to it change what
     * the back-end answers from then on, as the refresh test relies on.
     */
    private JsonObject userData() {
        return backEnd.store.member(MEMBER).getAsJsonObject("user").getAsJsonObject("userData");
    }

    /**
     * The cast fails with a ClassCastException when the login ends on any screen other than home,
     * so every caller also checks that the login reached the dashboard.
     */
    private AccueilActivity home() throws Exception {
        return (AccueilActivity) Screens.login(MEMBER, "Sante2024!");
    }

    /**
     * Whatever fragment currently fills content_frame, which is where the drawer places each
     * screen it opens.
     */
    private static Fragment shown(AccueilActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /**
     * Throws if the view is missing or is not a TextView, which makes an absent dashboard field
     * fail the test loudly.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void dashboardShowsTheMemberAndTheAlertsItsDataAsksFor() throws Exception {
        // Both flags are set before the login so the dashboard receives them in its first data and
        // raises both alerts.
        userData().addProperty("finPartenariatMBTPSE", true);
        userData().addProperty("maintienDroitsFM", true);
        AccueilActivity home = home();

        assertTrue(shown(home) instanceof AccueilFragment);
        // Greeting built from the member's stored civility and names.
        assertEquals("Mme Marie Dupont", text(home, R.id.name));
        assertTrue(text(home, R.id.numero).contains(MEMBER));
        // Unread message count shown on the messaging tile, taken from the member's data.
        assertEquals("1", text(home, R.id.bt_messagerie));
        // what the mutual paid on the newest statement of payments.json (11,57 € + 16,00 €)
        assertEquals("27,57 €", text(home, R.id.derniers_paiements));
        // With this member the e-santé tile is shown and the hub-santé tile hidden; the drawer
        // test checks the same split in the menu.
        assertEquals(View.VISIBLE, home.findViewById(R.id.accueil_esante_btn).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.accueil_hubsante_btn).getVisibility());
        // the fin-partenariat alert, then the maintien-des-droits one on top of it
        AlertDialog alert = (AlertDialog) ShadowDialog.getShownDialogs().get(ShadowDialog.getShownDialogs().size() - 2);
        // size - 2 picks the next-to-last dialog shown; with two alerts raised it is the earlier
        // one, still open under the later one.
        assertTrue(alert.isShowing());
        assertTrue(((TextView) alert.findViewById(android.R.id.message)).getText().toString()
                .startsWith("Le partenariat de tiers payant"));
        AlertDialog maintien = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(maintien.isShowing());
        assertEquals("Vos droits sont maintenus au titre de la portabilité. Certains services ne sont plus accessibles.",
                ((TextView) maintien.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void drawerOpensTheScreensOfItsVisibleItemsAndHidesTheOthers() throws Exception {
        AccueilActivity home = home();
        // The drawer's items are reached through its menu rather than by opening the drawer
        // itself.
        Menu menu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        assertTrue(menu.findItem(R.id.MENU_ESANTE).isVisible());
        assertFalse(menu.findItem(R.id.MENU_HUB_SANTE).isVisible());

        // Used only as the reference for which fragment class each menu id should produce.
        FragmentSelector selector = new FragmentSelector(home);
        for (int id : new int[]{R.id.MENU_PROFIL, R.id.MENU_INFOS_CONTRAT, R.id.MENU_REMBOURSEMENTS}) {
            assertTrue(menu.findItem(id).isVisible());
            // Triggers the same action as tapping the item in the drawer.
            menu.performIdentifierAction(id, 0);
            // The condition is already true, so the wait ends on its first check; the comparison
            // after it relies on the tap's fragment change having taken place by then.
            Screens.waitFor(() -> true);
            // getFragment is given a null argument here and only its class is compared, so
            // instance state plays no part.
            assertEquals(selector.getFragment(id, null).getClass(), shown(home).getClass());
        }
        // the toolbar's home action goes back to the dashboard
        shadowOf(home).clickMenuItem(R.id.ACTION_MENU_ACCUEIL);
        Screens.waitFor(() -> true);
        assertTrue(shown(home) instanceof AccueilFragment);
    }

    @Test
    public void refreshAndPullToRefreshShowTheUserDataTheBackEndNowHolds() throws Exception {
        AccueilActivity home = home();
        // Changed after login, so the dashboard still shows the old count until a refresh fetches
        // it again.
        userData().addProperty("nbMessagesNonLus", "3");
        shadowOf(home).clickMenuItem(R.id.ACTION_MENU_REFRESH);
        // Waits because the refresh goes through the back-end before the tile changes.
        assertTrue(Screens.waitFor(() -> "3".equals(text(home, R.id.bt_messagerie))));
        // Checks the member cached in the app was updated too, not only the view.
        assertEquals("3", BaseApp.getInstance().findUser(MEMBER, true).getUserData().getNbMessagesNonLus());

        // Appends a statement whose single line repays 18.20, so after the pull the dashboard
        // shows "18,20 €" instead of the "27,57 €" from the first test.
        backEnd.store.of("payments", backEnd.store.member(MEMBER)).getAsJsonObject().getAsJsonArray("decomptes").add(JsonParser.parseString(
                "{idDecompte:'DEC2026-0450',justificatif:'Pharmacie',beneficiaires:[{nomBeneficiaire:'DUPONT',prenomBeneficiaire:'Marie',"
                        + "dateNaissanceBeneficiaire:'19850512',lignes:[{faitGenerateur:'20261210',libelleActe:'Pharmacie',fraisReels:28.00,"
                        + "baseSS:28.00,tauxRemboursementSS:65,participationForfaitaire:0,remboursement:18.20}]}]}"));
        SwipeRefreshLayout swipe = home.findViewById(R.id.fragment_accueil_swipe_refresh_layout);
        // what the layout calls at the end of a pull (Robolectric runs no view animation)
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // mListener is private, so reading it without this throws IllegalAccessException.
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        assertTrue(Screens.waitFor(() -> "18,20 €".equals(text(home, R.id.derniers_paiements))));
        // The cached value keeps the comma decimal form, without the currency sign.
        assertEquals("18,20", BaseApp.getInstance().findUser(MEMBER, true).getUserData().getDernierRemboursementSante());
    }

    @Test
    public void refreshWithAnExpiredSessionLeadsBackToTheLoginScreen() throws Exception {
        AccueilActivity home = home();
        // Replaces the stored session token with a value the back-end does not accept, so the next
        // call is refused.
        Utils.putPreference(home, "jwt", "expire");
        shadowOf(home).clickMenuItem(R.id.ACTION_MENU_REFRESH);
        // The refusal is reported in an alert that must be acknowledged before the login screen
        // opens.
        assertTrue(Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent next = Screens.nextStarted(home);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The logout that follows the refused call also clears the stored token.
        assertNull(Utils.getPreferenceString(home, "jwt", null));
    }

    @Test
    public void tutorialShowsOnTheFirstOpeningOnlyAndFromTheDrawer() throws Exception {
        AccueilActivity home = home();
        // The first activity started by a fresh home is the tutorial, so popping it here also
        // proves it was launched automatically.
        Intent tuto = shadowOf(home).getNextStartedActivity();
        assertEquals(AideActivity.class.getName(), tuto.getComponent().getClassName());
        AideActivity aide = Screens.open(tuto);
        ViewPager pager = aide.findViewById(R.id.pager);
        // The tutorial has one page per entry of the demo_data array.
        assertEquals(aide.getResources().obtainTypedArray(R.array.demo_data).length(), pager.getAdapter().getCount());
        assertNotNull(aide.findViewById(R.id.indicators));
        aide.findViewById(R.id.close_button).performClick();
        // The close button finishes the tutorial activity.
        assertTrue(aide.isFinishing());

        // the app opened again with the session kept: the launcher goes home, without the tutorial
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        AccueilActivity again = Screens.open(Screens.nextStarted(splash));
        // Nothing is started by this second home, so the tutorial is not shown again.
        assertNull(shadowOf(again).getNextStartedActivity());
        ((NavigationView) again.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.MENU_AIDES, 0);
        // The drawer's help item still opens the tutorial on demand.
        assertEquals(AideActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerSharesTheAppAndOpensItsStorePage() throws Exception {
        AccueilActivity home = home();
        // Pops the tutorial intent so the next one read is the one started by the share item.
        shadowOf(home).getNextStartedActivity(); // the tutorial
        Menu menu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        menu.performIdentifierAction(R.id.MENU_PARTAGER, 0);
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the app's partager string resource.
        assertEquals(home.getString(R.string.partager), share.getStringExtra(Intent.EXTRA_TEXT));

        menu.performIdentifierAction(R.id.MENU_AVIS, 0);
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The rating item opens the store page of the app's own package.
        assertEquals("market://details?id=" + home.getPackageName(), store.getDataString());
    }

    @Test
    public void homeSendsThePushTokenOnceAndTheBackEndKeepsIt() throws Exception {
        AccueilActivity home = home();
        // Waits because the token reaches the back-end after home has opened.
        assertTrue(Screens.waitFor(() -> backEnd.store.member(MEMBER).has("notificationToken")));
        JsonObject push = backEnd.store.member(MEMBER).getAsJsonObject("notificationToken");
        // The back-end keeps the exact token the messaging library reports for the device.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), push.get("token").getAsString());
        assertEquals(MEMBER, push.get("idUser").getAsString());
        // The preference flag records that the token was sent, so the app does not send it again.
        assertTrue(Utils.getPreferences(home).getBoolean("sentTokenToServer", false));
    }
}
