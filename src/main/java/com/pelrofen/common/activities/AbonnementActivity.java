/*
 * Presents a signup form that collects an identifier, last and first names, a date and a confirmed
 * email address, then submits them to the remote signup service. The validate button checks the
 * fields in a fixed order and stops at the first kind of problem, so only a fully valid form
 * triggers the network call. A waiting dialog covers the request. A successful response carries
 * the returned bean to RaccrochementActivity, while HTTP errors and transport failures go to the
 * shared error handler. The info buttons beside the fields only show help texts.
 */
package com.pelrofen.common.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.pelrofen.common.BaseApp;
import com.pelrofen.common.R;
import com.pelrofen.common.data.model.abonnement.ParticulierBean;
import com.pelrofen.common.data.remote.RestController;
import com.pelrofen.common.data.remote.abonnement.UserSignupAPI;
import com.pelrofen.common.helpers.DateUtils;
import com.pelrofen.common.helpers.Utils;
import com.redmadrobot.inputmask.MaskedTextChangedListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class AbonnementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abonnement);

        final EditText identifiant = (EditText) findViewById(R.id.identifiant);
        // The mask accepts digits only and inserts the dot itself, so typing ten digits yields
        // text such as 12345678.90, the same shape the regex in the validate handler requires.
        identifiant.addTextChangedListener(new MaskedTextChangedListener("[00000000].[00]", true, identifiant, null, null));

        final EditText nom = (EditText) findViewById(R.id.nom);
        final EditText prenom = (EditText) findViewById(R.id.prenom);
        final EditText date = (EditText) findViewById(R.id.date);
        final EditText email = (EditText) findViewById(R.id.email);
        final EditText cemail = (EditText) findViewById(R.id.cemail);

        findViewById(R.id.ib_identifiant_info).setOnClickListener(v -> {
            Utils.showInfos(AbonnementActivity.this, R.string.aide_identifiant);
        });
        findViewById(R.id.ib_nom_info).setOnClickListener(v -> {
            Utils.showInfos(AbonnementActivity.this, R.string.aide_format_nom_prenom);
        });
        findViewById(R.id.ib_prenom_info).setOnClickListener(v -> {
            Utils.showInfos(AbonnementActivity.this, R.string.aide_format_nom_prenom);
        });
        findViewById(R.id.ib_email_info).setOnClickListener(v -> {
            Utils.showInfos(AbonnementActivity.this, R.string.aide_format_email);
        });
        // The date field is filled through a picker rather than free typing; the click opens the
        // dialog that writes into this same EditText.
        date.setOnClickListener(view -> {
            DateUtils.showDatePicker(AbonnementActivity.this, date);
        });

        // getIdentifier returns 0 when the app package has no id named "cnil", so the help
        // listener is attached only when that id exists and the view is present in the inflated
        // layout.
        if (getResources().getIdentifier("cnil", "id", getPackageName()) != 0) {
            View cnil = findViewById(R.id.cnil);
            if (cnil != null) {
                cnil.setOnClickListener(v -> {
                    Utils.showInfos(AbonnementActivity.this, R.string.abo_cnil);
                });
            }
        }
        findViewById(R.id.btnValidate).setOnClickListener(v -> {
            String iden = identifiant.getText().toString();
            String n = nom.getText().toString();
            String p = prenom.getText().toString();
            String d = date.getText().toString();
            String e = email.getText().toString();
            String ce = cemail.getText().toString();

            // Errors from an earlier attempt are cleared first so that only the problems found in
            // this pass stay shown.
            identifiant.setError(null);
            nom.setError(null);
            prenom.setError(null);
            date.setError(null);
            email.setError(null);
            cemail.setError(null);

            // When any field is empty, every empty field gets its own error at once and no further
            // check runs; for example, with both email fields blank both are flagged and the
            // identifier format is not tested.
            if (iden.isEmpty() || n.isEmpty() || p.isEmpty() || d.isEmpty() || e.isEmpty() || ce.isEmpty()) {
                if (iden.isEmpty()) {
                    identifiant.setError(getString(R.string.error_needed));
                }
                if (n.isEmpty()) {
                    nom.setError(getString(R.string.error_needed));
                }
                if (p.isEmpty()) {
                    prenom.setError(getString(R.string.error_needed));
                }
                if (d.isEmpty()) {
                    date.setError(getString(R.string.error_needed));
                }
                if (e.isEmpty()) {
                    email.setError(getString(R.string.error_needed));
                }
                if (ce.isEmpty()) {
                    cemail.setError(getString(R.string.error_needed));
                }
            } else if (!iden.matches("\\d{8}\\.\\d{2}")) {
                Utils.showError(AbonnementActivity.this, 0, R.string.error_id);
            } else if (!e.equals(ce) || !Utils.isValidEmail(e) || !Utils.isValidEmail(ce)) {
                email.setError(getString(R.string.error_email));
            } else {
                // The newsletter choice is read at submit time and is not tracked while the form
                // is being edited.
                boolean newsletter = ((AppCompatCheckBox)findViewById(R.id.newsletter)).isChecked();

                UserSignupAPI signupAPI =
                        RestController.getRetrofit(AbonnementActivity.this).create(UserSignupAPI.class);

                ProgressDialog dialog = Utils.showWaiting(AbonnementActivity.this);

                signupAPI.lookupUser(iden, n, p, d, e, newsletter)
                        .enqueue(new Callback<ParticulierBean>() {
                            @Override
                            public void onResponse(Call<ParticulierBean> call, Response<ParticulierBean> response) {
                                // The dialog is dismissed first in both callbacks so that it
                                // leaves the screen whatever the outcome.
                                dialog.dismiss();


                                if (response.isSuccessful()) {


                                    ParticulierBean bean = response.body();
                                    Intent intent = new Intent(AbonnementActivity.this,RaccrochementActivity.class);
                                    // The response body is passed on as the "infos" extra for the
                                    // next screen.
                                    intent.putExtra("infos", bean);
                                    startActivity(intent);
                                } else {
                                    Utils.manageError(AbonnementActivity.this, response);
                                }
                            }

                            @Override
                            public void onFailure(Call<ParticulierBean> call, Throwable t) {
                                dialog.dismiss();
                                Timber.e(t);
                                Utils.manageError(AbonnementActivity.this, t);
                            }
                        });
            }
        });
    }

    /**
     * Its View parameter matches the signature that a layout onClick attribute needs; the activity
     * class to open is supplied by the application singleton.
     */
    public void showLegals(View view) {
        startActivity(new Intent(this, BaseApp.getInstance().getLegalActivity()));
    }
}
