/*
 * Exercises the directory screens under Robolectric, against a BackEnd started before each test
 * and stopped after it. The screens covered are the search for health professionals by city, the
 * agency search by department or by the device's location, the member's own contacts and the
 * partner contact page. Tests reach them either through the home activity after login or through
 * the login screen's contact menu via contactFromLogin(). Maps are read through map(), which waits
 * for the asynchronous GoogleMap, and started intents are read one at a time with next(); the
 * Geocoder shadow DeviceGeocoder answers only the addresses a test puts in its map.
 */
package com.base.sante;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.base.sante.activities.AccueilActivity;
import com.base.sante.activities.ContactPartenaireActivity;
import com.base.sante.fragments.DemarchesFragment;
import com.base.sante.fragments.ProfessionnelsFormFragment;
import com.base.sante.fragments.ProfessionnelsListFragment;
import com.base.sante.uihelpers.MiniMapFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.JsonObject;
import com.pelrofen.common.activities.AgenceDetailsActivity;
import com.pelrofen.common.activities.AgencesActivity;
import com.pelrofen.common.fragments.ContactFragment;
import com.pelrofen.common.services.helpers.PartenaireType;
import com.pelrofen.common.services.helpers.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Locale;

import backend.BackEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DirectoryTest {
    private BackEnd backEnd;

    @Before
    public void startBackEnd() throws Exception {
        backEnd = new BackEnd().start();
    }

    @After
    public void stopBackEnd() {
        backEnd.stop();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static Intent next(Activity from) {
        // Pops the next started activity, so consecutive calls return the intents in the order
        // they were started.
        return shadowOf(from).getNextStartedActivity();
    }

    /** The login screen's contact menu entry: the screen it opens for this organisation. */
    private static Activity contactFromLogin() throws Exception {
        // Menu item 1 of the login screen opens a screen whose class depends on
        // Utils.ORGANISATION. By default it is the agency search; once the partner test sets
        // MESTIA, it is ContactPartenaireActivity.
        Activity login = ProfileTest.loginScreen();
        shadowOf(login).clickMenuItem(1);
        return Screens.open(Screens.nextStarted(login));
    }

    private static GoogleMap map(FragmentActivity activity, String tag) {
        // A null tag means the map fragment declared as mapview; otherwise it is the fragment
        // added under that tag.
        SupportMapFragment fragment = tag == null
                ? (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mapview)
                : (SupportMapFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        GoogleMap[] map = new GoogleMap[1];
        // The callback stores the map in a one-element array because the lambda cannot assign a
        // local. The wait result is not asserted, so the method returns null if the map does not
        // arrive in time.
        fragment.getMapAsync(m -> map[0] = m);
        Screens.waitFor(() -> map[0] != null);
        return map[0];
    }

    /** The device's geocoder (a system service): finds the addresses the test gives it. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * The map is static, so entries put by one test remain for later tests in the same run.
         */
        static final Map<String, Address> known = new HashMap<>();

        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            // Answers at most one address, for an exact name only, and ignores max; unknown names
            // get an empty list.
            return known.containsKey(name) ? Collections.singletonList(known.get(name)) : Collections.emptyList();
        }
    }

    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void professionalsOfACityWithTheirMapAndTheGeocodedOnesSentBack() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AccueilActivity home = (AccueilActivity) Screens.login(ProfileTest.loginScreen(), "12345678.01", "Sante2024!");
        home.goToProfessionnels(null);
        Screens.waitFor(() -> shown(home) != null);
        shown(home).getView().findViewById(R.id.opticiens).performClick();
        assertTrue(Screens.waitFor(() -> shown(home) instanceof ProfessionnelsFormFragment));
        Fragment form = shown(home);
        Spinner villes = form.getView().findViewById(R.id.spinner);
        // the member's postal code gives the cities
        assertTrue(Screens.waitFor(() -> villes.getCount() == 1));
        // The member's postal code 75011 fills the form, and its single city, PARIS, is
        // preselected once the cities load.
        assertEquals("75011", ((EditText) form.getView().findViewById(R.id.cp)).getText().toString());
        assertEquals("PARIS", villes.getSelectedItem());

        // the device's geocoder knows the address that has no coordinates
        Address found = new Address(Locale.FRANCE);
        found.setLatitude(48.8570);
        found.setLongitude(2.3818);
        // Only the address without coordinates needs an entry. The key must equal the full
        // "street, postal code CITY" string the app looks up.
        DeviceGeocoder.known.put("150 boulevard Voltaire, 75011 PARIS", found);
        form.getView().findViewById(R.id.bt_search).performClick();
        assertTrue(Screens.waitFor(() -> shown(home) instanceof ProfessionnelsListFragment));
        ProfessionnelsListFragment list = (ProfessionnelsListFragment) shown(home);
        ListView rows = list.getView().findViewById(R.id.liste);
        assertEquals(3, rows.getAdapter().getCount());

        // After geocoding, the app sends the coordinates back through majCoordonneesGPS. The
        // store's third professional then has latitude "48.857", the double 48.8570 as text.
        assertTrue(Screens.waitFor(() -> !backEnd.recorded("majCoordonneesGPS").isEmpty()));
        JsonObject voltaire = backEnd.store.data("professionnels").getAsJsonArray().get(2).getAsJsonObject().getAsJsonObject("adresse");
        assertEquals("48.857", voltaire.get("latitude").getAsString());

        ((TabHost) list.getView().findViewById(android.R.id.tabhost)).setCurrentTab(1);
        GoogleMap map = map(home, "gmapFragment");
        // All three results, including the geocoded one, get a marker on the map tab.
        assertEquals(3, map.getMarkers().size());

        android.view.View row = rows.getAdapter().getView(0, null, rows);
        row.findViewById(R.id.tel).performClick();
        Intent call = next(home);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The professional's number is dialled without spaces, unlike the agency numbers below.
        assertEquals("tel:0143000101", call.getDataString());
        row.findViewById(R.id.address).performClick();
        // Directions use the first row's stored coordinates, written with four decimals.
        assertTrue(next(home).getDataString().startsWith("http://maps.google.com/maps?daddr=48.8553,2.3737"));
    }

    @Test
    public void emptyPostalCodeSearchesNoProfessional() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AccueilActivity home = (AccueilActivity) Screens.login(ProfileTest.loginScreen(), "12345678.01", "Sante2024!");
        home.goToProfessionnels(null);
        Screens.waitFor(() -> shown(home) != null);
        shown(home).getView().findViewById(R.id.dentistes).performClick();
        assertTrue(Screens.waitFor(() -> shown(home) instanceof ProfessionnelsFormFragment));
        Fragment form = shown(home);
        EditText cp = form.getView().findViewById(R.id.cp);
        // An empty postal code stops the search with the required-field error, and the form stays
        // shown.
        cp.setText("");
        form.getView().findViewById(R.id.bt_search).performClick();
        ProfileTest.settle();
        assertEquals(home.getString(R.string.error_needed), cp.getError().toString());
        assertTrue(shown(home) instanceof ProfessionnelsFormFragment);
    }

    private static Fragment shown(AccueilActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Test
    public void agenciesOfADepartmentAndTheDetailsOfOne() throws Exception {
        AgencesActivity agences = (AgencesActivity) contactFromLogin();
        ((EditText) agences.findViewById(R.id.cp)).setText("69002");
        agences.findViewById(R.id.search).performClick();
        ListView list = agences.findViewById(R.id.liste);
        // isEnabled(0) becomes true only once results are listed. With no search, as in
        // emptyDepartmentSearchesNoAgency, it stays false.
        assertTrue(Screens.waitFor(() -> list.getAdapter().isEnabled(0) && list.getAdapter().getCount() == 1));
        ((TabHost) agences.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        // The map tab shows the same agency as the list, with its name as the marker title.
        assertEquals("Agence de Lyon", map(agences, null).getMarkers().get(0).getTitle());

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        AgenceDetailsActivity details = Screens.open(next(agences));
        assertEquals("Agence de Lyon", text(details, R.id.libelle));
        assertEquals("04 78 00 00 69", text(details, R.id.tel));
        // The address joins the street and "postal code CITY" with a newline, and the opening
        // hours end with one.
        assertEquals("30 quai Saint-Antoine\n69002 LYON", text(details, R.id.address));
        assertEquals("- Du lundi au vendredi de 8h30 à 12h et de 13h30 à 17h\n", text(details, R.id.horaires));
        details.findViewById(R.id.btn_call).performClick();
        assertEquals("tel:" + text(details, R.id.tel), next(details).getDataString());
        details.findViewById(R.id.btn_direction).performClick();
        assertTrue(next(details).getDataString().startsWith("http://maps.google.com/maps?daddr=45.7630,4.8302"));
        details.findViewById(R.id.btn_add_contact).performClick();
        Intent contact = next(details);
        assertEquals(Intent.ACTION_INSERT, contact.getAction());
        // The contact to insert carries a phone number other than the one displayed.
        assertEquals("04 78 00 00 70", contact.getStringExtra(android.provider.ContactsContract.Intents.Insert.PHONE));
    }

    @Test
    public void aNewSearchOnTheMapShowsOnlyItsAgenciesThatHaveCoordinates() throws Exception {
        // Blanking the latitude of the second agency of department 75 leaves that department with
        // only one agency that can be placed on the map.
        backEnd.store.data("agences").getAsJsonObject().getAsJsonArray("75").get(1).getAsJsonObject()
                .getAsJsonObject("adresse").addProperty("latitude", "");
        AgencesActivity agences = (AgencesActivity) contactFromLogin();
        ListView list = agences.findViewById(R.id.liste);
        ((EditText) agences.findViewById(R.id.cp)).setText("69002");
        agences.findViewById(R.id.search).performClick();
        assertTrue(Screens.waitFor(() -> list.getAdapter().isEnabled(0) && list.getAdapter().getCount() == 1));
        ((TabHost) agences.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        GoogleMap map = map(agences, null);
        // The first search, for 69002, gives one marker.
        assertEquals(1, map.getMarkers().size());

        ((EditText) agences.findViewById(R.id.cp)).setText("75");
        agences.findViewById(R.id.search).performClick();
        assertTrue(Screens.waitFor(() -> list.getAdapter().getCount() == 2));
        // The new search, for department 75, lists two agencies, but the map shows only the one
        // with coordinates, and Lyon's marker is gone.
        assertEquals(1, map.getMarkers().size());
        assertEquals("Agence de Paris", map.getMarkers().get(0).getTitle());
    }

    @Test
    public void emptyDepartmentSearchesNoAgency() throws Exception {
        AgencesActivity agences = (AgencesActivity) contactFromLogin();
        EditText cp = agences.findViewById(R.id.cp);
        cp.setText("");
        agences.findViewById(R.id.search).performClick();
        ProfileTest.settle();
        assertEquals(agences.getString(R.string.error_needed), cp.getError().toString());
        assertFalse(((ListView) agences.findViewById(R.id.liste)).getAdapter().isEnabled(0));
    }

    @Test
    public void locatedMemberGetsTheAgenciesOfTheirDepartment() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider must be enabled before the screen starts so that it receives the
        // location simulated below.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AgencesActivity agences = (AgencesActivity) contactFromLogin();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.8566);
        here.setLongitude(2.3790);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(here);

        ListView list = agences.findViewById(R.id.liste);
        assertTrue(Screens.waitFor(() -> list.getAdapter().isEnabled(0) && list.getAdapter().getCount() == 2));
        // A position near Paris fills the search with department "75" and lists its two agencies.
        // It also stores the resolved 75011 PARIS as the member's address.
        assertEquals("75", ((EditText) agences.findViewById(R.id.cp)).getText().toString());
        assertEquals("75011", BaseSante.getInstance().getAdresse().getCodePostal());
        assertEquals("PARIS", BaseSante.getInstance().getAdresse().getVille());
    }

    @Test
    public void myContactsShowTheAgencyAndRegionalDirection() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AccueilActivity home = (AccueilActivity) Screens.login(ProfileTest.loginScreen(), "12345678.01", "Sante2024!");
        // The menu entry puts ContactFragment into content_frame, showing the member's agency and
        // the regional direction's number.
        shadowOf(home).clickMenuItem(R.id.ACTION_MENU_CONTACTS);
        assertTrue(Screens.waitFor(() -> shown(home) instanceof ContactFragment));
        android.view.View screen = shown(home).getView();
        assertEquals("Agence de Paris", ((TextView) screen.findViewById(R.id.libelle)).getText().toString());
        assertEquals("01 44 00 00 75", ((TextView) screen.findViewById(R.id.tel)).getText().toString());
        assertEquals("8 avenue Daumesnil\n75012 PARIS", ((TextView) screen.findViewById(R.id.address)).getText().toString());
        assertEquals("01 40 00 00 00", ((TextView) screen.findViewById(R.id.direction_tel)).getText().toString());

        screen.findViewById(R.id.tel).performClick();
        // Agency numbers are dialled as displayed, spaces included.
        assertEquals("tel:01 44 00 00 75", next(home).getDataString());
        screen.findViewById(R.id.others).performClick();
        assertEquals(AgencesActivity.class.getName(), next(home).getComponent().getClassName());
        screen.findViewById(R.id.direction_mail_content).performClick();
        // The direction's mail entry leads to the démarches list rather than to an email intent.
        assertTrue(Screens.waitFor(() -> shown(home) instanceof DemarchesFragment));
    }

    @Test
    public void partnerContactForAnOrganisationOutsideTheList() throws Exception {
        // Utils.ORGANISATION is a static value. Setting it to MESTIA before contactFromLogin runs
        // makes the contact entry open the partner page.
        Utils.ORGANISATION = PartenaireType.MESTIA.name();
        ContactPartenaireActivity partner = (ContactPartenaireActivity) contactFromLogin();
        assertEquals("10 rue des Lilas\n75010 Paris", text(partner, R.id.address));
        partner.findViewById(R.id.tel).performClick();
        assertEquals("tel:0100000000", next(partner).getDataString());
        partner.findViewById(R.id.goToMap).performClick();
        // The map intent is a geo URI query on the address, with its newline replaced by a space.
        assertEquals("geo:0,0?q=10 rue des Lilas 75010 Paris", next(partner).getDataString());
    }
}
