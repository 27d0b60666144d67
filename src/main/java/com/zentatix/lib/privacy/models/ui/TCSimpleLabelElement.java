/*
 * Holds a text label and a style number for a settings list, and reports view type 2.
 */
package com.zentatix.lib.privacy.models.ui;

public class TCSimpleLabelElement extends TCSettingsViewElement {
    private String text;

    public int getViewStyle() {
        return viewStyle;
    }

    /**
     * Stays 0 when the one-argument constructor is used; only the two-argument constructor sets
     * it.
     */
    private int viewStyle = 0;

    public TCSimpleLabelElement(int style, String text) {
        this.text = text;
        this.viewStyle = style;
    }

    public TCSimpleLabelElement(String text) {
        this.text = text;
    }


    public String getText() {
        return text;
    }

    @Override
    public int getViewType() {
        return 2;
    }
}
