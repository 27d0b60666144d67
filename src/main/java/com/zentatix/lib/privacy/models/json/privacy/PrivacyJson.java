/*
 * Top-level container joining Information, Texts, Customisation, Components, the custom category
 * list and the custom vendor list, plus a map of extra values. Setting the categories also links
 * each direct subcategory to its parent, and TCCustomCategory.isSubCategory depends on that link.
 */
package com.zentatix.lib.privacy.models.json.privacy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrivacyJson {
    private Information information;
    private Texts texts;
    private Customisation customisation;
    private Components components;
    private List<TCCustomCategory> categories;
    private List<TCCustomVendor> vendors;
    private Map<String, Object> additionalProperties = new HashMap<>();

    public Information getInformation() {
        return information;
    }

    public void setInformation(Information information) {
        this.information = information;
    }

    public Texts getTexts() {
        return texts;
    }

    public void setTexts(Texts texts) {
        this.texts = texts;
    }

    public Customisation getCustomisation() {
        return customisation;
    }

    public void setCustomisation(Customisation customisation) {
        this.customisation = customisation;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Replaces the map as a whole, so a map fetched earlier through getAdditionalProperties no
     * longer reflects this object.
     */
    public void setAdditionalProperties(Map<String, Object> additionalProperties) {
        this.additionalProperties = additionalProperties;
    }

    public Components getComponents() {
        return components;
    }

    public void setComponents(Components components) {
        this.components = components;
    }

    public List<TCCustomCategory> getCustomCategories() {
        return categories;
    }

    public void setCategories(List<TCCustomCategory> categories) {
        this.categories = categories;
        // Links only one level: a subcategory's own subcategories get no parent here, so
        // isSubCategory stays false for them unless their parent is set elsewhere. The list must
        // not be null, since the loop iterates it directly. Categories with a null or empty
        // subcategory list are skipped.
        for (TCCustomCategory category : categories) {
            if(category.getSubcategories() != null && !category.getSubcategories().isEmpty()) {
                for (TCCustomCategory subcategory : category.getSubcategories()) {
                    subcategory.setParentCategory(category);
                }
            }
        }
    }

    public List<TCCustomVendor> getCustomVendors() {
        return vendors;
    }

    public void setVendors(List<TCCustomVendor> vendors) {
        this.vendors = vendors;
    }
}
