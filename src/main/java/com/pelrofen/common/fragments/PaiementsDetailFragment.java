/*
 * Shows the details of one payment from the PaiementBean passed under the "infos" argument,
 * writing one field into each TextView of the layout.
 */
package com.pelrofen.common.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrofen.common.R;
import com.pelrofen.common.services.models.compta.PaiementBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class PaiementsDetailFragment extends BaseFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View root = inflater.inflate(R.layout.fragment_paiements_detail, container, false);

		// The "infos" argument must hold a PaiementBean; a missing one makes the first getter call
		// fail.
		PaiementBean infos = (PaiementBean) getArguments().getSerializable("infos");
		
		TextView tv = (TextView) root.findViewById(R.id.paiement_prestation);
		tv.setText(infos.getPrestation());
		
		tv = (TextView) root.findViewById(R.id.paiement_montant);
		// Two decimals and a euro sign, e.g. 12.5 becomes "12.50 €"; String.format here uses the
		// device locale, so the separator can be a comma.
		tv.setText(String.format("%.2f €", infos.getMontantNet()));
		
		String dateValeur;
		try {
			// Rewrites an eight-digit year-month-day value as day/month/year; a value that does
			// not parse is logged and shown as an empty field.
			Date date = new SimpleDateFormat("yyyyMMdd", Locale.FRANCE).parse(infos.getDateValeur());
			dateValeur = new SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE).format(date);
		} catch (ParseException e) {
			Timber.e(e);
			dateValeur = "";
		}
		tv = (TextView) root.findViewById(R.id.paiement_date);
		tv.setText(dateValeur);
		
		tv = (TextView) root.findViewById(R.id.paiement_mode);
		tv.setText(infos.getMode());
		
		tv = (TextView) root.findViewById(R.id.paiement_beneficiaire);
		tv.setText(infos.getBeneficiaire());
		
		tv = (TextView) root.findViewById(R.id.paiement_iban);
		tv.setText(infos.getIban());
		
		tv = (TextView) root.findViewById(R.id.paiement_bic);
		tv.setText(infos.getBic());
		return root;
	}
}
