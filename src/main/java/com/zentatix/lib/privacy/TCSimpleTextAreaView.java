/*
 * Builds a single text view. It links the first case-insensitive occurrence of the partners text,
 * then applies the configured text colour and link colour when each is present.
 */
package com.zentatix.lib.privacy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentatix.lib.privacy.models.json.privacy.Customisation;

/**
 * A block of text of the home screen whose partners link text, where it appears, opens what the
 * span does (the vendors screen), like the headers of TCCategoriesView.
 */
@SuppressLint("ViewConstructor")
class TCSimpleTextAreaView extends LinearLayout {

    public TCSimpleTextAreaView(Context context, String text, String partnersLinkText, ClickableSpan clickableSpan, Customisation customisation) {
        super(context);
        inflate(context, R.layout.tc_pc_simple_label_view, this);
        TextView tv = findViewById(R.id.simple_label_text);
        // A null text shows as empty.
        SpannableString span = new SpannableString(text == null ? "" : text);
        if (partnersLinkText != null && !partnersLinkText.isEmpty() && clickableSpan != null) {
            // For "Voir nos Partenaires ici" and "partenaires", pos is 9 and the span covers 9 to
            // 20; text that is not found leaves no link.
            int pos = span.toString().toLowerCase().indexOf(partnersLinkText.toLowerCase());
            if (pos >= 0) {
                span.setSpan(clickableSpan, pos, pos + partnersLinkText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        tv.setText(span);
        // Without LinkMovementMethod, the clickable span would not receive taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        if (customisation != null && customisation.getContent() != null && customisation.getContent().getFontcolor() != null) {
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such
            // as a colour name it does not know.
            tv.setTextColor(Color.parseColor(customisation.getContent().getFontcolor()));
        }
        if (customisation != null && customisation.getButton() != null && customisation.getButton().getLinkcolor() != null) {
            tv.setLinkTextColor(Color.parseColor(customisation.getButton().getLinkcolor()));
        }
    }
}
