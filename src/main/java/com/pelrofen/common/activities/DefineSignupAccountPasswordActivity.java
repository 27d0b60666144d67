/*
 * Last signup step, where the user chooses a password. The ParticulierBean built by earlier steps
 * arrives in the "infos" extra, takes the password, and is posted through UserSignupAPI.signupUser
 * via Retrofit. On success a confirmation dialog leads to the main activity in a cleared task.
 * HTTP and network errors are passed to Utils.manageError.
 */
package com.pelrofen.common.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.pelrofen.common.BaseApp;
import com.pelrofen.common.R;
import com.pelrofen.common.data.model.abonnement.ParticulierBean;
import com.pelrofen.common.data.remote.RestController;
import com.pelrofen.common.data.remote.abonnement.UserSignupAPI;
import com.pelrofen.common.helpers.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class DefineSignupAccountPasswordActivity extends BaseActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_define_signup_account_password);
		
		findViewById(R.id.ib_mdp_info).setOnClickListener(view -> Utils.showInfos(DefineSignupAccountPasswordActivity.this, R.string.aide_def_mdp));
		
		// The intent must carry extras with a ParticulierBean under "infos". Otherwise onCreate
		// throws before the layout is usable.
		ParticulierBean signupInfos = (ParticulierBean) getIntent().getExtras().getSerializable("infos");
		
		EditText passwordEditText = findViewById(R.id.editTextPassword);
		EditText confirmPasswordEditText = findViewById(R.id.editTextPasswordConfirm);
		
		findViewById(R.id.btnValidate).setOnClickListener(view -> {
			passwordEditText.setError(null);
			confirmPasswordEditText.setError(null);
			
			// Both fields are required. Each empty one is flagged, and the match check is skipped
			// until both are filled.
			if (passwordEditText.getText().toString().isEmpty() || confirmPasswordEditText.getText().toString().isEmpty()) {
				if (passwordEditText.getText().toString().isEmpty())
					passwordEditText.setError(getString(R.string.error_needed));
				if (confirmPasswordEditText.getText().toString().isEmpty())
					confirmPasswordEditText.setError(getString(R.string.error_needed));
			} else {
				// A mismatch is reported on the confirmation field, not on the first one.
				if (!passwordEditText.getText().toString().equals(confirmPasswordEditText.getText().toString())) {
					confirmPasswordEditText.setError(getString(R.string.error_mdp));
				} else {
					// Mutates the bean received from the intent, so another press after a failure
					// resends it with the latest password.
					signupInfos.setPassword(passwordEditText.getText().toString());
					UserSignupAPI userSignupAPI = RestController.getRetrofit(this).create(UserSignupAPI.class);
					final ProgressDialog proDialog = Utils.showWaiting(this);
					userSignupAPI.signupUser(signupInfos).enqueue(new Callback<ParticulierBean>() {
						@Override
						public void onResponse(@NonNull Call<ParticulierBean> call, @NonNull Response<ParticulierBean> response) {
							proDialog.dismiss();
							// A success status with an empty body counts as an error and goes to
							// manageError with the response.
							if (response.isSuccessful() && response.body() != null) {
								Timber.d("Client %s inscrit par SMS", response.body().getIdentifiant());
								Timber.i("Inscription par SMS");
								// Navigation waits for the user to close the confirmation.
								// Clearing the task keeps back from returning to the signup
								// screens.
								Utils.showInfos(DefineSignupAccountPasswordActivity.this, R.string.abonnement_sms_reussi, (dialogInterface, i) -> {
									Intent intent = new Intent(DefineSignupAccountPasswordActivity.this, BaseApp.getInstance().getMainActivity());
									intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
									startActivity(intent);
								});
							} else {
								Utils.manageError(DefineSignupAccountPasswordActivity.this, response);
							}
						}
						
						@Override
						public void onFailure(@NonNull Call<ParticulierBean> call, @NonNull Throwable t) {
							// The waiting dialog is dismissed before the error is reported so it
							// doesn't stay over the message.
							proDialog.dismiss();
							Timber.e(t);
							Utils.manageError(DefineSignupAccountPasswordActivity.this, t);
						}
					});
				}
			}
		});
	}
}
