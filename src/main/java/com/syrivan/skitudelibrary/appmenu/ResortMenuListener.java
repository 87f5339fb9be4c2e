/*
 * Callback pair a host implements to react when the resort home menu opens and when it closes.
 */
package com.syrivan.skitudelibrary.appmenu;

/**
 * Implemented by the host activity, told when the resort home menu opens or closes.
 */
public interface ResortMenuListener {
    void OnOpenResortMenu();

    void OnCloseResortMenu();
}
