/*
 * Confirmation screen for login recovery. It shows the name and address received from
 * DemandeIdentifiantActivity. On validate, envoiMail is called with name, first name, birth date
 * and postal code so the login is mailed to the subscriber. A successful reply shows a notice
 * whose dismissal opens the main activity.
 */
package com.pelrofen.common.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelrofen.common.BaseApp;
import com.pelrofen.common.R;
import com.pelrofen.common.data.remote.RestController;
import com.pelrofen.common.data.remote.abonnement.UserRetrieveLoginAPI;
import com.pelrofen.common.helpers.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class DemandeIdentifiantVerificationActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_demande_identifiant_verification);

		// The keys must match those set by goToIdentifiantVerification. A missing extra yields
		// null, which String.format below shows as "null".
		final String nom = getIntent().getStringExtra("nom");
		final String prenom = getIntent().getStringExtra("prenom");
		final String dateDeNaissance = getIntent().getStringExtra("dateDeNaissance");
		final String cp = getIntent().getStringExtra("cp");
		final String adresse = getIntent().getStringExtra("adresse");

		final TextView nomTextView = (TextView) findViewById(R.id.nom);
		final TextView adresseTextView = (TextView) findViewById(R.id.adresse);

		// Shows the last name before the first name, separated by one space.
		nomTextView.setText(String.format("%s %s", nom, prenom));
		adresseTextView.setText(adresse);

		findViewById(R.id.btnValidate).setOnClickListener(view -> {
			UserRetrieveLoginAPI userRetrieveLoginAPI = RestController.getRetrofit(DemandeIdentifiantVerificationActivity.this).create(UserRetrieveLoginAPI.class);
			final ProgressDialog proDialog = Utils.showWaiting(DemandeIdentifiantVerificationActivity.this);
			Callback<Void> callback = new Callback<Void>() {
				@Override
				public void onResponse(@NonNull Call<Void> call, Response<Void> response) {
					proDialog.dismiss();
					// Only a successful status triggers any message. Any other status just closes
					// the waiting dialog.
					if (response.isSuccessful()) {
						Utils.showInfos(DemandeIdentifiantVerificationActivity.this, "Votre identifiant a été envoyé à votre adresse mail", (dialogInterface, i) -> goToMain());
					}
				}

				@Override
				public void onFailure(@NonNull Call<Void> call, Throwable t) {
					Timber.e(t);
					proDialog.dismiss();
					Utils.showInfos(DemandeIdentifiantVerificationActivity.this, R.string.id_recup_error);
				}
			};
			userRetrieveLoginAPI.envoiMail(nom, prenom, dateDeNaissance, cp).enqueue(callback);
		});
	}

	/**
	 * Starts the main activity without clearing flags, so the recovery screens stay on the back
	 * stack.
	 */
	protected void goToMain() {
		startActivity(new Intent(DemandeIdentifiantVerificationActivity.this, BaseApp.getInstance().getMainActivity()));
	}
}
