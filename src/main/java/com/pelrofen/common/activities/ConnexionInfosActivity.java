/*
 * Lets a subscriber confirm the email, password and phone numbers for the account at first
 * connection. onCreate first loads the stored values with accueilPremiereConnexionDonner and
 * pre-fills the email and both phone fields behind a waiting dialog. The validate button checks
 * the inputs locally and sends them in a PremiereConnexionBean through
 * accueilPremiereConnexionMaj. On success it opens the home activity in a cleared task. Pressing
 * back removes the "jwt" and "Token" preferences.
 */
package com.pelrofen.common.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.pelrofen.common.BaseApp;
import com.pelrofen.common.R;
import com.pelrofen.common.helpers.Utils;
import com.pelrofen.common.services.AbonnesServices;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.models.abonnes.abonnement.PremiereConnexionBean;

public class ConnexionInfosActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_connexion_infos);
		final EditText emailField = (EditText) findViewById(R.id.email);
		final EditText confirmEmailField = (EditText) findViewById(R.id.cemail);
		final EditText passwordField = (EditText) findViewById(R.id.mdp);
		final EditText confirmPasswordField = (EditText) findViewById(R.id.cmdp);
		final EditText telField = (EditText) findViewById(R.id.tel);
		final EditText portableField = (EditText) findViewById(R.id.portable);
		final AppCompatCheckBox optinBox = (AppCompatCheckBox) findViewById(R.id.optin);
		
		// One services instance serves both the pre-fill load and the later update request.
		final AbonnesServices services = new AbonnesServices(this);
		final ProgressDialog dialog = Utils.showWaiting(this);
		
		
		// Sent as soon as the screen is created. Only email, landline and mobile are filled in;
		// the confirmation and password fields stay empty for the user to type.
		services.accueilPremiereConnexionDonner(BaseApp.getInstance().getAssertion(this), new HttpCallback<PremiereConnexionBean>() {
									
			@Override
			public void onSuccess(PremiereConnexionBean result) {
				dialog.dismiss();
				emailField.setText(result.getEmail());
				telField.setText(result.getTelFixe());
				portableField.setText(result.getTelMobile());
			}
	
			@Override
			public void onFailure(String title, String error) {
				dialog.dismiss();
				Utils.showError(ConnexionInfosActivity.this, title, error);
			}
		});
		
		findViewById(R.id.btnValidate).setOnClickListener(view -> {
			String password = passwordField.getText().toString();
			String confirmPassword = confirmPasswordField.getText().toString();
			String email = emailField.getText().toString();
			String confirmEmail = confirmEmailField.getText().toString();
			String tel = telField.getText().toString();
			String portable = portableField.getText().toString();
			
			// Errors from an earlier press are cleared first, so a corrected field no longer shows
			// its old message.
			emailField.setError(null);
			confirmEmailField.setError(null);
			passwordField.setError(null);
			confirmPasswordField.setError(null);
			// If any of the four required fields is empty, every empty one is flagged in the same
			// pass and no match or format check runs. The two phone fields are never required.
			if (password.isEmpty() || confirmPassword.isEmpty() || email.isEmpty() || confirmEmail.isEmpty()) {
				if (password.isEmpty()) passwordField.setError(getString(R.string.error_needed));
				if (confirmPassword.isEmpty()) confirmPasswordField.setError(getString(R.string.error_needed));
				if (email.isEmpty()) emailField.setError(getString(R.string.error_needed));
				if (confirmEmail.isEmpty()) confirmEmailField.setError(getString(R.string.error_needed));
			} else if (!email.equals(confirmEmail) || !Utils.isValidEmail(email) || !Utils.isValidEmail(confirmEmail)) {
				emailField.setError(getString(R.string.error_email));
			} else if (!password.equals(confirmPassword)) {
				passwordField.setError(getString(R.string.error_mdp));
			} else {
				PremiereConnexionBean connexionInfos = new PremiereConnexionBean(BaseApp.getInstance().getIdabo(), email, password, tel, portable, null, optinBox.isChecked());
				final ProgressDialog waitingDialog = Utils.showWaiting(this);
				services.accueilPremiereConnexionMaj(connexionInfos, BaseApp.getInstance().getAssertion(this), new HttpCallback<Object>() {
					@Override
					public void onSuccess(Object result) {
						waitingDialog.dismiss();
						// The "caller" extra carries LoginActivity's class name. The
						// NEW_TASK|CLEAR_TASK flags drop this screen and everything beneath it, so
						// back cannot return here.
						Intent i = new Intent(ConnexionInfosActivity.this, BaseApp.getInstance().getAccueilActivity());
						i.putExtra("caller", LoginActivity.class.getName());
						i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						startActivity(i);
					}
					
					@Override
					public void onFailure(String title, String error) {
						waitingDialog.dismiss();
						Utils.showError(ConnexionInfosActivity.this, title, error);
					}
				});
			}
		});
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Runs after the default back handling, so leaving by back discards the preferences stored
		// under "jwt" and "Token".
		Utils.deletePreference(this, "jwt");
		Utils.deletePreference(this, "Token");
	}
}
