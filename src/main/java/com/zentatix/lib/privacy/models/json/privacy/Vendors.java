/*
 * Holds the vendor screen's strings: title, content, device storage labels, privacy policy text
 * and drop-down button caption. It also holds the googleVendorsDef and domainsDef definitions and
 * a map of extra named values. Each value is returned exactly as stored; no formatting or
 * substitution happens here.
 */
package com.zentatix.lib.privacy.models.json.privacy;

import java.util.HashMap;
import java.util.Map;

public class Vendors {
    private String title;
    private String content;
    private String deviceStorageTitle;
    /**
     * Device storage texts: a title, a label for cookie lifetime, one for other storage and one
     * for cookies, each a separate string.
     */
    private String deviceStorageCookieLifetime;
    private String deviceStorageOther;
    private String deviceStorageCookies;
    private String privacyPolicyText;
    private String dropDownButton;
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * googleVendorsDef is declared below its getter. No method in this class assigns it, so the
     * getter returns null unless the field is filled some other way.
     */
    public String getGoogleVendorsDef() {
        return googleVendorsDef;
    }

    private String googleVendorsDef;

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

    public String getPrivacyPolicyText() {
        return privacyPolicyText;
    }

    public void setPrivacyPolicyText(String privacyPolicyText) {
        this.privacyPolicyText = privacyPolicyText;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Puts into the map, replacing any earlier value under the same name; getAdditionalProperties
     * returns this same map.
     */
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public String getDeviceStorageTitle() {
        return deviceStorageTitle;
    }

    public void setDeviceStorageTitle(String deviceStorageTitle) {
        this.deviceStorageTitle = deviceStorageTitle;
    }

    public String getDeviceStorageCookieLifetime() {
        return deviceStorageCookieLifetime;
    }

    public void setDeviceStorageCookieLifetime(String deviceStorageCookieLifetime) {
        this.deviceStorageCookieLifetime = deviceStorageCookieLifetime;
    }

    public String getDeviceStorageOther() {
        return deviceStorageOther;
    }

    public void setDeviceStorageOther(String deviceStorageOther) {
        this.deviceStorageOther = deviceStorageOther;
    }

    public String getDeviceStorageCookies() {
        return deviceStorageCookies;
    }

    public void setDeviceStorageCookies(String deviceStorageCookies) {
        this.deviceStorageCookies = deviceStorageCookies;
    }
    /**
     * Like googleVendorsDef, domainsDef is declared after its getter and has no setter in this
     * class.
     */
    public String getDomainsDef() {
        return domainsDef;
    }
    private String domainsDef;

    public String getDropDownButton() {
        return dropDownButton;
    }

    public void setDropDownButton(String dropDownButton) {
        this.dropDownButton = dropDownButton;
    }
}
