/*
 * Shows a capped preview of a user's photos in a RecyclerView, with an optional trailing cell for
 * the total photo count. addItems copies items into array until maxPhotos is reached, and
 * setNumTotatPhotos stores the total. getItemCount adds the count cell only when the preview is
 * full and the total exceeds 3, and getItemViewType gives that last position type 1.
 * onCreateViewHolder inflates one layout per type. Tapping a photo or the count cell opens
 * SkitudeGallery for this user.
 */
package com.syrivan.skitudelibrary.userprofile.userprofile;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apptimeline.TimelineItem;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.gallery.SkitudeGallery;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class ProfileGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type of the trailing total-count cell; photo cells get type 0 from getItemViewType.
     */
    private final int VIEW_NUMBER_PHOTOS = 1;

    AppCompatActivity activity;
    String username, uuid;

    public ProfileGalleryAdapter(AppCompatActivity activity, String username, String uuid, Integer maxPhotos) {
        this.activity = activity;
        this.username = username;
        this.uuid = uuid;
        this.maxPhotos = maxPhotos;
    }

    ArrayList<TimelineItem> array = new ArrayList<TimelineItem>();
    /**
     * Cap on the photo cells held in array. It is compared against both positions and
     * array.size().
     */
    Integer maxPhotos;

    /**
     * Total photo count set through setNumTotatPhotos. It starts at 0, which keeps the count cell
     * hidden until a total above 3 is set.
     */
    Integer numPhotos = 0;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;

        switch (viewType) {
            case VIEW_NUMBER_PHOTOS:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_number_item, parent, false);
                return new NumberPhotosViewholder(v);
            default:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_profile_item, parent, false);
                return new PhotoViewholder(v);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Photo positions index array directly; getItemCount keeps them below array.size(), which
        // never exceeds maxPhotos.
        if (holder instanceof PhotoViewholder && position < maxPhotos) {

            final TimelineItem timelineItem = array.get(position);
            if (timelineItem != null) {
                int placeholderResource = R.drawable.placeholder_timeline;
                RequestOptions options = new RequestOptions().placeholder(placeholderResource).centerCrop();

                if (timelineItem.isLocal()) {
                    Glide.with(activity).load("file://" + timelineItem.getImageUri( ).toString()).apply(options).into(((PhotoViewholder) holder).image);
                } else {
                    Glide.with(activity).load(timelineItem.getActivityThumbnail()).apply(options).into(((PhotoViewholder) holder).image);
                }

                ((PhotoViewholder) holder).image.setOnClickListener(v -> openGallery());

            }
        } else if (holder instanceof NumberPhotosViewholder) {

            ((NumberPhotosViewholder) holder).numPhotos.setText(numPhotos.toString());

            // The typeface is created from the asset again on every bind of the count cell.
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(),"fonts/Ubuntu-Regular.ttf");
            ((NumberPhotosViewholder) holder).numPhotos.setTypeface(typeface);

            ((NumberPhotosViewholder) holder).layout.setOnClickListener(v -> openGallery());

        }

    }

    /**
     * isOwnProfile is true only when username equals the stored username. username must not be
     * null, since equals is called on it.
     */
    private void openGallery() {

        Intent intent = new Intent(activity, SkitudeGallery.class);
        intent.putExtra("isOwnProfile", username.equals(CorePreferences.getUsername(activity)));
        intent.putExtra("username", username);
        intent.putExtra("uuid", uuid);
        activity.startActivity(intent);

    }

    public class PhotoViewholder extends RecyclerView.ViewHolder {
        public ImageView image;

        public PhotoViewholder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.photo);

        }
    }

    public class NumberPhotosViewholder extends RecyclerView.ViewHolder {
        public TextView numPhotos;
        public ConstraintLayout layout;

        public NumberPhotosViewholder(View itemView) {
            super(itemView);

            numPhotos = itemView.findViewById(R.id.num_photos);
            layout = itemView.findViewById(R.id.layout);

        }
    }

    /**
     * Empties the preview without sending any change notification to the RecyclerView.
     */
    public void clear() {
        array.clear();
    }

    @Override
    public int getItemCount() {
        // One extra cell for the total photo count when the preview is full
        if (array.size() == maxPhotos && numPhotos > 3) {
            // For example, with maxPhotos 6, 6 items and a total of 20, there are 7 cells. With 5
            // items, or with a total of 3, only the items are shown.
            return (array.size() + 1);
        }
        return array.size();
    }

    public void setNumTotatPhotos(Integer numPhotos) {
        this.numPhotos = numPhotos;
    }

    /**
     * Adds items only up to maxPhotos and ignores the rest. For example, with maxPhotos 6, 4 items
     * held and 5 new ones, only the first 2 are added. When array is already full, nothing is
     * added or notified.
     */
    public void addItems(ArrayList<TimelineItem> newArray) {
        if (array.size() < maxPhotos) {
            int index = 0;
            while (array.size() < maxPhotos && index < newArray.size()) {
                array.add(newArray.get(index));
                index++;
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With maxPhotos 6 and a total of 20, position 6 is type 1, the count cell. With a total
        // of 3 or less, every position is type 0.
        return (position <= maxPhotos - 1 || numPhotos<=3 ? 0 : 1);
    }
}
