/*
 * Lets the user pick a hospital establishment by searching with a typed postal code, with the
 * postal code of the device's own address, or with a finess number. All three searches go through
 * getEtabData, which passes either the postal code or the finess value (the other one null) to
 * FmServices. On success it fills the shared adapter and swaps the search container for the result
 * list. Tapping a result broadcasts step 4 with the chosen bean. rootView and adapter are set in
 * onCreateView and must exist before any getEtabData callback runs.
 */
package com.base.sante.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.base.sante.BaseSante;
import com.base.sante.R;
import com.base.sante.helpers.Utils;
import com.base.sante.uihelpers.EtablissementsArrayAdapter;
import com.pelrofen.common.BaseApp;
import com.pelrofen.common.fragments.BaseFragment;
import com.pelrofen.common.services.abonnes.FmServices;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.models.abonnes.fm.pec.EtablissementHospitalierBean;
import com.pelrofen.common.services.models.abonnes.fm.pec.EtablissementHospitalierParams;
import com.pelrofen.common.services.models.abonnes.fm.pec.EtablissementHospitalierReponse;
import com.pelrofen.common.services.models.publics.gps.AdresseBean;

import java.util.ArrayList;

public class PecHospiEtape4Fragment extends BaseFragment {
    View rootView;
    EtablissementsArrayAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        type = R.id.MENU_RESTE_A_CHARGE_ETAPE_4;
        rootView = inflater.inflate(R.layout.fragment_pec_hospi_etape4, container, false);
        // The adapter starts empty, so the list shows nothing until a search succeeds and
        // getEtabData fills it.
        adapter = new EtablissementsArrayAdapter(activity, new ArrayList<>());
        rootView.findViewById(R.id.ib_cp_info).setOnClickListener(v -> {
            // The help dialog's message is centred by finding the standard android.R.id.message
            // text view under the dialog window's decor view.
            View info_root = Utils.showInfos(activity, R.string.pec_e4_info_cp).getWindow().getDecorView();
            TextView message = (TextView) info_root.findViewById(android.R.id.message);
            message.setGravity(Gravity.CENTER);
        });
        rootView.findViewById(R.id.ib_finess_info).setOnClickListener(v -> {
            View info_root = Utils.showInfos(activity, R.string.pec_e4_info_finess).getWindow().getDecorView();
            TextView message = (TextView) info_root.findViewById(android.R.id.message);
            message.setGravity(Gravity.CENTER);
        });
        rootView.findViewById(R.id.cp_next).setOnClickListener(v -> {
            String cp = ((EditText) rootView.findViewById(R.id.cp)).getText().toString();
            // Empty input gets the required-field error, and the length must be 3 to 5 characters:
            // "75" gets error_cp, while "750" or "75001" starts a search. No digit check is made
            // here.
            if (cp.isEmpty()) {
                ((EditText) rootView.findViewById(R.id.cp)).setError(getString(R.string.error_needed));
            } else if (cp.length()<3 || cp.length()>5 ) {
                ((EditText) rootView.findViewById(R.id.cp)).setError(getString(R.string.error_cp));
            } else {
                getEtabData(cp, null);
                // The keyboard is dismissed only after valid input, so on an error it stays open
                // for the correction.
                Utils.dismissKeyBoard(activity);
            }
        });
        final BaseSante instance = BaseSante.getInstance();
        rootView.findViewById(R.id.aroundme).setOnClickListener(v -> {
            Utils.dismissKeyBoard(activity);
            // The waiting dialog is shown before the address lookup starts, and every branch below
            // dismisses it.
            final ProgressDialog waitingDialog = Utils.showWaiting(activity);
            if (!instance.searchUserAddress(new HttpCallback<AdresseBean>() {
                @Override
                public void onSuccess(AdresseBean response) {
                    waitingDialog.dismiss();
                    // The postal code is read from the singleton's stored address, not from the
                    // callback argument. If it is null or empty, the dialog simply closes and no
                    // search or message follows.
                    if (instance.getAdresse() != null && instance.getAdresse().getCodePostal() != null
                            && !instance.getAdresse().getCodePostal().isEmpty()) {
                        getEtabData(instance.getAdresse().getCodePostal(), null);
                    }

                }

                @Override
                public void onFailure(String code, String message) {
                    waitingDialog.dismiss();
                    Utils.showError(activity, code, R.string.no_gps);
                }
            })) {
                // A false return from searchUserAddress means the lookup could not be started, so
                // the dialog is closed here and a location error is shown with code 0.
                waitingDialog.dismiss();
                Utils.showError(activity, 0, R.string.no_gps_pec);
            }
        });
        rootView.findViewById(R.id.finess_next).setOnClickListener(v -> {
            String finess = ((EditText) rootView.findViewById(R.id.finess)).getText().toString();
            if (finess.isEmpty()) {
                ((EditText) rootView.findViewById(R.id.finess)).setError(getString(R.string.error_needed));
            } else {
                // Searches by finess only, passing null for the postal code.
                getEtabData(null, finess);
                Utils.dismissKeyBoard(activity);
            }
        });
        ListView list = (ListView) rootView.findViewById(R.id.liste);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The tapped row's bean is broadcast as step 4 under "infos", so the receiver of the
            // broadcast chooses what happens next.
            EtablissementHospitalierBean etablissementHospitalierBean = adapter.getItem(position);
            Intent intent = new Intent("com.pelrofen.sante.PEC");
            intent.putExtra("step", 4);
            intent.putExtra("infos", etablissementHospitalierBean);
            activity.sendBroadcast(intent);
        });
        return rootView;
    }

    /**
     * Runs one establishment search. Callers always set exactly one of cp or finess and leave the
     * other null. The request carries the assertion from BaseApp and shows a waiting dialog until
     * either callback dismisses it.
     */
    final void getEtabData(String cp, String finess) {
        FmServices services = new FmServices(activity);
        final ProgressDialog waitingDialog = Utils.showWaiting(activity);
        services.pecHospiDonnerEtablissements(new EtablissementHospitalierParams(cp, finess), BaseApp.getInstance().getAssertion(activity), new HttpCallback<EtablissementHospitalierReponse>() {
            @Override
            public void onSuccess(EtablissementHospitalierReponse response) {
                waitingDialog.dismiss();
                // The adapter is cleared before addAll, so a new search replaces the earlier
                // results instead of appending to them.
                adapter.clear();
                adapter.addAll(response);
                // Success shows the list and hides the search inputs. Failure does the reverse, so
                // the user is back on the search form and can try again.
                rootView.findViewById(R.id.liste).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.search_ctn).setVisibility(View.GONE);
            }

            @Override
            public void onFailure(String code, String message) {
                waitingDialog.dismiss();
                rootView.findViewById(R.id.liste).setVisibility(View.GONE);
                rootView.findViewById(R.id.search_ctn).setVisibility(View.VISIBLE);
                Utils.showError(activity, code, message);
            }
        });
    }
}
