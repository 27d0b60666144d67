/*
 * List adapter for PsBean entries. Each row shows a name, a multi-line address and a phone number,
 * and an empty list shows a single list_empty_item row instead. Tapping the address asks the
 * owning ProfessionnelsListFragment for directions, and tapping the phone number asks it to call,
 * while the rows themselves are disabled.
 */
package com.base.sante.uihelpers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.base.sante.R;
import com.base.sante.fragments.ProfessionnelsListFragment;
import com.pelrofen.common.services.models.abonnes.seveane.PsBean;

import java.util.List;

public class ProfessionnelsArrayAdapter extends ArrayAdapter<PsBean> {

    private final List<PsBean> values;
    private final Context context;
    private final ProfessionnelsListFragment fragment;

    public ProfessionnelsArrayAdapter(Context context, ProfessionnelsListFragment fragment, List<PsBean> values) {
        super(context, R.layout.list_professionnel_item, values);
        this.context = context;
        this.values = values;
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // An empty list still reports one row, so getView can show the empty placeholder.
        return values.isEmpty() ? 1 : values.size();
    }

    @Override
    public boolean isEnabled(int position) {
        // Rows are disabled as list items; only the address and phone views react, through their
        // own click listeners.
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (values.isEmpty()) {
            LayoutInflater inflater = LayoutInflater
                    .from(context);
            convertView = inflater.inflate(R.layout.list_empty_item, parent, false);
        } else {
            PsBean bean = values.get(position);
            View rowView = convertView;
            // A recycled placeholder, recognised by its R.id.empty id, is not reused for a data
            // row and is inflated anew.
            if (rowView == null || rowView.getId() == R.id.empty) {
                LayoutInflater inflater = LayoutInflater
                        .from(context);
                rowView = inflater.inflate(R.layout.list_professionnel_item, parent, false);
            }

            TextView title = (TextView) rowView.findViewById(R.id.titre);
            title.setText(bean.getNom().trim());

            String adress = bean.getAdresse().getRue();
            // The address is built from the street, an optional complement line, then postal code
            // and city; with no complement the result has two lines.
            if (bean.getAdresse().getComplement1() != null && !bean.getAdresse().getComplement1().isEmpty())
                adress += "\n" + bean.getAdresse().getComplement1();

            adress += "\n" + bean.getAdresse().getCodePostal() + " " + bean.getAdresse().getVille();
            ((TextView) rowView.findViewById(R.id.address)).setText(adress);
            // The position is stored as a tag, so the shared listener reads the row's current item
            // even after the view is recycled for another position.
            rowView.findViewById(R.id.address).setTag(position);
            rowView.findViewById(R.id.address).setOnClickListener(v -> {
                PsBean data = values.get((Integer) v.getTag());
                fragment.goToDirection(data.getAdresse(), data.getNom().trim());
            });

            ((TextView) rowView.findViewById(R.id.tel)).setText(bean.getTelephone());
            rowView.findViewById(R.id.tel).setTag(position);
            rowView.findViewById(R.id.tel).setOnClickListener(v -> {
                PsBean data = values.get((Integer) v.getTag());
                fragment.call(data.getTelephone());
            });

            convertView = rowView;
        }

        return convertView;
    }
}
