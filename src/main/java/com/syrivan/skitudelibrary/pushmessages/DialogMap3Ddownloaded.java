/*
 * Builds a dialog from the fragment arguments "url", "url_image", "title", "message" and
 * "url_video", showing the title, the message and a center-cropped image. Tapping the image stores
 * a DialogMap3DItem in Globalvariables, then opens url through an ACTION_VIEW intent. The share
 * row, once write-storage permission is held, starts a video download and shows
 * DialogDownloadTrack3D with its progress. The click passes onVideoDownloadComplete to
 * Utils.downloadFile, and that receiver reads mDownloadID and dialogDownloadTrack3D, which the
 * same click sets.
 */
package com.syrivan.skitudelibrary.pushmessages;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeActivity;
import com.syrivan.skitudelibrary.SkitudeConstants;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.apputils.fragmentlogic.SkitudeDialogFragment;
import com.syrivan.skitudelibrary.helper.PermissionsHelper;
import com.syrivan.skitudelibrary.trackdetail.map3D.DialogDownloadTrack3D;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class DialogMap3Ddownloaded extends SkitudeDialogFragment {

    /**
     * Captured in onCreateDialog and reused by the click handlers, the window sizing and the
     * receiver, which unregisters itself from it.
     */
    private Activity activity;
    private DialogDownloadTrack3D dialogDownloadTrack3D;
    /**
     * Zero until the first download starts; the receiver matches broadcast ids against it.
     */
    private long mDownloadID;

    public DialogMap3Ddownloaded(){
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        activity = getActivity();
        // Inflated with a null parent, so the root's layout params are ignored and the window size
        // is set further down.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_3dpush, null);
        // getArguments() must be non-null; a missing key yields a null string rather than an
        // error.
        String url = getArguments().getString("url");
        String url_image = getArguments().getString("url_image");
        String title=getArguments().getString("title");
        String message=getArguments().getString("message");
        String url_video=getArguments().getString("url_video");

        // RESOURCE disk caching stores the transformed, center-cropped bitmap rather than the
        // original download.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        ImageView image = (ImageView) view.findViewById(R.id.imageok);
        image.setOnClickListener(v->{
            //guardamos el mapa 3D
            Globalvariables.setPush3DmapItem(new DialogMap3DItem (title, message, url, url_image, url_video));
            dismiss();
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browserIntent);
        });

        TextView tv=(TextView)view.findViewById(R.id.title);
        tv.setText(title);

        TextView tvsubtitle=(TextView)view.findViewById(R.id.subtitle);
        tvsubtitle.setText(message);

        Glide.with(this)
                .asBitmap()
                .load(url_image)
                .apply(options)
                .into(image);

        // This label sits inside the relativeShare row; only its color and font are set here.
        TextView btcompartir=(TextView)view.findViewById(R.id.btnYes);
        btcompartir.setTextColor(AppColors.getInstance(activity).getAccent_color());

        RelativeLayout btnYes=(RelativeLayout)view.findViewById(R.id.relativeShare);
        btnYes.setOnClickListener(v->{
            // Without the permission, the handler asks the activity to request it and starts
            // nothing, so the user has to tap again.
            if(PermissionsHelper.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, activity)) {
                dialogDownloadTrack3D = new DialogDownloadTrack3D();
                // The host activity must be a SkitudeActivity; both branches cast to it.
                dialogDownloadTrack3D.show((((SkitudeActivity) activity).getSupportFragmentManager()), "DialogDownloadTrack3D");
                long downloadID = Utils.downloadFile(activity, url_video,onVideoDownloadComplete);
                // Stored so the receiver can tell this download's completion broadcast apart from
                // others.
                mDownloadID=downloadID;
                dialogDownloadTrack3D.showDownloadProgress(downloadID);
            }
            else {
                ((SkitudeActivity)activity).askStoragePermission(SkitudeConstants.EXTERNAL_STORAGE_PERMISSIONS_REQUEST, (SkitudeActivity)activity, false, getString(R.string.LAB_CONSEQUENCE_SHARE_VIDEO));
            }
        });

        RelativeLayout btnLater=(RelativeLayout)view.findViewById(R.id.relativeLater);
        btnLater.setOnClickListener(v->{
            // Dismisses without saving the item or starting any download.
            dismiss();
        });

        Utils.setFontToViewUbuntuRegular(getActivity(),view);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Width is the screen width minus 75 px; for example, a 1080 px screen gives a 1005 px
        // dialog, and the height wraps the content.
        int deviceWidth = displayMetrics.widthPixels-75;

        final Dialog dialog = new Dialog(this.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(view);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(deviceWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The background set last wins, so the window shows the rounded white shape.
            dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.dialog_round_white_shape));
        }

        Utils.setFontToView(getActivity(), view, "fonts/Ubuntu-Regular.ttf");
        // Set after the view-wide regular font calls, so the title and the share label end up with
        // the Medium face.
        Typeface typeface = Typeface.createFromAsset(getActivity().getResources().getAssets(), "fonts/Ubuntu-Medium.ttf");
        tv.setTypeface(typeface);
        btcompartir.setTypeface(typeface);

        return dialog;
    }

    /**
     * Reads EXTRA_DOWNLOAD_ID, or -1 if it is absent. On a match it closes the progress dialog and
     * shares the file through Utils.shareTrack3D. It unregisters from the activity after the first
     * broadcast it receives, whether or not the id matched.
     */
    private BroadcastReceiver onVideoDownloadComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctxt, Intent intent) {
            //Fetching the download id received with the broadcast
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            //Checking if the received broadcast is for our enqueued download by matching download id
            if (mDownloadID == id) {
                // Non-null here: it is assigned in the same click that set mDownloadID, before the
                // download could finish.
                dialogDownloadTrack3D.closeDialog();
               Utils.shareTrack3D(ctxt, mDownloadID);
            }
            activity.unregisterReceiver(this);
        }
    };
}
