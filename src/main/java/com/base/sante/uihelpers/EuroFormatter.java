package com.base.sante.uihelpers;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * Formats chart values and axis labels as amounts followed by a space and the euro sign.
 */
public class EuroFormatter implements IValueFormatter, IAxisValueFormatter
{

    private DecimalFormat mFormat;

    public EuroFormatter() {
        // Two fixed decimals with grouping, e.g. 1234.5 gives "1,234.50 €" under an English
        // locale; the separators follow the default locale.
        mFormat = new DecimalFormat("###,###,##0.00");
    }

    /**
     * Constructor that uses the given format for the values.
     *
     * @param format the format applied to the values
     */
    public EuroFormatter (DecimalFormat format) {
        this.mFormat = format;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                    ViewPortHandler viewPortHandler) {
        return mFormat.format(value) + " \u20ac";
    }


    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return mFormat.format(value) + " \u20ac";
    }

    /**
     * @return the number of decimal digits this formatter uses
     */
    public int getDecimalDigits() { return 2; }
}
