/*
 * Lists the beneficiaries of the first contract in the user's contract list. onCreateView binds an
 * empty adapter. getContrat then reuses the contracts cached on the host AccueilActivity. When
 * none are cached, it fetches them behind a waiting dialog and caches the response.
 */
package com.base.sante.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.base.sante.R;
import com.base.sante.activities.AccueilActivity;
import com.base.sante.helpers.Utils;
import com.base.sante.uihelpers.BeneficiairesArrayAdapter;
import com.pelrofen.common.BaseApp;
import com.pelrofen.common.fragments.BaseFragment;
import com.pelrofen.common.services.abonnes.FmServices;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.models.abonnes.fm.droits.ListeContratsFMReponse;

import java.util.ArrayList;

import timber.log.Timber;

public class BeneficiairesListFragment extends BaseFragment {

    Activity activity;
    View rootView;

    BeneficiairesArrayAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        type = R.id.MENU_PREFS_BENEFS;
        super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(R.layout.fragment_beneficiaires, container, false);
        activity = getActivity();

        ListView list = rootView.findViewById(R.id.liste);
        adapter = new BeneficiairesArrayAdapter(activity, new ArrayList<>());
        list.setAdapter(adapter);

        getContrat();
        return rootView;
    }

    /**
     * The host must be an AccueilActivity. Both paths fill the adapter from element 0 only, so
     * beneficiaries of any later contract are not shown.
     */
    private void  getContrat(){
        ListeContratsFMReponse contrats = ((AccueilActivity) activity).getContrats();
        if(contrats == null){
            final ProgressDialog dialog = Utils.showWaiting(activity);
            FmServices fmServices = new FmServices(activity);
            fmServices.contratsV3DonnerListe(BaseApp.getInstance().getAssertion(activity), new HttpCallback<ListeContratsFMReponse>() {
                @Override
                public void onSuccess(ListeContratsFMReponse contratListeReponse) {
                    dialog.dismiss();
                    // The response is assumed to hold elements whose type is ContratFmBean.
                    // An empty response leaves the list empty.
                    if (contratListeReponse.size() > 0) {
                        // addAll already notifies by default; the explicit call repeats that.
                        adapter.addAll(contratListeReponse.get(0).getBeneficiaires());
                        adapter.notifyDataSetChanged();
                    }

                    // Even an empty response is cached, so the next visit skips the request.
                    if (activity != null) {
                        ((AccueilActivity) activity).setContrats(contratListeReponse);
                    }

                    Timber.d("%d contrats trouvés", contratListeReponse.size());
                }

                @Override
                public void onFailure(String errorCode, String message) {
                    dialog.dismiss();
                    // The error dialog's button leaves the screen through back navigation.
                    Utils.showError(activity, errorCode, message, (dialog1, which) -> activity.onBackPressed());
                }
            });
        }else{
            // The cached path fills the list synchronously during onCreateView, with no dialog.
            if (contrats.size() > 0) {
                adapter.addAll(contrats.get(0).getBeneficiaires());
            }
        }
    }
}
