/*
 * Formats altitude axis labels for a chart, reading the unit system from preferences on every call
 * so a changed setting shows on the next redraw.
 */
package com.syrivan.skitudelibrary.charts;

import android.content.Context;
import android.util.Pair;

import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.UnitConverter;
import com.syrivan.skitudelibrary.charting.components.AxisBase;
import com.syrivan.skitudelibrary.charting.formatter.IAxisValueFormatter;

public class AxisValueStringsAltitude implements IAxisValueFormatter
{
    private Context context;

    public AxisValueStringsAltitude(Context context)
    {
        this.context = context;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis)
    {

        String formattedStr;
        // Metric labels cast the value to int, truncating toward zero (1234.9 becomes "1234 m");
        // other systems go through the converter, and its two strings are joined with nothing
        // between them.
        if(CorePreferences.getUnitSystem(this.context).equals("metric")){

            formattedStr = (int)value + " m";

        }else {
            Pair<String, String> distancePair = UnitConverter.getDistanceWithCurrentUnitSystem(value, CorePreferences.getUnitSystem(this.context), 1);

            formattedStr = distancePair.first + distancePair.second;

        }
        return formattedStr;
    }
}
