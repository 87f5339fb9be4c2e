/*
 * Plain stand-in for the chart library (com.syrivan.skitudelibrary.charting): it keeps the data and
 * settings on the chart views so that callers run; it does not render charts.
 */
package com.syrivan.skitudelibrary.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

/** Settings shared by the parts of a chart (axes, legend, description). */
public abstract class ComponentBase {

    protected boolean mEnabled = true;
    protected Typeface mTypeface = null;
    protected float mTextSize = 10f;
    protected int mTextColor = Color.BLACK;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public Typeface getTypeface() {
        return mTypeface;
    }

    public void setTypeface(Typeface tf) {
        mTypeface = tf;
    }

    public float getTextSize() {
        return mTextSize;
    }

    public void setTextSize(float size) {
        mTextSize = size;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }
}
