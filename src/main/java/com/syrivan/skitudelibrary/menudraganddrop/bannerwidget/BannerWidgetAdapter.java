/*
 * Binds banner images into a RecyclerView, one banner_widget_item card per BannerItem. Each card
 * is sized from HomeLayout aspect ratios and its corners are rounded from a dimen resource.
 * Outside add mode, a tap sends the banner's URL either into the main activity, when it uses the
 * stored URL scheme, or to a WebView screen. openMainActivity turns a scheme URL into bundle
 * extras for the main activity. Long presses on the image go to the listener passed to the
 * constructor, which may be null.
 */
package com.syrivan.skitudelibrary.menudraganddrop.bannerwidget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.syrivan.skitudelibrary.homelayouts.HomeLayout;
import com.syrivan.skitudelibrary.webviews.WebviewGeneralActivity;
import com.syrivan.skitudelibrary.widgetbanners.BannerItem;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class BannerWidgetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list, read by position in onBindViewHolder; a null list reports zero items.
     */
    private ArrayList<BannerItem> bannerArray;
    /**
     * Optional; the ViewHolder calls it on a long press only when it is non-null.
     */
    private final View.OnLongClickListener onLongClickListener;
    /**
     * Application context taken from the activity, used for Glide, resources and starting the
     * WebView screen.
     */
    private Context context;
    /**
     * When true, taps on a banner do nothing, so only long presses have an effect.
     */
    private boolean addMode = false;
    /**
     * Allows cards to be resized even when the general padding ratio is negative.
     */
    private boolean isDragAndDrop;
    private AppCompatActivity activity;

    public BannerWidgetAdapter(AppCompatActivity contx, ArrayList<BannerItem> widgetArray, View.OnLongClickListener onLongClickListener1,
                               boolean addMode, boolean isDragAndDrop){
        activity = contx;
        context = contx.getApplicationContext();
        bannerArray = widgetArray;
        onLongClickListener = onLongClickListener1;
        this.addMode = addMode;
        this.isDragAndDrop = isDragAndDrop;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int itemType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_widget_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolderMaster, int pos) {
        BannerItem banner = bannerArray.get(pos);
        // Cards are resized only when the banner height ratio is positive and either drag-and-drop
        // mode is on or the padding ratio is not negative. Otherwise the size from the layout file
        // stays.
        if (HomeLayout.getInstance(context).getBannerHeightAspectRatio() > 0 &&
                (isDragAndDrop || HomeLayout.getInstance(context).getHomeGeneralPaddingAspectRatio() >= 0)) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager()
                    .getDefaultDisplay()
                    .getMetrics(displayMetrics);

            int deviceWidth = displayMetrics.widthPixels;
            // Each padding is truncated to an int for one side and then doubled. With a 1080 px
            // screen, a general ratio of 0.04 and a cell ratio of 0.02: padding = 43*2 = 86 and
            // paddingItems = 21*2 = 42, so width = 952. A height ratio of 0.5 then gives a height
            // of 476.
            int padding = (int) (deviceWidth * HomeLayout.getInstance(context).getHomeGeneralPaddingAspectRatio()) * 2;
            int paddingItems = (int) (deviceWidth * HomeLayout.getInstance(context)
                    .getHomeCellGeneralPaddingAspectRatio()) * 2;
            int width = deviceWidth - padding - paddingItems;
            int height = (int) (width * HomeLayout.getInstance(context).getBannerHeightAspectRatio());
            RelativeLayout.LayoutParams newParams = new RelativeLayout.LayoutParams(width, height);
            ((ViewHolder) viewHolderMaster).cardViewBanner.setLayoutParams(newParams);
        }

        // The radius is truncated to an int and looked up as a dimen named "_" + value + "sdp", so
        // 8 becomes _8sdp. If no such resource exists, getIdentifier returns 0 and the card keeps
        // its default radius.
        int corners = (int) HomeLayout.getInstance(context).getHomeWidgetCornerRadius();
        if (corners > 0) {
            int resId = activity.getResources().getIdentifier("_" + corners + "sdp",
                    "dimen", context.getPackageName());
            if (resId > 0) {
                float radious = context.getResources().getDimension(resId);
                ((ViewHolder) viewHolderMaster).cardViewBanner.setRadius(radious);
            }
        }

        // fitCenter scales the whole image to fit inside the card without cropping it.
        Glide.with(context)
                .load(banner.getImage())
                .fitCenter()
                .into(((ViewHolder) viewHolderMaster).thumb);

        ((ViewHolder) viewHolderMaster).thumb.setOnClickListener(view -> {
            // Taps are ignored in add mode, and a null or empty URL also does nothing.
            if (!addMode) {
                String url = banner.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    // When no scheme is stored, the prefix is just "://", so only URLs starting
                    // with that take the in-app route.
                    String urlScheme = SharedPreferencesHelper.getInstance(activity).getString("url_scheme", "");
                    if (url.startsWith(urlScheme + "://")) {
                        openMainActivity(url);
                    } else {
                        Intent i = new Intent(context, WebviewGeneralActivity.class);
                        i.putExtra("url", url);
                        i.putExtra("title", Globalvariables.getResortName());
                        i.putExtra("screenName", "external_banner");
                        i.putExtra("openInAppFirstTime", true);
                        i.putExtra("thirdDimension", url);
                        // NEW_TASK is needed because the activity is started from the application
                        // context rather than from an activity.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);
                    }
                }
            }
        });
    }

    public void openMainActivity(String url){
        Intent intent = Utils.goToMainActivity(activity);
        if (intent!=null){
            // CLEAR_TOP reuses a main activity already in the task and closes the activities above
            // it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Bundle b = new Bundle();
            // The section is everything after "://", with the query from the first "?" onward
            // removed by text replacement.
            String section = url.substring(url.indexOf("://")+3);
            if (url.contains("?")){
                section = section.replace(url.substring(url.indexOf("?")),"");
            }
            try {
                // A url= parameter takes everything after it to the end of the string, so a nested
                // URL keeps its own query.
                if (url.contains("url=")){
                    String param_url =  url.substring(url.indexOf("url=")+4,url.length());
                    b.putString("url",param_url);
                }
                if (url.contains("?")){
                    // Only one query parameter is stored here. Its key runs from the first "?" to
                    // the first "=", and its value is everything after that "=". A "?" with no "="
                    // makes substring throw, and the exception is caught and logged.
                    String param = url.substring(url.indexOf("=")+1,url.length());
                    b.putString(url.substring(url.indexOf("?")+1,url.indexOf("=")), param);
                }
            }catch (Exception e){
                Log.e("Error en obtenir la url",e.getMessage());
            }
            b.putString("startFragment", section);
            // Any "id=" in the URL also copies everything after the first "=" into urlParam.
            if (url.contains("id=")){
                String param_url =  url.substring(url.indexOf("=")+1,url.length());
                b.putString("urlParam",param_url);
            }
            intent.putExtras(b);
            activity.startActivity(intent);
        }

    }

    /**
     * Holds the image and the card that onBindViewHolder resizes and rounds. The long-press
     * handler is attached once here rather than on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView thumb;
        CardView cardViewBanner;

        ViewHolder(View view) {
            super(view);
            thumb = (ImageView) view.findViewById(R.id.iv_thumb);
            cardViewBanner = (CardView) view.findViewById(R.id.cardview_banner);

            thumb.setOnLongClickListener(v -> {
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(v);
                }
                // Returning true consumes the long press even when there is no listener, so the
                // tap listener does not also fire.
                return true;
            });
        }
    }

    @Override
    public int getItemCount() {
        if (bannerArray == null) return 0;
        return bannerArray.size();
    }
}
