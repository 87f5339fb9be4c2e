/*
 * Plain stand-in for the chart library (com.syrivan.skitudelibrary.charting): it keeps the data and
 * settings on the chart views so that callers run; it does not render charts.
 */
package com.syrivan.skitudelibrary.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.syrivan.skitudelibrary.charting.components.Description;
import com.syrivan.skitudelibrary.charting.components.Legend;
import com.syrivan.skitudelibrary.charting.data.ChartData;
import com.syrivan.skitudelibrary.charting.highlight.Highlight;
import com.syrivan.skitudelibrary.charting.listener.OnChartValueSelectedListener;

/** A chart view: its data, description, legend, selection and touch setting. Draws nothing of its own. */
public abstract class Chart<T extends ChartData<?>> extends View {

    protected T mData;
    protected Description mDescription = new Description();
    protected Legend mLegend = new Legend();
    protected boolean mTouchEnabled = true;
    protected Highlight[] mIndicesToHighlight;
    protected OnChartValueSelectedListener mSelectionListener;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Keeps the data and asks for a redraw. */
    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    /** Marks these values as selected (null clears the selection) and asks for a redraw. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }
}
