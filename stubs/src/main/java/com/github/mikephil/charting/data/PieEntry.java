/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.data.PieEntry (MPAndroidChart is not
 * served by the Maven registry): one pie slice, its value and its label.
 */
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    private final String label;

    public PieEntry(float value, String label) {
        super(value);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }
}
