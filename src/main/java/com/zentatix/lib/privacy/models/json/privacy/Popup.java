/*
 * Holds the popup's content and title strings, separate titles for purposes, special purposes,
 * features and special features, and a map of extra named values. Each getter returns exactly what
 * its setter stored, or null if unset. setAdditionalProperty writes into the map, replacing any
 * earlier value under the same name. getAdditionalProperties returns that map itself, so changes
 * made through it reach this object.
 */
package com.zentatix.lib.privacy.models.json.privacy;

import java.util.HashMap;
import java.util.Map;

public class Popup {
    private String content;
    private String title;
    private String purposeTitle;
    private String specialPurposeTitle;
    private String featureTitle;
    private String specialFeatureTitle;
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPurposeTitle() {
        return purposeTitle;
    }

    public void setPurposeTitle(String purposeTitle) {
        this.purposeTitle = purposeTitle;
    }

    public String getSpecialPurposeTitle() {
        return specialPurposeTitle;
    }

    public void setSpecialPurposeTitle(String specialPurposeTitle) {
        this.specialPurposeTitle = specialPurposeTitle;
    }

    public String getFeatureTitle() {
        return featureTitle;
    }

    public void setFeatureTitle(String featureTitle) {
        this.featureTitle = featureTitle;
    }

    public String getSpecialFeatureTitle() {
        return specialFeatureTitle;
    }

    public void setSpecialFeatureTitle(String specialFeatureTitle) {
        this.specialFeatureTitle = specialFeatureTitle;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
