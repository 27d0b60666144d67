/*
 * Holds button colour settings as strings (font, background, link and disabled background) plus a
 * map of extra named values. The colours are kept as raw text, with no parsing or validation here.
 * linkcolor can only be read through this class, because no method here assigns it.
 */
package com.zentatix.lib.privacy.models.json.privacy;

import java.util.HashMap;
import java.util.Map;

public class JsonButtonField {
    private String fontcolor;
    private String backgroundcolor;
    private String linkcolor;
    private String disabledBackground;
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public String getFontcolor() {
        return fontcolor;
    }

    public void setFontcolor(String fontcolor) {
        this.fontcolor = fontcolor;
    }

    public String getBackgroundcolor() {
        return backgroundcolor;
    }

    public void setBackgroundcolor(String backgroundcolor) {
        this.backgroundcolor = backgroundcolor;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public String getLinkcolor() {
        return this.linkcolor;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public String getDisabledBackground() {
        return disabledBackground;
    }

    public void setDisabledBackground(String disabledBackground) {
        this.disabledBackground = disabledBackground;
    }

}
