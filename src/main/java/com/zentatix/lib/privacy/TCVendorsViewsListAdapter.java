/*
 * Shows the vendors of one consent category as a RecyclerView list. The list of elements is built
 * once by the constructor, through uiManager. getItemViewType maps each element's runtime class to
 * a view-type code, and onCreateViewHolder chooses one of two layouts: a plain label row or a
 * vendor consent row. Binding is passed to each holder's bindItem. Vendor rows report user switch
 * changes back to uiManager and keep their expanded or collapsed state on the vendor object
 * itself. Customisation colours are applied once, when a holder is created, not on each bind.
 */
package com.zentatix.lib.privacy;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zentatix.lib.privacy.models.json.iab.GoogleVendor;
import com.zentatix.lib.privacy.models.json.iab.IABFeature;
import com.zentatix.lib.privacy.models.json.iab.IABPurpose;
import com.zentatix.lib.privacy.models.json.iab.IABSpecialFeature;
import com.zentatix.lib.privacy.models.json.iab.IABSpecialPurpose;
import com.zentatix.lib.privacy.models.json.iab.IABVendor;
import com.zentatix.lib.privacy.models.json.iab.TCCategory;
import com.zentatix.lib.privacy.models.json.privacy.Customisation;
import com.zentatix.lib.privacy.models.json.privacy.Generic;
import com.zentatix.lib.privacy.models.json.privacy.TCCustomCategory;
import com.zentatix.lib.privacy.models.json.privacy.TCCustomVendor;
import com.zentatix.lib.privacy.models.json.privacy.TCVendor;
import com.zentatix.lib.privacy.models.json.privacy.Vendors;
import com.zentatix.lib.privacy.models.ui.TCSettingsViewElement;
import com.zentatix.lib.privacy.models.ui.TCSimpleLabelElement;

import java.util.List;

class TCVendorsViewsListAdapter extends RecyclerView.Adapter<TCVendorsViewsListAdapter.TCViewHolder> {

    /**
     * View-type codes. The three vendor codes all get the same consent layout; only
     * SIMPLE_LABEL_TYPE gets a different one. Keeping the codes distinct still gives each vendor
     * kind its own recycling pool.
     */
    private static final int IAB_VENDOR_TYPE = 0;
    private static final int CUSTOM_VENDOR_TYPE = 1;
    private static final int GOOGLE_VENDOR_TYPE = 2;
    private static final int SIMPLE_LABEL_TYPE = 3;

    /**
     * Accent colour read from the system theme through uiManager. It is the default text colour of
     * the details button, and a customised link colour may replace it.
     */
    private final int color;
    private final LayoutInflater mInflater;
    /**
     * Generated once in the constructor; nothing in this class reassigns it, so the list shown
     * never changes after creation.
     */
    private List<TCSettingsViewElement> elements;
    private final TCPrivacyUIManager uiManager;
    private final Customisation customisation;

    /**
     * Customisation may be null here; both holder types check for null before using it.
     */
    TCVendorsViewsListAdapter(Context context, TCCategory category, TCPrivacyUIManager uiManager) {
        this.mInflater = LayoutInflater.from(context);
        this.uiManager = uiManager;
        customisation = uiManager.getPrivacyJson().getCustomisation();
        elements = uiManager.generateVendorsViewElements(category);
        color = uiManager.getSystemColorAccent(context);
    }

    @NonNull
    @Override
    public TCViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every code other than SIMPLE_LABEL_TYPE gets the consent layout, and
        // VendorConsentViewHolder.bindItem casts its element to TCVendor, so those elements must
        // be TCVendor instances.
        if(viewType == SIMPLE_LABEL_TYPE) {
            View view = mInflater.inflate(R.layout.tc_pc_simple_label_view, parent, false);
            return new SimpleLabelViewHolder(view);
        }else{
            View view = mInflater.inflate(R.layout.tc_pc_consent_element_view, parent, false);
            return new VendorConsentViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Any element that is not one of the three vendor classes falls to SIMPLE_LABEL_TYPE and
        // must then be a TCSimpleLabelElement, or the cast in SimpleLabelViewHolder.bindItem
        // throws ClassCastException.
        if(elements.get(position) instanceof IABVendor){
            return IAB_VENDOR_TYPE;
        }else if(elements.get(position) instanceof TCCustomVendor){
            return CUSTOM_VENDOR_TYPE;
        }else if(elements.get(position) instanceof GoogleVendor){
            return GOOGLE_VENDOR_TYPE;
        }else{
            return SIMPLE_LABEL_TYPE;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull TCViewHolder holder, int position) {
        holder.bindItem(elements.get(position));
    }

    @Override
    public int getItemCount() {
        return elements.size();
    }

    /**
     * Declared as an inner, non-static class so that the holders can read the adapter's mInflater,
     * customisation, uiManager and color fields.
     */
    abstract class TCViewHolder extends RecyclerView.ViewHolder {

        TCViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        abstract void bindItem(TCSettingsViewElement element);
    }

    class SimpleLabelViewHolder extends  TCViewHolder {

        private final TextView tv;

        SimpleLabelViewHolder(@NonNull View itemView) {
            super(itemView);

            tv = itemView.findViewById(R.id.simple_label_text);
            // Runs once per holder, because the label colours depend only on the adapter's
            // customisation and not on the bound element.
            bindCustomisation(customisation);
        }

        @Override
        void bindItem(TCSettingsViewElement element) {

            TCSimpleLabelElement labelElement = (TCSimpleLabelElement) element;
            // view style 1: bold label, 2: label with web links
            if(labelElement.getViewStyle() == 1){
                // The label text is placed inside the HTML string without escaping, so any markup
                // in it is interpreted. For example, "Purposes" is shown as a bold "Purposes : ".
                tv.setText(Html.fromHtml("<b>"+labelElement.getText() +" : </b>"));
            }else if(labelElement.getViewStyle() == 2){
                tv.setAutoLinkMask(Linkify.WEB_URLS);
                tv.setText(labelElement.getText());
            }else{
                tv.setText(labelElement.getText());
            }
        }

        /**
         * Colour strings must be in a format that Color.parseColor accepts, or it throws
         * IllegalArgumentException. A null colour leaves the layout's default colour in place.
         */
        private void bindCustomisation(Customisation customisation) {

            if (customisation != null && customisation.getContent() != null) {
                if (customisation.getContent().getBackgroundcolor() != null) {
                    int backgroundColor = Color.parseColor(customisation.getContent().
                            getBackgroundcolor());
                    tv.setBackgroundColor(backgroundColor);
                }
                if (customisation.getContent().getFontcolor() != null) {
                    int fontColor = Color.parseColor(customisation.getContent().
                            getFontcolor());
                    tv.setTextColor(fontColor);
                }
            }
        }
    }

    /**
     * Holds one vendor row: a header with a consent switch, a details button, and a drop-down that
     * lists the vendor's purposes and policy link.
     */
    class VendorConsentViewHolder extends TCViewHolder {

        private TextView titleTv;
        private final TextView detailsTv;
        private final TextView consentLabelTv;
        private final TextView vendorPurposesTv;
        private final TextView policyLinkTv;
        private final TextView policyLinkLabel;
        private final SwitchCompat consentSwitch;
        private final LinearLayout dropDownLayout;

        VendorConsentViewHolder(@NonNull View itemView) {
            super(itemView);

            dropDownLayout = itemView.findViewById(R.id.consent_view_drop_down);
            // Inflates the vendor drop-down content into its container
            mInflater.inflate(R.layout.vendor_drop_down_layout, dropDownLayout);

            titleTv = itemView.findViewById(R.id.header_tv);
            consentLabelTv = itemView.findViewById(R.id.consent_switch_label_tv);
            consentSwitch = itemView.findViewById(R.id.consent_interests_switch);
            detailsTv = itemView.findViewById(R.id.legales_button);
            vendorPurposesTv = itemView.findViewById(R.id.vendor_purposes_tv);
            policyLinkTv = itemView.findViewById(R.id.vendor_link_tv);
            policyLinkLabel = itemView.findViewById(R.id.vendor_link_label);

            // Set before bindCustomisation runs, so that a customised link colour replaces this
            // accent colour rather than being replaced by it.
            detailsTv.setTextColor(color);
            View descriptionTv = itemView.findViewById(R.id.consent_view_description);
            // The generic description view of the shared consent layout is always hidden in vendor
            // rows.
            descriptionTv.setVisibility(View.GONE);

            bindCustomisation();
        }

        private void bindCustomisation() {

            if (customisation != null) {

                ConstraintLayout layout = itemView.findViewById(R.id.consent_view_layout_container);
                ConstraintLayout interLayout = itemView.findViewById(R.id.items_container);
                // Both backgrounds must be GradientDrawable, or these casts fail. mutate() gives
                // this view its own drawable state, so changing the stroke or colour does not
                // change other views inflated from the same background resource.
                GradientDrawable interShape = (GradientDrawable) interLayout.getBackground();
                interShape.mutate();
                GradientDrawable mShape = (GradientDrawable) layout.getBackground();
                mShape.mutate();

                if (customisation.getContent() != null) {

                    if (customisation.getContent().getBordercolor() != null) {
                        // The border is applied only to the inner container, with a stroke width
                        // of 3 pixels; the background colour goes on the outer container.
                        interShape.setStroke(3, Color.parseColor(customisation.getContent().
                                getBordercolor()));
                        interShape.invalidateSelf();
                    }
                    if (customisation.getContent().getFontcolor() != null) {
                        int fontColor = Color.parseColor(customisation.getContent().
                                getFontcolor());
                        titleTv.setTextColor(fontColor);
                        consentLabelTv.setTextColor(fontColor);
                        policyLinkLabel.setTextColor(fontColor);
                        vendorPurposesTv.setTextColor(fontColor);
                    }
                    if (customisation.getContent().getBackgroundcolor() != null) {
                        mShape.setColor(Color.parseColor(
                                customisation.getContent().getBackgroundcolor()));
                        mShape.invalidateSelf();
                    }
                }

                if (customisation.getButton() != null) {
                    if (customisation.getButton().getLinkcolor() != null) {
                        // This local colour hides the adapter's accent-colour field inside this
                        // block.
                        int color = Color.parseColor(customisation.getButton().getLinkcolor());
                        detailsTv.setTextColor(color);
                        detailsTv.setLinkTextColor(color);
                        policyLinkTv.setTextColor(color);
                        policyLinkTv.setLinkTextColor(color);
                    }
                }
            }
        }

        @Override
        void bindItem(final TCSettingsViewElement element) {

            final TCVendor vendor = (TCVendor) element;
            // On a recycled holder the previous listener is still attached when setChecked runs.
            // The isPressed check keeps that programmatic change from being reported to uiManager;
            // only a touch by the user updates the consent state.
            consentSwitch.setChecked(vendor.isConsentSwitchChecked());
            consentSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (consentSwitch.isPressed()) {
                        uiManager.setVendorConsentState(isChecked, vendor);
                    }
                }
            });

            buildLegalButton(vendor);

            titleTv.setText(vendor.getName());
            consentLabelTv.setText(uiManager.getPrivacyJson().getTexts().
                    getGeneric().getConsentDef());
            policyLinkLabel.setText(Html.fromHtml("<b>"+uiManager.getPrivacyJson().getTexts().
                    getVendors().getPrivacyPolicyText() +" : </b>"));
            policyLinkTv.setText(vendor.getPolicyUrl());

            appendVendorCategoriesToTv(vendor);

            // The expanded state is read back from the vendor, because this holder may last have
            // shown a different vendor.
            if (vendor.isDetailsShown()) {
                dropDownLayout.setVisibility(View.VISIBLE);
            } else {
                dropDownLayout.setVisibility(View.GONE);
            }
        }

        private void buildLegalButton(final TCVendor vendor) {

            detailsTv.setVisibility(View.VISIBLE);
            String vendorsTxt;

            // Uses the vendor-specific drop-down label when one is configured, and otherwise the
            // generic detail-button text.
            if(uiManager.getPrivacyJson().getTexts().getVendors().getDropDownButton() != null){
                vendorsTxt = uiManager.getPrivacyJson().getTexts().getVendors().getDropDownButton();
            }else {
                vendorsTxt = uiManager.getPrivacyJson().getTexts().getGeneric().getDetailButton();
            }
            SpannableString buttonHtml = new SpannableString(vendorsTxt);
            // The underline covers the whole label, from 0 to its length.
            buttonHtml.setSpan(new UnderlineSpan(), 0, buttonHtml.length(), 0);
            detailsTv.setText(buttonHtml);
            detailsTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The state is toggled on the vendor rather than on the holder, so it survives
                    // scrolling and rebinding.
                    vendor.setDetailsShown(!vendor.isDetailsShown());
                    if (vendor.isDetailsShown()) {
                        dropDownLayout.setVisibility(View.VISIBLE);
                    } else {
                        dropDownLayout.setVisibility(View.GONE);
                    }
                }
            });
        }

        /**
         * Builds the drop-down text one piece at a time with append. There is a separate branch
         * for custom, IAB and other (Google) vendors.
         */
        private void appendVendorCategoriesToTv(TCVendor v){

            // Cleared first, because every later step appends and the holder may still contain
            // text from a previous vendor.
            vendorPurposesTv.setText("");
            // The isCustomVendor flag is checked before any instanceof test, and the branch
            // returns early. A vendor that reports itself as custom must therefore be a
            // TCCustomVendor.
            if (v.isCustomVendor()) {
                TCCustomVendor vendor = (TCCustomVendor) v;
                List<TCCustomCategory> vendorCustomCategories = uiManager.
                        getCustomCategoriesByVendor(vendor);
                if (!vendorCustomCategories.isEmpty()) {

                    // The purposes heading is shown only when IAB mode is enabled; the bullet list
                    // is shown in either mode.
                    if (TCPrivacy.getInstance().enableIAB) {
                        String purposeTxt = uiManager.getPrivacyJson().
                                getTexts().getOthers().getTitle_purpose();
                        vendorPurposesTv.append(Html.fromHtml("<b>"+purposeTxt+" : </b><br>"));
                    }

                    for (TCCustomCategory category : vendorCustomCategories){
                        // Each entry is a bullet, the name and a period on its own line, for
                        // example "• Analytics.".
                        vendorPurposesTv.append("\u2022 " +category.getName() + ".\n");
                    }
                }
                return;
            }

            // For IAB vendors there are five sections in a fixed order: purposes, special
            // purposes, features, special features and legitimate-interest purposes. A section
            // appears only if uiManager returns a non-empty list for it, and each has a bold
            // heading followed by bullets.
            if(v instanceof IABVendor){
                IABVendor vendor = (IABVendor) v;

                String purposeTitle = uiManager.getPrivacyJson().
                        getTexts().getGeneric().getPurposeDef();
                String specialPurposeTitle = uiManager.getPrivacyJson().
                        getTexts().getGeneric().getSpecialPurposeDef();
                String featureTitle = uiManager.getPrivacyJson().
                        getTexts().getGeneric().getFeatureDef();
                String specialFeatureTitle = uiManager.getPrivacyJson().
                        getTexts().getGeneric().getSpecialFeatureDef();
                String legPurposeTitle = uiManager.getPrivacyJson().
                        getTexts().getGeneric().getLegIntPurposeDef();

                List<IABPurpose> vendorPurposes = uiManager.
                        getPurposesByVendor(vendor);
                if (!vendorPurposes.isEmpty()) {
                    vendorPurposesTv.append(Html.fromHtml("<b>"+purposeTitle+" : </b><br>"));
                    for (IABPurpose purpose : vendorPurposes){
                        vendorPurposesTv.append("\u2022 " +purpose.getName() + ".\n");
                    }
                }

                List<IABSpecialPurpose> vendorSpecialPurposes = uiManager.
                        getSpecialPurposesByVendor(vendor);
                if (!vendorSpecialPurposes.isEmpty()) {
                    vendorPurposesTv.append(Html.fromHtml("<b>"+specialPurposeTitle+" : </b><br>"));
                    for (IABSpecialPurpose specialPurpose : vendorSpecialPurposes){
                        vendorPurposesTv.append("\u2022 " +specialPurpose.getName() + ".\n");
                    }
                }

                List<IABFeature> vendorFeatures = uiManager.
                        getFeaturesByVendor(vendor);
                if (!vendorFeatures.isEmpty()) {
                    vendorPurposesTv.append(Html.fromHtml("<b>"+featureTitle+" : </b><br>"));
                    for (IABFeature feature : vendorFeatures){
                        vendorPurposesTv.append("\u2022 " +feature.getName() + ".\n");
                    }
                }

                List<IABSpecialFeature> vendorspecialFeatures = uiManager.
                        getSpecialFeatureByVendor(vendor);
                if (!vendorspecialFeatures.isEmpty()) {
                    vendorPurposesTv.append(Html.fromHtml("<b>"+specialFeatureTitle+" : </b><br>"));
                    for (IABSpecialFeature feature : vendorspecialFeatures){
                        vendorPurposesTv.append("\u2022 " +feature.getName() + ".\n");
                    }
                }

                List<IABPurpose> vendorLegInterests = uiManager
                        .getLegInterestsByVendor(vendor);
                if (!vendorLegInterests.isEmpty()) {
                    vendorPurposesTv.append(Html.fromHtml("<b>"+legPurposeTitle+" : </b><br>"));
                    for (IABPurpose interest : vendorLegInterests){
                        vendorPurposesTv.append("\u2022 " +interest.getName() + ".\n");
                    }
                }

                Vendors vendorsJson = uiManager.getPrivacyJson().getTexts().getVendors();
                // The device-storage block is added only when cookie storage text is configured.
                if(vendorsJson.getDeviceStorageCookies() != null){

                    // A null max age counts as 0, which means the vendor is treated as not storing
                    // cookies.
                    long cookieMaxAge = 0L;
                    if(vendor.getCookieMaxAgeSeconds() != null) {
                        cookieMaxAge = vendor.getCookieMaxAgeSeconds();
                    }
                    // The title appears if either kind of storage applies. Only the exact string
                    // "true" counts as non-cookie access. For example, a max age of 100 with
                    // access "true" gives "title cookies, other", then a new line, then the
                    // lifetime line.
                    if(cookieMaxAge >0 || vendor.getUsesNonCookieAccess().equals("true")) {
                        vendorPurposesTv.append(Html.fromHtml("<b>" + vendorsJson.
                                getDeviceStorageTitle() + " </b>"));
                    }
                    if(cookieMaxAge >0) {
                        vendorPurposesTv.append(vendorsJson.getDeviceStorageCookies());
                    }
                    if(vendor.getUsesNonCookieAccess().equals("true")){
                        if(cookieMaxAge >0) {
                            vendorPurposesTv.append(", ");
                        }
                        vendorPurposesTv.append(vendorsJson.getDeviceStorageOther());
                    }
                    if(cookieMaxAge >0 || vendor.getUsesNonCookieAccess().equals("true")){
                        vendorPurposesTv.append("\n");
                    }
                    if(cookieMaxAge >0) {
                        vendorPurposesTv.append(Html.fromHtml("<b>" + vendorsJson.
                                getDeviceStorageCookieLifetime() + " </b>"));
                        vendorPurposesTv.append(getAgeString(cookieMaxAge) + "\n");
                    }
                    if (vendor.isDetailsShown()) {
                        dropDownLayout.setVisibility(View.VISIBLE);
                    } else {
                        dropDownLayout.setVisibility(View.GONE);
                    }
                }

            }else {
                // Every vendor that is neither custom nor IAB is cast to GoogleVendor here.
                GoogleVendor vendor = (GoogleVendor) v;
                List<String> domains = vendor.getDomains();
                // A null or empty domain list leaves the drop-down empty for this vendor.
                if(domains != null && !domains.isEmpty()){

                   String domainsDef = uiManager.getPrivacyJson().getTexts().getVendors().getDomainsDef();
                   vendorPurposesTv.append(Html.fromHtml("<b>" + domainsDef + " </b> :<br>"));
                   for(String dom : domains){
                       vendorPurposesTv.append(Html.fromHtml("\u2022 " +dom + "<br>"));
                   }
                }
            }
        }

        /**
         * Splits a cookie age in seconds into 30-day months, leftover days and leftover hours, and
         * leaves out any unit that is zero. The seconds total is always added at the end. For
         * example, 3000000 s gives 34 days, which is 1 month and 4 days, and 62400 s left over,
         * which is 17 hours. The result is "1 month 4 day 17 hours (3000000 seconds)." with the
         * unit words taken from the generic texts.
         */
        String getAgeString(long cookieMaxAge) {

            int days = (int) (cookieMaxAge / 86400);
            int months = days / 30;
            days = days - months * 30;
            // hours left over after the whole days
            int hours = (int) (cookieMaxAge % 86400 / 3600);

            String ageString = "";
            Generic generic = uiManager.getPrivacyJson().getTexts().getGeneric();
            if (months > 0) {
                ageString = months + " " + generic.getMonth() + " ";
            }
            if (days > 0) {
                ageString += days + " " + generic.getDay() + " ";
            }
            if (hours > 0) {
                ageString += hours + " " + generic.getHours() + " ";
            }

            ageString += "(" + cookieMaxAge + " " + generic.getSeconds() + ").";
            return ageString;
        }
    }
}
