/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.data.PieDataSet (MPAndroidChart is not
 * served by the Maven registry): the slices of a pie and how they are drawn. Sizes are in dp.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {

    private final List<PieEntry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private boolean drawIcons = true;
    private boolean drawValues = true;
    private float sliceSpace = 0f;
    private MPPointF iconsOffset = new MPPointF(0, 0);
    private float selectionShift = 18f;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    public void setDrawIcons(boolean enabled) {
        this.drawIcons = enabled;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    /** Space left between slices, in dp (at most 20). */
    public void setSliceSpace(float spaceDp) {
        // Kept in dp, so getSliceSpace returns dp, whereas MPAndroidChart converts the clamped
        // space to pixels.
        this.sliceSpace = Math.max(0f, Math.min(20f, spaceDp));
    }

    public void setIconsOffset(MPPointF offset) {
        this.iconsOffset = offset;
    }

    /** How far a highlighted slice moves out of the pie, in dp. */
    public void setSelectionShift(float shiftDp) {
        // Stored in dp as given, whereas MPAndroidChart stores the shift converted to pixels.
        this.selectionShift = shiftDp;
    }

    /** Slice colours (ARGB), used in turn: slice i takes colors[i % size]. */
    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    public float getSelectionShift() {
        return selectionShift;
    }
}
