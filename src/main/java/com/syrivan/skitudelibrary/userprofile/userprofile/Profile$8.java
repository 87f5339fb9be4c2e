/*
 * Handles an unfollow request that was started with a loading dialog. The dialog is dismissed on
 * both outcomes, and every change runs on the UI thread.
 */
package com.syrivan.skitudelibrary.userprofile.userprofile;

import android.widget.Toast;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apiskitude.ApiProfile;
import com.syrivan.skitudelibrary.apputils.LoadingDialog;

class Profile$8 implements ApiProfile.UnfollowUserListener {

    final Profile this$0;
    final LoadingDialog val$loadingDialog;

    Profile$8(Profile this$0, LoadingDialog loadingDialog) {
        this.this$0 = this$0;
        this.val$loadingDialog = loadingDialog;
    }

    @Override
    public void onComplete() {
        this$0.activity.runOnUiThread(() -> {
            val$loadingDialog.dismiss();
            // The follower count is lowered only while it is positive, so a count already at 0
            // stays at 0 instead of showing -1.
            if (this$0.numFollowers > 0) {
                this$0.numFollowers--;

            }
            Globalvariables.setRefreshProfile(true);
            // The count is shown with "%d"; for example, 12 followers becomes "11" after an
            // unfollow. The button then switches to not-followed.
            this$0.mBinding.numFollowers.setText(String.format("%d", this$0.numFollowers));
            this$0.configureBtnFollow(false, false);
        });
    }

    @Override
    public void onError(String message) {
        this$0.activity.runOnUiThread(() -> {
            val$loadingDialog.dismiss();
            Toast.makeText(this$0.activity, this$0.activity.getString(R.string.LERR_UNEXPECTED), Toast.LENGTH_SHORT).show();
        });
    }
}
