/*
 * Shows a list of health professionals passed in the "infos" argument, with a second tab that
 * shows them on a map. onCreateView fills a ListView adapter from the arguments and adds a
 * MiniMapFragment through the activity's fragment manager. The same adapter feeds updateMapMarkers
 * each time the "map" tab is selected. A tapped marker comes back as an adapter position, which
 * goToDirection turns into a maps intent. Dependencies are injected during attach, and
 * onDestroyView removes the map fragment so each new view gets its own.
 */
package com.base.sante.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.base.sante.R;
import com.base.sante.activities.AccueilActivity;
import com.base.sante.helpers.Utils;
import com.base.sante.injection.components.DaggerFragmentComponent;
import com.base.sante.injection.components.FragmentComponent;
import com.base.sante.injection.modules.FragmentModule;
import com.base.sante.injection.qualifiers.ActivityFragmentManager;
import com.base.sante.uihelpers.MiniMapFragment;
import com.base.sante.uihelpers.ProfessionnelsArrayAdapter;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.pelrofen.common.fragments.BaseFragment;
import com.pelrofen.common.services.models.abonnes.seveane.AdresseBean;
import com.pelrofen.common.services.models.abonnes.seveane.PsBean;
import com.squareup.leakcanary.RefWatcher;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class ProfessionnelsListFragment extends BaseFragment {

    @Inject
    RefWatcher refWatcher;
    /**
     * Activity-level fragment manager, qualified by ActivityFragmentManager; the map fragment is
     * added to and removed from this manager rather than a child manager of this fragment.
     */
    @Inject
    @ActivityFragmentManager
    FragmentManager defaultFragmentManager;
    View rootView;
    /**
     * Built only when the arguments carry "infos"; both the list and the map markers read from it,
     * so an adapter position also serves as a marker index.
     */
    ProfessionnelsArrayAdapter adapter;
    /**
     * Non-null only between an onCreateView that found "infos" and the following onDestroyView.
     */
    MiniMapFragment mMap;
    /**
     * Cached by fragmentComponent() and cleared in onDestroy, so a later attach builds a fresh
     * component.
     */
    private FragmentComponent mFragmentComponent;

    /**
     * Gets a Dagger fragment component for injection into the fragment.
     *
     * @return a fragment component
     */
    protected final FragmentComponent fragmentComponent() {
        // Built lazily on first call; it reads the activity field and casts it, so that field must
        // already be set and must be an AccueilActivity.
        if (mFragmentComponent == null) {
            mFragmentComponent = DaggerFragmentComponent.builder()
                    .fragmentModule(new FragmentModule(this))
                    .activityComponent(((AccueilActivity) activity).activityComponent())
                    .build();
        }
        return mFragmentComponent;
    }

    /**
     * Injection de dépendances
     */

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Both onAttach overloads may run for one attach; their SDK checks are complementary, so
        // inject(this) runs once per attach.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            fragmentComponent().inject(this);
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fragmentComponent().inject(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands the fragment and its component to the leak watcher before the component reference
        // is dropped.
        if (refWatcher != null) {
            refWatcher.watch(this);
            refWatcher.watch(mFragmentComponent);
        }
        mFragmentComponent = null;
    }

    /**
     * Vue du fragment
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle saved) {
        // Set before the base onCreateView runs, so the screen id is already in place during that
        // call.
        this.type = R.id.MENU_PROFESSIONNELS_LIST;
        super.onCreateView(inflater, group, saved);
        rootView = inflater.inflate(R.layout.fragment_professionnels_list, group, false);

        // Tabs are built before the list and map are filled; the tab listener only needs adapter
        // and mMap once the map tab is chosen later.
        setupTabHost();

        // on affiche les professionnels

        if (getArguments() != null && getArguments().containsKey("infos")) {
            // Unchecked cast: the "infos" argument must be a serialized List of PsBean.
            adapter = new ProfessionnelsArrayAdapter(activity, this, (List<PsBean>) getArguments().getSerializable("infos"));
            final ListView liste = (ListView) rootView.findViewById(R.id.liste);
            liste.setAdapter(adapter);

            mMap = new MiniMapFragment();
            // A marker tap returns the index stored with that marker in updateMapMarkers; the
            // index is looked up in the same adapter to open directions to that professional.
            mMap.setOnMarkerSelectedListener(mMap.new onMarkerSelectedLisener() {
                @Override
                public void markerSelected(final int position) {
                    final PsBean pro = adapter.getItem(position);
                    if (pro != null) goToDirection(pro.getAdresse(), pro.getNom().trim());
                }
            });

            // Adds the map to R.id.mapview under the tag gmapFragment; onDestroyView removes it
            // again.
            defaultFragmentManager.beginTransaction().add(R.id.mapview, mMap, "gmapFragment").commit();

            // Initializes the Maps SDK so that factories such as CameraUpdateFactory can be used
            // before the map is ready.
            MapsInitializer.initialize(activity);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        if (mMap != null) {
            // commitAllowingStateLoss lets the removal go through even after the activity state is
            // saved, where commit would throw; nulling mMap prevents a second removal.
            defaultFragmentManager.beginTransaction().remove(mMap).commitAllowingStateLoss();
            mMap = null;
        }
        super.onDestroyView();
    }

    public void call(final String phone) {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call, so
        // no call permission is needed.
        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        Utils.launchIntent(activity, callIntent);
    }

    /**
     * destination must be non-null. Example: latitude "48.85", longitude "2.35" and titre
     * "Cabinet" give daddr=48.85,2.35 (Cabinet); null or empty coordinates fall back to street,
     * postcode and town joined with '+', giving for example daddr=1 rue X+75001+Paris.
     */
    public void goToDirection(final AdresseBean destination, final String titre) {

        String uri;

        if (destination.getLatitude() == null || destination.getLongitude() == null || destination.getLatitude().isEmpty() || destination.getLongitude().isEmpty())
            uri = String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%s",
                    destination.getRue() + "+" + destination.getCodePostal() + "+" + destination.getVille());
        else
            uri = String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%s,%s (%s)",
                    destination.getLatitude(), destination.getLongitude(), titre);

        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                Uri.parse(uri));
        Utils.launchIntent(activity, intent);
    }

    private void setupTabHost() {
        TabHost tabH = (TabHost) rootView.findViewById(android.R.id.tabhost);

        final TabHost.TabSpec tab1Spec = tabH.newTabSpec("list");
        final TabHost.TabSpec tab2Spec = tabH.newTabSpec("map");

        // setup() must run before addTab when the TabHost is found by id instead of being hosted
        // by a TabActivity.
        tabH.setup();

        // A width of zero with weight 1 gives each of the two tab indicators half of the tab bar.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);

        final ViewGroup tabWidget = (ViewGroup) rootView.findViewById(android.R.id.tabs);

        LayoutInflater inflater = LayoutInflater.from(activity);
        View tab1 = inflater.inflate(R.layout.tab, tabWidget, false);
        TextView titre = (TextView) tab1.findViewById(R.id.titre);
        titre.setText(getString(R.string.tab_l_practiciens));
        tab1.setLayoutParams(lp);
        View tab2 = inflater.inflate(R.layout.tab, tabWidget, false);
        titre = (TextView) tab2.findViewById(R.id.titre);
        titre.setText(getString(R.string.tab_c_practiciens));
        tab2.setLayoutParams(lp);

        // Each indicator is a custom inflated view; the content ids tab1 and tab2 refer to views
        // already in the fragment layout.
        tab1Spec.setIndicator(tab1).setContent(R.id.tab1);
        tab2Spec.setIndicator(tab2).setContent(R.id.tab2);

        tabH.addTab(tab1Spec);
        tabH.addTab(tab2Spec);
        // The map tab's content is shown once, and then the list tab is left selected; the
        // listener is attached afterwards, so this switch does not call updateMapMarkers.
        tabH.setCurrentTab(1);
        tabH.setCurrentTab(0);

        // Only the tag "map" triggers marker placement; switching back to "list" does nothing.
        tabH.setOnTabChangedListener(tabId -> {
            if ("map".equals(tabId)) updateMapMarkers();
        });

    }

    /**
     * Adds a marker for each professional that has coordinates, then fits the camera around them.
     * Example: with three items, two of which have latitude "NaN", one marker is added, erreur
     * becomes false and the bounds cover that single point. If all three are skipped, erreur stays
     * true and the no_marker error is shown instead.
     */
    private void updateMapMarkers() {
        if (adapter.getCount() > 0) {
            PsBean pro;
            MarkerOptions marker;
            LatLngBounds.Builder bounds = new LatLngBounds.Builder();
            boolean erreur = true;

            for (int i = 0; i < adapter.getCount(); i++) {
                pro = adapter.getItem(i);
                marker = new MarkerOptions();
                AdresseBean adr = pro.getAdresse();

                // Items with null or "NaN" coordinates are skipped and leave no marker at their
                // index.
                if (pro.getAdresse().getLatitude() == null || pro.getAdresse().getLongitude() == null
                        || pro.getAdresse().getLatitude().equals("NaN") || pro.getAdresse().getLongitude().equals("NaN")) continue;

                double lat = Double.parseDouble(adr.getLatitude());
                double lng = Double.parseDouble(adr.getLongitude());


                marker.position(new LatLng(lat, lng))
                        .title(pro.getNom().trim())
                        .snippet(pro.getAdresse().getRue() + " "
                                + pro.getAdresse().getCodePostal() + " "
                                + pro.getAdresse().getVille());
                erreur = false;

                bounds.include(marker.getPosition());

                // The adapter index travels with the marker so that a tap can be resolved back to
                // this item.
                mMap.addMarker(marker, i);
            }

            if (erreur) {
                Utils.showError(activity, 500, R.string.no_marker);
            } else {
                // build() needs at least one included point, and erreur being false guarantees
                // that here.
                final LatLngBounds limites = bounds.build();

                try {
                    // Fits the bounds inside the size of the tab1 content view with 50 pixels of
                    // padding; any failure while building or applying the update is logged, and
                    // the markers stay as added.
                    CameraUpdate zoom = CameraUpdateFactory.newLatLngBounds(
                            limites, rootView.findViewById(R.id.tab1).getWidth(), rootView.findViewById(R.id.tab1)
                                    .getHeight(), 50);
                    mMap.getGoogleMap().moveCamera(zoom);
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        }
    }
}
