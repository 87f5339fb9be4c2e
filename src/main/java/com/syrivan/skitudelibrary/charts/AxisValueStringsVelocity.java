/*
 * Formats speed axis labels through the shared unit converter, using the unit system read from
 * preferences on each call and joining the converter's two strings with nothing between them.
 */
package com.syrivan.skitudelibrary.charts;

import android.content.Context;
import android.util.Pair;

import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.UnitConverter;
import com.syrivan.skitudelibrary.charting.components.AxisBase;
import com.syrivan.skitudelibrary.charting.formatter.IAxisValueFormatter;

public class AxisValueStringsVelocity implements IAxisValueFormatter
{
    private Context context;

    public AxisValueStringsVelocity(Context context)
    {
        this.context = context;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis)
    {

        String formattedStr;

        // The last argument here is 0, while the altitude and distance formatters pass 1 to the
        // matching distance call.
        Pair<String, String> speedPair = UnitConverter.getSpeedWithCurrentUnitSystem(value, CorePreferences.getUnitSystem(this.context), 0);
        formattedStr = speedPair.first + speedPair.second;

        return formattedStr;
    }
}
