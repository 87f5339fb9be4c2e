/*
 * Handles the reply to a profile request for the Profile screen. On success it stores the response
 * in preferences and continues setup with its object. On error it continues with the screen's
 * existing userStats.
 */
package com.syrivan.skitudelibrary.userprofile.userprofile;

import com.syrivan.skitudelibrary.apiskitude.ApiProfile;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.melmenex.models.ProfileResponse;

class Profile$1 implements ApiProfile.ProfileResponseListener {

    final Profile this$0;

    Profile$1(Profile this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onComplete(ProfileResponse profileResponse) {
        CorePreferences.setResponseProfile(this$0.context, profileResponse);
        this$0.keepConfiguringProfile(profileResponse.getObject());
    }

    @Override
    public void onError(String error) {
        this$0.keepConfiguringProfile(this$0.userStats);
    }
}
