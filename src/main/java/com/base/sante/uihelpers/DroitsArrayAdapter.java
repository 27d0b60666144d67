/*
 * Adapts a list of beneficiary rights to disabled rows, each pairing an option label with its
 * right value, with alternating background colours. There is no placeholder row, so an empty list
 * shows nothing.
 */
package com.base.sante.uihelpers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.sante.R;
import com.pelrofen.common.services.models.abonnes.fm.carte_tiers_payant.DroitBeneficiaire;

import java.util.List;

/**
 * ArrayAdapter for DroitBeneficiaire objects
 */
public class DroitsArrayAdapter extends ArrayAdapter<DroitBeneficiaire> {

    private final Context context;
    private final List<DroitBeneficiaire> values;

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public boolean isEnabled(int position) {
        // No row responds to taps.
        return false;
    }

    public DroitsArrayAdapter(@NonNull Context context, List<DroitBeneficiaire> values) {
        super(context, R.layout.list_beneficiaire_item, values);
        this.context = context;
        this.values = values;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        DroitBeneficiaire benef = values.get(position);

        // A recycled placeholder view (id empty) lacks the libelle and value fields, so a fresh
        // droit row is inflated instead.
        if ((convertView == null) || ((convertView != null) && (convertView.getId() == R.id.empty))) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.list_droit_item, parent, false);
        }

        ((TextView) convertView.findViewById(R.id.libelle)).setText(benef.getOption());
        ((TextView) convertView.findViewById(R.id.value)).setText(benef.getDroit());

        // Alternate row colors
        if (position % 2 == 0)
            convertView.setBackgroundColor(context.getResources().getColor(R.color.carteTpDroitsColor1));
        else
            convertView.setBackgroundColor(context.getResources().getColor(R.color.carteTpDroitsColor2));

        // The background is set on every call, so a recycled row never keeps the colour of its
        // previous position. Rows 0 and 2 use the first colour and row 1 the second.
        return convertView;
    }
}
