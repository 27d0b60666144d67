/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description (MPAndroidChart is
 * not served by the Maven registry): the chart's description label, which the app only switches off.
 * No text can be set, so there is nothing to draw when it is on.
 */
package com.github.mikephil.charting.components;

public class Description {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
