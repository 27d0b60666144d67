/*
 * Adapts a list of beneficiary beans to rows of a list in which no row can be clicked. An empty
 * list becomes a single placeholder row. When the list is empty, getCount reports 1, so getView is
 * called once and inflates the empty layout with its text cleared. Otherwise each row shows the
 * last and first name as its title. Below the title, a description comes from one of two string
 * resources, chosen by whether an end date is present.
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
import com.pelrofen.common.services.models.abonnes.fm.droits.BeneficiaireFmBean;

import java.util.List;

/**
 * ArrayAdapter for BeneficiaireFmBean objects
 */
public class BeneficiairesArrayAdapter extends ArrayAdapter<BeneficiaireFmBean> {

    private final Context context;
    private final List<BeneficiaireFmBean> values;

    @Override
    public int getCount() {
        // An empty list still reports one row, so the placeholder built in getView is shown: 0
        // items give 1 row, 3 items give 3 rows.
        return values.isEmpty() ? 1 : values.size();
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row, the placeholder included, is disabled, so no row reacts to taps.
        return false;
    }

    public BeneficiairesArrayAdapter(@NonNull Context context, List<BeneficiaireFmBean> values) {
        super(context, R.layout.list_beneficiaire_item, values);
        this.context = context;
        this.values = values;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view;

        // The test is on the list, not on position, because position 0 is the only position asked
        // for when the list is empty.
        if (values.isEmpty()) { // Pas de couvertures
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.list_empty_item, parent, false);
            TextView txt = view.findViewById(R.id.empty);
            txt.setText("");
        } else {
            BeneficiaireFmBean benef = values.get(position);

            // A recycled placeholder view (id empty) lacks the titre and desc fields, so a fresh
            // beneficiary row is inflated in its place.
            if ((convertView == null) || (convertView.getId() == R.id.empty)) {
                LayoutInflater inflater = LayoutInflater.from(context);
                convertView = inflater.inflate(R.layout.list_beneficiaire_item, parent, false);
            }

            ((TextView) convertView.findViewById(R.id.titre)).setText(String.format("%s %s", benef.getNom(), benef.getPrenom()));

            // Null start and end dates become empty strings, so the formatted text never contains
            // null.
            String dateDebut = "";
            if (benef.getDateDebutPeriode() != null)
                dateDebut = benef.getDateDebutPeriode();
            String dateFin = "";
            if (benef.getDateFinPeriode() != null)
                dateFin = benef.getDateFinPeriode();

            String desc;
            String dateNaissance = benef.getDateNaissance();
            // With no end date, the three-argument resource (type, start, birth date) is used;
            // with an end date, the four-argument one (type, start, end, birth date).
            if (dateFin.isEmpty()) {
                desc = context.getString(R.string.list_beneficiaire_desc2, benef.getType(), dateDebut, dateNaissance);
                ((TextView) convertView.findViewById(R.id.desc)).setText(desc);
            } else {
                desc = context.getString(R.string.list_beneficiaire_desc, benef.getType(), dateDebut, dateFin, dateNaissance);
                ((TextView) convertView.findViewById(R.id.desc)).setText(desc);
            }

            view = convertView;
        }
        return view;
    }
}
