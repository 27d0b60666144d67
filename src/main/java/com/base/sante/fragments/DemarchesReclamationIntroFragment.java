/*
 * The entry to route is read from the key_justifificatif JSON argument into a DemarcheBean or a
 * SujetObjetBean, depending on the package name. Whichever one is set is serialised again for the
 * reclamation form. The messaging button clears the back stack through a FragmentManager injected
 * by a lazily built Dagger component. That component is created on attach and discarded in
 * onDestroy.
 */
package com.base.sante.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.base.sante.R;
import com.base.sante.activities.AccueilActivity;
import com.base.sante.injection.components.DaggerFragmentComponent;
import com.base.sante.injection.components.FragmentComponent;
import com.base.sante.injection.modules.FragmentModule;
import com.base.sante.injection.qualifiers.ActivityFragmentManager;
import com.google.gson.Gson;
import com.pelrofen.common.fragments.BaseFragment;
import com.pelrofen.common.services.models.drupal.DemarcheBean;
import com.pelrofen.common.services.models.sujetsobjets.SujetObjetBean;

import javax.inject.Inject;

/**
 * Ce fragment n'a qu'une fonction d'aiguillage. Il demande aux utilisateurs s'il
 * veulent faire une réclamation ou si leur réclamation est en lien avec une démarche existante.
 * Si c'est le cas, il ramène vers la messagerie classique, sinon ça redirige vers le formulaire de
 * réclamation.
 * */
public class DemarchesReclamationIntroFragment extends BaseFragment {

    /**
     * Filled by fragmentComponent().inject(this) during attach, so it is only usable after
     * onAttach.
     */
    @Inject @ActivityFragmentManager
    FragmentManager defaultFragmentManager;

    ViewGroup rootView;
    DemarcheBean demarcheBean = null;
    SujetObjetBean sujetObjetBean = null;

    private FragmentComponent mFragmentComponent;


    /**
     * Builds the component once and caches it; the host activity must be an AccueilActivity, since
     * its activity component is the parent.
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
        // The version checks in both onAttach overloads exclude each other, so one attach injects
        // through only one path.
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
        // Releases the component so a later attach builds a fresh one bound to the new activity.
        mFragmentComponent = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        type = R.id.MENU_DEMARCHES;
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_demarche_reclamation_intro, container, false);

        // Package names containing audiens use DemarcheBean and all others use SujetObjetBean;
        // with no arguments Gson receives null and the bean stays null.
        if(getActivity().getApplicationContext().getPackageName().contains("audiens"))
            demarcheBean = new Gson().fromJson(getArguments() != null ? getArguments().getString("key_justifificatif") : null, DemarcheBean.class);
        else
            sujetObjetBean = new Gson().fromJson(getArguments() != null ? getArguments().getString("key_justifificatif") : null, SujetObjetBean.class);

        rootView.findViewById(R.id.reclamation_messagerie_btn).setOnClickListener(view->{
            // Pops the first back-stack entry inclusively, which empties the whole stack before
            // opening the message writer; at least one entry must exist or getBackStackEntryAt(0)
            // throws.
            defaultFragmentManager.popBackStack(defaultFragmentManager.getBackStackEntryAt(0).getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            ((AccueilActivity)activity).goToWriteMessage(null);
        });

        rootView.findViewById(R.id.reclamation_recl_btn).setOnClickListener(view->{
            DemarchesReclamationFormFragment demarchesFragmentForm = new DemarchesReclamationFormFragment();
            Bundle bundleForm = new Bundle();
            bundleForm.putString("title",getString(R.string.reclamation_title));
            // DemarcheBean takes precedence; if neither bean was parsed, the JSON of null is
            // passed on.
            bundleForm.putString("key_justifificatif", new Gson().toJson(demarcheBean != null ? demarcheBean : sujetObjetBean));
            demarchesFragmentForm.setArguments(bundleForm);
            ((AccueilActivity)activity).replaceFragment(demarchesFragmentForm);
        });
        return rootView;
    }


}
