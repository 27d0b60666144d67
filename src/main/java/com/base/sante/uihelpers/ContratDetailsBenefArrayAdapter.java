/*
 * Lists ceilings for one beneficiary as expandable groups, each titled by the ceiling's intitulé.
 * Each group has a single child showing the limit, the amount consumed, the update date and the
 * balance. The beneficiary's figures are found in each ceiling's per-beneficiary list by matching
 * the first name, and the first match is taken. The beneficiary is fixed at construction, while
 * setValues can replace the list of ceilings.
 */
package com.base.sante.uihelpers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.base.sante.R;
import com.pelrofen.common.services.models.abonnes.fm.droits.BeneficiaireFmBean;
import com.pelrofen.common.services.models.abonnes.fm.droits.BeneficiairePlafondFmBean;
import com.pelrofen.common.services.models.abonnes.fm.droits.PlafondFmBean;

import java.util.List;

/**
 * A BaseExpandableListAdapter to display Remboursement/Soldes pour un contrat et un bénéficiaire
 */
public class ContratDetailsBenefArrayAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private List<PlafondFmBean> values;
    private BeneficiaireFmBean benef;

    public ContratDetailsBenefArrayAdapter(@NonNull Context context, List<PlafondFmBean> values, BeneficiaireFmBean benef) {
        this.context = context;
        this.values = values;
        this.benef = benef;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        Object result = null;
        // Only group 0 returns an item, indexed by childPosition; every other group returns null.
        if (groupPosition == 0)
            result = values.get(childPosition);

        return result;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A recycled child view is reused, since all children share one layout and every field is
        // rewritten below.
        if (convertView == null)
            convertView = LayoutInflater.from(this.context).inflate(R.layout.list_contrat_plafonds_item, parent, false);

        // Récupère le plafond pour le bénéficiaire (premier prénom correspondant)
        PlafondFmBean plafondFmBean = values.get(groupPosition);
        // The ceiling is chosen by group index, because each group has exactly one child.
        BeneficiairePlafondFmBean benefPlafond = null;
        // The match is on first name only and is exact. The first entry with the same first name
        // wins, so two beneficiaries sharing a first name both get the first one's figures.
        for (BeneficiairePlafondFmBean b : plafondFmBean.getPlafondsParBeneficiaire()) {
            if (b.getPrenom().equals(benef.getPrenom())) {
                benefPlafond = b;
                break;
            }
        }
        ((TextView) convertView.findViewById(R.id.limite)).setText(plafondFmBean.getLimite().trim());
        ((TextView) convertView.findViewById(R.id.consomme)).setText(benefPlafond.getConsommeGlobal().trim() + "\u20ac");
        ((TextView) convertView.findViewById(R.id.date)).setText(benefPlafond.getDateMaj().trim());

        // A null balance shows as "0,00€". The other amounts are trimmed and then get the euro
        // sign appended.
        if (benefPlafond.getSoldeGlobal() == null)
            ((TextView) convertView.findViewById(R.id.solde)).setText("0,00\u20ac");
        else
            ((TextView) convertView.findViewById(R.id.solde)).setText(benefPlafond.getSoldeGlobal().trim() + "\u20ac");

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Remboursements/Soldes
        return 1;
    }

    @Override
    public Object getGroup(int position) {
        // Groups carry no item object; the views read from values by index.
        return null;
    }

    @Override
    public int getGroupCount() {
        return values.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(this.context).inflate(R.layout.list_contrat_header, parent, false);

        // The header text is the ceiling's intitulé. A 20-pixel drawable padding separates it from
        // the arrow, which shows folded or unfolded according to isExpanded.
        TextView txt = (TextView) convertView;
        txt.setText(values.get(groupPosition).getIntitule());

        // Mise en forme du titre
        txt.setCompoundDrawablePadding(20);

        if (isExpanded)
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_contrat_fleche_depliee, 0);
        else
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_contrat_fleche_pliee, 0);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are for display only and cannot be selected.
        return false;
    }

    public List<PlafondFmBean> getValues() {
        return values;
    }

    public void setValues(List<PlafondFmBean> values) {
        this.values = values;
        this.notifyDataSetChanged();
    }
}
