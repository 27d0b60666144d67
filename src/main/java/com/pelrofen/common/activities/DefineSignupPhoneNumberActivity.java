/*
 * Signup step that collects and checks a French-style mobile number and stores it in the signup
 * ParticulierBean. It then asks the server for an SMS code with generateSMSCode, sending the
 * identifier, civility, name and number. On success it opens
 * ValidateSignupSMSValidationCodeActivity with the bean and the server's reply. Failures go to
 * Utils.manageError.
 */
package com.pelrofen.common.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;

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

public class DefineSignupPhoneNumberActivity extends BaseActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_define_signup_phonenumber);
		ParticulierBean infos = (ParticulierBean) getIntent().getExtras().getSerializable("infos");
		EditText mobileEditText = findViewById(R.id.editTextMobile);
		
		findViewById(R.id.btnContinue).setOnClickListener(view -> {
			mobileEditText.setError(null);
			String mobile = mobileEditText.getText().toString();
			if (mobile.isEmpty()) {
				mobileEditText.setError(getString(R.string.error_needed));
			} else if (!mobile.matches("(06|07)\\d{8}")) {
				mobileEditText.setError("Le numéro de portable est invalide.");
			} else {
				// Stored before the request, so the bean keeps the number even if the SMS request
				// then fails.
				infos.setPortable(mobile);
				
				UserSignupAPI userSignupAPI = RestController.getRetrofit(this).create(UserSignupAPI.class);
				
				final ProgressDialog proDialog = Utils.showWaiting(this);
				userSignupAPI.generateSMSCode(infos.getIdentifiant(), infos.getCivilite(), infos.getNom(), mobile).enqueue(new Callback<CheckValidationCodeResponse>() {
					@Override
					public void onResponse(@NonNull Call<CheckValidationCodeResponse> call, @NonNull Response<CheckValidationCodeResponse> response) {
						proDialog.dismiss();
						// Only the status is checked here, so a null body is forwarded as the
						// "infos" extra.
						if (response.isSuccessful()) {
							CheckValidationCodeResponse checkValidationCodeResponse = response.body();
							Intent intent = new Intent(DefineSignupPhoneNumberActivity.this, ValidateSignupSMSValidationCodeActivity.class);
							// The bean travels under "caller" and the server reply under "infos".
							// This is the reverse of the key this screen itself reads the bean
							// from.
							intent.putExtra("caller", infos);
							intent.putExtra("infos", checkValidationCodeResponse);
							DefineSignupPhoneNumberActivity.this.startActivity(intent);
						} else {
							Utils.manageError(DefineSignupPhoneNumberActivity.this, response);
						}
					}
					
					@Override
					public void onFailure(@NonNull Call<CheckValidationCodeResponse> call, @NonNull Throwable t) {
						proDialog.dismiss();
						Timber.e(t);
						Utils.manageError(DefineSignupPhoneNumberActivity.this, t);
					}
				});
			}
		});
	}
}
