/*
 * Lists the beneficiaries of a contract who have at least one guarantee ceiling, and opens that
 * beneficiary's detail screen when a row is tapped. The contract arrives serialized under "infos".
 * onCreateView matches its beneficiaries by first name against every ceiling's per-beneficiary
 * entries, then shows either the filtered list or an empty-state layout. Injection runs from
 * whichever onAttach overload matches the SDK level, through a lazily built component, and
 * onDestroy hands the fragment and that component to the injected RefWatcher.
 */
package com.base.sante.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.base.sante.R;
import com.base.sante.activities.AccueilActivity;
import com.base.sante.injection.components.DaggerFragmentComponent;
import com.base.sante.injection.components.FragmentComponent;
import com.base.sante.injection.modules.FragmentModule;
import com.base.sante.uihelpers.BeneficiairesArrayAdapter;
import com.pelrofen.common.fragments.BaseFragment;
import com.pelrofen.common.services.models.abonnes.fm.droits.BeneficiaireFmBean;
import com.pelrofen.common.services.models.abonnes.fm.droits.BeneficiairePlafondFmBean;
import com.pelrofen.common.services.models.abonnes.fm.droits.ContratFmBean;
import com.pelrofen.common.services.models.abonnes.fm.droits.PlafondFmBean;
import com.squareup.leakcanary.RefWatcher;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Liste des bénéficiaires du contrat.
 */
public class ContratBeneficiairesFragment extends BaseFragment {

    /**
     * Injected leak watcher. It stays null if injection never ran, which onDestroy checks before
     * using it.
     */
    @Inject
    RefWatcher refWatcher;
    /**
     * Built on first use by fragmentComponent() and cleared in onDestroy, so a fragment attached
     * again later gets a fresh component.
     */
    private FragmentComponent mFragmentComponent;

    /**
     * Requires the inherited activity field to hold an AccueilActivity, because its activity
     * component is the parent here; any other host makes the cast throw.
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
        // The two overloads split injection by SDK level, so on a given device only one of them
        // injects even if both callbacks are delivered.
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
            // Both watch calls must come before the reset below; after it the component reference
            // is null.
            refWatcher.watch(this);
            refWatcher.watch(mFragmentComponent);
        }
        mFragmentComponent = null;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // type is set before the base call, so it already holds this screen's menu id when the
        // base onCreateView runs.
        type = R.id.MENU_CONTRAT_LIST_BENEFICIAIRES;
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_contrat_beneficiaires, container, false);

        // Arguments must carry a ContratFmBean under "infos"; a missing bundle or another type
        // throws here.
        ContratFmBean contrat = (ContratFmBean) getArguments().getSerializable("infos");

        // On doit filtrer la liste des bénéficiaires afin de garder uniquement ceux qui
        // disposent d'un plafond
        List<BeneficiaireFmBean> beneficiairesListe = contrat.getBeneficiaires();
        // Results keep the order of first match across ceilings, not contract order. With ceilings
        // A=[Marie] and B=[Paul, Marie] and contract beneficiaries [Paul, Marie, Luc], the result
        // is [Marie, Paul] and Luc is left out.
        final List<BeneficiaireFmBean> beneficiaires = new ArrayList<>();
        // Liste des plafonds
        List<PlafondFmBean> plafondsListe = contrat.getDetailDesGaranties().getPlafondsGaranties();
        // With no ceilings at all the list stays empty and the empty-state layout is shown.
        if (plafondsListe!=null) {
            for (PlafondFmBean plafond : plafondsListe) {
                // On vérifie qu'au moins une entrée de la liste des plafonds par bénéficiaire correspond au bénéficiaire de référence (par prénom)
                ArrayList<BeneficiairePlafondFmBean> plafondBeneficiaires = plafond.getPlafondsParBeneficiaire();
                if (plafondBeneficiaires!=null) {
                    for (BeneficiairePlafondFmBean beneficiaire : plafondBeneficiaires) {
                        for (BeneficiaireFmBean beneficiaireContrat : beneficiairesListe) {
                            // Matching is an exact, case-sensitive first-name comparison.
                            // contains(), which uses the bean's equals, stops a beneficiary named
                            // by several ceilings from being added twice.
                            if (beneficiaireContrat.getPrenom().equals(beneficiaire.getPrenom()) && !beneficiaires.contains(beneficiaireContrat)) {
                                // S'il correspond, on rajoute à la liste
                                beneficiaires.add(beneficiaireContrat);
                            }
                        }
                    }
                }
            }
        }
        ListView list = (ListView) rootView.findViewById(R.id.liste);
        LinearLayout linlayPlafondVide = (LinearLayout) rootView.findViewById(R.id.noPlafond);

        if (beneficiaires.isEmpty()) {
            list.setVisibility(View.GONE);
            linlayPlafondVide.setVisibility(View.VISIBLE);
        } else {
            list.setVisibility(View.VISIBLE);
            linlayPlafondVide.setVisibility(View.GONE);
            // The adapter receives the same list instance the click listener indexes, so a row
            // position is also an index into beneficiaires.
            list.setAdapter(new BeneficiairesArrayAdapter(activity, beneficiaires) {
                // Every row reports itself enabled, so each one accepts clicks.
                @Override
                public boolean isEnabled(final int position) {
                    return true;
                }

                @Override
                public View getView(final int position, final View convertView, final ViewGroup parent) {
                    View v = super.getView(position, convertView, parent);

                    // The arrow and row background are applied only when the row layout contains
                    // the fleche view.
                    if (v.findViewById(R.id.fleche)!=null) {
                        v.findViewById(R.id.fleche).setVisibility(View.VISIBLE);
                        v.setBackgroundResource(R.drawable.list_messagerie_bg_color);
                    }
                    return v;
                }
            });

            list.setOnItemClickListener((parent, view, position, id) -> {
                BeneficiaireFmBean beneficiaire = beneficiaires.get(position);
                Bundle bundle = new Bundle();
                // The contract is forwarded exactly as received, with the tapped beneficiary under
                // KEY_BENEF, and the detail screen reads both back.
                bundle.putSerializable("infos", getArguments().getSerializable("infos"));
                bundle.putSerializable(ContratDetailsBeneficiaireFragment.KEY_BENEF, beneficiaire);
                // On instancie le fragment, on lui passe les bonnes données et on l'ouvre
                BaseFragment frag = new ContratDetailsBeneficiaireFragment();
                frag.setArguments(bundle);
                ((AccueilActivity) activity).replaceFragment(frag);
            });
        }
        return rootView;
    }
}
