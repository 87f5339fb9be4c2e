/*
 * Reacts to the result of an unblock request from the Profile screen. Each outcome posts its view
 * work to the activity's UI thread.
 */
package com.syrivan.skitudelibrary.userprofile.userprofile;

import android.widget.Toast;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apiskitude.ApiProfile;

class Profile$14 implements ApiProfile.UnBlockUserListener {

    final Profile this$0;

    Profile$14(Profile this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onComplete() {
        this$0.activity.runOnUiThread(() -> {
            // Resets the follow button to not-followed before the screen's post-unblock handling
            // runs.
            this$0.configureBtnFollow(false, false);
            this$0.afterUserUnBlocked();
        });
    }

    @Override
    public void onError(String message) {
        // A failure only shows a short toast, and the follow button stays as it was.
        this$0.activity.runOnUiThread(() -> Toast.makeText(this$0.getActivity(), this$0.getString(R.string.MSG_ALERT_UNEXPECTED), Toast.LENGTH_SHORT).show());
    }
}
