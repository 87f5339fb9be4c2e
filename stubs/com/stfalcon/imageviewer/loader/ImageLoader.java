// Stand-in for StfalconImageViewer's ImageLoader (com.stfalcon.imageviewer.loader), not the library itself: the app
// loads the image for a position into the viewer's ImageView. A Java interface, so Kotlin callers pass a lambda.
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T image);
}
