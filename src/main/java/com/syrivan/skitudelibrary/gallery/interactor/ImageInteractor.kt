/*
 * Shows a full-screen, swipeable viewer of timeline photos with an overlay whose actions close it,
 * show a photo on the map, open the likes list, go to login, change privacy or delete. openDetail
 * copies the given list into images, builds the viewer, wires the overlay and then shows it.
 * openPhoto fetches a single photo by uuid, maps it to a TimelineItem and passes it to openDetail.
 * Map, login, privacy and delete events go to the presenter along with the viewer's current
 * position. deleteImage removes an item from images and refreshes both the viewer and the overlay.
 */
package com.syrivan.skitudelibrary.gallery.interactor

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import android.widget.Toast
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeApplication
import com.syrivan.skitudelibrary.apiskitude.Photos
import com.syrivan.skitudelibrary.apptimeline.TimelineItem
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databaseroom.geophotos.DBManagerGeoPhotos
import com.syrivan.skitudelibrary.gallery.FullScreenOverlayView
import com.syrivan.skitudelibrary.gallery.interfaces.PresenterInterface
import com.syrivan.skitudelibrary.likes.Likes
import com.syrivan.skitudelibrary.likes.LikesListActivity
import com.bumptech.glide.Glide
import com.melmenex.models.PhotoResponse
import com.stfalcon.imageviewer.StfalconImageViewer

class ImageInteractor(private val context: Context,  val presenter: PresenterInterface) {

    /**
     * Null until openDetail calls show(), so the overlay callbacks use safe calls and fall back to
     * position 0.
     */
    var viewer: StfalconImageViewer<TimelineItem>? = null
    private var overlayView: FullScreenOverlayView? = null
    /**
     * deleteImage and the image change listener index into this list, so deleteImage must not run
     * before openDetail has set it.
     */
    private lateinit var images: MutableList<TimelineItem>



    fun openDetail(timelineList: ArrayList<TimelineItem>, selectedPosition: Int) {

        // Working on a copy means removals in deleteImage never change the caller's list.
        images = timelineList.toMutableList()

        // The viewer starts with timelineList, but the listener reads images; the two stay aligned
        // because deleteImage passes images to updateImages.
        val builder = StfalconImageViewer
            .Builder(context,timelineList) { view, image -> loadImage(view, image) }
            .withStartPosition(selectedPosition)
            .withBackgroundColor(Color.BLACK)
            .withBackgroundColorResource(R.color.black)
            .withImageChangeListener { position ->

                overlayView?.update(images[position])

            }
            .withHiddenStatusBar(true)
            .allowZooming(true)
            .allowSwipeToDismiss(true)

        // This call assigns overlayView, so it has to run before withOverlayView reads it below.
        setupOverlayView(timelineList, selectedPosition)


        builder.withOverlayView(overlayView)
        viewer =  builder.show()

    }



    /**
     * startPosition must be a valid index: an empty list, or position 1 with a single item, throws
     * here.
     */
    private fun setupOverlayView(images: List<TimelineItem>,startPosition: Int) {

        overlayView = FullScreenOverlayView(context).apply {

            update(images[startPosition])

            onCloseClick = {
                viewer?.dismiss()
            }

            onViewOnMapClick = {
                viewer?.dismiss()
                presenter.showImageOnMap(it)
            }

            openDetailLikesClick = {
                    Intent(context, LikesListActivity::class.java)
                        .putExtra("uuid", it.uuid)
                        .also { context.startActivity(it)  }
            }

            goToLoginWindow = {
                viewer?.dismiss()
                presenter.goToLoginWindow()
            }

            // The presenter receives the current page index and the new privacy value from the
            // overlay.
            privacyChanged = {
                presenter.privacyChanged(viewer?.currentPosition() ?: 0,it)
            }

            // Local photos are also removed from the local geophoto database by id. Every deletion
            // flags the profile for refresh and reports the current index to the presenter.
            onDeleteClick = {
                if(it.isLocal()) {
                    DBManagerGeoPhotos.deleteGeophoto(context, it.id.toString())
                }
                Globalvariables.setRefreshProfile(true)
                presenter.onDeleteClick(viewer?.currentPosition() ?: 0)
            }

        }

    }

    fun deleteImage(position: Int) {

        // A position outside images throws IndexOutOfBoundsException.
        images.removeAt(position)
        viewer?.updateImages(images)

        // After removal, the next item slides into the same index. Deleting index 2 of 4 shows the
        // former index 3. Deleting the last item makes getOrNull return null, and the overlay
        // keeps its old content.
        images.getOrNull(position)?.let {
            overlayView?.update(it)
        }

        // A toast failure is ignored so that the deletion still counts as complete.
        try { Toast.makeText(context, R.string.LAB_DELETED_PHOTO, Toast.LENGTH_SHORT).show() }
        catch (e: Exception) { }

    }

    private fun loadImage(imageView: ImageView, photo: TimelineItem) {

        imageView.setBackgroundColor(Color.BLACK)
        // Local items load from the path of imageUri, and remote items load from
        // activityThumbnail.
        if(photo.isLocal()) {
            Glide.with(imageView.context)
                .load(photo.imageUri?.path)
                .into(imageView)
        }else{
            Glide.with(imageView.context)
                .load(photo.activityThumbnail)
                .into(imageView)
        }

    }

    //opens a single photo fetched by its uuid
    fun openPhoto(uuid : String){

        // When offline, no request is made and only a toast is shown.
        if( Utils.isInternetActive(context)){
            Photos.getPhotoFromUuid(context,uuid, object : Photos.GetPhotoListener {
                override fun onComplete(response: PhotoResponse?) {

                    // The result is handled on the UI thread because openDetail builds views.
                    SkitudeApplication.runOnUiThread  {

                        if (response != null) {

                            val photo = response.getObject()
                            if(photo != null) {


                                // convert response to gallery object------
                                val images = ArrayList<TimelineItem>()
                                val tlItem = TimelineItem()

                                tlItem.uuid = photo.uuid
                                tlItem.activityThumbnail = photo.path
                                // privacity is forced non-null, so a photo without it throws here.
                                tlItem.privacy = photo.privacity!!
                                tlItem.lat = photo.lat?.toDouble()
                                tlItem.lon = photo.lng?.toDouble()
                                tlItem.city = photo.city
                                tlItem.resortName = photo.resort?.name
                                tlItem.userName = photo.user?.username
                                tlItem.shareUrl = photo.shareUrl
                                tlItem.date = photo.datetime

                                //likes
                                val likes = if(photo.likes != null) Likes(photo.likes!!.likedByUser ?: false, photo.likes!!.total!!.toInt(),
                                    photo.likes!!.likedUsersPreview) else null
                                // Likes is built only when the response includes likes;
                                // likedByUser defaults to false and total is forced non-null
                                // before being converted to Int.
                                tlItem.likes = likes

                                // Marking the item as remote makes loadImage use activityThumbnail
                                // and makes delete skip the local database.
                                tlItem.setIsLocal(false)

                                images.add(tlItem)
                                // The viewer opens on a one-item list at position 0.
                                openDetail(images, 0)

                            }

                        }
                    }

                }

                // Any error shows a generic toast on the UI thread.
                override fun onError(error: String?) {
                    SkitudeApplication.runOnUiThread  {
                        Toast.makeText(context, context.getString(R.string.LERR_UNEXPECTED), Toast.LENGTH_SHORT).show()
                    }
                }

            })

        }else{
            SkitudeApplication.runOnUiThread  {
                Toast.makeText(context, context.getString(R.string.GUA_INTERNET_REQUIRED), Toast.LENGTH_SHORT).show()
            }
        }

    }


}
