/*
 * Lets the presenter drive the photo screen without knowing its type, by reporting deletions,
 * privacy changes, map display and the need to log in.
 */
package com.syrivan.skitudelibrary.gallery.interfaces

import com.syrivan.skitudelibrary.apptimeline.TimelineItem

/**
 * Calls the gallery presenter makes back on the screen that shows the photos; positions are
 * indexes into the timeline list the view shows.
 */
interface ViewInterface {
    fun onDeleteClick(selectedPosition: Int)

    fun showImageOnMap(photo: TimelineItem)
    fun privacyChanged(selectedPosition: Int, newPrivacy: Int)
    fun goToLoginWindow()
}
