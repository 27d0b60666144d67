/*
 * Adds only a domains list to the inherited vendor fields; the list may be null.
 */
package com.zentatix.lib.privacy.models.json.iab;

import com.zentatix.lib.privacy.models.json.privacy.TCVendor;

import java.util.List;

/**
 * A provider of Google's additional consent list (id, name, policyUrl, domains).
 */
public class GoogleVendor extends TCVendor {
    private List<String> domains;

    public List<String> getDomains() {
        return domains;
    }

    public void setDomains(List<String> domains) {
        this.domains = domains;
    }

    @Override
    public int getViewType() {
        // The fixed view type 4 tells this kind apart from the other view elements.
        return 4;
    }
}
