/*
 * Makes a ListView as tall as all its rows so that it can sit inside another scrolling container
 * and show every item.
 */
package com.pelrofen.common.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class NonScrollListView extends ListView {

    public NonScrollListView(Context context) {
        super(context);
    }

    public NonScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec packs the mode into the top two bits, so shifting by two gives the largest
        // size that fits; AT_MOST with that size lets the list measure every row.
        int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
        // The measured full height is written back so the parent lays the list out at that height.
        getLayoutParams().height = getMeasuredHeight();
    }
}
