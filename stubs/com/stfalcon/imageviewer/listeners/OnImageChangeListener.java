// Stand-in for StfalconImageViewer's OnImageChangeListener (com.stfalcon.imageviewer.listeners), not the library
// itself: told the new position when the viewer's current image changes.
package com.stfalcon.imageviewer.listeners;

public interface OnImageChangeListener {
    void onImageChange(int position);
}
