/*
 * Abstract touch listener that calls onDrawableTouch for an ACTION_DOWN landing on the right
 * compound drawable, with a FUZZ-pixel margin around it. The callback's return value decides
 * whether the touch is consumed, and every other case returns false.
 */
package com.base.sante.uihelpers;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class RightDrawableOnTouchListener  implements View.OnTouchListener {

        private Drawable drawable;
        private static final int FUZZ = 10;

        public RightDrawableOnTouchListener(EditText editText) {
            super();
            final Drawable[] drawables = editText.getCompoundDrawables();
            // Index 2 of getCompoundDrawables is the right drawable, captured once; without one,
            // drawable stays null and no touch is reported.
            if (drawables != null && drawables.length == 4)
                this.drawable = drawables[2];
        }

        public RightDrawableOnTouchListener(TextView tv) {
            super();
            final Drawable[] drawables = tv.getCompoundDrawables();
            if (drawables != null && drawables.length == 4)
                this.drawable = drawables[2];
        }

        public abstract boolean onDrawableTouch(final MotionEvent event);

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN && drawable != null) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Only the drawable's width is used; the rest of the hit box comes from the view's
                // size and padding. For a view 300 wide with a 40-wide drawable and right padding
                // 16, x is accepted from 250 to 294.
                final Rect bounds = drawable.getBounds();
                // The x test uses v.getWidth(), which, like event x, is in view coordinates,
                // so it holds wherever the view sits in its parent.
                if (x >= (v.getWidth() - bounds.width() - FUZZ) && x <= (v.getWidth() - v
                        .getPaddingRight()+FUZZ)
                        && y >= (v.getPaddingTop()-FUZZ) && y <= (v.getHeight() - v
                        .getPaddingBottom()+FUZZ)) {
                    return onDrawableTouch(event);
                }
            }
            return false;
        }

}
