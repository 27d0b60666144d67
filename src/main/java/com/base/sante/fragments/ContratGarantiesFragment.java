/*
 * Shows the contract's guarantees as an expandable list titled with today's date, with guarantee
 * groups and ceiling groups supplied by GarantiesArrayAdapter. A tapped child decides the next
 * screen: a theme opens the theme or act list, a bare act opens its details, and a ceiling opens
 * ContratDetailsPlafondFragment. The legend info button is shown only when the guarantees form a
 * single unnamed theme and at least one of their acts references a legend. Injection and leak
 * watching use the same lazy-component lifecycle as the other guarantee fragments.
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
import android.widget.ImageButton;
import android.widget.TextView;

import com.base.sante.R;
import com.base.sante.activities.AccueilActivity;
import com.base.sante.helpers.Utils;
import com.base.sante.injection.components.DaggerFragmentComponent;
import com.base.sante.injection.components.FragmentComponent;
import com.base.sante.injection.modules.FragmentModule;
import com.base.sante.uihelpers.GarantiesArrayAdapter;
import com.pelrofen.common.fragments.BaseFragment;
import com.pelrofen.common.services.models.abonnes.fm.droits.ContratFmBean;
import com.pelrofen.common.services.models.abonnes.fm.droits.GarantiesParThemeFmBean;
import com.pelrofen.common.services.models.abonnes.fm.droits.LigneGarantieFmBean;
import com.pelrofen.common.services.models.abonnes.fm.droits.LigneLegendeGarantiesFmBean;
import com.pelrofen.common.services.models.abonnes.fm.droits.PlafondFmBean;
import com.squareup.leakcanary.RefWatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ContratGarantiesFragment extends BaseFragment {

    @Inject RefWatcher refWatcher;

    private FragmentComponent mFragmentComponent;

    protected final FragmentComponent fragmentComponent() {
        if (mFragmentComponent == null) {
            mFragmentComponent =
                    DaggerFragmentComponent.builder()
                            .fragmentModule(new FragmentModule(this))
                            .activityComponent(((AccueilActivity) activity).activityComponent())
                            .build();
        }
        return mFragmentComponent;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (Build.VERSION.SDK_INT < 23)
            fragmentComponent().inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (Build.VERSION.SDK_INT >= 23)
            fragmentComponent().inject(this);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        type = R.id.MENU_GARANTIES;
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_contrat_garanties,
                container, false);
        ContratFmBean infos = (ContratFmBean) getArguments().getSerializable(
                "infos");
        ((TextView) view.findViewById(R.id.titre)).setText(getString(R.string.contrat_garanties, Utils.dateFormatFr.format(new Date())));

        // The button is only shown or hidden here. This screen attaches no click listener to it.
        ImageButton infoButton = (ImageButton) view.findViewById(R.id.ib_garanties_info);

        // True when either list holds exactly one theme whose label is null. For the
        // theme-and-sub-theme list, the legend list must also be non-null. Any other shape hides
        // the button.
        if ((infos.getDetailDesGaranties() != null && infos.getDetailDesGaranties().getListeGarantiesParTheme() != null && infos.getDetailDesGaranties().getListeGarantiesParTheme().size() == 1
                && infos.getDetailDesGaranties().getListeGarantiesParTheme().get(0) != null && infos.getDetailDesGaranties().getListeGarantiesParTheme().get(0).getLibelleTheme() == null)
                || (infos.getDetailDesGaranties() != null && infos.getDetailDesGaranties().getListeGarantiesParThemesSousThemes() != null && infos.getDetailDesGaranties().getListeGarantiesParThemesSousThemes().size() == 1
                && infos.getDetailDesGaranties().getListeGarantiesParThemesSousThemes().get(0) != null && infos.getDetailDesGaranties().getListeGarantiesParThemesSousThemes().get(0).getLibelleTheme() == null
                && infos.getDetailDesGaranties().getLegendeGaranties() != null)
                ) {
            List<String> renvois = new ArrayList<>();
            List<LigneLegendeGarantiesFmBean> legendes = infos.getDetailDesGaranties().getLegendeGaranties();
            List<GarantiesParThemeFmBean> garanties = new ArrayList<>();
            // In this branch the plain theme list takes precedence whenever it is non-null.
            if (infos.getDetailDesGaranties().getListeGarantiesParTheme() != null)
                garanties = infos.getDetailDesGaranties().getListeGarantiesParTheme();
            else
                garanties = infos.getDetailDesGaranties().getListeGarantiesParThemesSousThemes();

            // Gathers the references of every act across the chosen themes, split on ")" as in
            // ContratGarantieListFragment. For example, "1)3)" yields "1" and "3".
            for (GarantiesParThemeFmBean garantiesParThemeFmBean : garanties) {
                for (LigneGarantieFmBean ligneGarantieFmBean : garantiesParThemeFmBean.getGaranties()) {
                    if (ligneGarantieFmBean.getRenvoi() != null && !ligneGarantieFmBean.getRenvoi().isEmpty())
                        renvois.addAll(Arrays.asList(ligneGarantieFmBean.getRenvoi().split("\\)")));
                }
            }

            List<String> renvoiWithParenthesis = new ArrayList<>();
            for (String renvoi : renvois)
                renvoiWithParenthesis.add(renvoi + ")");
            List<LigneLegendeGarantiesFmBean> legendesVisibiles = new ArrayList<>();
            // Only the sub-theme clause of the condition checks the legends for null, so they may
            // be null when the first clause matched.
            if (legendes != null) {
                for (LigneLegendeGarantiesFmBean legendeGarantiesFmBean : legendes) {
                    // A legend counts only when its renvoi equals a rebuilt reference such as
                    // "1)".
                    if (renvoiWithParenthesis.indexOf(legendeGarantiesFmBean.getRenvoi()) != -1)
                        legendesVisibiles.add(legendeGarantiesFmBean);
                }
            }

            infoButton.setVisibility(legendesVisibiles.isEmpty() ? View.GONE : View.VISIBLE);
        } else
            infoButton.setVisibility(View.GONE);

        ExpandableListView listView = view.findViewById(R.id.liste);
        // Unlike the legend check, here the sub-theme list takes precedence when non-null. The
        // ceilings are passed separately to form the other groups.
        GarantiesArrayAdapter adapter = new GarantiesArrayAdapter(activity,
                infos.getDetailDesGaranties().getListeGarantiesParThemesSousThemes() != null ? infos.getDetailDesGaranties().getListeGarantiesParThemesSousThemes() : infos.getDetailDesGaranties().getListeGarantiesParTheme(),
                infos.getDetailDesGaranties().getPlafondsGaranties());
        listView.setAdapter(adapter);
        listView.setOnChildClickListener((expandableListView, view12, groupposition,
                                          childPosition, l) -> {
            Bundle args = new Bundle();
            BaseFragment fragment;

            // Group 0 holds guarantees, either themes or bare acts, when there are any; any other
            // group holds ceilings from getPlafondsGaranties().
            if (adapter.isGarantiesGroup(groupposition)) {
                // Returned as Object because a guarantee group may contain either themes or single
                // acts.
                Object garanties = adapter.getChild(groupposition, childPosition);
                // /!\ CAS DES GARANTIES
                if (garanties.getClass().equals(GarantiesParThemeFmBean.class)) {
                    GarantiesParThemeFmBean garantiesTheme = (GarantiesParThemeFmBean) garanties;
                    args.putSerializable("infos", getArguments().getSerializable("infos"));
                    args.putString("title", garantiesTheme.getLibelleTheme());
                    // Both possible targets read this key as "garanties", so one put serves
                    // either.
                    args.putSerializable(ContratGarantieThemeListFragment.KEY_GARANTIES, garantiesTheme);
                    // Sub-themes present means another level to browse, so ThemeList is shown;
                    // otherwise the theme's acts are listed directly.
                    if (infos.getDetailDesGaranties().getListeGarantiesParThemesSousThemes() != null)
                        fragment = new ContratGarantieThemeListFragment();
                    else
                        fragment = new ContratGarantieListFragment();
                } else {
                    // /!\ CAS DE L'ACTE
                    LigneGarantieFmBean ligneGarantie = (LigneGarantieFmBean) garanties;
                    args.putSerializable("infos", getArguments().getSerializable("infos"));
                    // Mirrors what ContratGarantieListFragment passes, so the details screen
                    // receives the same keys from either route.
                    args.putSerializable(ContratGarantieListFragment.KEY_GARANTIES, ligneGarantie);
                    args.putString("title", getString(R.string.titre_details_garantie));
                    fragment = new ContratGarantieDetailsFragment();
                }

            } else {
                // Any group that is not a guarantee group is treated as holding PlafondFmBean
                // children.
                PlafondFmBean plafond = (PlafondFmBean) adapter.getChild(groupposition, childPosition);
                args.putString("title", getString(R.string.titre_details_garantie));
                // Here "infos" carries the ceiling, not the ContratFmBean used by the other
                // targets.
                args.putSerializable("infos", plafond);
                fragment = new ContratDetailsPlafondFragment();
            }

            fragment.setArguments(args);
            ((AccueilActivity) activity).replaceFragment(fragment);

            // Returning false reports the click as not consumed, so the list's default child-click
            // handling still runs.
            return false;
        });

        return view;
    }

}
