/*
 * A plain configuration model: each text has a getter and a setter with no checks, and
 * setAdditionalProperty fills a map by name.
 */
package com.zentatix.lib.privacy.models.json.privacy;

import java.util.HashMap;
import java.util.Map;

/**
 * Texts of the purposes screen: title, content and the privacy policy text and link. Each may be
 * null.
 */
public class Purposes {
    private String title;
    private String content;
    /**
     * The text and the URL are set independently, so either may be present without the other.
     */
    private String privacy_policy_text;
    private String privacy_policy_url;
    /**
     * A repeated name replaces the earlier value. The getter returns the live map.
     */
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

    public String getPrivacy_policy_text() {
        return privacy_policy_text;
    }

    public void setPrivacy_policy_text(String privacy_policy_text) {
        this.privacy_policy_text = privacy_policy_text;
    }

    public String getPrivacy_policy_url() {
        return privacy_policy_url;
    }

    public void setPrivacy_policy_url(String privacy_policy_url) {
        // The URL is stored as given, without parsing.
        this.privacy_policy_url = privacy_policy_url;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        // HashMap accepts null names and values, so both are stored as given.
        this.additionalProperties.put(name, value);
    }
}
