package com.syrivan.skitudelibrary.poi;

/**
 * A segment of the resort's slope and lift graph, used by the in-resort navigator; the navigator
 * events carry them keyed by slope or lift id (EventBusEvents.SetNavigatorUi,
 * UpdateCurrentLocation).
 */
public class Segment {
}
