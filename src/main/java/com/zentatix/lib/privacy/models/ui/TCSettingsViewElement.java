/*
 * Lets a list adapter pick each row's layout from one integer, the view type that every element
 * subclass returns.
 */
package com.zentatix.lib.privacy.models.ui;

/**
 * An element of the privacy center's lists (labels, headers, consent rows, vendors). The view
 * type tells the kinds apart: 0 header, 1 consent row, 2 label, 3 IAB vendor, 4 Google vendor,
 * 5 custom vendor.
 */
public abstract class TCSettingsViewElement {

    public abstract int getViewType();
}
