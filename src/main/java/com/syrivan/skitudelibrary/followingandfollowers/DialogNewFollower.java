/*
 * Builds a borderless popup from its arguments, showing a title, the sender's name, a round avatar
 * and up to three buttons. All arguments are read once into locals, and the click handlers capture
 * those locals. Follow back calls ApiProfile.followUser and hides its own button and separator
 * only after the server accepts. View profile closes the popup and puts a Profile screen in the
 * main container on the back stack. Nothing is kept in fields, so each onCreateDialog call
 * rebuilds the view from the bundle.
 */
package com.syrivan.skitudelibrary.followingandfollowers;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apiskitude.ApiListener;
import com.syrivan.skitudelibrary.apiskitude.ApiProfile;
import com.syrivan.skitudelibrary.apiskitude.ErrorResponse;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.apputils.fragmentlogic.SkitudeDialogFragment;
import com.syrivan.skitudelibrary.databinding.DialogNewFollowerBinding;
import com.syrivan.skitudelibrary.userprofile.userprofile.Profile;

/**
 * Push/inbox popup for "newfollower", "newtracklike" and "newphotolike" messages (arguments set by
 * MainActivity.createDialogNewFollower). A new follower can be followed back, when the user does
 * not follow them yet, and their profile opened.
 */
public class DialogNewFollower extends SkitudeDialogFragment {

    /**
     * Public no-argument constructor, which the framework needs to recreate the fragment; data
     * comes only through setArguments.
     */
    public DialogNewFollower() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        DialogNewFollowerBinding binding = DialogNewFollowerBinding.inflate(activity.getLayoutInflater());

        // A missing bundle acts as an empty one, so every value falls back to its default and the
        // popup shows only the OK button.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        String title = args.getString("title", "");
        String profileName = args.getString("profile_name", "");
        String uuid = args.getString("uuid", "");
        String imageUrl = args.getString("profile_image_url", "");
        boolean iamFollowing = args.getBoolean("iamfollowing", false);
        // Only the exact type "newfollower" enables the follower buttons; every other type,
        // including a missing one, leaves isNewFollower false.
        boolean isNewFollower = "newfollower".equals(args.getString("type", ""));

        binding.title.setText(title);
        binding.message.setText(profileName);
        binding.btnOK.setText(R.string.LAB_OK);
        binding.btnFollowBack.setText(R.string.LAB_FF_FOLLOW);

        // An empty url hides the avatar view entirely; otherwise Glide loads it cropped to a
        // circle, with the load tied to this fragment's lifecycle.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(this).load(imageUrl).apply(RequestOptions.circleCropTransform()).into(binding.imageFollower);
        } else {
            binding.imageFollower.setVisibility(View.GONE);
        }

        // Likes have nothing to follow back and their uuid is the track or photo, not a user.
        boolean showFollowBack = isNewFollower && !iamFollowing && !TextUtils.isEmpty(uuid);
        // Example: a newfollower message with iamfollowing false and a non-empty uuid shows Follow
        // back and View profile; with iamfollowing true it shows only View profile. Each separator
        // follows its button.
        binding.btnFollowBack.setVisibility(showFollowBack ? View.VISIBLE : View.GONE);
        binding.separator2.setVisibility(showFollowBack ? View.VISIBLE : View.GONE);
        boolean showProfile = isNewFollower && !TextUtils.isEmpty(uuid);
        binding.btnViewProfile.setVisibility(showProfile ? View.VISIBLE : View.GONE);
        binding.separator3.setVisibility(showProfile ? View.VISIBLE : View.GONE);

        binding.btnOK.setOnClickListener(v -> dismiss());

        binding.btnFollowBack.setOnClickListener(v -> {
            // The connectivity check comes before the button is disabled, so when offline the
            // button stays usable for a retry.
            if (!Utils.isInternetActive(activity)) {
                Toast.makeText(activity, R.string.GUA_INTERNET_REQUIRED, Toast.LENGTH_SHORT).show();
                return;
            }
            // Disabled while the request is pending so repeated taps send one follow request; it
            // is enabled again only on failure, since success hides it.
            binding.btnFollowBack.setEnabled(false);
            ApiProfile.followUser(activity, uuid, new ApiListener<Void>() {
                @Override
                public void onSuccess(Void response) {
                    Toast.makeText(activity, R.string.LAB_FOLLOW_YOU, Toast.LENGTH_LONG).show();
                    binding.btnFollowBack.setVisibility(View.GONE);
                    binding.separator2.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(@NonNull ErrorResponse response) {
                    binding.btnFollowBack.setEnabled(true);
                    Toast.makeText(activity, R.string.MSG_SERVICE_NOT_AVAILABLE, Toast.LENGTH_SHORT).show();
                }
            });
        });

        binding.btnViewProfile.setOnClickListener(v -> {
            // Dismisses first, then opens the profile with the uuid and the name shown in the
            // popup as "username".
            dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("uuid", uuid);
            bundle.putString("username", profileName);
            Profile profile = new Profile();
            profile.setArguments(bundle);
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            // Replaces the main container's content under the tag "fragmentTimeline" and records
            // it on the back stack, so Back returns to the screen under the popup.
            transaction.replace(R.id.main_container, profile, "fragmentTimeline");
            transaction.addToBackStack(null);
            transaction.commit();
        });

        Utils.setFontToViewUbuntuRegular(activity, binding.getRoot());

        // A plain Dialog without a title bar; the transparent window background leaves only the
        // layout's own background visible, and the layout spans the width while its height wraps
        // the content.
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
