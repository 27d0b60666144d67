/*
 * Carries the version, update and consent-duration values, plus two comma-separated vendor id
 * strings that the getters split into lists.
 */
package com.zentatix.lib.privacy.models.json.privacy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Information {
    private String version;
    private String update;
    private String vendors;
    private String google_vendors;
    private Long consentDurationInMonths;

    /**
     * Splits on commas with no trimming, so "1,2" gives ["1","2"] and "1, 2" gives ["1"," 2"]. A
     * null or empty string yields a new empty list. A non-empty result is a fixed-size list that
     * rejects add or remove.
     */
    public List<String> getGoogle_vendors() {
        if(google_vendors == null || google_vendors.isEmpty())
            return new ArrayList<>();
        else
                return Arrays.asList(google_vendors.split(","));
    }

    public void setGoogle_vendors(String google_vendors) {
        this.google_vendors = google_vendors;
    }

    public String getUpdate() {
        return update;
    }

    public void setUpdate(String update) {
        this.update = update;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVendors(String vendors) {
        this.vendors = vendors;
    }

    /**
     * Splits the same way as getGoogle_vendors, but a null or empty string returns null instead of
     * an empty list, so callers must check for null.
     */
    public List<String> getVendorList() {
        if(vendors == null || vendors.isEmpty())
            return null;
        else
            return Arrays.asList(vendors.split(","));
    }

    public Long getConsentDurationInMonths() {
        return consentDurationInMonths;
    }

    public void setConsentDurationInMonths(Integer consentDurationInMonths) {
        this.consentDurationInMonths = consentDurationInMonths.longValue();
    }
    public void setConsentDurationInMonths(String consentDurationInMonths) {
        // Long.parseLong throws NumberFormatException for non-numeric text such as "12m".
        this.consentDurationInMonths =  Long.parseLong(consentDurationInMonths);
    }
}
