/*
 * List adapter for DecompteFmBean entries. Each row shows the justificatif, the care start date
 * reformatted through Utils.dateFormatFr, and the paid amount. An empty list shows a single
 * disabled list_empty_item row instead.
 */
package com.base.sante.uihelpers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.base.sante.R;
import com.pelrofen.common.services.helpers.Utils;
import com.pelrofen.common.services.models.abonnes.fm.remboursement.DecompteFmBean;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class RemboursementsArrayAdapter extends ArrayAdapter<DecompteFmBean> {
    private List<DecompteFmBean> values;
    private final Context context;

    public RemboursementsArrayAdapter(Context context, List<DecompteFmBean> values) {
        super(context, R.layout.list_paiement_item, values);
        this.context = context;
        this.values = values;
    }

    @Override
    public int getCount() {
        // An empty list reports one row, so the placeholder can be shown.
        return values.isEmpty() ? 1 : values.size();
    }

    @Override
    public boolean isEnabled(int position) {
        // The placeholder is never enabled; data rows fall back to ArrayAdapter's default.
        return !values.isEmpty() && super.isEnabled(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (values.isEmpty()) {
            LayoutInflater inflater = LayoutInflater
                    .from(context);
            convertView = inflater.inflate(R.layout.list_empty_item, parent, false);
        } else {
            DecompteFmBean decompte = values.get(position);
            View rowView = convertView;
            // A recycled placeholder, recognised by its R.id.empty id, lacks the three text
            // fields, so it is replaced.
            if (rowView == null || rowView.getId() == R.id.empty) {
                LayoutInflater inflater = LayoutInflater
                        .from(context);
                rowView = inflater.inflate(R.layout.list_paiement_item, parent, false);
            }

            TextView title = (TextView) rowView.findViewById(R.id.titre);
            TextView desc = (TextView) rowView.findViewById(R.id.desc);
            TextView prix = (TextView) rowView.findViewById(R.id.prix);

            title.setText(decompte.getJustificatif());
            try {
                // The source date is eight digits (year, month, day), parsed with a French locale
                // and a new formatter for each row.
                DateFormat dfIn = new SimpleDateFormat("yyyyMMdd", Locale.FRANCE);
                Date dDebut = dfIn.parse(decompte.getDateDebutSoins());

                DateFormat df = Utils.dateFormatFr;
                desc.setText(df.format(dDebut));
            } catch (ParseException pex) {
                // On a parse failure the error is logged and desc keeps its previous text.
                Timber.e(pex);
            }
            // Amounts containing a comma get " €" appended, so "12,50" shows as "12,50 €"; any
            // other text is shown unchanged.
            if (decompte.getMontantPaye().contains(","))
                prix.setText(String.format("%s €", decompte.getMontantPaye()));
            else
                prix.setText(decompte.getMontantPaye());


            convertView = rowView;
        }

        return convertView;
    }
}
