/*
 * Shows a single section header row with one category name, and can recolour its text and
 * background from an optional customisation.
 */
package com.zentatix.lib.privacy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentatix.lib.privacy.models.json.privacy.Customisation;
import com.zentatix.lib.privacy.models.ui.TCCategoryElement;
import com.zentatix.lib.privacy.models.ui.TCSettingsViewElement;

@SuppressLint("ViewConstructor")
class TCHeaderView extends LinearLayout {
    private final TextView tv;
    private final TCCategoryElement headerElement;

    public TCHeaderView(Context context, TCSettingsViewElement category, Customisation customisation) {
        super(context);
        inflate(context, R.layout.tc_pc_header_view, this);
        // The element passed in must be a TCCategoryElement, or this cast throws
        // ClassCastException.
        headerElement = (TCCategoryElement) category;
        tv = findViewById(R.id.category_name_tv);
        tv.setText(headerElement.getName());
        bindCustomisation(customisation);
    }

    /**
     * Each colour is applied only when it is present, and only to the one TextView, so the row's
     * LinearLayout keeps the background from its layout.
     */
    private void bindCustomisation(Customisation customisation) {
        if (customisation != null) {
            if (customisation.getContent() != null) {
                if (customisation.getContent().getBackgroundcolor() != null) {
                    tv.setBackgroundColor(Color.parseColor(customisation.getContent().getBackgroundcolor()));
                }
                if (customisation.getContent().getFontcolor() != null) {
                    tv.setTextColor(Color.parseColor(customisation.getContent().getFontcolor()));
                }
            }
        }
    }
}
