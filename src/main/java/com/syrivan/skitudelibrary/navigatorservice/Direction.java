package com.syrivan.skitudelibrary.navigatorservice;

/**
 * One step of the turn-by-turn directions of the in-resort navigator
 * (EventBusEvents.UpdateDirectionsList, RedrawTracks).
 */
public class Direction {
}
