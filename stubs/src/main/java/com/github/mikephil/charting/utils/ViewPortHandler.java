/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.ViewPortHandler (MPAndroidChart is
 * not served by the Maven registry): the area of a chart view the data is drawn in, handed to value
 * formatters.
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    /**
     * Never sized here, unlike MPAndroidChart's chart area.
     */
    private final RectF contentRect = new RectF();

    public RectF getContentRect() {
        return contentRect;
    }
}
