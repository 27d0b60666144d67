/*
 * Abstract touch listener that passes an ACTION_DOWN to onDrawableTouch when it lands on the left
 * compound drawable captured at construction; the subclass's return value decides whether the
 * touch is consumed.
 */
package com.base.sante.uihelpers;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class LeftDrawableOnTouchListener implements View.OnTouchListener {

    private Drawable drawable;
    private static final int FUZZ = 20;

    public LeftDrawableOnTouchListener(EditText editText) {
        super();
        final Drawable[] drawables = editText.getCompoundDrawables();
        // Index 0 of getCompoundDrawables is the left drawable; if none was set, drawable stays
        // null and onTouch never calls back.
        if (drawables != null && drawables.length == 4)
            this.drawable = drawables[0];
    }

    public LeftDrawableOnTouchListener(TextView tv) {
        super();
        final Drawable[] drawables = tv.getCompoundDrawables();
        if (drawables != null && drawables.length == 4)
            this.drawable = drawables[0];
    }

    public abstract boolean onDrawableTouch(final MotionEvent event);

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && drawable != null) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // The touch point is shifted FUZZ pixels up and left before the bounds test, so a
            // touch at (25, 30) is checked as (5, 10).
            if (drawable.getBounds().contains(x-FUZZ, y-FUZZ)) {
                return onDrawableTouch(event);
            }
        }
        return false;
    }

}
