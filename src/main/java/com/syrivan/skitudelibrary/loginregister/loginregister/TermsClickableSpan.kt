/*
 * A clickable text span that opens TermsActivity when the connection check reports internet
 * access, and otherwise shows a simple alert built from the fragment's error and no-internet
 * strings.
 */
package com.syrivan.skitudelibrary.loginregister.loginregister

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.MyClickableSpan
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.welcomes.TermsActivity

class TermsClickableSpan(
    private val fragment: LoginRegisterFragment,
    activity: AppCompatActivity
) : MyClickableSpan(activity) {

    override fun onClick(widget: View) {
        // The check and the alert use the fragment's activity, not the activity passed to the
        // span's constructor.
        if (Utils.isInternetActive(fragment.activity))
            TermsActivity.open(fragment.activity, "")
        else
            Utils.showSimpleAlertDialog(fragment.activity, fragment.getString(R.string.ALERT_ERR), fragment.getString(R.string.LAB_PLACEHOLDER_NO_INTERNET), "", true)

    }


}
