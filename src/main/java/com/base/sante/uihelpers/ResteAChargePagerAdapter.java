/*
 * Supplies the five ResteACharge step pages. Each page is built with the selections the parent
 * ResteAChargeFragment holds when the pager asks for it, wrapped with Parceler. Later steps carry
 * more of the accumulated choices, and the last one gets the simulation. getItemPosition returns
 * POSITION_NONE, so notifyDataSetChanged rebuilds the pages from the parent's updated state.
 */
package com.base.sante.uihelpers;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.base.sante.fragments.ResteAChargeEtape1Fragment;
import com.base.sante.fragments.ResteAChargeEtape2Fragment;
import com.base.sante.fragments.ResteAChargeEtape3Fragment;
import com.base.sante.fragments.ResteAChargeEtape4Fragment;
import com.base.sante.fragments.ResteAChargeEtape5Fragment;
import com.base.sante.fragments.ResteAChargeFragment;

import org.parceler.Parcels;

public class ResteAChargePagerAdapter extends FragmentStatePagerAdapter {

    private ResteAChargeFragment parent;

    public ResteAChargePagerAdapter(FragmentManager fm, ResteAChargeFragment parent) {
        super(fm);
        this.parent = parent;
    }

    @Override
    public int getCount() {
        // Fixed at five: positions 1 to 4 give steps 2 to 5, and any other position gives step 1,
        // which receives only the step number.
        return 5;
    }


    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        Bundle arguments = new Bundle();

        switch (position) {
            case 1:
                // Parcels.wrap turns the parent's model objects into Parcelables so they can be
                // stored in the Bundle.
                arguments.putParcelable("selectedBeneficiaire", Parcels.wrap(parent.getSelectedBeneficiaire()));
                arguments.putParcelable("selectedDomaineSoins", Parcels.wrap(parent.getSelectedDomaineSoins()));
                fragment = new ResteAChargeEtape2Fragment();
                break;
            case 2:
                arguments.putParcelable("selectedBeneficiaire", Parcels.wrap(parent.getSelectedBeneficiaire()));
                arguments.putParcelable("selectedFamilleSoins", Parcels.wrap(parent.getSelectedFamilleSoins()));
                fragment = new ResteAChargeEtape3Fragment();
                break;
            case 3:
                arguments.putParcelable("selectedBeneficiaire", Parcels.wrap(parent.getSelectedBeneficiaire()));
                arguments.putParcelable("selectedFamilleSoins", Parcels.wrap(parent.getSelectedFamilleSoins()));
                arguments.putParcelable("selectedPrestationSoins", Parcels.wrap(parent.getSelectedPrestationSoins()));
                // The specificity is optional: when the parent has none the key is absent, so step
                // 4 must cope with a missing argument.
                if(parent.getSelectedSpecificiteSoins() != null) arguments.putParcelable("selectedSpecificiteSoins", Parcels.wrap(parent.getSelectedSpecificiteSoins()));
                fragment = new ResteAChargeEtape4Fragment();
                break;
            case 4:
                // The last step receives the chosen prestation and the simulation, but not the
                // beneficiary.
                arguments.putParcelable("selectedPrestationSoins", Parcels.wrap(parent.getSelectedPrestationSoins()));
                arguments.putParcelable("simulation", Parcels.wrap(parent.getSimulation()));
                fragment = new ResteAChargeEtape5Fragment();
                break;
            default:
                fragment = new ResteAChargeEtape1Fragment();
                break;
        }
        // Set for every page after the switch, so every step knows the parent's current step.
        arguments.putInt("step", parent.getCurrentStep());
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
