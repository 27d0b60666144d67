/*
 * Exercises what the login screen offers without an account (news, emergency numbers, legal pages)
 * and some home features of a logged-in member, against a fresh local back-end per test. Screen
 * changes are followed through started intents: tap clicks a view, skips consent screens, and
 * Screens.open builds the target activity. Fragment screens are read from content_frame. Intents
 * aimed at other apps (dialer, maps, contacts, browser) are only checked through the shadow's
 * queue and never opened.
 */
package com.base.sante;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.base.sante.activities.AccueilActivity;
import com.base.sante.activities.MainActivity;
import com.base.sante.fragments.ESanteFragment;
import com.base.sante.fragments.OutilsFragment;
import com.base.sante.fragments.UrgencesListFragment;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelrofen.common.fragments.WebViewFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PublicTest {
    private BackEnd backEnd;

    @Before
    public void startBackEnd() throws Exception {
        backEnd = new BackEnd().start();
    }

    @After
    public void stopBackEnd() {
        backEnd.stop();
    }

    private static MainActivity loginScreen() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The next screen the tap opens, skipping the consent banner that the first start shows. */
    private static Activity tap(Activity from, int id) throws ClassNotFoundException {
        from.findViewById(id).performClick();
        Intent next = Screens.nextStarted(from);
        // Started intents are taken in order; consent screens launched first are dropped, and if
        // nothing else was started next ends up null.
        while (next != null && next.getComponent().getClassName().endsWith("ConsentActivity")) {
            next = Screens.nextStarted(from);
        }
        return Screens.open(next);
    }

    private static AccueilActivity home() throws ClassNotFoundException {
        // Logs in the seeded member; the cast assumes a successful login lands on the home
        // activity.
        return (AccueilActivity) Screens.login("12345678.01", "Sante2024!");
    }

    private static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Test
    public void newsListThenDetailsWithPreviousAndNext() throws Exception {
        Activity actus = tap(loginScreen(), R.id.actus_btn);
        ListView list = actus.findViewById(R.id.liste);
        // the news published so far, newest first; the one dated in the future is not listed
        assertTrue(Screens.waitFor(() -> list.getAdapter().getCount() == 3
                && list.getAdapter().getItem(0) != null));
        // Row 0 is built through the adapter so its views can be read without a layout pass.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("La téléconsultation prise en charge", ((TextView) row.findViewById(R.id.titre)).getText().toString());
        assertEquals("Publié le 20/11/2026", ((TextView) row.findViewById(R.id.date)).getText().toString());
        // the picture is the back-end's (solid blue placeholder)
        assertTrue(Screens.waitFor(() -> {
            Drawable d = ((android.widget.ImageView) row.findViewById(R.id.image)).getDrawable();
            // Checks one pixel of the loaded bitmap against the back-end picture's colour, so a
            // local default drawable would not pass.
            return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getPixel(5, 5) == 0xFF1565C0;
        }));

        // Tapping position 1 opens the details pager on item 1; one next reaches item 2, the last
        // of three, which disables next, and two previous taps reach 0 and disable previous.
        list.performItemClick(row, 1, 1);
        Activity details = Screens.open(Screens.nextStarted(actus));
        ViewPager pager = details.findViewById(R.id.pager);
        assertEquals(1, pager.getCurrentItem());
        details.findViewById(R.id.next).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertFalse(details.findViewById(R.id.next).isEnabled());
        details.findViewById(R.id.previous).performClick();
        details.findViewById(R.id.previous).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertFalse(details.findViewById(R.id.previous).isEnabled());
    }

    @Test
    public void emergencyNumbersAndHospitalsByPostalCode() throws Exception {
        FragmentActivity urgences = (FragmentActivity) tap(loginScreen(), R.id.urgences_btn);
        ListView numbers = urgences.findViewById(R.id.liste);
        // Counted without waiting, so the five numbers are present as soon as the screen is
        // created.
        assertEquals(5, numbers.getAdapter().getCount());
        // A null view is accepted here; only the position selects the number to dial.
        numbers.performItemClick(null, 0, 0);
        Intent dial = shadowOf(urgences).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:15", dial.getDataString());

        ((EditText) urgences.findViewById(R.id.cp)).setText("75");
        urgences.findViewById(R.id.btn_connexion).performClick();
        Screens.waitFor(() -> shown(urgences) instanceof UrgencesListFragment);
        ListView hospitals = shown(urgences).getView().findViewById(R.id.liste);
        assertEquals(3, hospitals.getAdapter().getCount());
        View row = hospitals.getAdapter().getView(0, null, hospitals);
        assertEquals("Hôpital Saint-Antoine", ((TextView) row.findViewById(R.id.titre)).getText().toString());
        row.findViewById(R.id.tel).performClick();
        // The number is passed into the tel: URI with its spaces kept.
        assertEquals("tel:01 49 28 20 00", shadowOf(urgences).getNextStartedActivity().getDataString());
        row.findViewById(R.id.adresse).performClick();
        // Only the destination coordinates, with six decimals, are checked at the start of the
        // maps URL.
        assertTrue(shadowOf(urgences).getNextStartedActivity().getDataString().startsWith("http://maps.google.com/maps?daddr=48.849700,2.382600"));
        row.findViewById(R.id.addToContact).performClick();
        assertEquals("Hôpital Saint-Antoine", shadowOf(urgences).getNextStartedActivity().getStringExtra("name"));
    }

    @Test
    public void postalCodeWithoutHospitalShowsTheEmptyItem() throws Exception {
        FragmentActivity urgences = (FragmentActivity) tap(loginScreen(), R.id.urgences_btn);
        ((EditText) urgences.findViewById(R.id.cp)).setText("973");
        urgences.findViewById(R.id.btn_connexion).performClick();
        Screens.waitFor(() -> shown(urgences) instanceof UrgencesListFragment);
        ListView hospitals = shown(urgences).getView().findViewById(R.id.liste);
        assertEquals(1, hospitals.getAdapter().getCount());
        assertEquals(R.id.empty, hospitals.getAdapter().getView(0, null, hospitals).getId());
        assertFalse(hospitals.getAdapter().isEnabled(0));
    }

    @Test
    public void legalNoticeAndPersonalDataPagesOpenTheBackEndsPages() throws Exception {
        MainActivity login = loginScreen();
        // Both links are tapped on the same login screen; each tap consumes its own started
        // intent.
        for (int link : new int[]{R.id.mentions_tv, R.id.rgpd_tv}) {
            FragmentActivity legal = (FragmentActivity) tap(login, link);
            WebView web = shown(legal).getView().findViewById(R.id.webview1);
            String url = shadowOf(web).getLastLoadedUrl();
            // The expected URL comes from the string resources, so those resources must point at a
            // page the back-end serves for the 200 check below.
            String expected = legal.getString(link == R.id.mentions_tv ? R.string.mentions_legales_url : R.string.rgpd_url);
            assertEquals(expected, url);
            // A real HTTP request outside the emulated WebView, proving the page exists.
            java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            assertEquals(200, page.getResponseCode());
        }
    }

    @Test
    public void toolsOpenReimbursementSimulationAndHospitalCover() throws Exception {
        AccueilActivity home = home();
        home.goToOutils(null);
        Screens.waitFor(() -> shown(home) instanceof OutilsFragment);
        View outils = shown(home).getView();
        View rac = outils.findViewById(R.id.rac_button);
        // The remaining-cost button is visible for this member.
        assertEquals(View.VISIBLE, rac.getVisibility());
        rac.performClick();
        Screens.waitFor(() -> !(shown(home) instanceof OutilsFragment));
        assertEquals("ResteAChargeFragment", shown(home).getClass().getSimpleName());
        // Popping back to the tools screen shows the simulation was pushed onto the back stack.
        home.getSupportFragmentManager().popBackStackImmediate();
        Screens.waitFor(() -> shown(home) instanceof OutilsFragment);
        home.goToPEC(null);
        Screens.waitFor(() -> !(shown(home) instanceof OutilsFragment));
        assertEquals("PecHospiFragment", shown(home).getClass().getSimpleName());
    }

    @Test
    public void eSanteListsThePartnersAndOpensThemInAppOrOutside() throws Exception {
        AccueilActivity home = home();
        home.findViewById(R.id.accueil_esante_btn).performClick();
        Screens.waitFor(() -> shown(home) instanceof ESanteFragment);
        ListView partners = shown(home).getView().findViewById(R.id.listView);
        ListAdapter adapter = partners.getAdapter();
        // only the partners whose ESANTE_<id> role the member holds
        assertEquals(3, adapter.getCount());
        assertEquals("Téléconsultation", ((TextView) adapter.getView(1, null, partners).findViewById(R.id.textViewLabel)).getText().toString());

        // Partner at position 2 leaves the app with an ACTION_VIEW intent, while position 1 opens
        // inside a WebViewFragment.
        partners.performItemClick(null, 2, 2);
        Intent outside = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertTrue(outside.getDataString().endsWith("/pages/esante/deuxieme_avis.html"));

        partners.performItemClick(null, 1, 1);
        Screens.waitFor(() -> shown(home) instanceof WebViewFragment);
        WebView web = shown(home).getView().findViewById(R.id.webview1);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/pages/esante/teleconsultation.html"));

        // the drawer's "services aux aidants" entry opens its partner
        NavigationView drawer = home.findViewById(R.id.nav_view);
        assertTrue(drawer.getMenu().findItem(R.id.MENU_SERVICE_AIDANT).isVisible());
        // Calls the navigation listener directly, without opening the drawer.
        home.onNavigationItemSelected(drawer.getMenu().findItem(R.id.MENU_SERVICE_AIDANT));
        // Waits on the loaded URL, since the WebView is read afresh from whatever fragment is
        // shown.
        Screens.waitFor(() -> shadowOf((WebView) shown(home).getView().findViewById(R.id.webview1)).getLastLoadedUrl().endsWith("/services_aidants.html"));
    }

    @Test
    public void hubSanteMemberOpensTheHubPartner() throws Exception {
        // Roles are added to the store before logging in, so the login answer carries them.
        JsonArray roles = backEnd.store.member("12345678.01").getAsJsonObject("user").getAsJsonArray("roles");
        roles.add("HUB_SANTE");
        roles.add("ESANTE_HUB_SANTE");
        AccueilActivity home = home();
        View hub = home.findViewById(R.id.accueil_hubsante_btn);
        assertEquals(View.VISIBLE, hub.getVisibility());
        hub.performClick();
        Screens.waitFor(() -> shown(home) instanceof WebViewFragment);
        WebView web = shown(home).getView().findViewById(R.id.webview1);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/pages/esante/hub_sante.html"));
    }

    @Test
    public void hubSanteMemberWithoutTheHubPartnerStaysOnHome() throws Exception {
        JsonObject user = backEnd.store.member("12345678.01").getAsJsonObject("user");
        user.getAsJsonArray("roles").add("HUB_SANTE");
        // An empty partner list leaves the hub role without its partner, so the tap must not open
        // a web page.
        user.getAsJsonObject("userData").add("partenariats", new JsonArray());
        AccueilActivity home = home();
        home.findViewById(R.id.accueil_hubsante_btn).performClick();
        Screens.waitFor(() -> true);
        assertFalse(shown(home) instanceof WebViewFragment);
    }
}
