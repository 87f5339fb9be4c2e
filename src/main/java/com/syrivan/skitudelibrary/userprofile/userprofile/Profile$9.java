/*
 * Handles a follow request that was started with a loading dialog. On success it dismisses the
 * dialog, raises the shown follower count and marks the button as followed; on failure it
 * dismisses the dialog and shows a toast.
 */
package com.syrivan.skitudelibrary.userprofile.userprofile;

import android.widget.Toast;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apiskitude.ApiProfile;
import com.syrivan.skitudelibrary.apputils.LoadingDialog;

class Profile$9 implements ApiProfile.FollowUserListener {

    final Profile this$0;
    final LoadingDialog val$loadingDialog;

    Profile$9(Profile this$0, LoadingDialog loadingDialog) {
        this.this$0 = this$0;
        this.val$loadingDialog = loadingDialog;
    }

    @Override
    public void onComplete() {
        this$0.activity.runOnUiThread(() -> {
            val$loadingDialog.dismissDialog();
            // The local count goes up by one, so 11 is shown as "12", and the global
            // refresh-profile flag is set.
            this$0.numFollowers++;
            Globalvariables.setRefreshProfile(true);
            this$0.mBinding.numFollowers.setText(String.format("%d", this$0.numFollowers));
            this$0.configureBtnFollow(true, false);
        });
    }

    @Override
    public void onError(String error) {
        this$0.activity.runOnUiThread(() -> {
            val$loadingDialog.dismissDialog();
            Toast.makeText(this$0.activity, this$0.activity.getString(R.string.LERR_UNEXPECTED), Toast.LENGTH_SHORT).show();
        });
    }
}
