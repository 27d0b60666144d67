/*
 * Turns a list of message beans into list rows, and shows one disabled placeholder row when the
 * list is empty. getCount, isEnabled and getView all branch on whether values is empty, so the
 * placeholder sits alone at position 0 and cannot be clicked. A non-empty row shows a sender or
 * recipient chosen by type, the subject, read or unread icons and colours, an attachment icon and
 * the send date reformatted from yyyyMMdd.
 */
package com.pelrofen.common.uihelpers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelrofen.common.R;
import com.pelrofen.common.fragments.MessagesListFragment;
import com.pelrofen.common.services.helpers.Utils;
import com.pelrofen.common.services.models.abonnes.messagerie.BALMessageBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class MessagesArrayAdapter extends ArrayAdapter<BALMessageBean> {

    private final Context context;
    private final List<BALMessageBean> values;
    /**
     * Compared against the MessagesListFragment type constants to pick which bean field fills the
     * title and how the read state is set.
     */
    private int type;

    public MessagesArrayAdapter(Context context, List<BALMessageBean> values, int type) {
        super(context, R.layout.list_actualite_item, values);
        this.context = context;
        this.values = values;
        this.type = type;
    }

    /**
     * A count of 1 on an empty list makes room for the placeholder row instead of showing nothing.
     */
    @Override
    public int getCount() {
        if (values.isEmpty()) {
            return 1;
        } else {
            return values.size();
        }
    }

    /**
     * Only the empty-list placeholder is disabled, so it does not react to clicks.
     */
    @Override
    public boolean isEnabled(int position) {
        if (!values.isEmpty()) {
            return super.isEnabled(position);
        } else {
            return false;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        // The placeholder is always freshly inflated and ignores convertView.
        if (values.isEmpty()) {
            LayoutInflater inflater = LayoutInflater.from(context);

            rowView = inflater.inflate(R.layout.list_empty_item, parent, false);

        } else {
            LayoutInflater inflater = LayoutInflater.from(context);
            // A recycled view whose id is R.id.empty is the placeholder, not a message row, so it
            // is replaced by a freshly inflated message layout.
            if (convertView == null || convertView.getId() == R.id.empty) {
                rowView = inflater.inflate(R.layout.list_message_item, parent, false);
            }
            BALMessageBean bean = values.get(position);
            TextView titre = rowView.findViewById(R.id.titre);
            TextView date = rowView.findViewById(R.id.date);
            TextView desc = rowView.findViewById(R.id.desc);
            desc.setText(bean.getObjet().trim());
            boolean isReaded = false;
            int fleche = R.drawable.ic_fleche_droite;
            int trombone = R.drawable.ic_messages_trombone_gris;
            if (type == MessagesListFragment.TYPE_RECEIVED) {
                titre.setText(bean.getEmeteur());
                // The read flag is a String, so only the exact text "true" counts as read; any
                // other value shows the unread icon.
                if (bean.getLu().equals("true")) {
                    isReaded = true;
                    titre.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_message_lu, 0, 0, 0);
                } else {
                    isReaded = false;
                    titre.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_message_nonlu, 0, 0, 0);
                }
            } else if (type == MessagesListFragment.TYPE_SENT || type == MessagesListFragment.TYPE_DELETED) {
                titre.setText(bean.getDestinataire());
                isReaded = true;
                titre.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_message_lu, 0, 0, 0);
            } else if (type == MessagesListFragment.TYPE_DRAFT) {
                isReaded = false;
                titre.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_message_lu, 0, 0, 0);
                titre.setText(bean.getDestinataire());
            }
            if (isReaded) {
                fleche = R.drawable.ic_fleche_droite;
                trombone = R.drawable.ic_messages_trombone_gris;
                titre.setTextColor(context.getResources().getColor(R.color.disable_text_color));
                desc.setTextColor(context.getResources().getColor(R.color.disable_text_color));
                date.setTextColor(context.getResources().getColor(R.color.disable_text_color));
            } else {
                titre.setTextColor(context.getResources().getColor(R.color.default_title_color));
                desc.setTextColor(context.getResources().getColor(R.color.default_text_color));
                date.setTextColor(context.getResources().getColor(R.color.default_text_color));
            }

            // The paper-clip icon goes left of the subject only when piecesJointes is "true"; the
            // arrow is always on the right.
            if (bean.getPiecesJointes().equals("true")) {
                desc.setCompoundDrawablesWithIntrinsicBounds(trombone, 0, fleche, 0);
            } else {
                desc.setCompoundDrawablesWithIntrinsicBounds(0, 0, fleche, 0);
            }
            // If the date does not parse, the error is only logged and the date view keeps
            // whatever text it already had.
            try {
                SimpleDateFormat sdfParse = new SimpleDateFormat("yyyyMMdd", Locale.FRANCE);
                Date parsedDate = sdfParse.parse(bean.getDateEnvoi());
                date.setText(Utils.dateFormatFr.format(parsedDate));
            } catch (ParseException e) {
                Timber.e(e);
            }

        }
        return rowView;
    }
}
