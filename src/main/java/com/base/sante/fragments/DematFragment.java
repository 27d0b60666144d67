/*
 * Shows and edits the user's paperless payment-notice setting as two switches. On view creation it
 * fetches the current code for the stored username and maps "N", "P" or "F" onto the switches.
 * Only after that does it attach listeners, and each later toggle sends the recomputed code back
 * through checkChoice. The immediate switch is usable only while the email switch is on. Both
 * switch fields are shared by the fetch callback, the listeners and checkChoice.
 */
package com.base.sante.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import com.base.sante.R;
import com.base.sante.helpers.Utils;
import com.google.gson.JsonElement;
import com.pelrofen.common.data.remote.RestController;
import com.pelrofen.common.data.remote.UserDematAPI;
import com.pelrofen.common.fragments.BaseFragment;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class DematFragment extends BaseFragment {
    private Switch toggleEmail;
    private Switch toggleEmailImmediat;

    /**
     * JSON key read from the fetch reply, and also the map key of the update request.
     */
    public static final String INFOPAIEMENT = "INFOPAIEMENT";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_demat, container, false);

        toggleEmail = view.findViewById(R.id.switchEmail);
        toggleEmailImmediat = view.findViewById(R.id.switchEmailImmediat);

        UserDematAPI dematController = RestController.getRetrofit(activity, 3600).create(UserDematAPI.class);
        ProgressDialog dialog = Utils.showWaiting(activity);
        // The username preference may be null when absent, and it is passed on as is.
        dematController.getDemat(Utils.getPreferenceString(activity, "username", null)).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                dialog.dismiss();
                if (response.isSuccessful()) {
                    // Assumes a successful reply body is a JSON object that holds this key as a
                    // string.
                    String infoPaiement = response.body().getAsJsonObject().get(DematFragment.INFOPAIEMENT).getAsString();
                    // Any value other than the three cases leaves both switches as inflated, but
                    // the listeners below are still attached.
                    switch (infoPaiement) {
                        case "N":
                            toggleEmail.setChecked(false);
                            toggleEmailImmediat.setChecked(false);
                            toggleEmailImmediat.setEnabled(false);
                            break;
                        case "P":
                            toggleEmail.setChecked(true);
                            toggleEmailImmediat.setChecked(true);
                            toggleEmailImmediat.setEnabled(true);
                            break;
                        case "F":
                            toggleEmail.setChecked(true);
                            toggleEmailImmediat.setChecked(false);
                            toggleEmailImmediat.setEnabled(true);
                            break;
                    }
                    // The listeners are set only after the initial setChecked calls, so loading
                    // the server state does not send it straight back. Turning email off while
                    // immediate is on also fires the immediate switch's own listener. checkChoice
                    // then runs twice, and both calls send "N".
                    toggleEmail.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        if (isChecked) {
                            toggleEmailImmediat.setEnabled(true);
                        } else {
                            toggleEmailImmediat.setChecked(false);
                            toggleEmailImmediat.setEnabled(false);
                        }
                        checkChoice();
                    });
                    toggleEmailImmediat.setOnCheckedChangeListener((buttonView, isChecked) -> checkChoice());
                } else {
                    // On an HTTP error, dismissing the error dialog leaves the screen through back
                    // navigation.
                    Utils.manageError(activity, response, (dialog1, which) -> activity.onBackPressed());
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                dialog.dismiss();
                Utils.manageError(activity, t, (dialog1, i) -> activity.onBackPressed());
            }
        });

        return view;
    }

    /**
     * Sends the code that matches the current switches. A failed request only shows an error and
     * does not revert the switches.
     */
    private void checkChoice() {
        String infoPaiement;
        // Email off gives "N" whatever the other switch is. Email on gives "P" with immediate on
        // and "F" with it off.
        infoPaiement = toggleEmail.isChecked() ? toggleEmailImmediat.isChecked() ? "P" : "F" : "N";
        Retrofit retrofitController = RestController.getRetrofit(activity);
        String username = Utils.getPreferenceString(activity, "username", null);
        UserDematAPI dematController = retrofitController.create(UserDematAPI.class);
        Map<String, String> dematParams = new HashMap<>();
        dematParams.put(INFOPAIEMENT, infoPaiement);
        Call<ResponseBody> callDemat = dematController.setDemat(username, dematParams);
        callDemat.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful()) {
                    Utils.manageError(activity, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Utils.manageError(activity, t);
            }
        });
    }
}
