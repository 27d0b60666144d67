/*
 * Stores shared label strings as plain Strings: button captions, definitions of the purpose kinds,
 * time-unit words and partner link text, plus a map of extra named values. Nothing is derived or
 * checked. Each getter returns exactly what its setter stored, or null if it was never set, so any
 * fallback text is up to the caller.
 */
package com.zentatix.lib.privacy.models.json.privacy;

import java.util.HashMap;
import java.util.Map;

public class Generic {
    /**
     * Button captions. A null here means no caption was provided, which differs from an empty
     * label, so code that shows a button has to handle both.
     */
    private String saveButton;
    private String detailButton;
    private String acceptAllButton;
    private String refuseAllButton;
    private String relatedVendorsButton;
    private String vendorButton;
    private String purposeButton;
    private String legalButton;
    private String backButton;
    /**
     * Definition texts, one for each kind of processing: consent, legitimate interest, flexible,
     * special purpose, feature and special feature, plus a general purpose definition.
     */
    private String purposeDef;
    private String consentDef;
    private String legIntPurposeDef;
    private String flexiblePurposeDef;
    private String specialPurposeDef;
    private String featureDef;
    private String specialFeatureDef;
    /**
     * Words for time units, held as text only. None of these is a number, and no conversion or
     * pluralisation happens in this class.
     */
    private String month;
    private String day;
    private String hours;
    private String seconds;
    private String partnersLinkText;
    /**
     * Collects named values outside the fixed fields. setAdditionalProperty puts into this map, so
     * a second call with the same name replaces the first value.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public String getSaveButton() {
        return saveButton;
    }

    public void setSaveButton(String saveButton) {
        this.saveButton = saveButton;
    }

    public String getDetailButton() {
        return detailButton;
    }

    public void setDetailButton(String detailButton) {
        this.detailButton = detailButton;
    }

    public String getAcceptAllButton() {
        return acceptAllButton;
    }

    public void setAcceptAllButton(String acceptAllButton) {
        this.acceptAllButton = acceptAllButton;
    }

    public String getRefuseAllButton() {
        return refuseAllButton;
    }

    public void setRefuseAllButton(String refuseAllButton) {
        this.refuseAllButton = refuseAllButton;
    }

    public String getVendorButton() {
        return vendorButton;
    }

    public void setVendorButton(String vendorButton) {
        this.vendorButton = vendorButton;
    }

    public String getPurposeButton() {
        return purposeButton;
    }

    public void setPurposeButton(String purposeButton) {
        this.purposeButton = purposeButton;
    }

    public String getLegalButton() {
        return legalButton;
    }

    public void setLegalButton(String legalButton) {
        this.legalButton = legalButton;
    }

    public String getBackButton() {
        return backButton;
    }

    public void setBackButton(String backButton) {
        this.backButton = backButton;
    }

    public String getPurposeDef() {
        return purposeDef;
    }

    public void setPurposeDef(String purposeDef) {
        this.purposeDef = purposeDef;
    }

    public String getConsentDef() {
        return consentDef;
    }

    public void setConsentDef(String consentDef) {
        this.consentDef = consentDef;
    }

    public String getLegIntPurposeDef() {
        return legIntPurposeDef;
    }

    public void setLegIntPurposeDef(String legIntPurposeDef) {
        this.legIntPurposeDef = legIntPurposeDef;
    }

    public String getFlexiblePurposeDef() {
        return flexiblePurposeDef;
    }

    public void setFlexiblePurposeDef(String flexiblePurposeDef) {
        this.flexiblePurposeDef = flexiblePurposeDef;
    }

    public String getSpecialPurposeDef() {
        return specialPurposeDef;
    }

    public void setSpecialPurposeDef(String specialPurposeDef) {
        this.specialPurposeDef = specialPurposeDef;
    }

    public String getFeatureDef() {
        return featureDef;
    }

    public void setFeatureDef(String featureDef) {
        this.featureDef = featureDef;
    }

    public String getSpecialFeatureDef() {
        return specialFeatureDef;
    }

    public void setSpecialFeatureDef(String specialFeatureDef) {
        this.specialFeatureDef = specialFeatureDef;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getSeconds() {
        return seconds;
    }

    public void setSeconds(String seconds) {
        this.seconds = seconds;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public String getPartnersLinkText() {
        return partnersLinkText;
    }

    public void setPartnersLinkText(String partnersLinkText) {
        this.partnersLinkText = partnersLinkText;
    }

    /**
     * Returns the live map rather than a copy, so entries added or removed through it change this
     * object.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }


    public String getRelatedVendorsButton() {
        return relatedVendorsButton;
    }

    public void setRelatedVendorsButton(String relatedVendorsButton) {
        this.relatedVendorsButton = relatedVendorsButton;
    }

}
