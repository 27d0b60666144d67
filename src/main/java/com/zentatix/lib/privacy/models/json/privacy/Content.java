/*
 * A plain configuration model: getters and setters with no checks, plus a map that
 * setAdditionalProperty fills by name.
 */
package com.zentatix.lib.privacy.models.json.privacy;

import java.util.HashMap;
import java.util.Map;

/**
 * Colours of the privacy center's content, kept as unparsed strings ("#RRGGBB"). Each may be
 * null.
 */
public class Content {
    /**
     * Parsed only where it is used, for example by Color.parseColor in TCSimpleTextAreaView, so a
     * bad value fails there and not here.
     */
    private String fontcolor;
    private String backgroundcolor;
    private String bordercolor;
    /**
     * A repeated name replaces the earlier value. The getter returns the live map.
     */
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

    public String getBordercolor() {
        return bordercolor;
    }

    public void setBordercolor(String bordercolor) {
        this.bordercolor = bordercolor;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * HashMap accepts null names and values, so both are stored as given.
     */
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
