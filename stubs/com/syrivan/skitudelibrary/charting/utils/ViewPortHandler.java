/*
 * Plain stand-in for the chart library (com.syrivan.skitudelibrary.charting): it keeps the data and
 * settings on the chart views so that callers run; it does not render charts.
 */
package com.syrivan.skitudelibrary.charting.utils;

/** The drawing area of a chart, passed to value formatters. Nothing is laid out here, so it holds nothing. */
public class ViewPortHandler {
}
