/*
 * Two no-argument callbacks that an implementer supplies to add and remove a custom back button.
 */
package com.syrivan.skitudelibrary.webviews;

public interface OnBackbuttonCallback {
    void removeCustomBackButton();
    void addCustomBackButton();
}
