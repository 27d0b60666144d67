/*
 * Shows the guarantee ceilings that apply to one beneficiary of a contract, and opens a
 * guarantee's detail screen when a child row is tapped. It reads the contract under "infos" and
 * the beneficiary under KEY_BENEF, the two values ContratBeneficiairesFragment puts there. It
 * keeps only ceilings with a per-beneficiary entry of the same first name and feeds them to an
 * expandable list adapter. Injection, lazy component creation and leak watching follow the same
 * pattern as that list screen.
 */
package com.base.sante.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.base.sante.R;
import com.base.sante.activities.AccueilActivity;
import com.base.sante.helpers.Utils;
import com.base.sante.injection.components.DaggerFragmentComponent;
import com.base.sante.injection.components.FragmentComponent;
import com.base.sante.injection.modules.FragmentModule;
import com.base.sante.uihelpers.ContratDetailsBenefArrayAdapter;
import com.pelrofen.common.fragments.BaseFragment;
import com.pelrofen.common.services.models.abonnes.fm.droits.BeneficiaireFmBean;
import com.pelrofen.common.services.models.abonnes.fm.droits.BeneficiairePlafondFmBean;
import com.pelrofen.common.services.models.abonnes.fm.droits.ContratFmBean;
import com.pelrofen.common.services.models.abonnes.fm.droits.LigneGarantieFmBean;
import com.pelrofen.common.services.models.abonnes.fm.droits.PlafondFmBean;
import com.squareup.leakcanary.RefWatcher;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Classe gérant les détails de bénéficiaires
 */
public class ContratDetailsBeneficiaireFragment extends BaseFragment {

    /**
     * Argument key for the selected beneficiary, written by ContratBeneficiairesFragment and read
     * back in onCreateView here.
     */
    public static final String KEY_BENEF = "benef";

    @Inject
    RefWatcher refWatcher;
    private FragmentComponent mFragmentComponent;

    /**
     * Needs the inherited activity to be an AccueilActivity. The built component is reused until
     * onDestroy clears it.
     */
    protected final FragmentComponent fragmentComponent() {
        if (mFragmentComponent == null) {
            mFragmentComponent = DaggerFragmentComponent.builder()
                                                        .fragmentModule(new FragmentModule(this))
                                                        .activityComponent(((AccueilActivity) activity)
                                                                .activityComponent())
                                                        .build();
        }
        return mFragmentComponent;
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Only one overload injects on a given SDK level, even if both callbacks are delivered.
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
        if (refWatcher != null) {
            refWatcher.watch(this);
            refWatcher.watch(mFragmentComponent);
        }
        mFragmentComponent = null;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        type = R.id.MENU_CONTRAT_DETAIL_BENEFICIAIRE;
        View rootView = inflater.inflate(R.layout.fragment_contrat_details_benef, container, false);

        ContratFmBean contrat = (ContratFmBean) getArguments().getSerializable("infos");
        // Both arguments must be present with these types; a missing bundle or another type throws
        // here.
        final BeneficiaireFmBean beneficiaire = (BeneficiaireFmBean) getArguments().getSerializable(KEY_BENEF);

        ((TextView) rootView.findViewById(R.id.titre)).setText(String.format("%s %s", beneficiaire.getPrenom(), beneficiaire.getNom()));
        ((TextView) rootView.findViewById(R.id.desc)).setText(getString(R.string.contrat_plafonds_encours, Utils.dateFormatFr.format(new Date())));

        // Iterated without a null check. Beneficiaries reached from ContratBeneficiairesFragment
        // only exist when this list was non-null there.
        List<PlafondFmBean> plafonds = contrat.getDetailDesGaranties().getPlafondsGaranties();
        List<PlafondFmBean> plafondsRef = new ArrayList<>();

        // On doit filtrer la liste des plafonds en fonction des droits du bénéficiaire pour
        // n'affiner que sur ceux qu'il pourra visualiser.
        for (PlafondFmBean plafond : plafonds) {
            // Ceilings with no per-beneficiary list are skipped, so they never appear on this
            // screen.
            if (plafond.getPlafondsParBeneficiaire() != null) {
                // Boucle sur les plafonds par bénéficiaire
                for (BeneficiairePlafondFmBean plafondBeneficiaire : plafond.getPlafondsParBeneficiaire()) {
                    // S'il correspond au bénéficiaire cible, on ajoute alors à la liste
                    if (plafondBeneficiaire.getPrenom().equals(beneficiaire.getPrenom()) && !plafondsRef.contains(plafond)) {
                        // Each ceiling is added once even if several of its entries share the
                        // first name. For example, ceilings Optique=[Marie, Paul], Dentaire=[Paul]
                        // and Audio with no entries give [Optique, Dentaire] for Paul, in contract
                        // order.
                        plafondsRef.add(plafond);
                    }
                }
            }
        }

        // On génère la liste expandable de garanties
        ExpandableListView mListView = (ExpandableListView) rootView.findViewById(R.id.liste);
        // The adapter gets the filtered ceilings plus the beneficiary, and the click listener
        // below also uses it to resolve child rows.
        ContratDetailsBenefArrayAdapter adapter = new ContratDetailsBenefArrayAdapter(activity, plafondsRef, beneficiaire);
        mListView.setAdapter(adapter);

        // Interception du clic sur un sous-item pour afficher la page détails correspondante
        mListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            // Child rows of this adapter are expected to be LigneGarantieFmBean; any other child
            // type makes the cast throw.
            LigneGarantieFmBean garantie = (LigneGarantieFmBean) adapter.getChild(groupPosition, childPosition);
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.titre_details_garantie));
            bundle.putSerializable("infos", contrat);
            // Nothing is put under KEY_LEGENDE, so the detail screen builds its legend from the
            // contract's lexicon lines only.
            bundle.putSerializable(ContratGarantieDetailsFragment.KEY_GARANTIES, garantie);
            // On instancie le fragment, on lui passe les bonnes données et on l'ouvre
            BaseFragment frag = new ContratGarantieDetailsFragment();
            frag.setArguments(bundle);
            ((AccueilActivity) activity).replaceFragment(frag);
            // Returning false reports the click as unconsumed to the ExpandableListView, after the
            // replacement has already been requested.
            return false;
        });

        return rootView;
    }
}
