/*
 * Pages through each beneficiary of each tiers-payant card, one fragment per beneficiary, taking
 * the cards' beneficiary arrays in order. getCount sums the array lengths. getItem walks the same
 * order to find the card and beneficiary at a page index. setDatas swaps in a new response and
 * notifies the pager so the pages are rebuilt.
 */
package com.base.sante.uihelpers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.base.sante.fragments.CarteTPListeFragment;
import com.pelrofen.common.services.models.abonnes.fm.carte_tiers_payant.BeneficiaireTpBean;
import com.pelrofen.common.services.models.abonnes.fm.carte_tiers_payant.CarteTiersPayantBean;
import com.pelrofen.common.services.models.abonnes.fm.carte_tiers_payant.CartesTiersPayantReponse;

/**
 * A {@link FragmentStatePagerAdapter} to display the beneficiaires lists by cards
 */
public class CarteTPPagerAdapter extends FragmentStatePagerAdapter {

    private CartesTiersPayantReponse datas = null;

    public CarteTPPagerAdapter(FragmentManager fm, CartesTiersPayantReponse datas) {
        super(fm);
        this.datas = datas;
    }

    public void setDatas(CartesTiersPayantReponse datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        CarteTiersPayantBean card = null;
        BeneficiaireTpBean beneficiaire = null;
        int numCard = 0;
        int i = 0;
        boolean found = false;
        // Position is a flat index across the cards: with cards holding 2 and 3 beneficiaries,
        // position 3 lands on the second card's second beneficiary. As a side effect, each card
        // visited on the way is numbered from 1 through setIndexCarte.
        for (CarteTiersPayantBean elem : datas) {
            numCard++;
            elem.setIndexCarte(numCard);
            for (BeneficiaireTpBean benef : elem.getListBeneficiaires()) {
                if (i == position) {
                    card = elem;
                    beneficiaire = benef;
                    found = true;
                    break;
                }
                i++;
            }
            if (found)
                break;
        }
        // If position is past the last beneficiary, card and beneficiary stay null and are passed
        // on as null, together with the number of cards.
        return CarteTPListeFragment.newInstance(card, beneficiaire, datas.size());
    }

    @Override
    public int getCount() {
        int i = 0;
        for (CarteTiersPayantBean elem : datas) {
            i += elem.getListBeneficiaires().length;
        }
        return i;
    }
}
