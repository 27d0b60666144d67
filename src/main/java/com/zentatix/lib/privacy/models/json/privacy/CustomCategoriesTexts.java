/*
 * Holds two title strings, one for vendors and one for purposes, kept exactly as set with no
 * defaults; both are null until assigned.
 */
package com.zentatix.lib.privacy.models.json.privacy;

public class CustomCategoriesTexts {
    private String title_vendors;
    private String title_purpose;

    public String getTitle_purpose() {
        return title_purpose;
    }

    public void setTitle_purpose(String title_purpose) {
        this.title_purpose = title_purpose;
    }

    public String getTitle_vendors() {
        return title_vendors;
    }

    public void setTitle_vendors(String title_vendors) {
        this.title_vendors = title_vendors;
    }
}
