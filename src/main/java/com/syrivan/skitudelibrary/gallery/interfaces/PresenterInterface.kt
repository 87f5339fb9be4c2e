/*
 * Declares the operations a gallery presenter offers: opening detail or a photo, deleting, delete
 * clicks, map display, privacy changes and going to login.
 */
package com.syrivan.skitudelibrary.gallery.interfaces

import com.syrivan.skitudelibrary.apptimeline.TimelineItem

interface PresenterInterface {
    fun openDetail(timelineList: ArrayList<TimelineItem>, selectedPosition: Int)
    fun deleteImage(selectedPosition: Int)
    fun openPhoto(uuid: String)
    fun onDeleteClick(selectedPosition: Int)

    fun showImageOnMap(photo: TimelineItem)
    fun privacyChanged(selectedPosition: Int, newPrivacy: Int)
    fun goToLoginWindow()
}
