/*
 * A user-defined category extending TCCategory, with its own ID, policy text and URL, optional
 * nested subcategories, a link back to its parent and the ids of the vendors tied to it.
 * getCategoryType reports 4, a value IABVendor.containsCategory does not match, while
 * TCCustomVendor.containsCategory reads related_vendors.
 */
package com.zentatix.lib.privacy.models.json.privacy;

import com.zentatix.lib.privacy.models.json.iab.TCCategory;

import java.util.List;

public class TCCustomCategory extends TCCategory {
    /**
     * getId returns this ID field rather than any inherited id, so setID is the setter that
     * changes what getId reports.
     */
    private Integer ID;
    private String privacy_policy_url;
    private String privacy_policy_text;
    private List<TCCustomCategory> subcategories;
    private TCCustomCategory parentCategory;
    private List<Integer> related_vendors;

    public List<Integer> getRelated_vendors() {
        return related_vendors;
    }

    public void setRelated_vendors(List<Integer> related_vendors) {
        this.related_vendors = related_vendors;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public Integer getId() {
        return ID;
    }

    public void setID(Integer ID) {
        this.ID = ID;
    }

    @Override
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrivacy_policy_url() {
        return privacy_policy_url;
    }

    public void setPrivacy_policy_url(String privacy_policy_url) {
        this.privacy_policy_url = privacy_policy_url;
    }

    public String getPrivacy_policy_text() {
        return privacy_policy_text;
    }

    public void setPrivacy_policy_text(String privacy_policy_text) {
        this.privacy_policy_text = privacy_policy_text;
    }

    public List<TCCustomCategory> getSubcategories() {
        return subcategories;
    }

    /**
     * True only once a parent has been set, which PrivacyJson.setCategories does for direct
     * subcategories; a top-level category reports false.
     */
    public boolean isSubCategory() {
        return parentCategory != null;
    }

    public TCCustomCategory getParentCategory() {
        return parentCategory;
    }

    public void setParentCategory(TCCustomCategory parentCategory) {
        this.parentCategory = parentCategory;
    }

    @Override
    public int getCategoryType() {
        return 4;
    }

}
