/*
 * Builds the purposes screen once per view. The UI manager's elements become consent cards,
 * headers or plain labels, and each card recursively builds its subcategories into its drop-down.
 * Every card with a switch is registered in consentSwitches. A user toggle asks the manager to
 * update that element and its related ones, then refreshConsentViews copies every element's state
 * back to its switch under the refreshing flag. The bottom buttons either move to the vendors
 * screen or record the choices through the manager before closing the activity.
 */
package com.zentatix.lib.privacy;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.zentatix.lib.privacy.models.json.iab.TCCategory;
import com.zentatix.lib.privacy.models.json.privacy.Generic;
import com.zentatix.lib.privacy.models.json.privacy.PrivacyJson;
import com.zentatix.lib.privacy.models.json.privacy.TCCustomCategory;
import com.zentatix.lib.privacy.models.ui.TCCategoryElement;
import com.zentatix.lib.privacy.models.ui.TCConsentElement;
import com.zentatix.lib.privacy.models.ui.TCSettingsViewElement;
import com.zentatix.lib.privacy.models.ui.TCSimpleLabelElement;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Purposes screen of the privacy center: the categories of the configuration (and the IAB ones),
 * each with its consent switch and its subcategories. A switch changed by the user goes through
 * the UI manager, which also sets the related categories and vendors; Save records the choices,
 * Accept all / Refuse all record everything, and each closes the privacy center.
 */
public class TCPurposesFragment extends Fragment {

    /**
     * Set in onViewCreated and read by the switch listeners and buttons, which only fire after it
     * is set.
     */
    private TCPrivacyUIManager uiManager;
    /**
     * Holds only elements that have a switch, subcategories included; insertion order follows the
     * order the cards were built, so refreshes walk the screen from top to bottom.
     */
    private final Map<TCConsentElement, SwitchCompat> consentSwitches = new LinkedHashMap<>();
    /**
     * True while refreshConsentViews sets switches, so the listener ignores those programmatic
     * changes; without it, each setChecked that changes a state would call the manager and refresh
     * again, recursively.
     */
    private boolean refreshing = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tc_pc_purposes_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final TCPrivacyCenter privacyCenter = (TCPrivacyCenter) getActivity();
        uiManager = privacyCenter.getUiManager();
        PrivacyJson privacyJson = uiManager.getPrivacyJson();
        Generic generic = privacyJson.getTexts().getGeneric();

        LinearLayout container = view.findViewById(R.id.tc_purposes_container);
        // Cleared first so a rebuilt view does not keep the switches of a destroyed one.
        consentSwitches.clear();
        for (TCSettingsViewElement element : uiManager.getConsentCategoriesViewsElements()) {
            if (element instanceof TCConsentElement) {
                container.addView(createConsentView(container, (TCConsentElement) element, generic));
            } else if (element instanceof TCCategoryElement) {
                container.addView(new TCHeaderView(getContext(), element, privacyJson.getCustomisation()));
            } else {
                // Any element that is neither a consent element nor a category element is cast to
                // TCSimpleLabelElement, so another subtype would throw here.
                container.addView(createLabelView(container, (TCSimpleLabelElement) element));
            }
        }

        bindButton(view, R.id.tc_vendors_button, generic.getVendorButton(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyCenter.popVendorsFragment();
            }
        });
        bindButton(view, R.id.tc_save_button, generic.getSaveButton(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The manager records the choices before the activity is closed; Accept all and
                // Refuse all below follow the same order.
                uiManager.onSaveClick();
                privacyCenter.finish();
            }
        });
        bindButton(view, R.id.tc_accept_all_button, generic.getAcceptAllButton(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uiManager.onAcceptAll();
                privacyCenter.finish();
            }
        });
        bindButton(view, R.id.tc_refuse_all_button, generic.getRefuseAllButton(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uiManager.onRefuseAll();
                privacyCenter.finish();
            }
        });
    }

    /**
     * Sets every shown switch to its element's state, after the UI manager changed related
     * categories.
     */
    public void refreshConsentViews() {
        // CompoundButton only fires its listener when the state actually changes, and those calls
        // return early while this flag is set.
        refreshing = true;
        for (Map.Entry<TCConsentElement, SwitchCompat> entry : consentSwitches.entrySet()) {
            entry.getValue().setChecked(entry.getKey().isConsentSwitchChecked());
        }
        refreshing = false;
    }

    /**
     * Recursive: a sub element gets the same card layout, inside its parent's drop-down.
     */
    private View createConsentView(ViewGroup parent, final TCConsentElement element, Generic generic) {
        View view = getLayoutInflater().inflate(R.layout.tc_pc_consent_element_view, parent, false);
        final TCCategory category = element.getCategory();
        ((TextView) view.findViewById(R.id.header_tv)).setText(category.getName());
        ((TextView) view.findViewById(R.id.consent_view_description)).setText(category.getDescription());

        TextView consentLabel = view.findViewById(R.id.consent_switch_label_tv);
        SwitchCompat consentSwitch = view.findViewById(R.id.consent_interests_switch);
        // An element without a switch hides both label and switch and stays out of
        // consentSwitches, so refreshes never touch it.
        if (element.doesHaveConsentSwitch()) {
            consentLabel.setText(generic.getConsentDef());
            consentSwitch.setChecked(element.isConsentSwitchChecked());
            consentSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!refreshing) {
                        // The manager may change other categories and vendors as well, so every
                        // switch is resynced right after, this one included.
                        uiManager.setAndRecheckCategoryConsentState(isChecked, element);
                        refreshConsentViews();
                    }
                }
            });
            consentSwitches.put(element, consentSwitch);
        } else {
            consentLabel.setVisibility(View.GONE);
            consentSwitch.setVisibility(View.GONE);
        }

        // IAB categories, and a category of the configuration that gives a legal description,
        // open their legal details; another category of the configuration opens the vendors
        // related to it, when it has any.
        TextView linkTv = view.findViewById(R.id.legales_button);
        String linkText = null;
        View.OnClickListener linkListener = null;
        // The else branch casts to TCCustomCategory, relying on every non-IAB category, type 4,
        // being one.
        if (category.isIabCategory() || category.getDescriptionLegal() != null) {
            linkText = generic.getLegalButton();
            linkListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((TCPrivacyCenter) getActivity()).popPurposeDetailsFragment(element);
                }
            };
        } else if (((TCCustomCategory) category).getRelated_vendors() != null
                && !((TCCustomCategory) category).getRelated_vendors().isEmpty()) {
            linkText = generic.getRelatedVendorsButton();
            linkListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((TCPrivacyCenter) getActivity()).popRelatedVendorFragmentTo(category);
                }
            };
        }
        // With neither link, the text view is hidden.
        if (linkText != null) {
            SpannableString underlined = new SpannableString(linkText);
            // The underline spans the whole link text, from 0 to its length.
            underlined.setSpan(new UnderlineSpan(), 0, underlined.length(), 0);
            linkTv.setText(underlined);
            linkTv.setOnClickListener(linkListener);
        } else {
            linkTv.setVisibility(View.GONE);
        }

        LinearLayout subContainer = view.findViewById(R.id.consent_view_drop_down);
        for (TCConsentElement subElement : element.getSubElements()) {
            subContainer.addView(createConsentView(subContainer, subElement, generic));
        }
        // An element without subcategories hides its empty drop-down.
        subContainer.setVisibility(element.getSubElements().isEmpty() ? View.GONE : View.VISIBLE);
        return view;
    }

    private View createLabelView(ViewGroup parent, TCSimpleLabelElement element) {
        // The layout's root must be a TextView, otherwise this cast throws.
        TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tc_pc_simple_label_view, parent, false);
        // view style 1: bold label, 2: label with web links
        if (element.getViewStyle() == 1) {
            // The text is put into the HTML as is, so "Cookies" becomes "<b>Cookies</b>" and any
            // markup inside it is interpreted too.
            tv.setText(Html.fromHtml("<b>" + element.getText() + "</b>"));
        } else if (element.getViewStyle() == 2) {
            tv.setAutoLinkMask(Linkify.WEB_URLS);
            tv.setText(element.getText());
        } else {
            // Any other style shows the text plain, without links.
            tv.setText(element.getText());
        }
        return tv;
    }

    private void bindButton(View view, int id, String text, View.OnClickListener listener) {
        Button button = view.findViewById(id);
        // A null configured text keeps the label from the layout.
        if (text != null) button.setText(text);
        button.setOnClickListener(listener);
    }
}
