/*
 * Splits gallery presenter calls two ways: detail, delete and photo-opening requests go to an
 * ImageInteractor built here, while delete clicks, map display, privacy changes and login
 * navigation go straight back to the view. The interactor is handed this presenter, so it can call
 * back through the same interface.
 */
package com.syrivan.skitudelibrary.gallery.presenter

import android.content.Context
import com.syrivan.skitudelibrary.apptimeline.TimelineItem
import com.syrivan.skitudelibrary.gallery.interactor.ImageInteractor
import com.syrivan.skitudelibrary.gallery.interfaces.PresenterInterface
import com.syrivan.skitudelibrary.gallery.interfaces.ViewInterface

class ImagePresenter(context: Context, private val view: ViewInterface) : PresenterInterface {

    /**
     * Built from the constructor context during construction, so every forwarded request reaches
     * an interactor that already exists.
     */
    private var interactor: ImageInteractor = ImageInteractor(context,this)

    override fun openDetail(timelineList: ArrayList<TimelineItem>, selectedPosition: Int) {
        this.interactor.openDetail(timelineList, selectedPosition)
    }

    override fun deleteImage(selectedPosition: Int) {
        this.interactor.deleteImage(selectedPosition)
    }

    override fun openPhoto(uuid: String) {
        this.interactor.openPhoto(uuid)
    }

    override fun onDeleteClick(selectedPosition: Int) {
        this.view.onDeleteClick(selectedPosition)
    }


    override fun showImageOnMap(photo: TimelineItem) {
        this.view.showImageOnMap(photo)
    }
    override fun privacyChanged(selectedPosition: Int, newPrivacy: Int) {
        this.view.privacyChanged(selectedPosition, newPrivacy)
    }
    override fun goToLoginWindow() {
        this.view.goToLoginWindow()
    }
}
