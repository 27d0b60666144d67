/*
 * Extends ScrollView to call a listener's onBottomReached whenever a scroll leaves fewer than 7
 * pixels of content below the visible area. The listener comes from setScrollViewListener and is
 * called from onScrollChanged, so it has to be registered before scrolling starts.
 */
package com.zentatix.lib.privacy.models;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class TCScrollView extends ScrollView {
    private ScrollViewListener scrollViewListener = null;
    public TCScrollView(Context context) {
        super(context);
    }

    public TCScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TCScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TCScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        View childRoot = getChildAt(getChildCount() - 1);
        // The distance left to scroll is measured against the last child. Example: child bottom
        // 2000, view height 800 and scrollY 1195 give 5, which is below 7, so the listener fires;
        // each further scroll event inside that margin calls it again.
        int bottomDiff = childRoot.getBottom() - (getHeight() + getScrollY());
        if(bottomDiff < 7) {
            scrollViewListener.onBottomReached();
        }
    }
}
