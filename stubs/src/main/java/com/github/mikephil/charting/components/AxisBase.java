/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.components.AxisBase (MPAndroidChart is not
 * served by the Maven registry). The app only names it, in an axis formatter's signature; no chart it
 * draws has axes, so it has no member.
 */
package com.github.mikephil.charting.components;

public abstract class AxisBase {
}
