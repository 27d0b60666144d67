/*
 * Displays a static screen: it only inflates fragment_sur_complementaire, with no injection,
 * arguments or listeners.
 */
package com.base.sante.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.sante.R;
import com.pelrofen.common.fragments.BaseFragment;

public class SurComplementaireFragment extends BaseFragment {

    /**
     * Stays public and takes no arguments so the framework can recreate the fragment by itself.
     */
    public SurComplementaireFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sur_complementaire, container, false);
        return view;
    }
}
