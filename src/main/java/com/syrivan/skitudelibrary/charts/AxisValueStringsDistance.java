/*
 * Formats distance axis labels by handing the raw value and the preferred unit system, read from
 * preferences on each call, to the shared converter.
 */
package com.syrivan.skitudelibrary.charts;

import android.content.Context;
import android.util.Pair;

import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.UnitConverter;
import com.syrivan.skitudelibrary.charting.components.AxisBase;
import com.syrivan.skitudelibrary.charting.formatter.IAxisValueFormatter;

public class AxisValueStringsDistance implements IAxisValueFormatter
{
    private Context context;

    public AxisValueStringsDistance(Context context)
    {
        this.context = context;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis)
    {
        String formattedStr;

        Pair<String, String> distancePair = UnitConverter.getDistanceWithCurrentUnitSystem(value, CorePreferences.getUnitSystem(this.context), 1);
        // The converter's two strings are joined in order with nothing between them, so any
        // spacing has to come from the converter.
        formattedStr = distancePair.first + distancePair.second;

        return formattedStr;
    }
}
