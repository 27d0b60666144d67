/*
 * Groups the text blocks: Generic labels, Popup texts, Purposes, Vendors and the
 * CustomCategoriesTexts stored under others, plus a map of extra named values. Each getter returns
 * the object its setter stored, or null. setAdditionalProperty writes into the current map, while
 * setAdditionalProperties swaps in a whole new map, after which a map fetched earlier no longer
 * belongs to this object.
 */
package com.zentatix.lib.privacy.models.json.privacy;

import java.util.HashMap;
import java.util.Map;

public class Texts {
    private Generic generic;
    private Popup popup;
    private Purposes purposes;
    private Vendors vendors;
    private CustomCategoriesTexts others;
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public Generic getGeneric() {
        return generic;
    }

    public void setGeneric(Generic generic) {
        this.generic = generic;
    }

    public Popup getPopup() {
        return popup;
    }

    public void setPopup(Popup popup) {
        this.popup = popup;
    }

    public Purposes getPurposes() {
        return purposes;
    }

    public void setPurposes(Purposes purposes) {
        this.purposes = purposes;
    }

    public Vendors getVendors() {
        return vendors;
    }

    public void setVendors(Vendors vendors) {
        this.vendors = vendors;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public CustomCategoriesTexts getOthers() {
        return others;
    }

    public void setOthers(CustomCategoriesTexts others) {
        this.others = others;
    }

    public void setAdditionalProperties(Map<String, Object> additionalProperties) {
        this.additionalProperties = additionalProperties;
    }
}
