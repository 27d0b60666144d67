/*
 * Base class for the app's fragments. It keeps a typed reference to the hosting AppCompatActivity
 * from attach until destroy. On view creation it records an analytics screen name and, when hosted
 * by AccueilActivity, reports its type, refreshes the options menu and sets the title from the
 * "title" argument. It also maps a SujetObjetBean to an icon, and gives subclasses a back-press
 * hook that does nothing by default.
 */
package com.pelrofen.common.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.pelrofen.common.BaseApp;
import com.pelrofen.common.R;
import com.pelrofen.common.activities.AccueilActivity;
import com.pelrofen.common.services.models.sujetsobjets.SujetObjetBean;

public class BaseFragment extends Fragment
{
    public static final String KEY_INFOS = "infos";
    /**
     * Subclasses set this value; it is copied into AccueilActivity.currentFragment each time the
     * view is created.
     */
    public int type;
    /**
     * Subclasses use this instead of getActivity(). It is null before onAttach and after
     * onDestroy.
     */
    public AppCompatActivity activity;

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Both onAttach overloads can run, and the SDK version checks make only one of them assign
        // the field. The null check keeps the first activity that was stored.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M && this.activity == null && activity instanceof AppCompatActivity)
        {
            this.activity = (AppCompatActivity) activity;
        }
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && this.activity == null && context instanceof AppCompatActivity)
        {
            this.activity = (AppCompatActivity) context;
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Cleared so the fragment does not keep a reference to its activity after it is destroyed.
        this.activity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The analytics screen name is the "title" argument when there is one, and otherwise the
        // fully qualified class name.
        BaseApp.getInstance().setGAStat(getArguments() != null && getArguments().containsKey("title") ? getArguments().getString("title") : getClass().getName(), getActivity());
        if(activity instanceof AccueilActivity)
        {
            ((AccueilActivity) activity).currentFragment = type;
            // Makes the activity rebuild its options menu, which can then depend on the
            // currentFragment value just set.
            activity.invalidateOptionsMenu();
            if(getArguments() != null && getArguments().containsKey("title"))
            {
                activity.setTitle(getArguments().getString("title"));
            }
        }
        // Subclasses call this for its side effects and then inflate and return their own view.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The checks run in priority order: a non-null action always decides the icon, even when it is
     * unknown; after that a non-null refdoc does; after that a name equal to "Autres". In every
     * other case the news icon is used. For example, an action of "goToPEC" gives the contract
     * icon whatever the refdoc is.
     */
    protected Drawable getDrawableFromJustif(SujetObjetBean layoutBean)
    {
        if(layoutBean.getAction() != null)
        {
            switch (layoutBean.getAction())
            {
                case "goToRAC":
                    return getResources().getDrawable(R.drawable.ic_calculette);
                case "goToCarteTp":
                    return getResources().getDrawable(R.drawable.ic_carte_tiers_payant);
                case "goToPEC":
                    return getResources().getDrawable(R.drawable.ic_contrat_prise_en_charge);
                default:
                    return getResources().getDrawable(R.drawable.ic_actualites);
            }
        }

        if(layoutBean.getRefdoc() != null)
        {
            switch (layoutBean.getRefdoc())
            {
                case "WEBFMREM":
                case "WEBREMFM":
                    return getResources().getDrawable(R.drawable.ic_porte_monnaie);
                case "WEBFMTEL":
                    return getResources().getDrawable(R.drawable.ic_teletransmission);
                case "WEBFMRAC":
                    return getResources().getDrawable(R.drawable.ic_rond_euro);
                case "WEBFMPEC":
                    return getResources().getDrawable(R.drawable.ic_contrat_prise_en_charge);
                case "WEBFMTP":
                    return getResources().getDrawable(R.drawable.ic_carte_tiers_payant);
                case "WEBFMCHO":
                    return getResources().getDrawable(R.drawable.ic_doc_sante_chomage);
                case "WEBRCLFM ":
                    return getResources().getDrawable(R.drawable.ic_adresse);
                case "WEBFMFAM":
                    return getResources().getDrawable(R.drawable.ic_famille);
                case "WEBFMCTR":
                    return getResources().getDrawable(R.drawable.ic_finalisation_contrat);
                case "WEBFMOTHER":
                    return getResources().getDrawable(R.drawable.ic_more);
                case "WEBFMRIB":
                    return getResources().getDrawable(R.drawable.ic_rib);
                default:
                    return getResources().getDrawable(R.drawable.ic_actualites);
            }
        }

        // At this point action and refdoc are both null, and getNom() must not be null.
        if(layoutBean.getNom().equals("Autres"))
        {
            return getResources().getDrawable(R.drawable.ic_more);
        }

        return getResources().getDrawable(R.drawable.ic_actualites);
    }

    /**
     * The default returns false. Subclasses can override it to return true when they handle the
     * back press.
     */
    public boolean onBackPressed()
    {
        return false;
    }
}
