/*
 * Pages through every line of every DetailRemboursementFmBean as one flat sequence, one
 * RemboursementDetailsItemFragment per line. getCount sums the line counts, and getItem maps a
 * flat position back to its detail and line. Each page receives that detail, that line and the
 * shared paiementBase.
 */
package com.base.sante.uihelpers;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.base.sante.fragments.RemboursementDetailsItemFragment;
import com.pelrofen.common.services.models.abonnes.fm.remboursement.DecompteFmBean;
import com.pelrofen.common.services.models.abonnes.fm.remboursement.DetailRemboursementFmBean;

import java.util.ArrayList;
import java.util.List;

public class RemboursementDetailsPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Starts empty, so getCount is 0 until setData is called.
     */
    private List<DetailRemboursementFmBean> values = new ArrayList<>();
    private final DecompteFmBean paiementBase;

    public RemboursementDetailsPagerAdapter(FragmentManager fm, DecompteFmBean paiementBase) {
        super(fm);
        this.paiementBase = paiementBase;
    }

    public void setData(ArrayList<DetailRemboursementFmBean> data) {
        values = data;
        notifyDataSetChanged();
    }


    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new RemboursementDetailsItemFragment();
        Bundle args = new Bundle();
        args.putSerializable("infos", paiementBase);

        // Find the detail holding the line at this flattened position
        int current = 0, index = 0;
        for (int i = 0; i < values.size(); i++) {
            DetailRemboursementFmBean baseData = values.get(i);
            if (baseData.getListeLignesDetailRemboursement().size() > position - current) break;
            index = i + 1;
            current += baseData.getListeLignesDetailRemboursement().size();
        }
        // When index is 0, current is still 0, so position already is the line index.
        if (index > 0) position = position - current;

        args.putSerializable("details", values.get(index));
        args.putSerializable("details_item", values.get(index).getListeLignesDetailRemboursement().get(position));

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        int result = 0;
        for (DetailRemboursementFmBean item : values) {
            result += item.getListeLignesDetailRemboursement().size();
        }
        return result;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the notifyDataSetChanged in setData rebuild every page from the new
        // data.
        return POSITION_NONE;
    }
}
