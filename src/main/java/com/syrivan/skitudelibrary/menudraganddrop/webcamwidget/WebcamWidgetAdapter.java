/*
 * Binds webcam cards for a RecyclerView. Each card is sized from the screen width minus the layout
 * paddings, given a corner radius from a dimension resource, filled with name and update time, and
 * has its thumbnail loaded with Glide. In screenshot mode the list shows exactly one card with a
 * bundled image for the season. A tap opens WebcamsList at the card's position when there is
 * internet access, and only in the states checked in onBindViewHolder. Long presses are passed to
 * the listener given to the constructor.
 */
package com.syrivan.skitudelibrary.menudraganddrop.webcamwidget;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.syrivan.skitudelibrary.homelayouts.HomeLayout;
import com.syrivan.skitudelibrary.webcams.WebcamsList;
import com.syrivan.skitudelibrary.webcams.model.WebcamItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class WebcamWidgetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String PREFERENCE_KEY_DELETED_STATE = "preference_key_deleted_state";
    private ArrayList<WebcamItem> webcamArray;
    private Context context;
    private boolean addMode;
    private boolean isDragAndDrop;
    private AppCompatActivity activity;
    private final View.OnLongClickListener onLongClickListener;
    private final SharedPreferences sharedPreferences;

    public WebcamWidgetAdapter(AppCompatActivity activity, ArrayList<WebcamItem> webcamArray, boolean addMode, boolean isDragDrop, View.OnLongClickListener longListener) {
        this.activity = activity;
        // The application context is used for resources and Glide; the activity is kept for window
        // metrics and for starting WebcamsList.
        this.context = activity.getApplicationContext();
        this.webcamArray = webcamArray;
        this.onLongClickListener = longListener;
        this.addMode = addMode;
        this.isDragAndDrop = isDragDrop;
        // The preferences are fetched once here and read on every bind.
        this.sharedPreferences = SharedPreferencesHelper.getInstance(context.getApplicationContext()).getSP();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.webcams_widget_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // A position past the end of the list gives a null item and blank texts; this happens in
        // screenshot mode, where the count is 1 even if the list is empty.
        WebcamItem item = position < webcamArray.size() ? webcamArray.get(position) : null;

        // The card size is replaced only when a banner height ratio is set.
        if (HomeLayout.getInstance(context).getBannerHeightAspectRatio() > 0 && (isDragAndDrop || HomeLayout.getInstance(context).getHomeGeneralPaddingAspectRatio() >= 0)) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            // Width is the screen width minus twice the sum of the general padding and the cell
            // padding. For example, a 1080 px screen with ratios 0.05 and 0.02 gives (54 + 21) × 2
            // = 150, so the width is 930; a banner ratio of 0.5 then makes the height 465.
            int width = displayMetrics.widthPixels - ((int) (displayMetrics.widthPixels * HomeLayout.getInstance(context).getHomeGeneralPaddingAspectRatio()) + (int) (displayMetrics.widthPixels * HomeLayout.getInstance(context).getHomeCellGeneralPaddingAspectRatio())) * 2;
            int height = (int) (width * HomeLayout.getInstance(context).getBannerHeightAspectRatio());
            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(width, height);
            ((ViewHolder) holder).cardviewWebcam.setLayoutParams(rl);
        }

        int homeWidgetCornerRadius = (int) HomeLayout.getInstance(context).getHomeWidgetCornerRadius();
        if (homeWidgetCornerRadius > 0) {
            // A radius of 8 looks up the dimension named "_8sdp" in the app package.
            String stringDimension = "_" + homeWidgetCornerRadius + "sdp";
            int resourceId = activity.getResources().getIdentifier(stringDimension, "dimen", context.getPackageName());
            // When no such dimension exists the id is 0 and the card keeps the radius it already
            // had.
            if (resourceId > 0) {
                float cardCornerRadius = context.getResources().getDimension(resourceId);
                (((ViewHolder) holder).cardviewWebcam).setRadius(cardCornerRadius);
            }
        } else {
            (((ViewHolder) holder).cardviewWebcam).setRadius(0.0F);
        }


        ((ViewHolder) holder).title.setText(item != null ? item.getName() : "");
        ((ViewHolder) holder).title.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-Regular.ttf"));


        ((ViewHolder) holder).time.setText(item != null ? item.getUpdated() : "");


        // Glide caches both the downloaded image and the cropped result on disk, and shows the
        // error icon if loading fails.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.icon_webcam_error)
                .centerCrop();

        // Screenshot mode hides the title and loads a bundled drawable picked by season instead of
        // the remote image.
        if(Globalvariables.getScreenShotMode()){
            ((ViewHolder) holder).title.setVisibility(View.GONE);


            Integer imageDrawable = CorePreferences.isWinter(context) ? R.drawable.webcam_screenshots_winter : R.drawable.webcam_screenshots_summer;
            Glide.with(context)
                    .asBitmap()
                    .load(imageDrawable)
                    .apply(options)
                    .into(((ViewHolder) holder).thumb);
        }else{
            Glide.with(context)
                    .asBitmap()
                    .load(item.getImage_url())
                    .apply(options)
                    .into(((ViewHolder) holder).thumb);
        }


        // Taps open the viewer when the layout is not drag-and-drop, or in drag-and-drop when this
        // is not add mode and the deleted-state preference is false. The preference defaults to
        // true, so if it was never stored, taps stay off. In every other case the listener is
        // cleared, so a recycled holder does not keep a listener from an earlier bind.
        if (!HomeLayout.getInstance(activity).isDragAndDrop() || (HomeLayout.getInstance(activity).isDragAndDrop() && (!addMode && !sharedPreferences.getBoolean(PREFERENCE_KEY_DELETED_STATE, true)))) {
            ((ViewHolder) holder).thumb.setOnClickListener(view -> {
                if (Utils.isInternetActive(context)) {
                    Intent intent = new Intent(activity, WebcamsList.class);
                    intent.putExtra("title", activity.getString(R.string.LAB_WEBCAMS));
                    intent.putExtra("showList", false);
                    // The position captured at bind time is passed to WebcamsList as the webcam to
                    // show first.
                    intent.putExtra("currentPosition", position);
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(context, R.string.ERR_NO_INTERNET, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            ((ViewHolder) holder).thumb.setOnClickListener(null);
        }
    }


    @Override
    public int getItemCount() {
        // Screenshot mode always shows one card, whatever the size of the list.
        return Globalvariables.getScreenShotMode()?1:webcamArray.size();


    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, time;
        ImageView thumb;
        CardView cardviewWebcam;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_name);
            time = view.findViewById(R.id.tv_time);
            thumb = view.findViewById(R.id.iv_thumb);
            cardviewWebcam = view.findViewById(R.id.cardviewWebcam);

            // The long press is consumed by returning true even when no listener was given, so it
            // is never followed by a click.
            thumb.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (null != onLongClickListener) {
                        onLongClickListener.onLongClick(view);
                    }
                    return true;
                }
            });

        }
    }

}
