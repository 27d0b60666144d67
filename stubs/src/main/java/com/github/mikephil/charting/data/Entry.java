/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.data.Entry (MPAndroidChart is not served
 * by the Maven registry): one chart value, the base of PieEntry and what value formatters receive.
 */
package com.github.mikephil.charting.data;

public class Entry {

    /**
     * Only y is held, while MPAndroidChart's Entry also carries an x.
     */
    private final float y;

    public Entry(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
