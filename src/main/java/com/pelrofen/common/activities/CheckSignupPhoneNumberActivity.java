/*
 * Confirms the mobile number to which a signup SMS code is sent. It shows the last four digits of
 * the stored number and lets the user keep that number or type another one. It then asks
 * UserSignupAPI to generate the code and, on success, opens the validation screen with the updated
 * bean as "caller" and the server response as "infos".
 */
package com.pelrofen.common.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrofen.common.R;
import com.pelrofen.common.data.model.abonnement.CheckValidationCodeResponse;
import com.pelrofen.common.data.model.abonnement.ParticulierBean;
import com.pelrofen.common.data.remote.RestController;
import com.pelrofen.common.data.remote.abonnement.UserSignupAPI;
import com.pelrofen.common.helpers.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class CheckSignupPhoneNumberActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_signup_phonenumber);
        Bundle extras = getIntent().getExtras();

        // The "infos" extra has to be present; its mobile number is stripped of all whitespace
        // before use.
        final ParticulierBean infos = (ParticulierBean) extras.getSerializable("infos");
        String portable = infos.getPortable().replaceAll("\\s+", "");
        TextView textView = findViewById(R.id.textViewConfirmationSMS);
        // Example: "06 12 34 56 78" becomes "0612345678" and is shown as "56" and "78"; a number
        // shorter than four characters makes substring throw.
        textView.setText(String.format(getString(R.string.format_text_envoi_code_abonnement_sms), portable.substring(portable.length() - 4, portable.length() - 2), portable.substring(portable.length() - 2)));
        final EditText editTextTelephone = findViewById(R.id.editTextMobile);
        findViewById(R.id.btnContinue).setOnClickListener(v -> {
            // An empty field keeps the stored number; only a typed number replaces it.
            String phoneNumber = portable;
            editTextTelephone.setError(null);
            if (!editTextTelephone.getText().toString().isEmpty()) {
                // A typed number must be exactly ten digits starting with 06 or 07, e.g.
                // "0712345678", with no spaces.
                if(!editTextTelephone.getText().toString().matches("(06|07)\\d{8}")){
                    editTextTelephone.setError("Le num\u00e9ro de portable est invalide.");
                    return;
                } else{
                    phoneNumber = editTextTelephone.getText().toString();
                }
            }
            // The bean gets the chosen number before the request, so the next screen receives it
            // under "caller".
            infos.setPortable(phoneNumber);
            UserSignupAPI signupAPI = RestController.getRetrofit(CheckSignupPhoneNumberActivity.this).create(UserSignupAPI.class);
            final ProgressDialog dialog = Utils.showWaiting(this);
            String finalPhoneNumber = phoneNumber;
            signupAPI.generateSMSCode(
                    infos.getIdentifiant(),
                    infos.getCivilite(),
                    infos.getNom(),
                    finalPhoneNumber
            ).enqueue(new Callback<CheckValidationCodeResponse>() {
                @Override
                public void onResponse(Call<CheckValidationCodeResponse> call, Response<CheckValidationCodeResponse> response) {
                    dialog.dismiss();
                    // Non-2xx replies go to manageError with the response, while network or
                    // parsing failures arrive in onFailure.
                    if(response.isSuccessful()) {
                        CheckValidationCodeResponse infosReponse = response.body();
                        Intent intent = new Intent(CheckSignupPhoneNumberActivity.this, ValidateSignupSMSValidationCodeActivity.class);
                        intent.putExtra("caller", infos);
                        intent.putExtra("infos", infosReponse);
                        startActivity(intent);
                    } else{
                        Utils.manageError(CheckSignupPhoneNumberActivity.this, response);
                    }
                }

                @Override
                public void onFailure(Call<CheckValidationCodeResponse> call, Throwable t) {
                    dialog.dismiss();
                    Timber.e(t);
                    Utils.manageError(CheckSignupPhoneNumberActivity.this, t);
                }
            });

        });
    }
}
