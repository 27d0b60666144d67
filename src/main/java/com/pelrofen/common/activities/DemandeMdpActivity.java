/*
 * Requests a password reset. Identifier, last name, first name and birth date are entered, and a
 * mask formats the identifier as it is typed. Valid input is wrapped in a raccrochement
 * ParticulierBean and sent through PublicsServices.reinitialiserMotDePasse. The server's header
 * message is shown, and the screen closes once it is dismissed.
 */
package com.pelrofen.common.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;

import com.pelrofen.common.BaseApp;
import com.pelrofen.common.R;
import com.pelrofen.common.helpers.DateUtils;
import com.pelrofen.common.helpers.Utils;
import com.pelrofen.common.services.PublicsServices;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.helpers.http.ResponseBean;
import com.pelrofen.common.services.models.publics.raccrochement.ParticulierBean;
import com.redmadrobot.inputmask.MaskedTextChangedListener;

public class DemandeMdpActivity extends BaseActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_demande_mdp);
		
		final EditText identifiant = (EditText) findViewById(R.id.identifiant);
		final EditText nom = (EditText) findViewById(R.id.nom);
		final EditText prenom = (EditText) findViewById(R.id.prenom);
		final EditText date = (EditText) findViewById(R.id.date);
		
		// The mask allows eight digits, a dot and two digits, so a complete value has 11
		// characters. For example, typing 1234567890 gives "12345678.90".
		identifiant.addTextChangedListener(new MaskedTextChangedListener(
				"[00000000].[00]",
				true,
				identifiant,
				null,
				null
		));
		
		findViewById(R.id.ib_identifiant_info).setOnClickListener(view -> Utils.showInfos(DemandeMdpActivity.this, R.string.aide_identifiant));
		findViewById(R.id.ib_nom_info).setOnClickListener(view -> Utils.showInfos(DemandeMdpActivity.this, R.string.aide_format_nom_prenom));
		findViewById(R.id.ib_prenom_info).setOnClickListener(view -> Utils.showInfos(DemandeMdpActivity.this, R.string.aide_format_nom_prenom));

		date.setOnClickListener(view -> {DateUtils.showDatePicker(DemandeMdpActivity.this, date);});

		findViewById(R.id.btnValidate).setOnClickListener(view -> {
			String identifiantValue = identifiant.getText().toString();
			String nomValue = nom.getText().toString();
			String prenomValue = prenom.getText().toString();
			String dateValue = date.getText().toString();
			
			identifiant.setError(null);
			nom.setError(null);
			prenom.setError(null);
			date.setError(null);
			// Each empty field is flagged in the same pass, and the length check only runs once
			// all four are filled.
			if (identifiantValue.isEmpty() || nomValue.isEmpty() || prenomValue.isEmpty() || dateValue.isEmpty()) {
				if (identifiantValue.isEmpty()) identifiant.setError(getString(R.string.error_needed));
				if (nomValue.isEmpty()) nom.setError(getString(R.string.error_needed));
				if (prenomValue.isEmpty()) prenom.setError(getString(R.string.error_needed));
				if (dateValue.isEmpty()) date.setError(getString(R.string.error_needed));
			} else if (identifiantValue.length() != 11) {
				Utils.showError(this, 0, R.string.error_id);
			} else {
				PublicsServices services = new PublicsServices(this);
				// Only the identifier, names and date are set; every other constructor argument is
				// null.
				ParticulierBean particuliers = new ParticulierBean(identifiantValue, null, nomValue, prenomValue, dateValue, null, null, null, null);
				final ProgressDialog dialog = Utils.showWaiting(this);
				// getAssertion is called without a context here, unlike the first-connection
				// screen.
				services.reinitialiserMotDePasse(particuliers, BaseApp.getInstance().getAssertion(), new HttpCallback<ResponseBean>() {
					
					@Override
					public void onSuccess(ResponseBean result) {
						dialog.dismiss();
						// The message comes from the response header, and finish runs only after
						// the user closes the dialog.
						Utils.showInfos(DemandeMdpActivity.this, result.getEntete().getMessage(), (dialogInterface, i) -> finish());
					}
					
					@Override
					public void onFailure(String title, String error) {
						dialog.dismiss();
						Utils.showError(DemandeMdpActivity.this, title, error);
					}
				});
			}
		});
	}
}
