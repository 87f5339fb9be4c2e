/*
 * Shows one inbox message passed through the intent by open. onCreate styles the toolbar with
 * AppColors, reads the MessageItem and finishes at once when it is missing. It then calls
 * showMessage and, when the message has a uuid, marks it read. showMessage fills the texts and
 * image and hides every action button. It then shows at most one button, picked by the message
 * type: follow back (followBack calls the profile API), share the 3D video (shareVideo opens
 * DialogMap3Ddownloaded), or see more and see challenge.
 */
package com.syrivan.skitudelibrary.inbox;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.syrivan.skitudelibrary.EventBusEvents;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeActivity;
import com.syrivan.skitudelibrary.apiskitude.ApiListener;
import com.syrivan.skitudelibrary.apiskitude.ApiProfile;
import com.syrivan.skitudelibrary.apiskitude.ErrorResponse;
import com.syrivan.skitudelibrary.apiskitude.customcallback.ApiInbox;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databinding.ActivityMessageDetailBinding;
import com.syrivan.skitudelibrary.pushmessages.DialogMap3Ddownloaded;

import org.greenrobot.eventbus.EventBus;

/**
 * One inbox message: image, title, date and text, with the action its type offers ("standard"
 * with a url: see more; "challenge": open the challenge; "newfollower": follow back;
 * "trackvideoshare": download and share the 3D video). Opening it marks it read on the server.
 */
public class MessageDetailActivity extends SkitudeActivity {

    /**
     * open and onCreate must use this same key, or the message is not found and the screen closes.
     */
    private static final String KEY_MESSAGE = "message";

    private ActivityMessageDetailBinding mBinding;
    private MessageItem mItem;

    /**
     * The item is read back with getParcelableExtra in onCreate.
     */
    public static void open(Activity activity, MessageItem item) {
        Intent intent = new Intent(activity, MessageDetailActivity.class);
        intent.putExtra(KEY_MESSAGE, item);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_message_detail);

        mBinding.appBar.setBackgroundColor(AppColors.getInstance(this).getPrimary_color());
        mBinding.appBar.setTitleTextColor(AppColors.getInstance(this).getNavigationbar_text_color());
        getWindow().setStatusBarColor(AppColors.getInstance(this).getDark_primary_color());
        setSupportActionBar(mBinding.appBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The return arrow uses the summer or winter icon, depending on the current season
            // setting.
            getSupportActionBar().setHomeAsUpIndicator(CorePreferences.isSummer(this) ? R.drawable.icon_navigationbar_return_summer : R.drawable.icon_navigationbar_return);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(R.string.LAB_INBOX_MESSAGE);
        }

        mItem = getIntent().getParcelableExtra(KEY_MESSAGE);
        // The return keeps showMessage from running without a message.
        if (mItem == null) {
            finish();
            return;
        }
        showMessage();

        // Runs on every onCreate, including recreation after a rotation.
        if (!TextUtils.isEmpty(mItem.getUuid())) {
            ApiInbox.markAsReaded(this, mItem.getUuid());
        }
    }

    private void showMessage() {
        // The spinner stays hidden except while followBack is waiting for the server.
        mBinding.progress.setVisibility(View.GONE);
        mBinding.title.setText(mItem.getTitle() == null ? "" : mItem.getTitle());
        mBinding.message.setText(mItem.getMessage() == null ? "" : mItem.getMessage());
        if (TextUtils.isEmpty(mItem.getCreatedAt())) {
            // INVISIBLE keeps the date's space in the layout, unlike GONE.
            mBinding.date.setVisibility(View.INVISIBLE);
        } else {
            mBinding.date.setText(mItem.getCreatedAt());
        }

        // A null type becomes "", which falls to the default branch.
        String type = mItem.getType() == null ? "" : mItem.getType();
        if (TextUtils.isEmpty(mItem.getImageUrl())) {
            mBinding.image.setVisibility(View.GONE);
        } else {
            Glide.with(this).load(mItem.getImageUrl()).into(mBinding.image);
        }
        String urlVideo = mItem.getExtra("url_video");
        // The video icon and share button need both the "trackvideoshare" type and a non-empty
        // url_video extra.
        boolean isVideo = type.equals("trackvideoshare") && !TextUtils.isEmpty(urlVideo);
        mBinding.imagevideo.setVisibility(isVideo ? View.VISIBLE : View.GONE);

        // All actions are hidden first, so the switch below shows at most one.
        mBinding.seemore.setVisibility(View.GONE);
        mBinding.seechallenge.setVisibility(View.GONE);
        mBinding.seeprofile.setVisibility(View.GONE);
        mBinding.followback.setVisibility(View.GONE);
        mBinding.sharevideo.setVisibility(View.GONE);

        switch (type) {
            case "challenge":
                // A challenge message with no element uuid shows no action at all.
                if (!TextUtils.isEmpty(mItem.getElementUuid())) {
                    mBinding.seechallenge.setVisibility(View.VISIBLE);
                    mBinding.seechallenge.setOnClickListener(v -> {
                        // MainActivity stays registered on the bus and opens the challenge.
                        EventBus.getDefault().post(new EventBusEvents.ViewChallenge(mItem.getElementUuid()));
                        finish();
                    });
                }
                break;
            case "newfollower":
                if (!TextUtils.isEmpty(mItem.getElementUuid())) {
                    mBinding.followback.setVisibility(View.VISIBLE);
                    mBinding.followback.setOnClickListener(v -> followBack());
                }
                break;
            case "trackvideoshare":
                if (isVideo) {
                    mBinding.sharevideo.setVisibility(View.VISIBLE);
                    mBinding.sharevideo.setOnClickListener(v -> shareVideo(urlVideo));
                }
                break;
            default:
                // Covers "standard" and any unknown type: see more only appears when the message
                // has a url.
                if (!TextUtils.isEmpty(mItem.getUrl())) {
                    mBinding.seemore.setVisibility(View.VISIBLE);
                    mBinding.seemore.setOnClickListener(v -> Utils.openWebWiewInApp(mItem.getUrl(), mItem.getTitle(), "", this));
                }
                break;
        }
        Utils.setFontToViewUbuntuRegular(this, mBinding.getRoot());
    }

    private void followBack() {
        // Without a connection no request is sent, and the button stays available.
        if (!Utils.isInternetActive(this)) {
            Toast.makeText(this, R.string.GUA_INTERNET_REQUIRED, Toast.LENGTH_SHORT).show();
            return;
        }
        mBinding.progress.setVisibility(View.VISIBLE);
        ApiProfile.followUser(this, mItem.getElementUuid(), new ApiListener<Void>() {
            @Override
            public void onSuccess(Void data) {
                // Hiding the button after success keeps the user from following twice from this
                // screen.
                mBinding.progress.setVisibility(View.GONE);
                mBinding.followback.setVisibility(View.GONE);
                Toast.makeText(MessageDetailActivity.this, R.string.LAB_FOLLOW_YOU, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(@NonNull ErrorResponse response) {
                // On failure the button stays visible, so the user can try again.
                mBinding.progress.setVisibility(View.GONE);
                Toast.makeText(MessageDetailActivity.this, R.string.MSG_SERVICE_NOT_AVAILABLE, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The 3D video dialog of the push downloads the video and shares it.
     */
    private void shareVideo(String urlVideo) {
        Bundle bundle = new Bundle();
        bundle.putString("title", mItem.getTitle());
        bundle.putString("message", mItem.getMessage());
        bundle.putString("url", mItem.getUrl());
        bundle.putString("url_image", mItem.getImageUrl());
        bundle.putString("id", mItem.getUuid());
        // The url here is the url_video extra that was checked in showMessage, not the message's
        // own url.
        bundle.putString("url_video", urlVideo);
        DialogMap3Ddownloaded dialog = new DialogMap3Ddownloaded();
        dialog.setArgs(bundle).show(getSupportFragmentManager(), "DialogMap3Ddownloaded");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow simply closes this screen, returning to whatever opened it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, not only on creation.
        Utils.sendScreenNameToAnalytics("inbox_detail", this, null);
    }
}
