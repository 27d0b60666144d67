/*
 * Feeds a pager with discovery pages built from two parallel typed arrays of resource ids, one for
 * images and one for descriptions, with one page per image. setData recycles the arrays held
 * before taking the new ones. getItemPosition returns POSITION_NONE, so after a change the pager
 * recreates every page instead of keeping old fragments.
 */
package com.base.sante.uihelpers;

import android.content.res.TypedArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.base.sante.fragments.DecouverteFragment;

/**
 * An {@link FragmentStatePagerAdapter} to display the decouverte cards
 */
public class DecouvertePagerAdapter extends FragmentStatePagerAdapter
{
    private TypedArray img = null;
    private TypedArray desc = null;

    public DecouvertePagerAdapter(FragmentManager fm)
    {
        super(fm);
    }

    public void setData(TypedArray img, TypedArray desc)
    {
        // The previously held arrays are recycled here, so they must not be read elsewhere once
        // setData is called again.
        if (this.img != null)
            this.img.recycle();
        if (this.desc != null)
            this.desc.recycle();

        this.img = img;
        this.desc = desc;

        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position)
    {
        // Without a description array the fragment gets -1 for the text, as it does for any entry
        // that holds no resource.
        return DecouverteFragment.newInstance(img.getResourceId(position, -1), desc != null ? desc.getResourceId(position, -1) : -1);
    }

    @Override
    public int getCount()
    {
        return img == null ? 0 : img.length();
    }

    @Override
    public int getItemPosition(@NonNull Object object)
    {
        return POSITION_NONE;
    }
}
