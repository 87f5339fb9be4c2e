/*
 * Click listener on the Profile screen that checks location services first. With location off it
 * shows the GPS dialog; otherwise it asks MainActivity for storage permission with request code 3.
 */
package com.syrivan.skitudelibrary.userprofile.userprofile;

import android.content.ActivityNotFoundException;
import android.view.View;
import android.widget.Toast;

import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.Connections;

class Profile$2 implements View.OnClickListener {

    final Profile this$0;

    Profile$2(Profile this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        if (!Connections.isLocationEnabled(this$0.getActivity())) {
            this$0.showGpsDialog();
        } else {
            // The cast requires the host activity to be a MainActivity. An
            // ActivityNotFoundException from the request is logged and shown as a short toast.
            try {
                ((MainActivity) this$0.activity).askStoragePermission(3, this$0.activity, true, "");
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(this$0.activity, R.string.rss_not_available, Toast.LENGTH_SHORT).show();
            }
        }

    }
}
