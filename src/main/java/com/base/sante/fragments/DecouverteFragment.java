/*
 * A single page that shows an image and, unless told otherwise, a title. Both are resource ids
 * that newInstance stores in the arguments and onCreateView reads back.
 */
package com.base.sante.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.base.sante.R;

public class DecouverteFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_decouverte, container,
                false);

        // Arguments are read without a null check, so the fragment must be created through
        // newInstance or be given the same keys.
        int image = getArguments().getInt("image");
        int desc = getArguments().getInt("desc");

        ((ImageView) view.findViewById(R.id.imageView1)).setImageResource(image);
        // A desc of -1 means no title: the text is left untouched and the page background is made
        // transparent.
        if (desc == -1)
            view.setBackgroundColor(Color.TRANSPARENT);
        else
            ((TextView) view.findViewById(R.id.titre)).setText(desc);

        return view;
    }


    /**
     * Stores both ids in a Bundle, which the system keeps with the fragment when it recreates it.
     */
    public static Fragment newInstance(int image, int desc) {
        DecouverteFragment fragment = new DecouverteFragment();

        Bundle args = new Bundle();
        args.putInt("image", image);
        args.putInt("desc", desc);
        fragment.setArguments(args);

        return fragment;
    }
}
