/*
 * Lists agency names with alternating row backgrounds. As in the news adapter, a null or empty
 * list becomes one disabled placeholder row, and getCount, isEnabled and getView share that test.
 */
package com.pelrofen.common.uihelpers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelrofen.common.R;
import com.pelrofen.common.services.models.publics.territorialite.AgenceConseilBean;

import java.util.ArrayList;
import java.util.List;

public class AgencesArrayAdapter extends ArrayAdapter<AgenceConseilBean> {

    private final Context context;
    private final List<AgenceConseilBean> values;
    public AgencesArrayAdapter(Context context, ArrayList<AgenceConseilBean> values) {
        super(context, R.layout.list_agence_item, values);
        this.context = context;
        this.values = values;
    }

    @Override
    public int getCount() {
        // Reports one row for an empty list so the placeholder is drawn.
        return values != null && !values.isEmpty() ? values.size() : 1;
    }

    @Override
    public boolean isEnabled(int position) {
        // Disables the placeholder row.
        return values != null && !values.isEmpty() && super.isEnabled(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View list;
        if(values == null || values.isEmpty())
            list = LayoutInflater.from(context).inflate(R.layout.list_empty_item, parent, false);
        else {
            // A recycled placeholder view, identified by the id R.id.empty, is never reused for an
            // agency row.
            if (convertView == null || R.id.empty == convertView.getId())
                list = LayoutInflater.from(context).inflate(R.layout.list_agence_item, parent, false);
            else
                // reuse views
                list = convertView;
            final AgenceConseilBean value = values.get(position);
            // Both branches set a background on every bind, so a recycled row never keeps the
            // stripe of its old position; positions 0 and 2 get the panel color and 1 and 3 the
            // drawable.
            if (position % 2 == 0) {
                list.setBackgroundColor(context.getResources().getColor(R.color.panel_bg_color));
            } else {
                list.setBackgroundResource(R.drawable.list_messagerie_bg_color);
            }
            ((TextView) list).setText(value.getLibelle());
        }
        return list;
    }
}
