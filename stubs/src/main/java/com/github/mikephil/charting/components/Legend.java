/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Legend (MPAndroidChart is not
 * served by the Maven registry): how the chart lays out its legend, one coloured square (form) and
 * label per slice. Sizes and offsets are in dp; offsets are distances from the chart's edges.
 */
package com.github.mikephil.charting.components;

public class Legend {

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private boolean enabled = true;
    private float formSize = 8f;
    private float textSize = 10f;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private boolean drawInside = false;
    private float xEntrySpace = 6f;
    private float yEntrySpace = 0f;
    private float xOffset = 5f;
    private float yOffset = 3f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setFormSize(float size) {
        this.formSize = size;
    }

    /**
     * MPAndroidChart clamps this size to 6–24 dp and stores it in pixels, so its getTextSize
     * returns pixels. Here the value is kept unclamped and returned in dp.
     */
    public void setTextSize(float size) {
        this.textSize = size;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        this.verticalAlignment = alignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        this.horizontalAlignment = alignment;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    /** Inside: drawn over the chart; outside: the chart leaves room for it. */
    public void setDrawInside(boolean drawInside) {
        this.drawInside = drawInside;
    }

    public void setXEntrySpace(float space) {
        this.xEntrySpace = space;
    }

    public void setYEntrySpace(float space) {
        this.yEntrySpace = space;
    }

    /**
     * MPAndroidChart converts offsets to pixels when they are set, so its getXOffset and
     * getYOffset return pixels. These return dp.
     */
    public void setXOffset(float offset) {
        this.xOffset = offset;
    }

    public void setYOffset(float offset) {
        this.yOffset = offset;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public float getFormSize() {
        return formSize;
    }

    public float getTextSize() {
        return textSize;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public LegendOrientation getOrientation() {
        return orientation;
    }

    public boolean isDrawInsideEnabled() {
        return drawInside;
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }

    public float getYEntrySpace() {
        return yEntrySpace;
    }

    public float getXOffset() {
        return xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }
}
