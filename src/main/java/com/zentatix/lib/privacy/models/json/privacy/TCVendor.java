/*
 * Holds the fields common to every vendor kind and the per-screen state of its row, and orders
 * vendors by id. isCustomVendor tells the configuration's own vendors apart from IAB and Google
 * ones by type.
 */
package com.zentatix.lib.privacy.models.json.privacy;

import com.zentatix.lib.privacy.models.ui.TCSettingsViewElement;

/**
 * A vendor shown in the privacy center: an IAB vendor, a Google vendor or a vendor of the privacy
 * configuration (TCCustomVendor). The switch and drop-down states are the screen's working state.
 * Vendors sort by id.
 */
public abstract class TCVendor extends TCSettingsViewElement implements Comparable<TCVendor> {
    protected Integer id;
    protected String name;
    protected String policyUrl;
    /**
     * Both flags are transient, so Java serialization and serializers that honour the modifier
     * leave them out; they start false.
     */
    private transient boolean detailsShown;
    private transient boolean consentSwitchChecked;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPolicyUrl() {
        return policyUrl;
    }

    public void setPolicyUrl(String policyUrl) {
        this.policyUrl = policyUrl;
    }

    public boolean isDetailsShown() {
        return detailsShown;
    }

    public void setDetailsShown(boolean detailsShown) {
        this.detailsShown = detailsShown;
    }

    public boolean isConsentSwitchChecked() {
        return consentSwitchChecked;
    }

    public void setConsentSwitchChecked(boolean consentSwitchChecked) {
        this.consentSwitchChecked = consentSwitchChecked;
    }

    public boolean isCustomVendor() {
        // A subclass of TCCustomVendor counts as custom too.
        return this instanceof TCCustomVendor;
    }

    @Override
    public int compareTo(TCVendor other) {
        // Only ids are compared, so two vendors of different kinds with the same id compare as
        // equal.
        return getId().compareTo(other.getId());
    }
}
