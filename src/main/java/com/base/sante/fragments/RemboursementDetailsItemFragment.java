/*
 * Fills one page of a reimbursement detail from serialized arguments: the detail under KEY_DETAILS
 * and one of its lines under KEY_DETAILS_ITEM. The beneficiary name and birth date come from the
 * detail; the care date, act label and amounts come from the line. Amounts are shown as the
 * getter's text followed by " €", and the rate followed by " %", with no number formatting.
 */
package com.base.sante.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.sante.R;
import com.base.sante.helpers.Utils;
import com.pelrofen.common.fragments.BaseFragment;
import com.pelrofen.common.services.models.abonnes.fm.remboursement.DecompteFmBean;
import com.pelrofen.common.services.models.abonnes.fm.remboursement.DetailRemboursementFmBean;
import com.pelrofen.common.services.models.abonnes.fm.remboursement.LigneDetailRemboursementFmBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Un Fragment d'informations sur un détail de remboursement
 */
public class RemboursementDetailsItemFragment extends BaseFragment {

    /**
     * Vue du fragment
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_remboursement_details_item, container, false);

        // The "infos", KEY_DETAILS and KEY_DETAILS_ITEM arguments must be present and of these
        // types; a missing detail or line makes the field lookups below throw.
        DecompteFmBean decompte = (DecompteFmBean) getArguments().getSerializable("infos");
        DetailRemboursementFmBean details = (DetailRemboursementFmBean) getArguments().getSerializable(RemboursementDetailsFragment.KEY_DETAILS);
        LigneDetailRemboursementFmBean detailsFr = (LigneDetailRemboursementFmBean) getArguments().getSerializable(RemboursementDetailsFragment.KEY_DETAILS_ITEM);

        // Remplissage des champs
        ((TextView) view.findViewById(R.id.value_benef)).setText(String.format("%s %s", details.getPrenomBeneficiaire(), details.getNomBeneficiaire()));

        // A parse failure in either date jumps to the catch, which writes the raw birth-date
        // string into its field; the care-date field then keeps its layout text.
        try {
            // Dates arrive as yyyyMMdd, for example "19800215", and are reformatted with
            // Utils.dateFormatFr.
            DateFormat df = new SimpleDateFormat("yyyyMMdd", Locale.FRANCE);

            ((TextView) view.findViewById(R.id.value_naissance)).setText(Utils.dateFormatFr.format(df.parse(details.getDateNaissanceBeneficiaire())));
            ((TextView) view.findViewById(R.id.value_date_soins)).setText(getString(R.string.details_date_soins, Utils.dateFormatFr.format(df.parse(detailsFr.getFaitGenerateur()))));
        } catch (Exception e) {
            ((TextView) view.findViewById(R.id.value_naissance)).setText(details.getDateNaissanceBeneficiaire());
        }

        ((TextView) view.findViewById(R.id.value_type)).setText(detailsFr.getLibelleActe());
        ((TextView) view.findViewById(R.id.value_frais)).setText(detailsFr.getFraisReels() + " €");
        ((TextView) view.findViewById(R.id.value_remb_ss)).setText(detailsFr.getRemboursementSS() + " €");
        ((TextView) view.findViewById(R.id.value_remb_pelrofen)).setText(detailsFr.getRemboursement() + " €");
        ((TextView) view.findViewById(R.id.value_rac)).setText(detailsFr.getResteACharge() + " €");
        ((TextView) view.findViewById(R.id.value_remb_base)).setText(detailsFr.getBaseSS() + " €");
        ((TextView) view.findViewById(R.id.value_taux)).setText(detailsFr.getTauxRemboursementSS() + " %");

        return view;
    }
}
