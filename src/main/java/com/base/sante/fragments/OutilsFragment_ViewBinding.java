/*
 * Binds two OutilsFragment fields to their views by id, and clears them again on unbind.
 */
package com.base.sante.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.sante.R;

public class OutilsFragment_ViewBinding implements Unbinder {
    private OutilsFragment target;

    public OutilsFragment_ViewBinding(OutilsFragment target, View source) {
        this.target = target;

        // Throws, naming the quoted field, if the id is missing or the view has the wrong type.
        target.viewSeparator = Utils.findRequiredView(source, R.id.viewSeparator, "field 'viewSeparator'");
        target.layoutRAC = Utils.findRequiredViewAsType(source, R.id.rac_button, "field 'layoutRAC'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OutilsFragment target = this.target;
        // The target is cleared first, so a second unbind fails here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewSeparator = null;
        target.layoutRAC = null;
    }
}
