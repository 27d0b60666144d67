/*
 * Shows each contract as an expandable group whose header is its product name, with an arrow icon
 * that follows the expanded state. Each group has four fixed children: an HTML summary of adhesion
 * details and options, then three selectable entries for guarantees, rights and balances, and
 * beneficiaries. The labels of the third and fourth entries depend on whether the product is
 * "frais médicaux" and on the surcomplementary flag. Child views are inflated anew on each call,
 * and setValues replaces the list and refreshes the view.
 */
package com.base.sante.uihelpers;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.base.sante.R;
import com.pelrofen.common.services.models.abonnes.fm.droits.ContratFmBean;

import java.util.List;

/**
 * A BaseExpandableListAdapter to display Contrat mutuelle details
 */
public class ContratArrayAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private List<ContratFmBean> values;

    public ContratArrayAdapter(@NonNull Context context, List<ContratFmBean> values) {
        this.context = context;
        this.values = values;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Every child maps to its group's contract; childPosition only chooses which row
        // getChildView builds.
        return values.get(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        String producHead = null;
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // For a null contract the switch is skipped and convertView is returned as it was passed
        // in.
        ContratFmBean contratFmBean = values.get(groupPosition);
        if (contratFmBean != null) {
            switch (childPosition) {
                case 0:  // Type adhesion
                    // Inflating fresh here means a recycled view, which may come from the other
                    // layout or have been hidden by child 3, is never reused.
                    convertView = inflater.inflate(R.layout.list_contrat_first_item, parent, false);

                    // Type adhesion
                    String detail = "";
                    // Each non-null field adds a labelled line ending in <br>, because the text is
                    // rendered with Html.fromHtml; null fields are left out.
                    if (contratFmBean.getTypeAdhesion() != null)
                        detail = "Adhésion : " + contratFmBean.getTypeAdhesion() + "<br>";
                    if (contratFmBean.getInstitution() != null)
                        detail += "Institution : " + contratFmBean.getInstitution() + "<br>";
                    if (contratFmBean.getLibelle() != null)
                        detail += "Référence : " + contratFmBean.getLibelle() + "<br>";

                    // Options
                    String options = "";
                    // Options are joined with " - " only between entries. For example, if
                    // non-conventionné and présence plus are "OUI", the text is "Non conventionné
                    // : Oui - Présence plus : Oui". The match is exact, so "oui" does not count.
                    if ("OUI".equals(contratFmBean.getNonConventionne())) {
                        options += "Non conventionné : Oui";
                    }
                    if ("OUI".equals(contratFmBean.getEnfantsMoins26())) {
                        options += (options.isEmpty() ? "" : " - ") + "Enfants jusqu'à 25 ans : Oui";
                    }
                    if ("OUI".equals(contratFmBean.getPresencePlus())) {
                        options += (options.isEmpty() ? "" : " - ") + "Présence plus : Oui";
                    }

                    // The OPTIONS label is appended even when no option is set, leaving it with
                    // nothing after the colon.
                    detail += "OPTIONS : " + options;

                    ((TextView) convertView).setText(Html.fromHtml(detail));
                    break;

                case 1: // Garanties
                    convertView = inflater.inflate(R.layout.list_contrat_selectable_item, parent, false);
                    ((TextView) convertView).setText(context.getString(R.string.list_contrat_garanties));
                    break;

                case 2: // Droits et soldes
                    convertView = inflater.inflate(R.layout.list_contrat_selectable_item, parent, false);
                    // TODO On suppose que le produit indique la nature du contrat... à vérifier
                    producHead = "frais médicaux";
                    // The product is lowercased before the comparison, so "Frais Médicaux"
                    // matches. For that product, a flag of "false" gives the balances label, and
                    // any other value, null included, gives the surcomplementary label. For other
                    // products, "false" gives the beneficiary label instead.
                    if (producHead.equals(contratFmBean.getProduit().toLowerCase())) {
                        // Est-ce surcomplémentaire d'un autre contrat, donc le même contrat
                        if ("false".equals(contratFmBean.getSurComplementaireNonResponsable())) {
                            ((TextView) convertView).setText(context.getString(R.string.list_contrat_soldes));
                        }
                        else {
                            ((TextView) convertView).setText(context.getString(R.string.list_surcomplementaire));
                        }
                    } else {
                        // Est-ce surcomplémentaire d'un autre contrat, donc un autre contrat
                        if ("false".equals(contratFmBean.getSurComplementaireNonResponsable()))
                            ((TextView) convertView).setText(context.getString(R.string.list_beneficiaire));
                        else
                            ((TextView) convertView).setText(context.getString(R.string.list_surcomplementaire));
                    }
                    break;

                case 3: // Liste beneficiaires
                    convertView = inflater.inflate(R.layout.list_contrat_selectable_item, parent, false);
                    // TODO On suppose que le produit indique la nature du contrat... à vérifier
                    producHead = "frais médicaux";
                    // For frais médicaux the beneficiaries entry always shows. For other products
                    // it is hidden with GONE when the flag is "false", and labelled as
                    // beneficiaries for any other value.
                    if (producHead.equals(contratFmBean.getProduit().toLowerCase())) {
                        ((TextView) convertView).setText(context.getText(R.string.list_beneficiaire));
                    } else {
                        // Est-ce surcomplémentaire d'un autre contrat, donc cache
                        if ("false".equals(contratFmBean.getSurComplementaireNonResponsable()))
                            convertView.setVisibility(View.GONE);
                        else
                            ((TextView) convertView).setText(context.getText(R.string.list_beneficiaire));
                    }
                    break;
            }
        }
        return convertView;
    }

    /**
     * The count is fixed at four for every contract, matching the four cases in getChildView;
     * adding a case means changing this count too.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // Infos + Garanties + Droits + Beneficiaires
        return 4;
    }

    @Override
    public Object getGroup(int position) {
        return values.get(position);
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
        // The header view is reused as it is; each call resets its text and arrow, so a recycled
        // header shows the current state.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(this.context);
            convertView = inflater.inflate(R.layout.list_contrat_header, parent, false);
        }

        ContratFmBean contratFmBean = values.get(groupPosition);

        if (contratFmBean != null) {
            ((TextView) convertView).setText(contratFmBean.getProduit());
            // The arrow drawable sits at the end of the text and switches between the unfolded and
            // folded icons.
            if (isExpanded)
                ((TextView) convertView).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_contrat_fleche_depliee, 0);
            else
                ((TextView) convertView).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_contrat_fleche_pliee, 0);
        }
        return convertView;
    }

    /**
     * Inherited from BaseExpandableListAdapter
     * @return False
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // The summary child at 0 cannot be selected; the three entries below it can, which lets
        // clicks reach them.
        return childPosition != 0;
    }

    public List<ContratFmBean> getValues() {
        return values;
    }

    public void setValues(List<ContratFmBean> values) {
        this.values = values;
        // Notifying makes the expandable list rebuild its groups and children from the new list.
        this.notifyDataSetChanged();
    }
}
