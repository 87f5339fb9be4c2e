/*
 * Formats an axis value counted in seconds as a clock-style duration label.
 */
package com.syrivan.skitudelibrary.charts;

import android.content.Context;

import com.syrivan.skitudelibrary.charting.components.AxisBase;
import com.syrivan.skitudelibrary.charting.formatter.IAxisValueFormatter;

public class AxisValueStringsTime implements IAxisValueFormatter
{
    public AxisValueStringsTime(Context context)
    {

    }

    @Override
    public String getFormattedValue(float value, AxisBase axis)
    {
        // Each part is truncated to int first: 3725 gives 1 hour, leaves 125 s for 2 minutes, and
        // 5 s, so it prints "01:02:05", while 125 alone prints "02:05" and 45 prints "45s".
        int hours = (int)value / 3600;
        int minutes = (int)(value % 3600) / 60;
        int seconds = (int)value % 60;

        if(hours > 0){
            return String.format("%02d:%02d:%02d", hours,minutes,seconds);
        }else if (minutes > 0){
            return String.format("%02d:%02d", minutes,seconds);
        }else {
            return String.format("%02ds", seconds);
        }
    }
}
