/*
 * First step of recovering a forgotten login. The user gives last name, first name, birth date
 * (from a picker) and postal code, and lookupUser searches for a matching subscriber. From the
 * returned address it builds one display line. It then moves to the verification screen with the
 * four inputs and that line.
 */
package com.pelrofen.common.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.pelrofen.common.R;
import com.pelrofen.common.data.model.abonnement.AdresseParticulierBean;
import com.pelrofen.common.data.model.abonnement.ParticulierBean;
import com.pelrofen.common.data.remote.RestController;
import com.pelrofen.common.data.remote.abonnement.UserRetrieveLoginAPI;
import com.pelrofen.common.helpers.DateUtils;
import com.pelrofen.common.helpers.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class DemandeIdentifiantActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_demande_identifiant);

		final EditText nom = (EditText) findViewById(R.id.nom);
		final EditText prenom = (EditText) findViewById(R.id.prenom);
		final EditText date = (EditText) findViewById(R.id.date);
		final EditText cp = (EditText) findViewById(R.id.cp);

		findViewById(R.id.ib_nom_info).setOnClickListener(view -> Utils.showInfos(DemandeIdentifiantActivity.this, R.string.aide_format_nom_prenom));
		findViewById(R.id.ib_prenom_info).setOnClickListener(view -> Utils.showInfos(DemandeIdentifiantActivity.this, R.string.aide_format_nom_prenom));
		findViewById(R.id.ib_cp_info).setOnClickListener(view -> Utils.showInfos(DemandeIdentifiantActivity.this, R.string.aide_format_cp));

		// The date field is filled from a picker, and the text it writes is sent to the server as
		// is.
		date.setOnClickListener(view -> DateUtils.showDatePicker(DemandeIdentifiantActivity.this, date));

		findViewById(R.id.btnValidate).setOnClickListener(view -> {
			String nomValue = nom.getText().toString();
			String prenomValue = prenom.getText().toString();
			String dateValue = date.getText().toString();
			String cpValue = cp.getText().toString();

			nom.setError(null);
			prenom.setError(null);
			cp.setError(null);
			date.setError(null);

			// All four fields are required, and each empty one is flagged in one pass. Name and
			// postal code format are only described in the help dialogs, never checked here.
			if (nomValue.isEmpty() || prenomValue.isEmpty() || dateValue.isEmpty() || cpValue.isEmpty()) {
				if (nomValue.isEmpty()) nom.setError(getString(R.string.error_needed));
				if (prenomValue.isEmpty()) prenom.setError(getString(R.string.error_needed));
				if (dateValue.isEmpty()) date.setError(getString(R.string.error_needed));
				if (cpValue.isEmpty()) cp.setError(getString(R.string.error_needed));
			} else {
				UserRetrieveLoginAPI userRetrieveLoginAPI = RestController.getRetrofit(DemandeIdentifiantActivity.this).create(UserRetrieveLoginAPI.class);
				final ProgressDialog proDialog = Utils.showWaiting(DemandeIdentifiantActivity.this);
				userRetrieveLoginAPI.lookupUser(nomValue, prenomValue, dateValue, cpValue).enqueue(new Callback<ParticulierBean>() {
					@Override
					public void onResponse(@NonNull Call<ParticulierBean> call, @NonNull Response<ParticulierBean> response) {
						proDialog.dismiss();
						if (response.isSuccessful()) {
							// A success status is taken to include a body with an address. If
							// either is null, this line throws.
							AdresseParticulierBean adresseParticulierBean = response.body().getAdresseParticulierBean();
							// String concatenation turns each null part into "null", and the next
							// line then removes that text. For example, street "3 rue X", both
							// complements null, city "Lyon" and code "69001" give "3 rue X null
							// null Lyon 69001", which becomes "3 rue X   Lyon 69001" with the
							// spaces kept.
							String adresse = adresseParticulierBean.getRue() + " " + adresseParticulierBean.getComplement1() + " " + adresseParticulierBean.getComplement2() + " " + adresseParticulierBean.getVille() + " " + adresseParticulierBean.getCodePostal();
							adresse = adresse.replaceAll("null", "");
							goToIdentifiantVerification(nomValue, prenomValue, dateValue, cpValue, adresse);
						} else {
							Utils.manageError(DemandeIdentifiantActivity.this, response);
						}
					}

					@Override
					public void onFailure(@NonNull Call<ParticulierBean> call, Throwable t) {
						// A network failure shows the generic id_recup_error message instead of
						// going through manageError.
						Timber.e(t);
						proDialog.dismiss();
						Utils.showInfos(DemandeIdentifiantActivity.this, R.string.id_recup_error);
					}
				});
			}
		});

	}

	/**
	 * Forwards the raw inputs so the next screen can send them again to envoiMail. The address is
	 * only for display there.
	 */
	public void goToIdentifiantVerification(String nom, String prenom, String dateDeNaissance, String cp, String adresse) {
		Intent intent = new Intent(DemandeIdentifiantActivity.this, DemandeIdentifiantVerificationActivity.class);
		intent.putExtra("nom", nom);
		intent.putExtra("prenom", prenom);
		intent.putExtra("dateDeNaissance", dateDeNaissance);
		intent.putExtra("cp", cp);
		intent.putExtra("adresse", adresse);
		startActivity(intent);
	}
}
