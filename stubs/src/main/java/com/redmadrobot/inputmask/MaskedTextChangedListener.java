/*
 * Stand-in for the input-mask library's com.redmadrobot.inputmask.MaskedTextChangedListener, which
 * the Maven registry does not serve. A small working mask of its own, with the members the app calls:
 * a TextWatcher that rewrites the field's text to fit a format such as "[00000000].[00]":
 *   inside brackets, '0' is a required digit and '9' an optional one; any other character is a
 *   literal, inserted by the mask (a typed character equal to it is taken as it).
 * Characters that fit no slot, and any beyond the format's end, are dropped. With autocomplete, the
 * literals that follow the typed text are appended as soon as the slots before them are filled,
 * except while the user deletes (so a literal can be erased). The optional listener gets the same
 * TextWatcher calls; the optional valueListener gets, after each change, whether every required slot
 * is filled and the extracted value (the characters in slots, without literals).
 */
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

public class MaskedTextChangedListener implements TextWatcher {

    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue);
    }

    private static final char REQUIRED_DIGIT = '0';
    private static final char OPTIONAL_DIGIT = '9';
    /** A slot of the format: a required or optional digit, or (slot == false) a literal character. */
    private static final class Element {
        final boolean slot;
        final boolean optional;
        final char literal;

        Element(boolean slot, boolean optional, char literal) {
            this.slot = slot;
            this.optional = optional;
            this.literal = literal;
        }
    }

    private final List<Element> elements = new ArrayList<>();
    private final boolean autocomplete;
    private final EditText field;
    private final TextWatcher listener;
    private final ValueListener valueListener;
    private boolean deleting;
    private boolean editing;

    public MaskedTextChangedListener(String format, boolean autocomplete, EditText field,
                                     TextWatcher listener, ValueListener valueListener) {
        boolean inBlock = false;
        for (char c : format.toCharArray()) {
            if (c == '[' && !inBlock) {
                inBlock = true;
            } else if (c == ']' && inBlock) {
                inBlock = false;
            } else if (inBlock && (c == REQUIRED_DIGIT || c == OPTIONAL_DIGIT)) {
                elements.add(new Element(true, c == OPTIONAL_DIGIT, c));
            } else {
                // Every other character, inside brackets or not, becomes a literal here, whereas
                // the input-mask library reads 'A', 'a', '_' and '-' in brackets as letter or
                // alphanumeric slots and keeps characters in braces in the extracted value.
                elements.add(new Element(false, false, c));
            }
        }
        this.autocomplete = autocomplete;
        this.field = field;
        this.listener = listener;
        this.valueListener = valueListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (editing) return;
        if (listener != null) listener.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (editing) return;
        deleting = before > count;
        if (listener != null) listener.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editing) return;
        String input = s.toString();
        StringBuilder out = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        boolean filled = true;
        int in = 0;
        int i = 0;
        while (i < elements.size()) {
            Element e = elements.get(i);
            if (!e.slot) {
                if (in < input.length()) {
                    if (input.charAt(in) == e.literal) in++;
                } else if (!(autocomplete && !deleting && in > 0)) {
                    break;
                }
                out.append(e.literal);
                i++;
            } else if (in >= input.length()) {
                break;
            } else if (Character.isDigit(input.charAt(in))) {
                out.append(input.charAt(in));
                extracted.append(input.charAt(in));
                in++;
                i++;
            } else if (e.optional) {
                // An optional slot left empty: the character may fit what follows.
                i++;
            } else {
                in++;
            }
        }
        for (int j = i; j < elements.size(); j++) {
            if (elements.get(j).slot && !elements.get(j).optional) filled = false;
        }

        String formatted = out.toString();
        if (!formatted.equals(input)) {
            editing = true;
            try {
                s.replace(0, s.length(), formatted);
            } finally {
                editing = false;
            }
            // The caret always goes to the end here, even after an edit in the middle, whereas the
            // library puts it at the position the mask computes.
            field.setSelection(s.length());
        }
        if (listener != null) listener.afterTextChanged(s);
        if (valueListener != null) valueListener.onTextChanged(filled, extracted.toString());
    }
}
