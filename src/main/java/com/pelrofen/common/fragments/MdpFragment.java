/*
 * Lets the user set a new password, typed twice. When both fields are non-empty and equal, the
 * password and subscriber id are sent to the profile service under a progress dialog. The dialog
 * is dismissed on success or failure, before a message is shown.
 */
package com.pelrofen.common.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.pelrofen.common.BaseApp;
import com.pelrofen.common.R;
import com.pelrofen.common.helpers.Utils;
import com.pelrofen.common.services.abonnes.ProfilServices;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.models.abonnes.profil.MotDePasseBean;

public class MdpFragment extends BaseFragment {
	
	View rootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		rootView = inflater.inflate(R.layout.fragment_mdp, container, false);
		rootView.findViewById(R.id.submitMdp).setOnClickListener(v -> validerSecurite());
		return rootView;
	}
	
	/**
	 * Clears earlier errors and runs every check before deciding, so each failing field shows a
	 * message. An empty confirmation gets "needed" and then the mismatch error overwrites it.
	 */
	private void validerSecurite() {
	    EditText mdpText = (EditText) rootView.findViewById(R.id.mdp);
	    EditText cmdpText = (EditText) rootView.findViewById(R.id.cmdp);
	    
	    String password = mdpText.getText().toString();
	    String cpassword = cmdpText.getText().toString();

		mdpText.setError(null);
		cmdpText.setError(null);

		boolean cancel = false;

		if (password.isEmpty()) {
			mdpText.setError(getString(R.string.error_needed));
			cancel = true;
		}
		if (cpassword.isEmpty()) {
        	cmdpText.setError(getString(R.string.error_needed));
            cancel = true;
		}
		// The comparison is exact, so trailing spaces or a difference in case count as a mismatch.
		if (!password.equals(cpassword)) {
        	cmdpText.setError(getString(R.string.error_mdp));
            cancel = true;
        }
		
		if (!cancel) {
			Utils.dismissKeyBoard(activity);
			ProfilServices services = new ProfilServices(activity);
			final ProgressDialog dialog = Utils.showWaiting(activity);
			// The password is sent as typed, with no trimming or strength check here.
			services.abonnementMotDePasseMaj(new MotDePasseBean(BaseApp.getInstance().getIdabo(), password), 
					BaseApp.getInstance().getAssertion(activity), 
					new HttpCallback<Object>() {
						public void onSuccess(Object object) {	
							dialog.dismiss();
							Utils.showInfos(activity, R.string.maj_success);
						}
						public void onFailure(String code, String message) {
							dialog.dismiss();
							Utils.showError(activity, code, message);
						}
					});
		}
	}

}
