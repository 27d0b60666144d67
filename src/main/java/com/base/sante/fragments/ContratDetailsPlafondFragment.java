/*
 * Shows one guarantee ceiling's title, formula and limit, read from a PlafondFmBean passed under
 * the "infos" argument key.
 */
package com.base.sante.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.sante.R;
import com.pelrofen.common.fragments.BaseFragment;
import com.pelrofen.common.services.models.abonnes.fm.droits.PlafondFmBean;

/**
 * Classe gérant les détails d'un plafond
 */
public class ContratDetailsPlafondFragment extends BaseFragment {

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        type = R.id.MENU_DETAIL_PLAFOND;
        View rootView = inflater.inflate(R.layout.fragment_contrat_details_plafond, container, false);
        // Here "infos" holds a ceiling, not a contract as on the other contract screens; any other
        // type makes this cast throw.
        final PlafondFmBean plafond = (PlafondFmBean) getArguments().getSerializable("infos");
        // Détails
        ((TextView) rootView.findViewById(R.id.titre)).setText(plafond.getIntitule());
        // A null formula is replaced by an empty string, so the formatted label shows no value
        // rather than the text null.
        if (plafond.getFormule()!=null) {
            ((TextView) rootView.findViewById(R.id.formule)).setText(getString(R.string.plafonds_formule, plafond.getFormule()));
        } else {
            ((TextView) rootView.findViewById(R.id.formule)).setText(getString(R.string.plafonds_formule, ""));
        }
        ((TextView) rootView.findViewById(R.id.limite)).setText(getString(R.string.plafonds_limite, plafond.getLimite()));

        return rootView;
    }
}
