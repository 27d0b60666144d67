/*
 * Binds news items into list rows. A null or empty list is shown as one disabled placeholder row;
 * otherwise there is one row per item with its title, HTML body, formatted date and remote image.
 * getCount, isEnabled and getView all use the same emptiness test, so they have to be changed
 * together.
 */
package com.pelrofen.common.uihelpers;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;
import com.pelrofen.common.R;
import com.pelrofen.common.services.models.actualites.Actualite;

import java.util.List;

public class ActualitesArrayAdapter extends ArrayAdapter<Actualite> {

    private final Context context;
    private final List<Actualite> values;
    public ActualitesArrayAdapter(Context context, List<Actualite> values) {
        super(context, R.layout.list_actualite_item, values);
        this.context = context;
        this.values = values;
    }

    @Override
    public int getCount() {
        // An empty list still reports 1, so getView is called for position 0 and shows the
        // placeholder; a list of 3 reports 3.
        return values != null && !values.isEmpty() ? values.size() : 1;
    }

    @Override
    public boolean isEnabled(int position) {
        // Keeps the placeholder row from being clicked or selected.
        return values != null && !values.isEmpty() && super.isEnabled(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View list;
        if(values == null || values.isEmpty())
            list = LayoutInflater.from(context).inflate(R.layout.list_empty_item, parent, false);
        else {

            // A recycled view with the id R.id.empty is not reused as an item row; a fresh item
            // layout is inflated instead.
            if (convertView == null || convertView.getId() == R.id.empty)
                list = LayoutInflater.from(context).inflate(R.layout.list_actualite_item, parent, false);
            else
                list = convertView;
            final Actualite actualite = values.get(position);
            ((TextView) list.findViewById(R.id.titre)).setText(actualite.getTitre());
            ((TextView) list.findViewById(R.id.desc)).setText(Html.fromHtml(actualite.getContenu()));
            ((TextView) list.findViewById(R.id.date)).setText(context.getString(R.string.actualite_edite, actualite.getDatePublication()));
            // The image is fetched from the item's URL, with the launcher icon as the default
            // drawable.
            UrlImageViewHelper.setUrlDrawable((ImageView) list.findViewById(R.id.image), actualite.getImageUrl(), R.mipmap.ic_launcher);
        }
        return list;
    }

    /**
     * Returns the list held by this adapter, the same instance the constructor received.
     */
    public List<Actualite> getList() {
        return values;
    }
}
