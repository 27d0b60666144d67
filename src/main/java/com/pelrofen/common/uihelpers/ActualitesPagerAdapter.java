/*
 * Supplies one ActualiteFragment page per news item to a ViewPager. Through
 * FragmentStatePagerAdapter, pages that leave the screen are destroyed and only their saved state
 * is kept.
 */
package com.pelrofen.common.uihelpers;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelrofen.common.fragments.ActualiteFragment;
import com.pelrofen.common.services.models.actualites.Actualite;

import java.util.List;

public class ActualitesPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Actualite> actualites;
    public ActualitesPagerAdapter(@NonNull FragmentManager fm, List<Actualite> actualites) {
        super(fm);
        this.actualites = actualites;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment; the pager calls this only for positions without a saved fragment.
        return ActualiteFragment.newInstance(actualites.get(position));
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so getItem is never called on a null list.
        return actualites == null || actualites.isEmpty() ? 0 : actualites.size();
    }

}
