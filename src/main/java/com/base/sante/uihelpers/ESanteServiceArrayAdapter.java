/*
 * Shows partner e-health services as rows with a logo and a label. Each logo is resolved at
 * runtime from a drawable name held by the service. The count comes from the inherited adapter
 * over the same list. When the list is empty, getView returns the empty layout.
 */
package com.base.sante.uihelpers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.sante.R;
import com.pelrofen.common.data.model.esante.Partenariat;

import java.util.List;

/**
 * An ArrayAdapter for Partenariat objects
 */
public class ESanteServiceArrayAdapter extends ArrayAdapter<Partenariat> {

    private final Context context;
    private final List<Partenariat> values;

    public ESanteServiceArrayAdapter(@NonNull Context context, List<Partenariat> values) {
        super(context, R.layout.list_service_esante_light_item, values);
        this.context = context;
        this.values = values;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view;

        // With an empty list the empty layout is inflated fresh, and convertView is ignored.
        if (values.isEmpty()) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.list_empty_item, parent, false);
        }
        else {
            Partenariat part = values.get(position);
            // A recycled view is reused whenever one is given; the logo and label are overwritten
            // on every call.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                convertView = inflater.inflate(R.layout.list_service_esante_light_item, parent, false);
            }

            ImageView img = convertView.findViewById(R.id.imageViewLogo);
            // getIdentifier looks up the drawable by the name from getIdResourceIconMenu within
            // this app's package, and returns 0 when no drawable has that name.
            int imageResource = context.getResources().getIdentifier(part.getIdResourceIconMenu(), "drawable", context.getPackageName());
            img.setImageResource(imageResource);
            TextView txt = convertView.findViewById(R.id.textViewLabel);
            txt.setText(part.getLabel());

            view = convertView;
        }
        return view;
    }
}
