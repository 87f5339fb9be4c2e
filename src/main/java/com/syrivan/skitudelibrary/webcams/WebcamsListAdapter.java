/*
 * Shows webcams in a RecyclerView, with one list_item_media row per WebcamItem and the Ubuntu
 * regular font applied when each row is created. Binding fills the title and update text and hides
 * each view whose string is null or empty. It loads the image URL through Glide. The adapter keeps
 * the list passed to its constructor, so clear() empties the caller's list as well. clear() calls
 * no notify method, so the caller has to notify the RecyclerView for it to redraw.
 */
package com.syrivan.skitudelibrary.webcams;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.GlobalVariablesTest;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.webcams.model.WebcamItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class WebcamsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the caller's list, not a copy; row positions index straight into it.
     */
    private ArrayList<WebcamItem> mediaItems;
    private Context context;

    public WebcamsListAdapter(Context context, ArrayList<WebcamItem> items) {
        mediaItems = items;
        this.context = context;
    }

    /**
     * Finds the three row views once per inflated row so that later binds can reuse them.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        ImageView mediaImage;
        TextView mediaName;
        TextView mediaUpdated;

        MediaViewHolder(View v) {
            super(v);
            mediaImage = (ImageView) v.findViewById(R.id.mediaImage);
            mediaName = (TextView) v.findViewById(R.id.mediaTitle);
            mediaUpdated = (TextView) v.findViewById(R.id.mediaUpdated);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_item_media, viewGroup, false);

        // The font is set once per new row, not on every bind, because recycled rows keep it.
        Utils.setFontToViewUbuntuRegular(context, v);

        return new MediaViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // onCreateViewHolder only creates MediaViewHolder, so this check passes for every row.
        if (viewHolder instanceof MediaViewHolder) {

            final WebcamItem item = getItemAtPosition(position);
            String name = item.getName();
            if ((name != null) && (!name.isEmpty())) {
                ((MediaViewHolder) viewHolder).mediaName.setVisibility(View.VISIBLE);
                ((MediaViewHolder) viewHolder).mediaName.setText(name);
            } else {
                ((MediaViewHolder) viewHolder).mediaName.setVisibility(View.GONE);
            }
            // Follows the same rule as the name: the view is visible only when the text is
            // non-null and non-empty.
            String media_updated = item.getUpdated();
            if ((media_updated != null) && (!media_updated.isEmpty())) {
                ((MediaViewHolder) viewHolder).mediaUpdated.setVisibility(View.VISIBLE);
                ((MediaViewHolder) viewHolder).mediaUpdated.setText(media_updated);
            } else {
                ((MediaViewHolder) viewHolder).mediaUpdated.setVisibility(View.GONE);
            }
            String image = item.getImage_url();
            // With no image URL any pending load is cancelled and the image view gets the layout's
            // placeholder, so a recycled row does not show the previous webcam's picture.
            if ((image != null) && (!image.isEmpty())) {
                // RESOURCE caches the decoded, transformed image on disk instead of the original
                // download. The placeholder shows while the image loads, and the error drawable
                // replaces it if the load fails.
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.drawable.placeholder_timeline)
                        .error(R.drawable.img_error_video);
                Glide.with(context).asBitmap().apply(options).
                        load(image).into(((MediaViewHolder) viewHolder).mediaImage);
            } else {
                Glide.with(context).clear(((MediaViewHolder) viewHolder).mediaImage);
                ((MediaViewHolder) viewHolder).mediaImage.setImageResource(R.drawable.placeholder_timeline);
            }
        }
    }

    @Override
    public int getItemCount() {
        // This runs on each count query, so the shared webcam count follows the list, for example
        // after clear().
        GlobalVariablesTest.INSTANCE.setNumWebcams(mediaItems.size());
        return mediaItems.size();
    }

    public void clear() {
        mediaItems.clear();
    }

    public WebcamItem getItemAtPosition(int position) {
        // Throws IndexOutOfBoundsException for any position outside 0..size-1.
        return mediaItems.get(position);
    }
}
