/*
 * Formats each pie value for the chart. Values below 5 give an empty label; the others are rounded
 * to a whole number with a percent sign. For example, 37.6 becomes "38%" and 4.9 shows nothing.
 */
package com.syrivan.skitudelibrary.premium;

import com.syrivan.skitudelibrary.charting.data.Entry;
import com.syrivan.skitudelibrary.charting.formatter.IValueFormatter;
import com.syrivan.skitudelibrary.charting.utils.ViewPortHandler;

import java.util.Locale;

/**
 * Labels the slices of the slope-difficulty pie as whole percentages; slices too thin to hold a
 * label (under MIN_VISIBLE_PERCENT) get none.
 */
public class PieChartFormatter implements IValueFormatter {

    private static final float MIN_VISIBLE_PERCENT = 5f;

    public PieChartFormatter() {
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        if (value < MIN_VISIBLE_PERCENT) {
            return "";
        }
        // Math.round of a float returns an int, which %d needs. The default locale picks the
        // digits.
        return String.format(Locale.getDefault(), "%d%%", Math.round(value));
    }
}
