/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.PieChart. MPAndroidChart is not
 * served by the Maven registry, so this is a small pie chart of its own with the members the app
 * calls: a View that draws the slices of its PieData on a Canvas (each slice's angle is its share of
 * the sum, starting at the rotation angle, clockwise), with an optional hole, translucent ring and
 * centre text, slice labels and values when enabled, and a legend. Sizes are in dp.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class PieChart extends View {

    /** Space between a legend form and its label, in dp. */
    private static final float FORM_TO_TEXT_SPACE = 5f;

    /**
     * MPAndroidChart draws the description's text at the chart's lower right while it is enabled;
     * this chart never reads or draws it.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Set<Integer> highlighted = new HashSet<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    private PieData data;
    private float extraLeft, extraTop, extraRight, extraBottom;
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private CharSequence centerText = "";
    private boolean drawCenterText = true;
    private float centerTextSize = 12f;
    private float rotationAngle = 270f;
    private boolean drawEntryLabels = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Extra space kept free around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
    }

    /** Kept for a drag-to-rotate gesture, which this chart does not offer; must be in [0, 1). */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** Hole radius, in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    /** Translucent ring radius, in percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterTextSize(float sizeDp) {
        centerTextSize = sizeDp;
    }

    /** Angle (degrees, clockwise from 3 o'clock) at which the first slice starts. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle % 360f;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setData(PieData data) {
        this.data = data;
        highlighted.clear();
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    /** Highlights the slices at the given indexes (moved out by the selection shift); null clears. */
    public void highlightValues(Highlight[] highs) {
        highlighted.clear();
        if (highs != null) {
            for (Highlight h : highs) {
                highlighted.add((int) h.getX());
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data, MPAndroidChart writes its no-data text in the view, but this stub draws
        // nothing.
        if (data == null || data.getDataSet() == null) return;
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float density = getResources().getDisplayMetrics().density;

        // Legend size, to leave room for it when it is drawn outside the pie.
        textPaint.setTextSize(legend.getTextSize() * density);
        float lineHeight = textPaint.getFontSpacing();
        float formSize = legend.getFormSize() * density;
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float legendWidth = 0f;
        float legendHeight = 0f;
        for (int i = 0; i < entries.size(); i++) {
            float itemWidth = formSize + FORM_TO_TEXT_SPACE * density + textPaint.measureText(label(entries.get(i)));
            if (vertical) {
                legendWidth = Math.max(legendWidth, itemWidth);
                legendHeight += lineHeight + (i > 0 ? legend.getYEntrySpace() * density : 0);
            } else {
                legendWidth += itemWidth + (i > 0 ? legend.getXEntrySpace() * density : 0);
                legendHeight = lineHeight;
            }
        }
        float legendX = legend.getXOffset() * density;
        float legendY = legend.getYOffset() * density;

        RectF content = viewPortHandler.getContentRect();
        content.set(extraLeft * density, extraTop * density,
                getWidth() - extraRight * density, getHeight() - extraBottom * density);
        if (legend.isEnabled() && !legend.isDrawInsideEnabled() && !entries.isEmpty()) {
            switch (legend.getVerticalAlignment()) {
                case TOP:
                    content.top += Math.max(0f, legendHeight + legendY);
                    break;
                case BOTTOM:
                    content.bottom -= Math.max(0f, legendHeight + legendY);
                    break;
                default:
                    if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
                        content.left += Math.max(0f, legendWidth + legendX);
                    } else if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
                        content.right -= Math.max(0f, legendWidth + legendX);
                    }
            }
        }

        float shift = set.getSelectionShift() * density;
        float radius = Math.min(content.width(), content.height()) / 2f - shift;
        float sum = data.getYValueSum();
        if (radius > 0 && sum > 0) {
            drawPie(canvas, set, entries, content.centerX(), content.centerY(), radius, shift, sum, density);
        }
        if (legend.isEnabled() && !entries.isEmpty()) {
            drawLegend(canvas, set, entries, legendWidth, legendHeight, lineHeight, formSize, density);
        }
    }

    private void drawPie(Canvas canvas, PieDataSet set, List<PieEntry> entries, float cx, float cy,
                         float radius, float shift, float sum, float density) {
        float gap = (float) Math.toDegrees(set.getSliceSpace() * density / radius);
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.abs(entries.get(i).getValue()) / sum * 360f;
            if (sweep > gap) {
                double mid = Math.toRadians(angle + sweep / 2f);
                float dx = highlighted.contains(i) ? (float) (Math.cos(mid) * shift) : 0f;
                float dy = highlighted.contains(i) ? (float) (Math.sin(mid) * shift) : 0f;
                arcRect.set(cx - radius + dx, cy - radius + dy, cx + radius + dx, cy + radius + dy);
                paint.setColor(set.getColor(i));
                canvas.drawArc(arcRect, angle + gap / 2f, sweep - gap, true, paint);
            }
            angle += sweep;
        }

        if (drawHole) {
            // MPAndroidChart paints this ring only outside the hole, and only when its radius
            // exceeds the hole's. This stub paints a full disc and lets the hole cover its middle,
            // so a see-through hole colour shows the ring colour.
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }

        // Labels and values sit halfway across the ring (or at 60% of the radius without a hole).
        float textRadius = drawHole ? radius * (1f + holeRadius / 100f) / 2f : radius * 0.6f;
        // Without a hole, MPAndroidChart places labels 36% of the radius in from the edge, at 64%,
        // not the 60% used here.
        textPaint.setTextAlign(Paint.Align.CENTER);
        angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = Math.abs(entry.getValue()) / sum * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = cx + (float) Math.cos(mid) * textRadius;
            float y = cy + (float) Math.sin(mid) * textRadius;
            if (drawEntryLabels && entry.getLabel() != null) {
                textPaint.setTextSize(13f * density);
                textPaint.setColor(Color.WHITE);
                canvas.drawText(entry.getLabel(), x, y, textPaint);
                y += textPaint.getFontSpacing();
            }
            if (set.isDrawValuesEnabled()) {
                textPaint.setTextSize(data.getValueTextSize() * density);
                textPaint.setColor(data.getValueTextColor());
                String value = data.getValueFormatter() != null
                        ? data.getValueFormatter().getFormattedValue(entry.getValue(), entry, 0, viewPortHandler)
                        : String.format(Locale.getDefault(), "%.1f", entry.getValue());
                canvas.drawText(value, x, y, textPaint);
            }
            angle += sweep;
        }

        if (drawCenterText && centerText.length() > 0) {
            textPaint.setTextSize(centerTextSize * density);
            textPaint.setColor(Color.BLACK);
            float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(centerText.toString(), cx, baseline, textPaint);
        }
    }

    private void drawLegend(Canvas canvas, PieDataSet set, List<PieEntry> entries, float width, float height,
                            float lineHeight, float formSize, float density) {
        float xOffset = legend.getXOffset() * density;
        float yOffset = legend.getYOffset() * density;
        float left;
        switch (legend.getHorizontalAlignment()) {
            case RIGHT:
                left = getWidth() - width - xOffset;
                break;
            case CENTER:
                left = (getWidth() - width) / 2f;
                break;
            default:
                left = xOffset;
        }
        float top;
        switch (legend.getVerticalAlignment()) {
            case BOTTOM:
                top = getHeight() - height - yOffset;
                break;
            case CENTER:
                top = (getHeight() - height) / 2f;
                break;
            default:
                top = yOffset;
        }
        // A negative offset must not push the legend out of the view.
        left = Math.max(0f, Math.min(left, getWidth() - width));
        top = Math.max(0f, Math.min(top, getHeight() - height));

        textPaint.setTextSize(legend.getTextSize() * density);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        float x = left;
        float y = top;
        for (int i = 0; i < entries.size(); i++) {
            String text = label(entries.get(i));
            float formTop = y + (lineHeight - formSize) / 2f;
            paint.setColor(set.getColor(i));
            canvas.drawRect(x, formTop, x + formSize, formTop + formSize, paint);
            float textX = x + formSize + FORM_TO_TEXT_SPACE * density;
            canvas.drawText(text, textX, y + lineHeight - textPaint.descent(), textPaint);
            if (legend.getOrientation() == Legend.LegendOrientation.VERTICAL) {
                y += lineHeight + legend.getYEntrySpace() * density;
            } else {
                x = textX + textPaint.measureText(text) + legend.getXEntrySpace() * density;
            }
        }
    }

    private static String label(PieEntry entry) {
        return entry.getLabel() == null ? "" : entry.getLabel();
    }
}
