/*
 * Lists the contracts in one expandable list and sends a tapped child row to the screen that
 * matches its position and product. onCreateView installs an empty ContratArrayAdapter, then
 * getContrat fills it. It does so at once from the contracts cached on AccueilActivity, or later
 * from the FmServices request, which also stores its result in that cache. The adapter and root
 * view are kept in fields because the request callback needs them after onCreateView has returned.
 * Injection and leak watching use the same lazy-component pattern as the other contract screens.
 */
package com.base.sante.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.base.sante.R;
import com.base.sante.activities.AccueilActivity;
import com.base.sante.helpers.Utils;
import com.base.sante.injection.components.DaggerFragmentComponent;
import com.base.sante.injection.components.FragmentComponent;
import com.base.sante.injection.modules.FragmentModule;
import com.base.sante.uihelpers.ContratArrayAdapter;
import com.pelrofen.common.BaseApp;
import com.pelrofen.common.fragments.BaseFragment;
import com.pelrofen.common.services.abonnes.FmServices;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.models.abonnes.fm.droits.ContratFmBean;
import com.pelrofen.common.services.models.abonnes.fm.droits.ListeContratsFMReponse;
import com.squareup.leakcanary.RefWatcher;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Gère la liste des contrats dans une unique liste expand view.
 */
public class ContratFragment extends BaseFragment {

    @Inject
    RefWatcher refWatcher;
    private FragmentComponent mFragmentComponent;
    /**
     * Starts empty and is filled by getContrat; the child-click listener reads its children from
     * it.
     */
    ContratArrayAdapter adapter;
    /**
     * Kept so the asynchronous success callback can find the list to expand.
     */
    View rootView;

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        type = R.id.MENU_INFOS_CONTRAT;
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_contrat, container, false);
        ExpandableListView mListView = (ExpandableListView) rootView.findViewById(R.id.liste);
        // The adapter must exist before getContrat runs, since the cached path fills it
        // immediately.
        mListView.setAdapter(adapter = new ContratArrayAdapter(activity, new ArrayList<>()));

        // On charge les contrats de la liste et on mets à jour la vue
        getContrat();

        // La gestion du clique sur un item dépends s'il s'agit d'une ligne de titre ou d'un sous-lien. Il s'agit bien d'un sous-lien ainsi
        // le fragment concerné est chargé.
        mListView.setOnChildClickListener((p, v, groupPosition, childPosition, id) -> {
            ContratFmBean contrat = (ContratFmBean) adapter.getChild(groupPosition, childPosition);

            BaseFragment frag = null;

            Bundle bundle = new Bundle();
            // Child 0 and any position above 3 leave frag null, so the tap opens nothing. For
            // example, product "Frais Médicaux" with the flag "false" at child 2 lowercases to
            // "frais médicaux" and opens ContratBeneficiairesFragment.
            if (childPosition == 1) {
                bundle.putString("title", contrat.getProduit());
                bundle.putSerializable("infos", contrat);
                frag = new ContratGarantiesFragment();
            } else if (childPosition == 2) {
                // Si le produit est de type frais médicaux et qu'il n'y a pas de surcomplémentaire lié, on ouvre bien la liste des bénéficiaires.
                if ("frais médicaux".equals(contrat.getProduit().toLowerCase())) {
                    // The flag is compared as a string, so null or any value other than "false"
                    // opens SurComplementaireFragment with an empty bundle.
                    if ("false".equals(contrat.getSurComplementaireNonResponsable())) {
                        bundle.putString("title", contrat.getProduit());
                        bundle.putSerializable("infos", contrat);
                        frag = new ContratBeneficiairesFragment();
                    } else {
                        frag = new SurComplementaireFragment();
                    }
                } else {
                    // Pour tous les autres, uniquement si pas de surcomplémentaire liée.
                    if ("false".equals(contrat.getSurComplementaireNonResponsable())) {
                        bundle.putString("title", contrat.getProduit());
                        bundle.putSerializable("infos", contrat);
                        frag = new BeneficiairesListFragment();
                    } else {
                        frag = new SurComplementaireFragment();
                    }
                }
            } else if (childPosition == 3) {
                bundle.putString("title", contrat.getProduit());
                bundle.putSerializable("infos", contrat);
                frag = new BeneficiairesListFragment();
            }

            if (frag!=null) {
                frag.setArguments(bundle);
                ((AccueilActivity) activity).replaceFragment(frag);
            }
            // Returning false leaves the click unconsumed for the ExpandableListView.
            return false;
        });
        return rootView;
    }

    /**
     * Récupération des contrats et maj des champs si besoin
     */
    private void getContrat() {
        // A non-null cached list skips the network request entirely.
        ListeContratsFMReponse list = ((AccueilActivity) activity).getContrats();
        if (list == null) {
            // Envoi d'une requête si pas de résultat en cache
            final ProgressDialog dialog = Utils.showWaiting(activity);

            // The request is sent with the app's assertion for this activity. The waiting dialog
            // stays up until one of the two callbacks dismisses it.
            new FmServices(activity).contratsV3DonnerListe(BaseApp.getInstance().getAssertion(activity), new HttpCallback<ListeContratsFMReponse>() {
                @Override
                public void onSuccess(final ListeContratsFMReponse contrats) {
                    dialog.dismiss();

                    // Values are set before group 0 is expanded, so the group has its children
                    // when it opens.
                    adapter.setValues(contrats);
                    // On expand les enfants auto
                    ((ExpandableListView) rootView.findViewById(R.id.liste)).expandGroup(0);

                    // The fragment may have been detached while the request ran, so the cache is
                    // written only when an activity is still attached.
                    if (getActivity() != null) {
                        ((AccueilActivity) getActivity()).setContrats(contrats);
                    }
                    Timber.d("%d contrats trouvés: %s", contrats.size(), Utils.beanToJson(contrats));
                }

                @Override
                public void onFailure(final String title, final String message) {
                    dialog.dismiss();
                    // Dismissing the error goes back, leaving a screen that could not load its
                    // contracts.
                    Utils.showError(activity, title, message, (dialog1, which) -> activity.onBackPressed());
                }
            });
        } else {
            // Cached path: the same fill and expand as on success, without writing the cache
            // again.
            adapter.setValues(list);
            ((ExpandableListView) rootView.findViewById(R.id.liste)).expandGroup(0);
        }

    }
}
