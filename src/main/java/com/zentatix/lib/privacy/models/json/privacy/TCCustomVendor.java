/*
 * A custom vendor whose id, description and policy URL come from its own fields. Category
 * membership is kept on the category side: containsCategory checks whether the category's
 * related_vendors list holds this vendor's id, and returns false for a null category or a null
 * list.
 */
package com.zentatix.lib.privacy.models.json.privacy;

public class TCCustomVendor extends TCVendor {
    private Integer ID;
    private String description;
    private String privacy_policy;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public Integer getId() {
        return ID;
    }

    @Override
    public String getPolicyUrl() {
        return privacy_policy;
    }

    public boolean containsCategory(TCCustomCategory tcCustomCategory) {
        return tcCustomCategory != null
                && tcCustomCategory.getRelated_vendors() != null
                && tcCustomCategory.getRelated_vendors().contains(getId());
    }

    @Override
    public int getViewType() {
        return 5;
    }
}
