/*
 * A settings row that shows a delete-account button. Tapping it builds an email body from the
 * stored username and registration id, then opens an email share with the delete-account label as
 * the subject. The hosting activity must implement ProfileSettingsFilter.OnLogoutCallback.
 */
package com.syrivan.skitudelibrary.userprofile.privacity

import android.app.Activity
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.CoreShare
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.userprofile.ProfileSettingsFilter

/**
 * The Preference gets the application context, so `context` below is not the activity; the
 * activity itself is kept for strings and for starting the share.
 */
class ProfileDeleteAccountPreference(val activity:Activity):Preference(activity.applicationContext) {

    var logoutCallback : ProfileSettingsFilter.OnLogoutCallback
    init {
        layoutResource = R.layout.profile_delete_account
        // The cast throws ClassCastException when the activity does not implement the callback
        // interface, so construction fails early.
        logoutCallback = activity as ProfileSettingsFilter.OnLogoutCallback
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        holder!!.findViewById(R.id.button).setOnClickListener {
            // The share runs inside the lambda that Utils.getEmailBody calls with the finished
            // body.
            Utils.getEmailBody(activity, CorePreferences.getUsername(context),CorePreferences.getRegistrationId(context),{ body->
                CoreShare.shareViaEmail(activity, "support@mail.example", activity.getString(R.string.LAB_SETTINGS_PRIVACITY_DELETE_ACCOUNT), body)
            })
        }
    }
}
