/*
 * Adapts hospital establishments to rows showing the raison sociale, the finess value through a
 * formatted string resource, and a two-line address. An empty list is reported as one row so that
 * a placeholder is shown, and that placeholder row is disabled.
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
import com.pelrofen.common.services.models.abonnes.fm.pec.EtablissementHospitalierBean;

import java.util.List;

/**
 * ArrayAdapter for EtablissementHospitalierBean objects
 */
public class EtablissementsArrayAdapter extends ArrayAdapter<EtablissementHospitalierBean> {

    private final Context context;
    private final List<EtablissementHospitalierBean> values;

    @Override
    public int getCount() {
        // An empty list gives one placeholder row; n establishments give n rows.
        return values.isEmpty() ? 1 : values.size();
    }

    @Override
    public boolean isEnabled(int position) {
        // With an empty list the placeholder is disabled; otherwise the inherited rule decides.
        return !(values.size() == 0) && super.isEnabled(position);
    }

    public EtablissementsArrayAdapter(@NonNull Context context, List<EtablissementHospitalierBean> values) {
        super(context, R.layout.list_etablissement_item, values);
        this.context = context;
        this.values = values;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view;

        if (values.isEmpty()) { // Pas d'établissements
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.list_empty_item, parent, false);
        } else {
            EtablissementHospitalierBean etablissement = values.get(position);

            // A recycled placeholder view has id empty and lacks the titre, finess and address
            // fields, so a fresh establishment row replaces it.
            if ((convertView == null) || (convertView.getId() == R.id.empty)) {
                LayoutInflater inflater = LayoutInflater.from(context);
                convertView = inflater.inflate(R.layout.list_etablissement_item, parent, false);
            }

            ((TextView) convertView.findViewById(R.id.titre)).setText(etablissement.getRaisonSociale());
            ((TextView) convertView.findViewById(R.id.finess)).setText(context.getString(R.string.finess, etablissement.getFiness()));
            // The street goes on the first line, and the postal code and city on the second, after
            // the newline.
            String address = String.format("%s \n%s %s", etablissement.getRue(), etablissement.getCodePostal(), etablissement.getVille());
            ((TextView) convertView.findViewById(R.id.address)).setText(address);

            view = convertView;
        }

        return view;
    }
}
