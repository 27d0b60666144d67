/*
 * Checks the two password fields locally and sends the new password only when both are filled and
 * equal. The request goes through ProfilServices with the member's idabo and the current
 * assertion, behind a waiting dialog. Success opens the home activity on a fresh task. Failure
 * shows the returned title and message and leaves the screen open for another try.
 */
package com.pelrofen.common.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.pelrofen.common.BaseApp;
import com.pelrofen.common.R;
import com.pelrofen.common.helpers.Utils;
import com.pelrofen.common.services.abonnes.ProfilServices;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.models.abonnes.profil.MotDePasseBean;

/**
 * Écran ouvert à la connexion avec un mot de passe provisoire : le nouveau mot de passe, saisi
 * deux fois, remplace le provisoire avant l'ouverture de l'accueil.
 */
public class MdpActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mdp);
		final EditText passwordField = findViewById(R.id.mdp);
		final EditText confirmPasswordField = findViewById(R.id.cmdp);

		findViewById(R.id.btnValidate).setOnClickListener(view -> {
			String password = passwordField.getText().toString();
			String confirmPassword = confirmPasswordField.getText().toString();

			// Errors from an earlier attempt are cleared first, so only the current problems are
			// shown.
			passwordField.setError(null);
			confirmPasswordField.setError(null);
			if (password.isEmpty() || confirmPassword.isEmpty()) {
				// The two checks run independently, so two empty fields are flagged together.
				if (password.isEmpty()) passwordField.setError(getString(R.string.error_needed));
				if (confirmPassword.isEmpty()) confirmPasswordField.setError(getString(R.string.error_needed));
			} else if (!password.equals(confirmPassword)) {
				confirmPasswordField.setError(getString(R.string.error_mdp));
			} else {
				Utils.dismissKeyBoard(this);
				final ProgressDialog waitingDialog = Utils.showWaiting(this);
				new ProfilServices(this).abonnementMajMotDePasseTemporaire(
						new MotDePasseBean(BaseApp.getInstance().getIdabo(), password),
						BaseApp.getInstance().getAssertion(this),
						new HttpCallback<Object>() {
							@Override
							public void onSuccess(Object result) {
								// The dialog is dismissed first in both callbacks, so it never
								// stays over the next screen or over the error.
								waitingDialog.dismiss();
								Intent i = new Intent(MdpActivity.this, BaseApp.getInstance().getAccueilActivity());
								// Marks the arrival as coming from LoginActivity, the same value
								// UserSelectActivity sends.
								i.putExtra("caller", LoginActivity.class.getName());
								// Clearing the task removes this screen and the ones before it, so
								// Back cannot return to this step.
								i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
								startActivity(i);
							}

							@Override
							public void onFailure(String title, String error) {
								waitingDialog.dismiss();
								Utils.showError(MdpActivity.this, title, error);
							}
						});
			}
		});
	}
}
