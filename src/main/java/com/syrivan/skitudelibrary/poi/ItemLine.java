package com.syrivan.skitudelibrary.poi;

/**
 * The drawn line (polyline) of one slope or lift on the navigator's map
 * (EventBusEvents.SetNavigatorUi).
 */
public class ItemLine {
}
