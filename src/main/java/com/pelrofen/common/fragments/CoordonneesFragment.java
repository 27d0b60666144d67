/*
 * Loads the user's landline, mobile and e-mail from the profile service into editable fields, then
 * validates and sends changes. A progress dialog covers each network call and is dismissed on both
 * success and failure. The e-mail field is also copied into its confirmation field, so an
 * unchanged address passes the equality check. After a successful update, the saved e-mail is
 * remembered, which relaxes the confirmation rules for later submissions.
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
import com.pelrofen.common.services.models.abonnes.profil.CoordonneesBean;
import com.pelrofen.common.services.models.abonnes.profil.EmailBean;
import com.pelrofen.common.services.models.abonnes.profil.MoyensCommBean;
import com.pelrofen.common.services.models.abonnes.profil.TelephonesBean;

public class CoordonneesFragment extends BaseFragment {
	
	private View rootView;
	/**
	 * Last e-mail this fragment saved successfully. It stays null until an update succeeds, so
	 * before then both confirmation checks in validerContact always apply.
	 */
	private String email;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		rootView = inflater.inflate(R.layout.fragment_coordonnees, container, false);
        
		ProfilServices services = new ProfilServices(activity);
		final ProgressDialog dialog = Utils.showWaiting(activity);
		// The assertion from BaseApp authenticates the request, and the fields are filled only
		// when the callback fires.
		services.coordonneesDonner(BaseApp.getInstance().getAssertion(activity), new HttpCallback<CoordonneesBean>() {
			public void onSuccess(CoordonneesBean maBean) {
				dialog.dismiss();
				EditText telEdit = (EditText) rootView.findViewById(R.id.tel);
				EditText portableEdit = (EditText) rootView.findViewById(R.id.portable);
				EditText emailEdit = (EditText) rootView.findViewById(R.id.email);
				EditText cemailEdit = (EditText) rootView.findViewById(R.id.cemail);
				// Each phone is set only if present, and all spaces are removed, for example "01
				// 23 45" becomes "012345".
				if (maBean.getTelephones() != null) {
					if (maBean.getTelephones().getTelFixe() != null) {
						telEdit.setText(maBean.getTelephones().getTelFixe().replaceAll(" ", ""));
					}
					if (maBean.getTelephones().getTelMobile() != null) {
						portableEdit.setText(maBean.getTelephones().getTelMobile().replaceAll(" ", ""));
					}						
				}
				emailEdit.setText(maBean.getEmail().getEmail());	
				cemailEdit.setText(maBean.getEmail().getEmail());	
			}
			public void onFailure(String code, String message) {
				dialog.dismiss();
				Utils.showError(activity, code, message);
			}
		});
		
		rootView.findViewById(R.id.submitContact).setOnClickListener(v -> validerContact());
		
		return rootView;
	}
	
	/**
	 * Clears old errors, flags every failing field in one pass, and sends the update only if none
	 * failed.
	 */
	private void validerContact() {
		EditText telText = (EditText) rootView.findViewById(R.id.tel);
	    EditText portableText = (EditText) rootView.findViewById(R.id.portable);
	    EditText emailText = (EditText) rootView.findViewById(R.id.email);
	    EditText cemailText = (EditText) rootView.findViewById(R.id.cemail);
		
	    String email = emailText.getText().toString();
	    String cemail = cemailText.getText().toString();
	    String tel = telText.getText().toString();
	    String portable = portableText.getText().toString();
	    
		telText.setError(null);
		portableText.setError(null);
		emailText.setError(null);
		cemailText.setError(null);

		boolean cancel = false;

		// The only format check is that an "@" is present somewhere, for example "a@" passes.
		if (email.isEmpty() || !email.contains("@")) {
			emailText.setError(getString(R.string.error_needed));
			cancel = true;
		}
		// The confirmation is only required when the e-mail differs from the last saved one
		if (cemail != null && cemail.isEmpty() && !email.equals(this.email)) {
			cemailText.setError(getString(R.string.error_needed));
            cancel = true;
        }
		// This can overwrite the "needed" error set just above on the same field, so only the
		// mismatch message is shown.
		if (!email.equals(cemail) && !email.equals(this.email)) {
			cemailText.setError(getString(R.string.error_email));
            cancel = true;
		}
		
		if (!cancel) {
			Utils.dismissKeyBoard(activity);
			ProfilServices services = new ProfilServices(activity);
			final ProgressDialog dialog = Utils.showWaiting(activity);
			// Sends the subscriber id with the e-mail, and both phones as typed. The remaining
			// constructor arguments are null and false.
			services.coordonneesMoyensCommMaj(new MoyensCommBean(new EmailBean(BaseApp.getInstance().getIdabo(), email, null), 
					new TelephonesBean(tel, portable, null, false)), 
					BaseApp.getInstance().getAssertion(activity), new HttpCallback<Object>() {
				public void onSuccess(Object object) {	
					dialog.dismiss();
					// The e-mail typed at submit time, not the current field text, becomes the
					// saved value.
					CoordonneesFragment.this.email = email;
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
