/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.data.PieData (MPAndroidChart is not
 * served by the Maven registry): the data set a PieChart draws, with the formatter, size (dp) and
 * colour of the value texts.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IValueFormatter;

public class PieData {

    private final PieDataSet dataSet;
    private IValueFormatter valueFormatter;
    private float valueTextSize = 13f;
    private int valueTextColor = Color.BLACK;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        // Kept on this object only, whereas MPAndroidChart's PieData passes the formatter on to
        // each of its data sets.
        this.valueFormatter = formatter;
    }

    public void setValueTextSize(float sizeDp) {
        this.valueTextSize = sizeDp;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    /** Sum of the slice values: each slice's angle is its share of it. */
    public float getYValueSum() {
        float sum = 0f;
        for (PieEntry entry : dataSet.getEntries()) {
            sum += Math.abs(entry.getValue());
        }
        return sum;
    }

    public IValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }
}
