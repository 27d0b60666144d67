/*
 * Supplies the five PecHospi step pages. Each page's fragment is built with arguments read from
 * the parent PecHospiFragment at the moment the pager asks for it. getItemPosition returns
 * POSITION_NONE, so notifyDataSetChanged makes the pager rebuild its pages, which then pick up the
 * parent's latest data and current step.
 */
package com.base.sante.uihelpers;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.base.sante.fragments.PecHospiEtape1Fragment;
import com.base.sante.fragments.PecHospiEtape2Fragment;
import com.base.sante.fragments.PecHospiEtape3Fragment;
import com.base.sante.fragments.PecHospiEtape4Fragment;
import com.base.sante.fragments.PecHospiEtape5Fragment;
import com.base.sante.fragments.PecHospiFragment;
import com.pelrofen.common.services.models.abonnes.fm.pec.BeneficiairePecBean;

public class PecHospiPagerAdapter extends FragmentStatePagerAdapter {

    private PecHospiFragment parent;

    public PecHospiPagerAdapter(FragmentManager fm, PecHospiFragment parent) {
        super(fm);
        this.parent = parent;
    }

    @Override
    public int getCount() {
        // Fixed count: getItem maps positions 1 to 4 to steps 2 to 5 and any other position to
        // step 1.
        return 5;
    }


    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        Bundle arguments = new Bundle();

        switch (position) {
            case 1:
                // Each case copies only the parent data its own step reads, and keys such as
                // "infos" hold different data from step to step.
                arguments.putSerializable("infos", parent.getTypes());
                fragment = new PecHospiEtape2Fragment();
                break;
            case 2:
                arguments.putSerializable("infos", parent.getBenefs());
                arguments.putSerializable("date", parent.getDate());
                arguments.putSerializable("type", parent.getTypeHospitalisation());
                fragment = new PecHospiEtape3Fragment();
                break;
            case 3:
                fragment = new PecHospiEtape4Fragment();
                break;
            case 4:
                arguments.putSerializable("infos", parent.getSynthese());
                arguments.putSerializable("benef", parent.getBenefs());
                arguments.putString("date", parent.getDate());
                arguments.putString("idBenef", parent.getIdBenef());
                arguments.putSerializable("etab", parent.getEtablissement());
                // getTitulaire scans parent.getBenefs() each time this page is built.
                arguments.putSerializable("titulaire", getTitulaire());
                fragment = new PecHospiEtape5Fragment();
                break;
            default:
                fragment = new PecHospiEtape1Fragment();
                break;
        }
        // Every page, whatever its position, also receives the parent's current step.
        arguments.putInt("step", parent.getCurrentStep());
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Returns the last beneficiary whose type equals "Titulaire", or null if none matches.
     */
    private BeneficiairePecBean getTitulaire() {
        BeneficiairePecBean result = null;
        for (BeneficiairePecBean benef : parent.getBenefs()) {
            if (benef.getType().equals("Titulaire")) result = benef;
        }
        return result;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
