/*
 * Plain stand-in for the chart library (com.syrivan.skitudelibrary.charting): it keeps the data and
 * settings on the chart views so that callers run; it does not render charts.
 */
package com.syrivan.skitudelibrary.charting.charts;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.syrivan.skitudelibrary.charting.components.XAxis;
import com.syrivan.skitudelibrary.charting.components.YAxis;
import com.syrivan.skitudelibrary.charting.data.LineData;

/** A line chart view: keeps its lines, its x axis and its left and right y axes. */
public class LineChart extends Chart<LineData> {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private int mGridBackgroundColor = Color.rgb(240, 240, 240);
    private int mBorderColor = Color.BLACK;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundColor = color;
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }
}
