/*
 * Holds the title of one group of categories in the privacy centre's lists and reports view type
 * 0, the header kind.
 */
package com.zentatix.lib.privacy.models.ui;

/**
 * Header of a group of categories (purposes, special purposes, features...), shown by
 * TCHeaderView.
 */
public class TCCategoryElement extends TCSettingsViewElement {
    private String name;

    public TCCategoryElement(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
