/*
 * Shows one consent category in the shared category layout: its name as the header and its legal
 * description as the body. Colours from an optional customisation are then applied to the border,
 * the background and the text.
 */
package com.zentatix.lib.privacy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentatix.lib.privacy.models.json.privacy.Content;
import com.zentatix.lib.privacy.models.json.privacy.Customisation;
import com.zentatix.lib.privacy.models.ui.TCConsentElement;

@SuppressLint("ViewConstructor")
class TCCategoryView extends LinearLayout {
    private TCConsentElement category;
    private TextView titleTv, bodyTv;
    private final Customisation customisation;

    public TCCategoryView(Context context, TCConsentElement category, TCPurposesDetailsFragment parentFragment, Customisation customisation) {
        super(context);
        this.category = category;
        this.customisation = customisation;
        // The layout is inflated with the parent fragment's context, not the constructor's context
        // argument.
        inflate(parentFragment.getContext(), R.layout.tc_pc_category_layout, this);
        initView();
    }

    private void initView() {
        titleTv = findViewById(R.id.purposes_group_header);
        bodyTv = findViewById(R.id.category_description);
        // A null category leaves both text views as the layout defines them, but customisation is
        // still applied.
        if(category != null) {
            titleTv.setText(category.getCategory().getName());
            bodyTv.setText(category.getCategory().getDescriptionLegal());
        }

        bindCustomisation();
    }

    private void bindCustomisation() {
        if (customisation != null) {
            LinearLayout stroke_container = findViewById(R.id.categories_stroke_container);
            LinearLayout layout_container = findViewById(R.id.categories_layout_container);
            int stroke_width = 3;
            Content content = customisation.getContent();
            if (content != null) {
                //border
                if (content.getBordercolor() != null) {
                    int color = Color.parseColor(content.getBordercolor());
                    GradientDrawable containerBorder = (GradientDrawable) layout_container.getBackground();
                    // mutate() keeps the new stroke on this view's own drawable instead of the
                    // drawable state that other views using the same resource share.
                    containerBorder = (GradientDrawable) containerBorder.mutate();
                    containerBorder.setStroke(stroke_width, color);
                    containerBorder.invalidateSelf();
                }
                //background (Stroke container color here)
                if (content.getBackgroundcolor() != null) {
                    // This replaces the stroke container's background with a plain colour, so any
                    // shape it had there is lost.
                    stroke_container.setBackgroundColor(Color.parseColor(content.getBackgroundcolor()));
                }
                //font
                if (content.getFontcolor() != null) {
                    int color = Color.parseColor(content.getFontcolor());
                    titleTv.setTextColor(color);
                    bodyTv.setTextColor(color);
                }
            }
        }
    }

}
