// Stand-in for StfalconImageViewer's OnDismissListener (com.stfalcon.imageviewer.listeners), not the library itself:
// told when the viewer closes.
package com.stfalcon.imageviewer.listeners;

public interface OnDismissListener {
    void onDismiss();
}
