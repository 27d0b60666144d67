/*
 * Lists the advisory agencies of a department in a list tab and shows them as markers in a map
 * tab. On start the department field is filled from the first two characters of the app's stored
 * postal code, or a geolocation lookup runs first to obtain one. loadAgences then fetches the
 * agencies for that field, stores the response in agences and refills the shared adapter.
 * updateMapMarkers rebuilds the markers from the adapter rows when the map tab is selected, or
 * when a load finishes while that tab is showing. markerMap links each marker to its adapter
 * position, so a marker's info window opens the same details screen as a list row.
 */
package com.pelrofen.common.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.pelrofen.common.BaseApp;
import com.pelrofen.common.R;
import com.pelrofen.common.helpers.Utils;
import com.pelrofen.common.services.PublicsServices;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.models.publics.gps.AdresseBean;
import com.pelrofen.common.services.models.publics.territorialite.AgenceConseilBean;
import com.pelrofen.common.services.models.publics.territorialite.TerritorialiteACReponse;
import com.pelrofen.common.uihelpers.AgencesArrayAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AgencesActivity extends BaseActivity {

    /**
     * Feeds both tabs: list rows and map markers use the same positions, which is what lets
     * markerMap indices be passed back to getItem.
     */
    AgencesArrayAdapter adapter;
    GoogleMap mMap;
    /**
     * Last successful response; updateMapMarkers only checks that it is set and non-empty, while
     * the markers themselves come from the adapter rows.
     */
    private TerritorialiteACReponse agences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agences);
        setupTabHost();

        final ListView listView = findViewById(R.id.liste);
        adapter = new AgencesArrayAdapter(this, new ArrayList<>());
        listView.setAdapter(adapter);
        // A tapped row opens the details screen with its AgenceConseilBean under the key "data".
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(AgencesActivity.this, AgenceDetailsActivity.class);
            Bundle b = new Bundle();
            b.putSerializable("data", adapter.getItem(position));
            intent.putExtras(b);
            this.startActivity(intent);
        });
        SupportMapFragment mapFragment = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapview));
        // The map arrives asynchronously; until this runs, mMap is null and updateMapMarkers only
        // clears markerMap.
        mapFragment.getMapAsync(googleMap -> {
            mMap = googleMap;
            mMap.setOnInfoWindowClickListener(marker -> {
                // The stored value is the adapter position recorded when the marker was added, so
                // a marker built from row 3 opens row 3.
                int idx = markerMap.get(marker);
                Intent intent = new Intent(AgencesActivity.this, AgenceDetailsActivity.class);
                Bundle b = new Bundle();
                b.putSerializable("data", adapter.getItem(idx));
                intent.putExtras(b);
                this.startActivity(intent);
            });
        });
        View viewById = findViewById(R.id.search);
        viewById.setOnClickListener(v -> {
            EditText editText = findViewById(R.id.cp);
            // The search button requires a non-empty field before it hides the keyboard and loads.
            if (editText.getText().toString().isEmpty()) {
                editText.setError(getString(R.string.error_needed));
            } else {
                Utils.dismissKeyBoard(this);

                loadAgences();
            }

        });
        final BaseApp appli = BaseApp.getInstance();
        AdresseBean adresse = appli.getAdresse();
        EditText departement = findViewById(R.id.cp);
        // With no stored address or postal code, the user's address is looked up first, behind a
        // waiting dialog.
        if (appli.getAdresse() == null || appli.getAdresse().getCodePostal() == null || appli.getAdresse().getCodePostal().isEmpty()) {
            ProgressDialog dialog = Utils.showWaiting(AgencesActivity.this);
            boolean geolocating = appli.searchUserAddress(new HttpCallback<AdresseBean>() {

                @Override
                public void onSuccess(AdresseBean on) {
                    // The result is handled through runOnUiThread because it dismisses the dialog
                    // and writes to views.
                    runOnUiThread(() -> {
                        dialog.dismiss();
                        AdresseBean adresse1 = appli.getAdresse();
                        // Only a postal code of at least two characters gives a department, e.g.
                        // "75012" fills the field with "75".
                        if (adresse1.getCodePostal() != null && adresse1.getCodePostal().length() >= 2) {
                            departement.setText(adresse1.getCodePostal().substring(0, 2));
                            loadAgences();
                        } else {
                            Utils.showInfos(AgencesActivity.this, R.string.no_gps);
                        }
                    });
                }

                @Override
                public void onFailure(String codeErreur, String messageErreur) {
                    runOnUiThread(() -> {
                        dialog.dismiss();
                        Utils.showInfos(AgencesActivity.this, R.string.no_gps);
                    });
                }
            });
            // A false return means no lookup was started, so the dialog is closed here and the
            // user is told no location is available.
            if (!geolocating) {
                dialog.dismiss();
                Utils.showInfos(this, R.string.no_gps);
            }
        } else if (adresse.getCodePostal() != null && adresse.getCodePostal().length() >= 2) {
            // The department is the first two digits of the postal code
            departement.setText(adresse.getCodePostal().substring(0, 2));
            loadAgences();
        } else {
            // An address is stored, but its postal code is null or shorter than two characters.
            Utils.showInfos(this, R.string.no_gps);
        }

    }


    /**
     * Maps each marker on the map to the adapter position it was built from; it is emptied and
     * refilled on every updateMapMarkers call.
     */
    private Map<Marker, Integer> markerMap = new HashMap<>();

    /**
     * Builds two tabs with ids "list" and "map". The list tab is added first (index 0) and the map
     * tab second (index 1), and each has an inflated title view as its indicator.
     */
    private void setupTabHost() {
        TabHost tabHost = findViewById(android.R.id.tabhost);
        final TabHost.TabSpec tab1 = tabHost.newTabSpec("list");
        TabHost.TabSpec tab2 = tabHost.newTabSpec("map");
        // setup() must run before addTab on a TabHost found by id rather than through a
        // TabActivity.
        tabHost.setup();

        // A zero width with weight 1 makes the two tab indicators share the tab bar width equally.
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.f);
        ViewGroup tabs = findViewById(android.R.id.tabs);
        View inflate = LayoutInflater.from(this).inflate(R.layout.tab, tabs, false);
        TextView titre = inflate.findViewById(R.id.titre);
        titre.setText(getString(R.string.contacts_liste_agences));
        inflate.setLayoutParams(layoutParams);

        View inflate2 = LayoutInflater.from(this).inflate(R.layout.tab, tabs, false);
        TextView titre2 = inflate2.findViewById(R.id.titre);
        titre2.setText(getString(R.string.contacts_carte_agences));
        inflate2.setLayoutParams(layoutParams);

        tab1.setIndicator(inflate).setContent(R.id.tab1);
        tab2.setIndicator(inflate2).setContent(R.id.tab2);

        tabHost.addTab(tab1);
        tabHost.addTab(tab2);
        // Markers are rebuilt every time the map tab is selected.
        tabHost.setOnTabChangedListener(tabId -> {
            if (tabId.equals("map"))
                updateMapMarkers();
        });
    }

    /**
     * Checks the field again because onCreate also calls this method directly. The field text is
     * sent with the app's assertion, and a success replaces all adapter rows with the response.
     */
    private void loadAgences() {
        EditText editText = findViewById(R.id.cp);
        if (editText.getText().toString().isEmpty()) {
            editText.setError(getString(R.string.error_needed));
        } else {
            String cp = editText.getText().toString();
            ProgressDialog dialog = Utils.showWaiting(AgencesActivity.this);
            PublicsServices services = new PublicsServices(this);
            services.donnerContactsAC(cp, BaseApp.getInstance().getAssertion(this), new HttpCallback<TerritorialiteACReponse>() {

                @Override
                public void onSuccess(TerritorialiteACReponse agencesBeans) {
                    dialog.dismiss();
                    agences = agencesBeans;
                    adapter.clear();
                    TabHost tabHost = findViewById(android.R.id.tabhost);
                    adapter.addAll(agencesBeans);
                    adapter.notifyDataSetChanged();
                    // Index 1 is the map tab. Markers are redrawn at once only when the map is
                    // visible; otherwise the next switch to that tab redraws them.
                    if (tabHost.getCurrentTab() == 1)
                        updateMapMarkers();
                }

                @Override
                public void onFailure(String codeErreur, String messageErreur) {
                    dialog.dismiss();
                    Utils.showError(AgencesActivity.this, codeErreur, messageErreur);
                }
            });
        }
    }

    /**
     * Adds one marker per adapter row that has coordinates and fits the camera to all of them.
     * Existing markers and markerMap entries are cleared first, so each call starts afresh.
     */
    private void updateMapMarkers() {
        markerMap.clear();
        if (mMap != null)
            mMap.clear();
        // Nothing is drawn before the map is ready or when the last response was empty, but old
        // markers are already removed above.
        if (agences != null && agences.size() > 0 && mMap != null) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            boolean hasPosition = false;
            // Loops over adapter rows rather than the response so that each index i matches what
            // the item click lookups expect.
            for (int i = 0; i < adapter.getCount(); i++) {
                AgenceConseilBean agence = adapter.getItem(i);
                MarkerOptions markerOptions = new MarkerOptions();
                com.pelrofen.common.services.models.publics.territorialite.AdresseBean adresse = agence.getAdresse();
                // Agencies without coordinates get no marker.
                if (TextUtils.isEmpty(adresse.getLatitude()) || TextUtils.isEmpty(adresse.getLongitude()))
                    continue;
                // Coordinates arrive as strings; Double.parseDouble throws NumberFormatException
                // on text that is not a number.
                double latitude = Double.parseDouble(adresse.getLatitude());
                double longitude = Double.parseDouble(adresse.getLongitude());
                markerOptions.position(new LatLng(latitude, longitude)).title(agence.getLibelle());
                builder.include(markerOptions.getPosition());
                Marker marker = mMap.addMarker(markerOptions);
                markerMap.put(marker, i);
                hasPosition = true;
            }
            // LatLngBounds.Builder.build() throws when no point was included, so the camera is
            // left alone if no row had coordinates.
            if (!hasPosition)
                return;
            // The bounds are fitted to the list tab's width and height with 50 px of padding;
            // passing an explicit size lets this work before the map view has been laid out.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), findViewById(R.id.tab1).getWidth(), findViewById(R.id.tab1).getHeight(), 50);
            mMap.moveCamera(cameraUpdate);
        }
    }
}
