/*
 * Handles an unblock request that was started with a loading dialog. The captured
 * val$loadingDialog is dismissed on both outcomes, and all of the work runs on the UI thread.
 */
package com.syrivan.skitudelibrary.userprofile.userprofile;

import android.widget.Toast;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apiskitude.ApiProfile;
import com.syrivan.skitudelibrary.apputils.LoadingDialog;

class Profile$7 implements ApiProfile.UnBlockUserListener {

    final Profile this$0;
    final LoadingDialog val$loadingDialog;

    Profile$7(Profile this$0, LoadingDialog loadingDialog) {
        this.this$0 = this$0;
        this.val$loadingDialog = loadingDialog;
    }

    @Override
    public void onComplete() {
        this$0.activity.runOnUiThread(() -> {
            val$loadingDialog.dismissDialog();
            // Sets the global refresh-profile flag, then resets the follow button to not-followed
            // and runs the post-unblock handling.
            Globalvariables.setRefreshProfile(true);
            this$0.configureBtnFollow(false, false);
            this$0.afterUserUnBlocked();
        });
    }

    @Override
    public void onError(String message) {
        this$0.activity.runOnUiThread(() -> {
            val$loadingDialog.dismissDialog();
            // A failure shows only the unexpected-error toast, and the button state is left
            // unchanged.
            Toast.makeText(this$0.activity, this$0.activity.getString(R.string.LERR_UNEXPECTED), Toast.LENGTH_SHORT).show();
        });
    }
}
