/*
 * Runs the third step. The user picks a beneficiary from the serialized list under "infos". The
 * fragment then fetches that beneficiary's SS numbers into a spinner. Submit broadcasts step 3
 * with the beneficiary id and the chosen number. The selected beneficiary, the last fetch reply
 * and the spinner adapter are shared by the list click, the fetch callbacks and the submit
 * handler. The fetch also reads the "date" and "type" arguments.
 */
package com.base.sante.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import com.base.sante.R;
import com.base.sante.helpers.Utils;
import com.pelrofen.common.BaseApp;
import com.pelrofen.common.fragments.BaseFragment;
import com.pelrofen.common.services.abonnes.FmServices;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.models.abonnes.fm.pec.AssureCarteSsPecBean;
import com.pelrofen.common.services.models.abonnes.fm.pec.AssureCarteSsPecReponse;
import com.pelrofen.common.services.models.abonnes.fm.pec.BeneficiairePecBean;
import com.pelrofen.common.services.models.abonnes.fm.pec.BeneficiairePecReponse;
import com.pelrofen.common.services.models.abonnes.fm.pec.ListeAssuresCarteSsPecParams;

public class PecHospiEtape3Fragment extends BaseFragment {
    /**
     * Null until a beneficiary is chosen, and set back to null when the number fetch fails.
     */
    private BeneficiairePecBean benefBean;
    /**
     * Holds the last successful reply, and spinner positions index into it.
     */
    private AssureCarteSsPecReponse numsSS;
    ArrayAdapter<String> adapterSS;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        type = R.id.MENU_RESTE_A_CHARGE_ETAPE_3;
        View view = inflater.inflate(R.layout.fragment_pec_hospi_etape3, container, false);

        final BeneficiairePecReponse data = (BeneficiairePecReponse) getArguments().getSerializable("infos");

        if (data != null) {
            adapterSS = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
            Spinner spinner = view.findViewById(R.id.numss);
            spinner.setAdapter(adapterSS);

            ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.list_resteacharge_item);
            // With a single beneficiary and a "step" argument of 2, that beneficiary is chosen
            // without a tap and its numbers are fetched at once. The row is still listed below.
            if (data.size() == 1 && getArguments().getInt("step") == 2) {
                benefBean = data.get(0);
                getNumsAssureData();
            }
            for (BeneficiairePecBean benef : data) {
                adapter.add(benef.getNom() + " " + benef.getPrenom());
            }
            ListView liste = view.findViewById(R.id.liste);
            liste.setAdapter(adapter);

            // Each tap replaces the selection and starts a new fetch with its own waiting dialog.
            liste.setOnItemClickListener((parent, view12, position, id) -> {
                benefBean = data.get(position);
                getNumsAssureData();
            });

            view.findViewById(R.id.submit).setOnClickListener(view1 -> {
                Intent intent = new Intent("com.pelrofen.sante.PEC");
                intent.setPackage(activity.getPackageName());
                intent.putExtra("step", 3);
                // The beneficiary is checked before the spinner, and both a missing beneficiary
                // and an empty spinner show the same message.
                if (benefBean == null) {
                    Utils.showError(activity, 0, R.string.error_pec_benef);
                } else {
                    intent.putExtra("infos", benefBean.getId());
                    // With no number selected an error is shown; the index is the spinner's,
                    // matching the reply order.
                    int position = ((Spinner) view.findViewById(R.id.numss)).getSelectedItemPosition();
                    if (position < 0) {
                        Utils.showError(activity, 0, R.string.error_pec_benef);
                    } else {
                        intent.putExtra("numss", numsSS.get(position).getNumeroSS());
                        activity.sendBroadcast(intent);
                    }
                }
            });
        }

        return view;
    }

    /**
     * benefBean must be set before this is called, because its id goes into the request along with
     * the date and type arguments.
     */
    protected void getNumsAssureData() {
        final FmServices fm = new FmServices(activity);
        final ProgressDialog waiting = Utils.showWaiting(activity);
        fm.pecHospiDonnerAssuresSS(new ListeAssuresCarteSsPecParams(getArguments().getString("date"), getArguments().getString("type"), benefBean.getId()),
                BaseApp.getInstance().getAssertion(activity),
                new HttpCallback<AssureCarteSsPecReponse>() {
                    @Override
                    public void onSuccess(AssureCarteSsPecReponse response) {
                        waiting.dismiss();
                        numsSS = response;

                        // Clearing first removes numbers left from an earlier beneficiary, so the
                        // spinner matches numsSS index for index.
                        adapterSS.clear();
                        for (AssureCarteSsPecBean ss : response) {
                            adapterSS.add(ss.getNumeroSS());
                        }
                        adapterSS.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        // Resetting the selection here makes the next submit show the beneficiary
                        // error instead of sending a number.
                        benefBean = null;
                        adapterSS.clear();
                        adapterSS.notifyDataSetChanged();

                        waiting.dismiss();
                        Utils.showError(activity, errorCode, errorMessage);
                    }
                });
    }
}
