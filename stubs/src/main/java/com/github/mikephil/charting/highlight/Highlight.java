/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.highlight.Highlight (MPAndroidChart is not
 * served by the Maven registry): a highlighted value, given to PieChart.highlightValues. For a pie, x
 * is the index of the slice.
 */
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final float x;

    public Highlight(float x) {
        this.x = x;
    }

    public float getX() {
        return x;
    }
}
