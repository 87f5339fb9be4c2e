/*
 * Lists the users who liked one photo by replacing only the page source of ConnectionsList. Here
 * uuid is the photo, and each page of likers comes from Photos.getLikes. Paging, rows and follow
 * buttons work as in the base list, and an empty result shows the no-likes message.
 */
package com.syrivan.skitudelibrary.followingandfollowers.connections.connectionslist;

import com.melmenex.models.GetLikesPhotoResponse;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apiskitude.Photos;

import java.util.ArrayList;

/**
 * The users who liked the photo "uuid" (arguments "likesList" true, "isOwnProfile" false).
 */
public class PhotoLikesList extends ConnectionsList {

    @Override
    protected void loadPage(int page, PageListener listener) {
        Photos.getLikes(activity, uuid, String.valueOf(page), new Photos.PhotosLikesListener() {
            @Override
            public void onComplete(GetLikesPhotoResponse response) {
                ArrayList<Contact> result = new ArrayList<>();
                // A null response or missing data counts as an empty page, which ends paging.
                if (response != null && response.getObject() != null && response.getObject().getData() != null) {
                    for (var user : response.getObject().getData()) {
                        result.add(new Contact(user.getUuid(), user.getUsername(), user.getAvatar(), user.getFollowing()));
                    }
                }
                listener.onPage(result);
            }

            @Override
            public void onError(String message) {
                listener.onError();
            }
        });
    }

    @Override
    protected String getEmptyText() {
        return activity.getString(R.string.LAB_LIKES_NOTHING);
    }
}
