/*
 * Holds typed references to the views of the station_menu_header layout: avatar and background
 * images, a cover image, the resort country and distance texts, plus buttonFavouriteActive (an
 * ImageView), its CardView, and buttonFavouriteInactive (a Button). Inflating always goes through
 * bind, which looks the eight children up one at a time by ID. It stops at the first absent child
 * and throws with that child's resource name. The root RelativeLayout is kept as both rootView and
 * coverRelativeLayout.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class StationMenuHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView backgroundAvatar;

  @NonNull
  public final ImageView buttonFavouriteActive;

  @NonNull
  public final CardView buttonFavouriteActiveCardview;

  @NonNull
  public final Button buttonFavouriteInactive;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RelativeLayout coverRelativeLayout;

  @NonNull
  public final TextView resortCountry;

  @NonNull
  public final TextView resortDistance;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private StationMenuHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatarImage,
      @NonNull ImageView backgroundAvatar, @NonNull ImageView buttonFavouriteActive,
      @NonNull CardView buttonFavouriteActiveCardview, @NonNull Button buttonFavouriteInactive,
      @NonNull ImageView coverImage, @NonNull RelativeLayout coverRelativeLayout,
      @NonNull TextView resortCountry, @NonNull TextView resortDistance) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.backgroundAvatar = backgroundAvatar;
    this.buttonFavouriteActive = buttonFavouriteActive;
    this.buttonFavouriteActiveCardview = buttonFavouriteActiveCardview;
    this.buttonFavouriteInactive = buttonFavouriteInactive;
    this.coverImage = coverImage;
    this.coverRelativeLayout = coverRelativeLayout;
    this.resortCountry = resortCountry;
    this.resortDistance = resortDistance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached by the explicit addView below,
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.station_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationMenuHeaderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and a null result breaks out with id naming that view. For
    // example, a layout lacking buttonFavouriteInactive passes the first four checks and throws
    // with id equal to R.id.buttonFavouriteInactive, never reaching cover_image.
    missingId: {
      id = R.id.avatar_image;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.background_avatar;
      ImageView backgroundAvatar = rootView.findViewById(id);
      if (backgroundAvatar == null) {
        break missingId;
      }

      id = R.id.buttonFavouriteActive;
      ImageView buttonFavouriteActive = rootView.findViewById(id);
      if (buttonFavouriteActive == null) {
        break missingId;
      }

      id = R.id.buttonFavouriteActiveCardview;
      CardView buttonFavouriteActiveCardview = rootView.findViewById(id);
      if (buttonFavouriteActiveCardview == null) {
        break missingId;
      }

      id = R.id.buttonFavouriteInactive;
      Button buttonFavouriteInactive = rootView.findViewById(id);
      if (buttonFavouriteInactive == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      // Taken from the root rather than by ID, so it sits between two lookups without a null
      // check. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout coverRelativeLayout = (RelativeLayout) rootView;

      id = R.id.resort_country;
      TextView resortCountry = rootView.findViewById(id);
      if (resortCountry == null) {
        break missingId;
      }

      id = R.id.resort_distance;
      TextView resortDistance = rootView.findViewById(id);
      if (resortDistance == null) {
        break missingId;
      }

      return new StationMenuHeaderBinding((RelativeLayout) rootView, avatarImage,
          backgroundAvatar, buttonFavouriteActive, buttonFavouriteActiveCardview,
          buttonFavouriteInactive, coverImage, coverRelativeLayout, resortCountry, resortDistance);
    }
    // Resources.getResourceName renders the ID as package:type/name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
