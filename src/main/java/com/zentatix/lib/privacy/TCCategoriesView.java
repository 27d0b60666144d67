/*
 * Builds one bordered box that shows a header and a bulleted list of category names, used for
 * purposes, features or similar groups. The constructor stores its arguments, inflates the shared
 * category layout into this view and then calls initView, which fills the header and list and
 * finally calls bindCustomisation to apply optional colours. Only the part of the header text that
 * matches partnersLinkText becomes clickable, and only when a ClickableSpan is given.
 */
package com.zentatix.lib.privacy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentatix.lib.privacy.models.json.iab.TCCategory;
import com.zentatix.lib.privacy.models.json.privacy.Customisation;

import java.util.List;

@SuppressLint("ViewConstructor")
class TCCategoriesView<T extends TCCategory> extends LinearLayout {
    List<T> objects;
    private TextView tv_header, tv;
    private final Customisation customisation;
    private final String title;
    private final String partnersLinkText;
    private final ClickableSpan clickableSpan;

    public TCCategoriesView(Context context, List<T> objects, String title, String partnersLinkText, ClickableSpan clickableSpan, Customisation customisation) {
        super(context);
        this.objects = objects;
        this.title = title;
        this.partnersLinkText = partnersLinkText;
        // The title, link text, span and customisation fields are all assigned before initView
        // runs, because initView reads them.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.clickableSpan = clickableSpan;
        this.customisation = customisation;
        // Passing this with attachToRoot true makes the inflated layout a child of this view, so
        // findViewById in initView can find its widgets.
        inflater.inflate(R.layout.tc_pc_category_layout, this, true);
        initView();
    }

    private void initView() {
        tv = findViewById(R.id.category_description);
        tv_header = findViewById(R.id.purposes_group_header);
        if (clickableSpan == null) {
            tv_header.setText(this.title);
        } else {
            tv_header.setText(makeClickableSpan(this.title));
        }
        // The link movement method is needed for taps on the ClickableSpan to reach it; plain
        // header text is not affected.
        tv_header.setMovementMethod(LinkMovementMethod.getInstance());
        // A null or empty title leaves a header with no text, so a size of 5 shrinks it and leaves
        // little empty space.
        if (this.title == null || this.title.isEmpty()) {
            tv_header.setTextSize(5);
        }
        // Each object adds one bullet line; for names "Ads" and "Analytics" the text becomes "•
        // Ads.\n• Analytics.\n". An empty list adds nothing.
        for (T t : objects) {
            tv.append("\u2022 " + t.getName() + ".\n");
        }
        bindCustomisation();
    }

    private void bindCustomisation() {
        if (customisation != null) {
            LinearLayout stroke_container = findViewById(R.id.categories_stroke_container);
            LinearLayout layout_container = findViewById(R.id.categories_layout_container);
            int stroke_width = 3;
            if (customisation.getContent() != null) {
                //border
                GradientDrawable containerBorder = (GradientDrawable) layout_container.getBackground();
                // mutate() gives this view its own drawable state, so changing the stroke does not
                // change other views that share the same background resource.
                containerBorder = (GradientDrawable) containerBorder.mutate();
                if (customisation.getContent().getBordercolor() != null) {
                    containerBorder.setStroke(stroke_width, Color.parseColor(customisation.getContent().getBordercolor()));
                }
                containerBorder.invalidateSelf();
                //background (Stroke container color here)
                GradientDrawable containerBackground = (GradientDrawable) stroke_container.getBackground();
                containerBackground = (GradientDrawable) containerBackground.mutate();
                if (customisation.getContent().getBackgroundcolor() != null) {
                    containerBackground.setColor(Color.parseColor(customisation.getContent().getBackgroundcolor()));
                }
                containerBackground.invalidateSelf();
                //font
                if (customisation.getContent().getFontcolor() != null) {
                    tv_header.setTextColor(Color.parseColor(customisation.getContent().getFontcolor()));
                    tv.setTextColor(Color.parseColor(customisation.getContent().getFontcolor()));
                }
                // The link colour is applied to the header only, since only the header can hold
                // the clickable span.
                if (customisation.getButton() != null && customisation.getButton().getLinkcolor() != null) {
                    int color = Color.parseColor(customisation.getButton().getLinkcolor());
                    tv_header.setLinkTextColor(color);
                }
            }
        }
    }

    private SpannableString makeClickableSpan(String text) {
        final SpannableString span = new SpannableString(text);
        // The match ignores case and uses only the first hit. For the title "See our Partners
        // list" and the link text "partners", pos is 8 and the span covers characters 8 to 16. If
        // there is no match, the title is shown without a link.
        int pos = text.toLowerCase().indexOf(this.partnersLinkText.toLowerCase());
        if (pos >= 0) {
            span.setSpan(clickableSpan, pos, pos + partnersLinkText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

}
