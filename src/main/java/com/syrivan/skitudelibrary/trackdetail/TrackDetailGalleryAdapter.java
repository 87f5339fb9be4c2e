/*
 * A RecyclerView adapter that shows a track's photos as cards in a gallery. The constructor copies
 * the photo array into its own list. onBindViewHolder loads each photo URL with Glide, or a
 * bundled cover image when the URL is null. When there is more than one photo, it sizes each card
 * from the screen width and gives the last card a wider right margin. Any exception while binding
 * is logged and swallowed, so a bad row does not crash the list.
 */
package com.syrivan.skitudelibrary.trackdetail;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.hypertrack.hyperlog.HyperLog;
import com.melmenex.models.TrackResponseAllOfObjectPhotos;

import java.util.ArrayList;

public class TrackDetailGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Activity activity;
    protected Resources res;
    protected ArrayList<TrackResponseAllOfObjectPhotos> arrayPhotos;



    /**
     * The array must be non-null. Because its elements are copied into a new list, later changes
     * to the array do not reach the adapter, and an empty array gives an empty gallery.
     */
    public TrackDetailGalleryAdapter (Activity activity, TrackResponseAllOfObjectPhotos[] arrayPhotosBedrock) {
        this.activity = activity;
        this.res = activity.getResources();

        arrayPhotos = new ArrayList<>();
        for (int i=0; i<arrayPhotosBedrock.length;i++){
            arrayPhotos.add(arrayPhotosBedrock[i]);
        }

    }




    public class GalleryViewHolder extends RecyclerView.ViewHolder{

        /**
         * imageBackground receives the loaded photo; cardView is the card that gets resized when
         * there are several photos.
         */
        ImageView imageBackground;
        CardView cardView;

        public GalleryViewHolder(View v) {
            super(v);
            imageBackground = (ImageView) v.findViewById(R.id.imageBackground);
            cardView = (CardView) v.findViewById(R.id.cardview_photo);


        }
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch(viewType) {
            default:
                // create a new view
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_trackdetail_gallery, parent, false);
                return new GalleryViewHolder(v);

        }

    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element

        TrackResponseAllOfObjectPhotos timelinec = arrayPhotos.get(position);

        // The placeholder shows while a load is in progress, and cover_std replaces it if the load
        // fails.
        RequestOptions myOptions = new RequestOptions()
                .placeholder(R.drawable.placeholder_timeline)
                .error(R.drawable.cover_std);

        try {
            // With a null activity nothing is bound, so the view keeps whatever it showed before.
            if(activity!=null){
                if(timelinec.getUrlPhoto()!=null){

                    Glide
                            .with(activity)
                            .load(timelinec.getUrlPhoto())
                            .apply(myOptions)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(((GalleryViewHolder) holder).imageBackground);
                }else{
                    // A photo with no URL shows the local cover_std image, using the same options
                    // and cross-fade.
                    Glide
                            .with(activity)
                            .load(R.drawable.cover_std)
                            .apply(myOptions)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(((GalleryViewHolder) holder).imageBackground);


                }

                // A single photo keeps the size given by the layout. With several photos, each
                // card is the display width minus 38dp, converted by Utils, and 250dp tall. For
                // example, at a display density of 3, applyDimension turns 250dp into 750px.
                if(arrayPhotos.size()>1){
                    DisplayMetrics displaymetrics = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                    int width_display = displaymetrics.widthPixels;
                    width_display = width_display - Math.round(Utils.convertDpToPixels(38,activity));
                    int height_pximage=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250, res.getDisplayMetrics());
                    FrameLayout.LayoutParams cardViewWidthParams = new FrameLayout.LayoutParams (width_display,height_pximage);
                    ((GalleryViewHolder) holder).cardView.setLayoutParams(cardViewWidthParams);


                    // This reads back the params object that was just set, so the margins below
                    // apply to that same object. The top and right values of 15 are raw pixels,
                    // while the last card's right margin is 20dp converted to pixels.
                    FrameLayout.LayoutParams cardViewmarginParams = (FrameLayout.LayoutParams)((GalleryViewHolder) holder).cardView.getLayoutParams();
                    if(arrayPhotos.size()-1==position){
                        cardViewmarginParams.setMargins(0,15,Math.round(Utils.convertDpToPixels(20,activity)),0);
                    }else{
                        cardViewmarginParams.setMargins(0,15,15,0);
                    }


                    ((GalleryViewHolder) holder).cardView.requestLayout();
                }


            }
        } catch (Exception e) {
            // The message goes to HyperLog and the stack trace to standard error; the row is left
            // as bound so far.
            HyperLog.e("TrackeDetailGalleryAdapter" , "onBindViewHoler: " + e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * The guard only rejects an empty list; a position outside the list still throws. The adapter
     * is not notified.
     */
    public void removeItem(int position){

        if(arrayPhotos!=null && arrayPhotos.size()>0){
            arrayPhotos.remove(position);
        }

    }

    @Override
    public int getItemCount() {
        if(arrayPhotos!=null){
            return arrayPhotos.size();
        }else{
            return 0;
        }


    }

    /**
     * Returns null for an empty list; otherwise the position must be in range.
     */
    public TrackResponseAllOfObjectPhotos getItemAtPosition(int position){
        if(arrayPhotos!=null && arrayPhotos.size()>0){
            return arrayPhotos.get(position);
        }else{
            return null;
        }

    }

}
