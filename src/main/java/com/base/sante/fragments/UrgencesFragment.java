/*
 * Helps the user find emergency services. A list of general emergency entries opens the phone
 * dialer. A postal-code field, filled from a stored address or from geolocation, drives a lookup
 * in a local database whose results open UrgencesListFragment. The fragment can be hosted by
 * AccueilActivity or UrgencesActivity, and injection on attach builds the component from whichever
 * host is present. searchUrgences serves both the search button and a successful geolocation, and
 * it reads the field from rootView, so onCreateView must have run first.
 */
package com.base.sante.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.base.sante.BaseSante;
import com.base.sante.R;
import com.base.sante.activities.AccueilActivity;
import com.base.sante.activities.UrgencesActivity;
import com.base.sante.helpers.DatabaseHandler;
import com.base.sante.helpers.Utils;
import com.base.sante.injection.components.DaggerFragmentComponent;
import com.base.sante.injection.components.FragmentComponent;
import com.base.sante.injection.modules.FragmentModule;
import com.base.sante.model.Urgence;
import com.pelrofen.common.fragments.BaseFragment;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.models.publics.gps.AdresseBean;
import com.pelrofen.common.ui.base.navigator.Navigator;
import com.squareup.leakcanary.RefWatcher;

import java.util.ArrayList;

import javax.inject.Inject;

public class UrgencesFragment extends BaseFragment {

    View rootView;

    private FragmentComponent mFragmentComponent;
    @Inject
    Navigator navigator;
    @Inject
    RefWatcher refWatcher;

    /**
     * Builds a new component on every call rather than caching it. When the host is neither
     * activity, it returns whatever mFragmentComponent already holds.
     */
    protected final FragmentComponent fragmentComponent() {
        if (activity instanceof AccueilActivity) {
            mFragmentComponent = DaggerFragmentComponent.builder()
                    .fragmentModule(new FragmentModule(this))
                    .activityComponent(((AccueilActivity) activity).activityComponent())
                    .build();
        }
        if (activity instanceof UrgencesActivity) {
            mFragmentComponent = DaggerFragmentComponent.builder()
                    .fragmentModule(new FragmentModule(this))
                    .activityComponent(((UrgencesActivity) activity).activityComponent())
                    .build();
        }
        return mFragmentComponent;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The opposite version checks in the two onAttach overloads let only one of them inject on
        // a given device.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            fragmentComponent().inject(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fragmentComponent().inject(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.type = R.id.MENU_URGENCES;
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_urgences, container, false);
        ListView listView = rootView.findViewById(R.id.liste);

        // The layout padding is dropped when the host is UrgencesActivity and kept under
        // AccueilActivity.
        if (activity instanceof UrgencesActivity) {
            rootView.setPadding(0, 0, 0, 0);
        }


        BaseSante instance = BaseSante.getInstance();
        AdresseBean adresse = instance.getAdresse();
        // Pre-fills only the first two characters of a known postal code, so "75011" gives "75". A
        // shorter or missing code leaves the field as it is.
        if (adresse != null && adresse.getCodePostal() != null && adresse.getCodePostal().length() >= 2) {
            EditText cp = rootView.findViewById(R.id.cp);
            cp.setText(adresse.getCodePostal().subSequence(0, 2));
        }

        rootView.findViewById(R.id.geoloc).setOnClickListener(view -> {
            // The waiting dialog is closed on every outcome: success, failure, or
            // searchUserAddress returning false, in which case the error shows at once.
            final ProgressDialog dialog = Utils.showWaiting(activity);
            if (!instance.searchUserAddress(new HttpCallback<AdresseBean>() {
                @Override
                public void onSuccess(AdresseBean result) {
                    // The callbacks are posted to the UI thread because they dismiss the dialog
                    // and edit views.
                    activity.runOnUiThread(() -> {
                        dialog.dismiss();
                        // Reads the address from the singleton rather than from the result
                        // parameter, and applies the same two-character rule as above before
                        // searching.
                        AdresseBean adresse1 = instance.getAdresse();
                        if (adresse1 == null || adresse1.getCodePostal() == null || (adresse1.getCodePostal().length() < 2)) {
                            Utils.showError(activity, 0, R.string.no_gps_urgences);
                        } else {
                            EditText cp = rootView.findViewById(R.id.cp);
                            cp.setText(adresse1.getCodePostal().subSequence(0, 2));
                            searchUrgences();
                        }
                    });
                }

                @Override
                public void onFailure(String codeError, String message) {
                    activity.runOnUiThread(() -> {
                        dialog.dismiss();
                        Utils.showError(activity, 0, R.string.no_gps_urgences);
                    });
                }
            })) {
                dialog.dismiss();
                Utils.showError(activity, 0, R.string.no_gps_urgences);
            }
        });
        rootView.findViewById(R.id.btn_connexion).setOnClickListener(view -> searchUrgences());

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(activity, R.array.urgences_generales, R.layout.list_urgences_generales_item);
        listView.setAdapter(adapter);
        // The clicked position indexes a second array, urgences_generales_mun, so the two arrays
        // must stay aligned item for item. That item's text is parsed as the dialer URI.
        listView.setOnItemClickListener((adapterView, v, i, l) -> {
            listView.setSelectionAfterHeaderView();
            ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(activity, R.array.urgences_generales_mun, R.layout.list_urgences_generales_item);
            CharSequence contactPhoneTxt = adapter1.getItem(i);
            // appel du numero
            if (contactPhoneTxt != null) {
                // ACTION_DIAL only prefills the dialer, so the user still places the call.
                Intent contactIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(contactPhoneTxt.toString()));
                Utils.launchIntent(activity, contactIntent);
            }
        });

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tracks the destroyed fragment and its component with LeakCanary before dropping the
        // reference.
        if (refWatcher != null) {
            refWatcher.watch(this);
            refWatcher.watch(mFragmentComponent);
        }
        mFragmentComponent = null;
    }

    protected void searchUrgences() {

        Utils.dismissKeyBoard(activity);

        // Recherche des urgences en fonction du code postal
        EditText cp = rootView.findViewById(R.id.cp);

        // open db
        DatabaseHandler db = new DatabaseHandler(activity);
        // Creates the local database when it is absent, opens it, and then queries it with the raw
        // text of the postal-code field, which may be empty or hand-typed.
        boolean dbExist = db.checkDataBase();
        if (!dbExist) {
            db.createDataBase();
        }
        db.openDataBase();
        ArrayList<Urgence> result = db.getUrgences(cp.getText().toString());

        Bundle extras = new Bundle();
        extras.putString("title", getString(R.string.titre_urgences_hospi));
        extras.putSerializable("infos", result);
        BaseFragment listFragment = new UrgencesListFragment();

        // Under AccueilActivity the arguments are set here and the host swaps the fragment.
        // Otherwise the navigator receives the extras with the fragment and pushes it onto the
        // back stack, tagged with its type.
        if (activity instanceof AccueilActivity) {
            listFragment.setArguments(extras);
            ((AccueilActivity) activity).replaceFragment(listFragment);
        } else {
            navigator.replaceFragmentAndAddToBackStack(R.id.content_frame, listFragment, extras, String.valueOf(listFragment.type));
        }
    }
}
