/*
 * Shows a push message dialog built from fragment arguments: title, message, an image loaded by
 * Glide, and one action button. Each time the dialog is created it logs a "Notifications" Firebase
 * Analytics event tagged with the push id and title. If a challenge uuid is present, the button
 * posts an EventBus ViewChallenge event. Otherwise, a non-empty url shows the button, which opens
 * the url in the in-app web view, and with neither the button is hidden. The close text and the
 * url button both reuse one Bundle, setting its "content" key before logging again.
 */
package com.syrivan.skitudelibrary.pushmessages;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syrivan.skitudelibrary.EventBusEvents;
import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeApplication;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.apputils.fragmentlogic.SkitudeDialogFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.greenrobot.eventbus.EventBus;

public class DialogPushWithImage extends SkitudeDialogFragment {

    /**
     * Assigned only in onCreateDialog, where Glide loads the image into it.
     */
    ImageView image;

    public DialogPushWithImage() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_push_with_image, null);

        String url = getArguments().getString("url");
        // url_image, id and challangeUuid default to an empty string; url, title and message are
        // null when absent.
        String url_image = getArguments().getString("url_image", "");
        String title = getArguments().getString("title");
        String message = getArguments().getString("message");
        String uuidPush = getArguments().getString("id", "");
        String challangeuuid = getArguments().getString("challangeUuid","");

        // A challenge takes priority: when both a challenge uuid and a url are set, the button
        // leads to the challenge and the url is never used.
        final boolean hasChallenge = !TextUtils.isEmpty(challangeuuid);

        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        image = (ImageView) view.findViewById(R.id.imageok);

        TextView tv = (TextView) view.findViewById(R.id.title);
        tv.setText(title);

        TextView tvsubtitle = (TextView) view.findViewById(R.id.subtitle);
        tvsubtitle.setText(message);

        Glide.with(this)
                .asBitmap()
                .load(url_image)
                .apply(options)
                .into(image);

        TextView tvClose = (TextView) view.findViewById(R.id.textNO);

        // getContext() is cast to MainActivity and its application to SkitudeApplication, so only
        // that host can show this dialog.
        FirebaseAnalytics firebaseAnalytics = ((SkitudeApplication) ((MainActivity) getContext()).getApplication()).getTrackerFirebaseAnalytics();

        Bundle bundle = new Bundle();
        bundle.putString("item_category", "Push Message");
        // For example, id "a1" and title "Sale" give "a1 | Sale | standard"; a missing id gives "
        // | Sale | standard", and a null title prints as "null".
        bundle.putString("item_variant", uuidPush + " | " + title + " | " + "standard");

        firebaseAnalytics.logEvent("Notifications", bundle);

        Button btnUrl = (Button) view.findViewById(R.id.btnURL);

        if (!hasChallenge) {
            if (!TextUtils.isEmpty(url)) {
                btnUrl.setVisibility(View.VISIBLE);
                // INVISIBLE hides the separator but keeps its space in the layout.
                view.findViewById(R.id.separator).setVisibility(View.INVISIBLE);

                btnUrl.setOnClickListener(v -> {
                    // The same bundle is shared by both clicks, so each event carries whatever
                    // "content" value was set last.
                    bundle.putString("content", "Open");
                    firebaseAnalytics.logEvent("Notifications", bundle);
                    dismiss();
                    Utils.openWebWiewInApp(url, "", "", getActivity());
                });

                if (getActivity() != null) {
                    tvClose.setText(getActivity().getString(R.string.ALERT_BUTTON_CLOSE_PUSH));
                }

                // Close text is greyed only when the url button is visible.
                tvClose.setTextColor(Color.parseColor("#7c7c7c"));
            } else {
                btnUrl.setVisibility(View.GONE);
            }
        } else {
            // Only the text and the click are set here; the button's visibility is left as it was
            // inflated.
            btnUrl.setText(getString(R.string.LAB_GOTO_CHALLENGE));
            btnUrl.setOnClickListener(v -> {
                EventBus.getDefault().post(new EventBusEvents.ViewChallenge(challangeuuid));
                dismiss();
            });
        }

        tvClose.setOnClickListener(v -> {
            // Logged and dismissed the same way in all three button cases.
            bundle.putString("content", "Received");
            firebaseAnalytics.logEvent("Notifications", bundle);
            dismiss();
        });

        Utils.setFontToViewUbuntuRegular(getActivity(), view);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (getActivity() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
        // Screen height minus 50 px; for example, 1920 gives 1870. With no activity the metrics
        // stay zero and the height becomes -50.
        int deviceHeight = displayMetrics.heightPixels - 50;

        RelativeLayout mainLayout = new RelativeLayout(getActivity());
        mainLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(view);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Full width, with the height computed above.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, deviceHeight);
        }

        Utils.setFontToView(getActivity(), view, "fonts/Ubuntu-Regular.ttf");
        Typeface typeface = null;
        // Only the title gets the Medium face, applied after the view-wide regular font.
        typeface = Typeface.createFromAsset(getActivity().getResources().getAssets(), "fonts/Ubuntu-Medium.ttf");
        tv.setTypeface(typeface);

        return dialog;
    }
}
