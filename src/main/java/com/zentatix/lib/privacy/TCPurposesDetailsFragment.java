/*
 * Builds its single category view from the item set beforehand and from the configuration held by
 * the privacy center's UI manager, then labels and wires the back button.
 */
package com.zentatix.lib.privacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.zentatix.lib.privacy.models.json.privacy.PrivacyJson;
import com.zentatix.lib.privacy.models.ui.TCConsentElement;

/**
 * Details of one category (its name and legal description), opened from the purposes screen; the
 * back button returns to it.
 */
public class TCPurposesDetailsFragment extends Fragment {

    /**
     * Must be set before the view is created; it is kept only in this field, not in the fragment's
     * arguments.
     */
    private TCConsentElement consentItem;

    public void setConsentItem(TCConsentElement consentItem) {
        this.consentItem = consentItem;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tc_pc_purposes_details_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must be a TCPrivacyCenter, otherwise this cast throws; the configuration comes
        // from the UI manager shared by the privacy center's screens.
        PrivacyJson privacyJson = ((TCPrivacyCenter) getActivity()).getUiManager().getPrivacyJson();
        LinearLayout detailsContainer = view.findViewById(R.id.tc_details_container);
        detailsContainer.addView(new TCCategoryView(getContext(), consentItem, this, privacyJson.getCustomisation()));

        Button backButton = view.findViewById(R.id.tc_back_button);
        // A null back-button text keeps the label from the layout.
        if (privacyJson.getTexts().getGeneric().getBackButton() != null) {
            backButton.setText(privacyJson.getTexts().getGeneric().getBackButton());
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }
}
