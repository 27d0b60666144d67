/*
 * Lists the user's accounting movements for one domain, with a spinner that filters the rows by
 * label. refreshPaiements fetches the list through ComptabiliteAPI using the stored username and
 * domaine. populate then rebuilds the spinner choices and hands the list to PaiementsArrayAdapter.
 * When a resource flag allows it, tapping a row fetches that payment's detail and opens
 * PaiementsDetailFragment. The list lives on the fragment, so a re-created view reuses it instead
 * of fetching again.
 */
package com.pelrofen.common.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import com.pelrofen.common.R;
import com.pelrofen.common.activities.AccueilActivity;
import com.pelrofen.common.data.remote.ComptabiliteAPI;
import com.pelrofen.common.data.remote.RestController;
import com.pelrofen.common.helpers.Utils;
import com.pelrofen.common.services.models.compta.MouvementComptableBean;
import com.pelrofen.common.services.models.compta.PaiementBean;
import com.pelrofen.common.uihelpers.PaiementsArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaiementsFragment extends BaseFragment {

    /**
     * Last list received; stays empty until a successful non-null response.
     */
    private List<MouvementComptableBean> paiements = new ArrayList<>();
    PaiementsArrayAdapter adapter;
    Spinner filtres;
    ArrayAdapter<String> adapterFilter;
    /**
     * Spinner labels; index 0 is the "all" entry, and positions match those of adapterFilter.
     */
    private List<String> paiementType = new ArrayList<>();
    /**
     * Replaced by a "domaine" argument when one is given; an empty value is replaced in
     * refreshPaiements by a resource string.
     */
    private String domaine = "TOUS";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.type = R.id.MENU_PAIEMENTS;
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_paiements_list, container, false);

        ListView liste = (ListView) root.findViewById(R.id.liste);
        this.adapter = new PaiementsArrayAdapter(activity, new ArrayList<MouvementComptableBean>());
        liste.setAdapter(adapter);

        filtres = (Spinner) root.findViewById(R.id.filtre);
        // A caller that fixes the domain also hides the spinner, so no label filter can be chosen.
        if (getArguments() != null && getArguments().containsKey("domaine")) {
            domaine = getArguments().getString("domaine");
            filtres.setVisibility(View.GONE);
        }
        adapterFilter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item);
        filtres.setAdapter(adapterFilter);
        filtres.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "all" entry that populate always adds first.
                if (position == 0) {
                    adapter.clearFilter();
                } else {
                    // Filters on the label text at that position, which is one of the distinct
                    // labels from the list.
                    adapter.filter(adapterFilter.getItem(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Row taps only open the detail when this resource flag is true.
        if (getResources().getBoolean(R.bool.paiements_detail_allowed)) {
            liste.setOnItemClickListener((parent, view, position, id) -> {

                MouvementComptableBean m = adapter.getItem(position);

                ComptabiliteAPI api = RestController.getRetrofit(activity).create(ComptabiliteAPI.class);
                final ProgressDialog dialog = Utils.showWaiting(activity);

                // The row's lien identifies the payment; the username comes from preferences and
                // is null when none is stored.
                api.getPaiementDetail(Utils.getPreferenceString(activity, "username", null), m.getLien()).enqueue(new Callback<PaiementBean>() {

                    @Override
                    public void onResponse(Call<PaiementBean> call, Response<PaiementBean> response) {
                        dialog.dismiss();
                        // On success the detail fragment gets the title and the body under
                        // "infos", the key PaiementsDetailFragment reads.
                        if (response.isSuccessful()) {
                            PaiementsDetailFragment fragment = new PaiementsDetailFragment();
                            Bundle args = new Bundle();
                            args.putString("title", getString(R.string.titre_detail_paiement));
                            args.putSerializable("infos", response.body());
                            fragment.setArguments(args);
                            ((AccueilActivity) activity).replaceFragment(fragment);
                        } else {
                            Utils.manageError(activity, response);
                        }
                    }

                    @Override
                    public void onFailure(Call<PaiementBean> call, Throwable throwable) {
                        dialog.dismiss();
                        Utils.manageError(activity, throwable);
                    }
                });

            });
        }

        // The attestation button is hidden unless the resource flag allows it.
        if (!getResources().getBoolean(R.bool.paiements_attestation_allowed)) {
            root.findViewById(R.id.attestation_btn).setVisibility(View.GONE);
        }

        // A successful but empty response keeps the list empty, so the next view creation fetches
        // again.
        if (this.paiements.isEmpty()) {
            this.refreshPaiements();
        } else this.populate();

        return root;
    }

    public void refreshPaiements() {
        ComptabiliteAPI api = RestController.getRetrofit(activity).create(ComptabiliteAPI.class);
        final ProgressDialog dialog = Utils.showWaiting(activity);

        // Covers a null or empty value taken from the arguments.
        if (TextUtils.isEmpty(domaine)) {
            domaine = getString(R.string.paiements_domaine_filter);
        }

        api.getPaiements(Utils.getPreferenceString(activity, "username", null), domaine).enqueue(new Callback<List<MouvementComptableBean>>() {

            @Override
            public void onResponse(Call<List<MouvementComptableBean>> call, Response<List<MouvementComptableBean>> response) {
                dialog.dismiss();
                if (response.isSuccessful()) {
                    // The body may be null. The previous list is then kept and the previous rows
                    // stay.
                    if (response.body() != null) {
                        PaiementsFragment.this.paiements = response.body();
                    }
                    PaiementsFragment.this.populate();
                } else {
                    Utils.manageError(activity, response);
                }
            }

            @Override
            public void onFailure(Call<List<MouvementComptableBean>> call, Throwable throwable) {
                dialog.dismiss();
                Utils.manageError(activity, throwable);
            }
        });
    }

    /**
     * Rebuilds the spinner choices from the current list: "all" first, then each distinct label in
     * first-seen order. Example: labels A, B, A give "all", A, B. A null list changes nothing.
     */
    private void populate() {
        if (this.paiements != null) {
            this.adapterFilter.clear();
            this.paiementType.clear();
            this.paiementType.add(getString(R.string.filtre_tous));
            for (MouvementComptableBean m : this.paiements) {
                if (!this.paiementType.contains(m.getLibelle())) {
                    this.paiementType.add(m.getLibelle());
                }
            }
            this.adapterFilter.addAll(paiementType);

            // Replaces the adapter's rows with the whole list; the spinner choices were rebuilt
            // above.
            this.adapter.setValues(this.paiements);
        }
    }

}
