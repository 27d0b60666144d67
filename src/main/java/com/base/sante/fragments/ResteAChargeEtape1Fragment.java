/*
 * Shows the first step of a reste-à-charge flow: a spinner of beneficiary names and a list of care
 * domains sorted by libelle, both read from ResteAChargeRepo, and reports a domain tap by
 * broadcast. Dependencies are injected during onAttach through a FragmentComponent built once and
 * cached until onDestroy. onCreateView then binds the views with ButterKnife and fills both
 * adapters, and onDestroyView unbinds them. The broadcast carries positions that index the
 * beneficiary order from the repository and the sorted domain list sent with it.
 */
package com.base.sante.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.base.sante.R;
import com.base.sante.activities.AccueilActivity;
import com.base.sante.data.local.resteacharge.ResteAChargeRepo;
import com.base.sante.data.model.resteacharge.BeneficiaireSimulRac;
import com.base.sante.data.model.resteacharge.Domaine;
import com.base.sante.data.model.resteacharge.ReferentielBean;
import com.base.sante.injection.components.DaggerFragmentComponent;
import com.base.sante.injection.components.FragmentComponent;
import com.base.sante.injection.modules.FragmentModule;
import com.pelrofen.common.fragments.BaseFragment;
import com.squareup.leakcanary.RefWatcher;

import java.text.Collator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.parceler.Parcels;

public class ResteAChargeEtape1Fragment extends BaseFragment {

    @Inject
    RefWatcher refWatcher;

    @BindView(R.id.spinnerBeneficiaire)
    Spinner spinnerBeneficiaire;
    @BindView(R.id.listViewDomainesSoins)
    ListView listViewDomainesSoins;

    private List<String> listBeneficiaire;
    private List<Domaine> listeDomaines;

    private ReferentielBean referentiel;

    @Inject
    ResteAChargeRepo resteAChargeRepo;

    private Unbinder unbinder;

    private FragmentComponent mFragmentComponent;

    /**
     * Builds the component on first use and reuses it until onDestroy clears it. The inherited
     * activity field must already be set, and the cast throws ClassCastException if the host is
     * not an AccueilActivity.
     */
    private FragmentComponent fragmentComponent() {
        if (mFragmentComponent == null) {
            mFragmentComponent = DaggerFragmentComponent.builder()
                    .fragmentModule(new FragmentModule(this))
                    .activityComponent(((AccueilActivity) activity).activityComponent())
                    .build();
        }
        return mFragmentComponent;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On API 23+ the framework calls both onAttach overloads, so each overload checks the SDK
        // level. This makes injection run once per attach on every version.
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
    public void onDestroy() {
        super.onDestroy();

        // Both the fragment and its component are expected to become unreachable after
        // destruction, so both are handed to the leak watcher when one was injected.
        if (refWatcher != null) {
            refWatcher.watch(this);
            refWatcher.watch(mFragmentComponent);
        }

        // Dropping the cached component makes a later attach build a fresh one.
        mFragmentComponent = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        type = R.id.MENU_RESTE_A_CHARGE_ETAPE_1;

        View view = inflater.inflate(R.layout.fragment_reste_charge_etape1, container, false);
        unbinder = ButterKnife.bind(this, view);

        // resteAChargeRepo must already be injected here, which the onAttach overloads ensure.
        Optional<ReferentielBean> optional = resteAChargeRepo.findReferentiel(true);
        if(optional.isPresent()) {
            referentiel = optional.get();
        }
        Optional<List<BeneficiaireSimulRac>> optBeneficiaires = resteAChargeRepo.findAllBeneficiaires(true);
        if(optBeneficiaires.isPresent()) {
            // Each beneficiary becomes "prenom nom" joined by one space, kept in repository order,
            // so spinner index i stands for the i-th beneficiary returned.
            listBeneficiaire = Stream.of(optBeneficiaires.get()).map(b -> String.format("%s %s", b.realmGet$prenom(), b.realmGet$nom())).collect(Collectors.toList());
        }
        // If either the referentiel or the beneficiary list is absent, neither view gets an
        // adapter and the screen shows empty widgets.
        if(referentiel != null && listBeneficiaire != null) {
            ArrayAdapter<CharSequence> adapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_item, listBeneficiaire);
            spinnerBeneficiaire.setAdapter(adapter);
            //region Domaines de soins
            listeDomaines = Stream.of(referentiel.realmGet$referentiel()).map(e -> e.realmGet$value()).sorted((d1, d2) -> {
                // Domains are ordered by libelle with a PRIMARY-strength Collator for the device
                // locale, so case and accents are ignored: "Ecole" and "école" compare equal, and
                // "dentaire" sorts before "Optique". A new Collator is obtained for every
                // comparison.
                Collator instance = Collator.getInstance(Locale.getDefault());
                instance.setStrength(Collator.PRIMARY);
                return instance.compare(d1.realmGet$libelle(), d2.realmGet$libelle());
            }).collect(Collectors.toList());

            // getView is overridden so each row shows the domain's libelle in R.id.titre instead
            // of Domaine.toString(), reusing a recycled row when one is given.
            ArrayAdapter<Domaine> adapter1 = new ArrayAdapter<Domaine>(activity, R.layout.list_resteacharge_item, listeDomaines) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    Domaine item = getItem(position);
                    if (convertView == null) {
                        convertView = LayoutInflater.from(activity).inflate(R.layout.list_resteacharge_item, parent, false);
                    }

                    TextView titre = convertView.findViewById(R.id.titre);
                    titre.setText(item.realmGet$libelle());

                    return convertView;
                }
            };
            listViewDomainesSoins.setAdapter(adapter1);
            //endregion
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding may be cleared only once; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    @OnItemClick(R.id.listViewDomainesSoins)
    public void onDomaineSoinItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Receivers get step 1, the spinner's selected index, the Parceler-wrapped sorted domain
        // list and the tapped row's index, which points into that sorted list rather than into the
        // referentiel's own order.
        Intent intent = new Intent("com.pelrofen.sante.RAC");
        intent.putExtra("step", 1);
        intent.putExtra("selectedPosBeneficiaire", spinnerBeneficiaire.getSelectedItemPosition());
        intent.putExtra("listeDomainesSoins", Parcels.wrap(listeDomaines));
        intent.putExtra("selectedPosDomaineSoins", position);
        activity.sendBroadcast(intent);
    }

}
