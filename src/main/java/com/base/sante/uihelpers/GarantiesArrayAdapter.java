/*
 * Feeds an expandable list with up to two groups: the guarantees from listGaranties at position 0,
 * and the ceilings from listPlafonds after it, or at position 0 when there are no guarantees. The
 * guarantees group has two shapes, and the first theme decides which one applies. If that theme's
 * label is set and lacks the "Sans theme de regroupement" marker, each child is a whole theme
 * showing its label. Otherwise each child is a line of that first theme showing its act label.
 * getChildrenCount, getChild and getChildView each repeat this same test, so they must be changed
 * together.
 */
package com.base.sante.uihelpers;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.base.sante.R;
import com.pelrofen.common.services.models.abonnes.fm.droits.GarantiesParThemeFmBean;
import com.pelrofen.common.services.models.abonnes.fm.droits.LigneGarantieFmBean;
import com.pelrofen.common.services.models.abonnes.fm.droits.PlafondFmBean;

import java.util.List;

public class GarantiesArrayAdapter extends BaseExpandableListAdapter {

    private final Context context;
    /**
     * Either list may be null or empty, so each accessor checks it before reading.
     */
    private final List<GarantiesParThemeFmBean> listGaranties;
    private final List<PlafondFmBean> listPlafonds;

    public GarantiesArrayAdapter(Context context, List<GarantiesParThemeFmBean> listGarantiesParThemes, List<PlafondFmBean> listPlafonds) {
        this.context = context;
        this.listGaranties = listGarantiesParThemes;
        this.listPlafonds = listPlafonds;
    }

    /**
     * True only for position 0 when listGaranties has elements; with no guarantees, getGroupCount
     * reports a single group and position 0 becomes the ceilings group.
     */
    public boolean isGarantiesGroup(int groupPosition) {
        return groupPosition == 0 && listGaranties != null && !listGaranties.isEmpty();
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        if (isGarantiesGroup(groupPosition)) {
            if (listGaranties != null && !listGaranties.isEmpty()) {
                GarantiesParThemeFmBean gpt = listGaranties.get(0);
                if (gpt != null) {
                    // Themed case: children are the themes themselves, so childPosititon indexes
                    // listGaranties rather than the first theme's lines. A null label falls to the
                    // else branch, as in getChildView.
                    if (gpt.getLibelleTheme() != null && !gpt.getLibelleTheme().contains("Sans theme de regroupement")) {
                        return listGaranties.get(childPosititon);
                    } else {
                        if (gpt.getGaranties() != null && !gpt.getGaranties().isEmpty()) {
                            return gpt.getGaranties().get(childPosititon);
                        }
                    }
                }
            }
        } else {
            if (listPlafonds != null && !listPlafonds.isEmpty()) {
                return listPlafonds.get(childPosititon);
            }
        }

        // Reached when the lists or the first theme are null, or when the first theme has no
        // lines.
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Children use a single-TextView layout whose root is cast to TextView below.
            view = inflater.inflate(R.layout.list_contrat_selectable_item, parent, false);
        }
        final TextView tv = (TextView) view;
        // A recycled view keeps whatever typeface it last had, so the normal style is set on every
        // bind.
        tv.setTypeface(null, Typeface.NORMAL);

        if (isGarantiesGroup(groupPosition)) {
            if (listGaranties != null && !listGaranties.isEmpty()) {
                GarantiesParThemeFmBean gpt = listGaranties.get(0);
                if (gpt != null) {
                    if (gpt.getLibelleTheme() == null || gpt.getLibelleTheme().contains("Sans theme de regroupement")) {
                        if (gpt.getGaranties() != null && !gpt.getGaranties().isEmpty()) {
                            LigneGarantieFmBean lgt = gpt.getGaranties().get(childPosition);
                            if (lgt != null) {
                                tv.setText(lgt.getLibelleActe());
                            }
                        }
                    } else {
                        GarantiesParThemeFmBean themeGarantie = listGaranties.get(childPosition);
                        if (themeGarantie != null) {
                            tv.setText(themeGarantie.getLibelleTheme());
                        }
                    }
                }
            }
        } else {
            if (listPlafonds != null && !listPlafonds.isEmpty()) {
                PlafondFmBean pfb = listPlafonds.get(childPosition);
                if (pfb != null) {
                    tv.setText(pfb.getIntitule());
                }
            }
        }

        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (isGarantiesGroup(groupPosition)) {
            if (listGaranties != null && !listGaranties.isEmpty()) {
                GarantiesParThemeFmBean gpt = listGaranties.get(0);
                if (gpt != null) {
                    // Same test as getChild: themed data counts the themes, so 3 themes give 3
                    // children however many lines each holds; unthemed data counts the first
                    // theme's lines.
                    if (gpt.getLibelleTheme() != null && !gpt.getLibelleTheme().contains("Sans theme de regroupement")) {
                        return listGaranties.size();
                    } else {
                        if (gpt.getGaranties() != null) {
                            return gpt.getGaranties().size();
                        }
                    }
                }
            }
        } else {
            if (listPlafonds != null && !listPlafonds.isEmpty()) {
                return listPlafonds.size();
            }
        }

        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Group objects are not used; headers are drawn from the position alone in getGroupView.
        return null;
    }

    @Override
    public int getGroupCount() {
        // Counts the non-empty lists: both give 2, either one alone gives 1, neither gives 0.
        if ((listPlafonds != null && !listPlafonds.isEmpty()) || (listGaranties != null && !listGaranties.isEmpty())) {
            return (listGaranties != null && !listGaranties.isEmpty() && listPlafonds != null && !listPlafonds.isEmpty()) ? 2 : 1;
        } else {
            return 0;
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        View view = convertView;
        if (view == null) {
            LayoutInflater infalInflater = LayoutInflater.from(context);
            view = infalInflater.inflate(R.layout.list_contrat_header, parent, false);
        }

        final TextView tv = (TextView) view;
        // Position 0 is titled as guarantees only when guarantees are present; otherwise the lone
        // group shows the ceilings title and data.
        tv.setText(isGarantiesGroup(groupPosition) ? context.getString(R.string.contrat_prestations) : context.getString(R.string.contrat_plafonds));

        // The right compound drawable switches between the expanded and collapsed arrows to show
        // the group state.
        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, isExpanded ? R.drawable.ic_contrat_fleche_depliee : R.drawable.ic_contrat_fleche_pliee, 0);

        return view;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, which shift if the lists change, so they are declared unstable.
        return false;
    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        return true;
    }
}
