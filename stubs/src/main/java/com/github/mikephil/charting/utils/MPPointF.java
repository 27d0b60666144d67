/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.MPPointF (MPAndroidChart is not
 * served by the Maven registry): a point or offset, in dp.
 */
package com.github.mikephil.charting.utils;

public class MPPointF {

    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
