/*
 * Builds each row of the list from the adapter's items: the label with its size in Ko, and a PDF
 * icon when the type is pdf. Rows are recycled, so every field is set on each call.
 */
package com.pelrofen.common.uihelpers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrofen.common.R;
import com.pelrofen.common.data.model.messagerie.PieceJointeBean;

import java.util.List;

/**
 * Liste des pièces jointes d'un message en cours d'écriture : libellé, taille et icône PDF.
 */
public class PiecesJointesArrayAdapter extends ArrayAdapter<PieceJointeBean> {

    public PiecesJointesArrayAdapter(Context context, List<PieceJointeBean> values) {
        super(context, R.layout.list_piece_jointe_item, values);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        if (rowView == null) {
            rowView = LayoutInflater.from(getContext()).inflate(R.layout.list_piece_jointe_item, parent, false);
        }
        PieceJointeBean piece = getItem(position);

        TextView tv = rowView.findViewById(R.id.pj_libelle_tv);
        // For a label "devis" and a size of 120, the row reads "devis (120 Ko)"; the size is
        // printed as text whatever its type.
        tv.setText(String.format("%s (%s Ko)", piece.getLibelle(), piece.getTailleKo()));

        // The type is the file extension here; a recycled row gets its icon reset.
        ImageView iv = rowView.findViewById(R.id.pj_type_iv);
        // The match ignores case, so "PDF" matches; a null type falls to the else branch and
        // clears the icon.
        if ("pdf".equalsIgnoreCase(piece.getType())) {
            iv.setImageResource(R.drawable.ic_pdf);
        } else {
            iv.setImageDrawable(null);
        }
        return rowView;
    }
}
