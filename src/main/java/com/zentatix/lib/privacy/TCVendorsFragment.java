/*
 * Builds the vendors screen: a vertical list whose adapter is made from the current filter and the
 * privacy center's UI manager, plus a button back to the purposes screen and a Save button. The
 * filter may be set before or after the view exists. The list reference, non-null only between
 * onViewCreated and onDestroyView, decides whether setting the filter rebuilds the adapter at
 * once.
 */
package com.zentatix.lib.privacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentatix.lib.privacy.models.json.iab.TCCategory;
import com.zentatix.lib.privacy.models.json.privacy.Generic;

/**
 * Vendors screen of the privacy center: every vendor, or those of one category when a filter is
 * set, each with its consent switch. Save records the choices and closes the privacy center.
 */
public class TCVendorsFragment extends Fragment {

    private TCCategory filterCategory;
    private RecyclerView vendorsList;

    /**
     * A null category lists every vendor. An already shown list is rebuilt for the new filter.
     */
    public void setFilterCategory(TCCategory category) {
        filterCategory = category;
        // Before the view exists, only the filter is stored, and onViewCreated binds with it;
        // isAdded keeps getActivity from being null in bindVendors.
        if (vendorsList != null && isAdded()) {
            bindVendors();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tc_pc_vendors_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final TCPrivacyCenter privacyCenter = (TCPrivacyCenter) getActivity();
        vendorsList = view.findViewById(R.id.tc_vendors_list);
        vendorsList.setLayoutManager(new LinearLayoutManager(getContext()));
        bindVendors();

        Generic generic = privacyCenter.getUiManager().getPrivacyJson().getTexts().getGeneric();
        Button purposesButton = view.findViewById(R.id.tc_purposes_button);
        // A null configured text keeps the layout's label, as for Save below.
        if (generic.getPurposeButton() != null) purposesButton.setText(generic.getPurposeButton());
        purposesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyCenter.popPurposesFragment();
            }
        });
        Button saveButton = view.findViewById(R.id.tc_save_button);
        if (generic.getSaveButton() != null) saveButton.setText(generic.getSaveButton());
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choices are recorded before the activity closes.
                privacyCenter.getUiManager().onSaveClick();
                privacyCenter.finish();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the destroyed list makes a later setFilterCategory only store the filter.
        vendorsList = null;
    }

    private void bindVendors() {
        TCPrivacyUIManager uiManager = ((TCPrivacyCenter) getActivity()).getUiManager();
        // A new adapter is built each time, so the list shows the current filter from its first
        // row.
        vendorsList.setAdapter(new TCVendorsViewsListAdapter(getContext(), filterCategory, uiManager));
    }
}
