/*
 * Lets a new user choose how signup is confirmed. The mail choice copies the signup bean into the
 * subscription-service bean and subscribes at once through PublicsServices. On success it shows a
 * message and then restarts the main activity in a fresh task. The SMS choice passes the same bean
 * to a screen that either confirms the known mobile number or asks for one.
 */
package com.pelrofen.common.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import com.pelrofen.common.BaseApp;
import com.pelrofen.common.R;
import com.pelrofen.common.data.model.abonnement.ParticulierBean;
import com.pelrofen.common.helpers.Utils;
import com.pelrofen.common.services.PublicsServices;
import com.pelrofen.common.services.helpers.http.HttpCallback;

public class ChooseSignupChannelActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_signup_channel);
        Bundle extras = getIntent().getExtras();

        final ParticulierBean infos = (ParticulierBean)extras.getSerializable("infos");
        findViewById(R.id.btnCourrier).setOnClickListener(v -> {
            // Two different ParticulierBean types are involved; emailOptin is carried over as
            // newsletter and password as motDePasse.
            com.pelrofen.common.services.models.publics.raccrochement.ParticulierBean bean = new com.pelrofen.common.services.models.publics.raccrochement.ParticulierBean();
            bean.setDateNaissance(infos.getDateNaissance());
            bean.setEmail(infos.getEmail());
            bean.setFixe(infos.getFixe());
            bean.setIdentifiant(infos.getIdentifiant());
            bean.setNewsletter(infos.isEmailOptin());
            bean.setNom(infos.getNom());
            bean.setPrenom(infos.getPrenom());
            bean.setPortable(infos.getPortable());
            bean.setMotDePasse(infos.getPassword());
            PublicsServices services = new PublicsServices(this);
            final ProgressDialog progressDialog = Utils.showWaiting(this);
            services.abonnerParticulier(bean, BaseApp.getInstance().getAssertion(), new HttpCallback<Object>() {
                @Override
                public void onSuccess(Object o) {
                    progressDialog.dismiss();
                    Utils.showInfos(ChooseSignupChannelActivity.this, R.string.abonnement_reussi, (dialog, which) -> {
                        // The main activity class comes from BaseApp; NEW_TASK with CLEAR_TASK
                        // removes the signup screens, so Back cannot return to them.
                        final Intent intent = new Intent(ChooseSignupChannelActivity.this, BaseApp.getInstance().getMainActivity());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    });
                }

                @Override
                public void onFailure(String codeErreur, String message) {
                    progressDialog.dismiss();
                    Utils.showError(ChooseSignupChannelActivity.this, codeErreur, message);
                }
            });
        });
        findViewById(R.id.btnSMS).setOnClickListener(v -> {
            // A known mobile is offered for confirmation; otherwise one is asked for.
            Intent intent = new Intent(ChooseSignupChannelActivity.this, infos.getPortable() == null || infos.getPortable().trim().isEmpty()
                    ? DefineSignupPhoneNumberActivity.class : CheckSignupPhoneNumberActivity.class);
            // The original signup bean is passed unchanged under "infos", the key
            // CheckSignupPhoneNumberActivity reads.
            intent.putExtra("infos", infos);
            startActivity(intent);
        });
    }
}
