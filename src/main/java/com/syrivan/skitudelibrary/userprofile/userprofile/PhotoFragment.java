/*
 * A placeholder for a profile with no photos: a message and a camera button that asks the host
 * SkitudeActivity for storage permission under REQUEST_SAVE_PHOTO. While the fragment is started
 * it is registered on the default EventBus; an OnPhotoSaved event pops mainFM's back stack and
 * opens SkitudeGallery for the username and uuid passed in through the arguments. The two ids go
 * from newInstance through the arguments bundle and onCreate to the fields.
 */
package com.syrivan.skitudelibrary.userprofile.userprofile;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syrivan.skitudelibrary.EventBusEvents;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeActivity;
import com.syrivan.skitudelibrary.SkitudeConstants;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.gallery.SkitudeGallery;
import com.syrivan.skitudelibrary.gallery.interfaces.ViewInterface;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * First photo of a profile without photos, opened from the profile's first-photo button: takes or
 * picks a photo (the same request as the gallery's add button, SkitudeConstants.REQUEST_SAVE_PHOTO)
 * and, once it is saved for upload, shows the user's gallery in its place.
 */
public class PhotoFragment extends SkitudeFragment {

    /**
     * Stay empty when the arguments are missing or lack the key.
     */
    private String username = "";
    private String uuid = "";

    /**
     * Only username and uuid go into the arguments bundle, which is what survives recreation.
     */
    public static PhotoFragment newInstance(String username, String uuid, ViewInterface view, boolean activityHasSegmentation) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle args = new Bundle();
        args.putString("username", username);
        args.putString("uuid", uuid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            username = getArguments().getString("username", "");
            uuid = getArguments().getString("uuid", "");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 24 times the display density, for example 72 px at density 3.0, truncated by the cast.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(0xFFFFFFFF);

        TextView text = new TextView(activity);
        text.setText(R.string.LAB_PLACEHOLDER_NO_PHOTOS_MESSAGE);
        text.setGravity(Gravity.CENTER);
        root.addView(text);

        Button camera = new Button(activity);
        camera.setText(R.string.LAB_CAMERA);
        camera.setTextColor(AppColors.getInstance(activity).getAccent_color());
        camera.setOnClickListener(v -> {
            // Only a SkitudeActivity host can ask for the permission; under any other host the
            // button does nothing.
            if (activity instanceof SkitudeActivity) {
                ((SkitudeActivity) activity).askStoragePermission(SkitudeConstants.REQUEST_SAVE_PHOTO, activity, true, "");
            }
        });
        root.addView(camera, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Utils.setFontToViewUbuntuRegular(activity, root);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if an object that is already registered registers again, hence the
        // check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistered in onStop, so a photo saved while the fragment is stopped is not delivered
        // here.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onPhotoSaved(EventBusEvents.OnPhotoSaved event) {
        if (!isAdded()) return;
        activity.runOnUiThread(() -> {
            // Checked again because the fragment can be detached between posting and running.
            if (!isAdded()) return;
            // The latest back-stack entry of mainFM is popped before the gallery is started.
            mainFM.popBackStack();
            Intent intent = new Intent(activity, SkitudeGallery.class);
            // Marks the gallery as the user's own profile and passes on the ids this fragment was
            // created with.
            intent.putExtra("isOwnProfile", true);
            intent.putExtra("username", username);
            intent.putExtra("uuid", uuid);
            startActivity(intent);
        });
    }
}
