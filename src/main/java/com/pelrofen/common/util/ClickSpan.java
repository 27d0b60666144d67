/*
 * Makes the first occurrence of a given substring in a TextView's text clickable and forwards taps
 * to a no-argument callback. clickify wraps a ClickSpan around that range. It reuses the text when
 * it is already Spannable, and otherwise replaces it with a SpannableString copy. It then installs
 * LinkMovementMethod so the TextView dispatches touches to spans.
 */
package com.pelrofen.common.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public class ClickSpan extends ClickableSpan {

    public interface OnClickListener {
        void onClick();
    }

    private OnClickListener listener;
    private boolean withUnderline;

    public ClickSpan(boolean withUnderline, OnClickListener listener) {
        super();
        this.withUnderline = withUnderline;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        // A null listener is allowed; the tap is then ignored.
        if (listener != null)
            listener.onClick();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Applied after the default link styling so the constructor flag can switch the underline
        // off.
        ds.setUnderlineText(withUnderline);
    }

    public static void clickify(TextView view, final String clickableText,
                                final OnClickListener listener) {
        // Defaults to an underlined link.
        clickify(view, clickableText, true, listener);
    }

    public static void clickify(TextView view, final String clickableText, boolean underline,
                                final OnClickListener listener) {
        CharSequence text = view.getText();
        String string = text.toString();

        ClickSpan span = new ClickSpan(underline, listener);

        int start = string.indexOf(clickableText);
        int end = start + clickableText.length();
        // When the substring is absent the view is left untouched; end is not used in that case.
        if (start == -1) return;

        if (text instanceof Spannable) {
            ((Spannable) text).setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            SpannableString s = SpannableString.valueOf(text);
            s.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(s);
        }

        MovementMethod m = view.getMovementMethod();
        // Without a LinkMovementMethod the TextView never forwards clicks to a ClickableSpan, so
        // the callback would not fire.
        if ((m == null) || !(m instanceof LinkMovementMethod)) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
