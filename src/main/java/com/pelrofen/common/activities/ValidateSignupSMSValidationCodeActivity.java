/*
 * Runs the step of sign-up where the user types the SMS code. It reads the caller and the earlier
 * check response from the intent extras, then sends the typed code and the encrypted code to the
 * sign-up service. If the server validates the code, the screen opens the password-definition
 * screen and passes the caller on. If the server refuses the code, the user stays here and sees
 * the server's message. An HTTP error sends the user back to AbonnementActivity on a cleared task.
 * A network failure only logs the error and reports it.
 */
package com.pelrofen.common.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;

import com.pelrofen.common.R;
import com.pelrofen.common.data.model.abonnement.CheckValidationCodeResponse;
import com.pelrofen.common.data.model.abonnement.ParticulierBean;
import com.pelrofen.common.data.remote.RestController;
import com.pelrofen.common.data.remote.abonnement.UserSignupAPI;
import com.pelrofen.common.helpers.Utils;

import android.content.Intent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ValidateSignupSMSValidationCodeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validate_signup_sms_validation_code);

        // The "caller" extra is passed on unchanged to the next screen, but under the key "infos".
        final ParticulierBean caller = (ParticulierBean) getIntent().getExtras().getSerializable("caller");
        final CheckValidationCodeResponse vcr = (CheckValidationCodeResponse) getIntent().getExtras().getSerializable("infos");
        // The encrypted code is read once here and resent unchanged with every attempt the user
        // makes on this screen.
        final String validationCodeEncrypted = vcr.getValidationCodeEncrypted();


        final EditText editTextCode = findViewById(R.id.editTextCode);
        findViewById(R.id.btnValidate).setOnClickListener(v -> {
            // Only an empty field is caught here; a wrong or badly formed code is left for the
            // server to reject.
            if (editTextCode.getText().toString().isEmpty()) {
                editTextCode.setError(getString(R.string.error_needed));
            } else {
                final UserSignupAPI service = RestController.getRetrofit(ValidateSignupSMSValidationCodeActivity.this).create(UserSignupAPI.class);
                // The dialog is shown before the request is queued, and each callback dismisses it
                // first, so it closes whatever the outcome.
                final ProgressDialog dialog = Utils.showWaiting(ValidateSignupSMSValidationCodeActivity.this);
                Call<CheckValidationCodeResponse> call = service.validateSMSCode(editTextCode.getText().toString(), validationCodeEncrypted);
                call.enqueue(new Callback<CheckValidationCodeResponse>() {
                    @Override
                    public void onResponse(Call<CheckValidationCodeResponse> call, Response<CheckValidationCodeResponse> response) {
                        dialog.dismiss();
                        // A successful status with a null body is handled the same way as an HTTP
                        // error.
                        if (response.isSuccessful() && response.body() != null) {
                            final CheckValidationCodeResponse vcr = response.body();
                            // When not validated, the user stays here and can try again with the
                            // same encrypted code.
                            if (vcr.isValidated()) {
                                Intent intent = new Intent(ValidateSignupSMSValidationCodeActivity.this, DefineSignupAccountPasswordActivity.class);
                                intent.putExtra("infos", caller);
                                // This activity is not finished, so Back from the password screen
                                // returns here.
                                startActivity(intent);
                            } else {
                                Utils.showInfos(ValidateSignupSMSValidationCodeActivity.this, vcr.getMessage());
                            }
                        } else {
                            Utils.manageError(ValidateSignupSMSValidationCodeActivity.this, response);
                            final Intent intent = new Intent(ValidateSignupSMSValidationCodeActivity.this, AbonnementActivity.class);
                            // NEW_TASK together with CLEAR_TASK empties the back stack, this
                            // screen included, so sign-up starts over from AbonnementActivity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onFailure(Call<CheckValidationCodeResponse> call, Throwable t) {
                        // Unlike the HTTP error branch, a network failure leaves the user on this
                        // screen with the field intact.
                        dialog.dismiss();
                        Timber.e(t);
                        Utils.manageError(ValidateSignupSMSValidationCodeActivity.this, t);
                    }
                });
            }
        });

    }
}
