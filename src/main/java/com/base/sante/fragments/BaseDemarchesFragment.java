/*
 * Shared base for the procedures screens. It downloads the list of subjects and objects, keeps it
 * in listSujetObjet behind an ArrayAdapter, and navigates to the attachment, form and complaint
 * screens. The chosen entry is held in currentSujetObjet or currentDemande, and each navigation
 * method serializes that choice to JSON under KEY_JUSTIFIFICATIF, preferring the subject/object
 * when it is set. downloadJustificatifsDone runs after each successful download.
 */
package com.base.sante.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.base.sante.R;
import com.google.gson.Gson;
import com.pelrofen.common.activities.AccueilActivity;
import com.pelrofen.common.data.remote.RestController;
import com.pelrofen.common.data.remote.SujetsObjetsAPI;
import com.pelrofen.common.fragments.BaseFragment;
import com.pelrofen.common.helpers.Utils;
import com.pelrofen.common.services.models.drupal.DemarcheBean;
import com.pelrofen.common.services.models.sujetsobjets.SujetObjetBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseDemarchesFragment extends BaseFragment {
    protected View rootView;
    /**
     * Bundle key under which the navigation methods store the JSON of the selected entry.
     */
    public static final String KEY_JUSTIFIFICATIF = "key_justifificatif";
    public static final String KEY_FORM_REFDOC = "key_refdoc";
    public static final String KEY_FORM_COMMENTAIRE = "key_commentaire";
    private final DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    protected List<DemarcheBean> listDemande = new ArrayList<>();
    protected List<SujetObjetBean> listSujetObjet = new ArrayList<>();
    protected ArrayAdapter<DemarcheBean> demandesAdapter;
    protected ArrayAdapter<SujetObjetBean> sujetsObjetsAdapter;
    protected DemarcheBean currentDemande;
    protected SujetObjetBean currentSujetObjet;
    /**
     * Breadcrumb of visited subject entries, emptied whenever a fresh list is downloaded.
     */
    public ArrayList<SujetObjetBean> filAriane = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        type = R.id.MENU_DEMARCHES;
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_demarches, container, false);
        // Downloads only while the list is empty, so a view recreated on the same fragment
        // instance reuses the list already loaded.
        if (listSujetObjet.isEmpty()) {
            downloadJustificatifsList();
        }

        return rootView;
    }

    /*
     * Téléchargement de la liste des justificatifs
     */
    protected void downloadJustificatifsList()
    {
        // Creates the Retrofit service on every call and shows a waiting dialog until the answer
        // or the failure arrives.
        SujetsObjetsAPI sujetsObjetsAPI = RestController.getRetrofit(getActivity()).create(SujetsObjetsAPI.class);
        ProgressDialog dialog = Utils.showWaiting(activity);

        sujetsObjetsAPI.getSujetsObjets().enqueue(new Callback<List<SujetObjetBean>>() {
            @Override
            public void onResponse(Call<List<SujetObjetBean>> call, Response<List<SujetObjetBean>> response) {
                // Dismissed before the activity check, so the dialog closes even when the screen
                // is gone.
                dialog.dismiss();
                // A screen left before the answer has no activity left to show it.
                if (activity == null) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null) {
                    listSujetObjet = response.body();

                    // Appends to listDemande an extra "other" procedure with a fixed subject,
                    // object and form reference.
                    DemarcheBean others = new DemarcheBean();
                    others.setTitle(getString(R.string.demarches_other));
                    others.setSujet("FM");
                    others.setObjet("OTHER");
                    others.setRefdocform("WEBFMOTHER");
                    listDemande.add(others);

                    // When the server returns a single top-level subject, its objects become the
                    // list, so the user starts one level down; for example, one subject with four
                    // objects shows those four entries.
                    if (listSujetObjet.size() == 1 ) {
                        listSujetObjet = listSujetObjet.get(0).getObjets();
                    }
                    filAriane.clear();

                    downloadJustificatifsDone();
                } else {
                    // On error, the listener given to manageError calls activity.onBackPressed;
                    // failures below do the same.
                    Utils.manageError(activity, response, (dialogInterface, which) -> activity.onBackPressed());
                }
            }

            @Override
            public void onFailure(Call<List<SujetObjetBean>> call, Throwable t) {
                dialog.dismiss();
                if (activity == null) {
                    return;
                }
                Utils.manageError(activity, t, (dialogInterface, which) -> activity.onBackPressed());
            }
        });
     }

	    /*
	     * Alimentation de la liste des Justificatifs
	     */
    protected void downloadJustificatifsDone()
    {
        // The first call creates the adapter and later calls refill it. getView reads
        // listSujetObjet by position instead of the adapter's own items, so the field and the
        // adapter must hold the same entries in the same order. Rows reuse convertView when one is
        // given, and a null entry leaves the label as inflated or recycled.
        if(sujetsObjetsAdapter == null) {
            sujetsObjetsAdapter = new ArrayAdapter<SujetObjetBean>(activity, R.layout.list_demarches_item, listSujetObjet) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    SujetObjetBean sujetObjet = listSujetObjet.get(position);

                    if(convertView == null) {
                        convertView = LayoutInflater.from(activity).inflate(R.layout.list_demarches_item, parent, false);
                    }

                    if(sujetObjet != null)
                        ((TextView)convertView.findViewById(R.id.label)).setText(sujetObjet.getNom());

                    return convertView;
                }
            };

        } else {
            sujetsObjetsAdapter.clear();
            sujetsObjetsAdapter.addAll(listSujetObjet);
        }
    }

    /**
     * Passes a title and the JSON of currentSujetObjet, or of currentDemande when none is
     * selected; the cast requires the host to be the common AccueilActivity.
     */
    protected void goToDemarcheSimpleFragment() {
        Bundle args = new Bundle();
        args.putString("title", getString(R.string.titre_collecte_justificatifs));

        if (currentSujetObjet != null) {
            args.putString(BaseDemarchesFragment.KEY_JUSTIFIFICATIF, new Gson().toJson(currentSujetObjet));
        } else {
            args.putString(BaseDemarchesFragment.KEY_JUSTIFIFICATIF, new Gson().toJson(currentDemande));
        }

        DemarchesPjFragment pjFragment = new DemarchesPjFragment();
        pjFragment.setArguments(args);
        ((AccueilActivity)activity).replaceFragment(pjFragment);
    }

    /**
     * Same arguments as goToDemarcheSimpleFragment, but opens the form screen.
     */
    protected void goToDemarcheWithFormFragment() {
        Bundle args = new Bundle();
        args.putString("title", getString(R.string.titre_collecte_justificatifs));

        if (currentSujetObjet != null) {
            args.putString(BaseDemarchesFragment.KEY_JUSTIFIFICATIF, new Gson().toJson(currentSujetObjet));
        } else {
            args.putString(BaseDemarchesFragment.KEY_JUSTIFIFICATIF, new Gson().toJson(currentDemande));
        }

        DemarchesWithFormFragment pjFragment = new DemarchesWithFormFragment();
        pjFragment.setArguments(args);
        ((AccueilActivity)activity).replaceFragment(pjFragment);
    }

    /**
     * Same JSON choice under the complaint title, opening the complaint introduction screen.
     */
    protected void goToDemarcheReclamationFragment() {

        DemarchesReclamationIntroFragment pjFragment = new DemarchesReclamationIntroFragment();
        Bundle args = new Bundle();
        args.putString("title", getString(R.string.reclamation_title));
        if (currentSujetObjet != null) {
            args.putString(BaseDemarchesFragment.KEY_JUSTIFIFICATIF, new Gson().toJson(currentSujetObjet));
        } else {
            args.putString(BaseDemarchesFragment.KEY_JUSTIFIFICATIF, new Gson().toJson(currentDemande));
        }
        pjFragment.setArguments(args);
        ((AccueilActivity)activity).replaceFragment(pjFragment);
    }


    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }
}
