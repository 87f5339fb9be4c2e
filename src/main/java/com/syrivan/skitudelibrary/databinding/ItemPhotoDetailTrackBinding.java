/*
 * Binds the item_photo_detail_track layout, whose root is a CardView, to typed fields. inflate
 * builds the tree, optionally adds it to a parent, and calls bind. bind collects two ImageView
 * children by id and throws with the name of the first one missing. The root needs no lookup,
 * since it serves both as rootView and as cardPhoto.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class ItemPhotoDetailTrackBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardPhoto;

  @NonNull
  public final ImageView photoDetailTrack;

  @NonNull
  public final ImageView privacity;

  private ItemPhotoDetailTrackBinding(@NonNull CardView rootView, @NonNull CardView cardPhoto,
      @NonNull ImageView photoDetailTrack, @NonNull ImageView privacity) {
    this.rootView = rootView;
    this.cardPhoto = cardPhoto;
    this.photoDetailTrack = photoDetailTrack;
    this.privacity = privacity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoDetailTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoDetailTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater may use parent for layout params, but attachment happens only through the
    // addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_photo_detail_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoDetailTrackBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // cardPhoto is the root itself, cast rather than looked up, so it cannot be missing, and
      // cardPhoto and getRoot() return the same object. A root that is not a CardView throws
      // ClassCastException here, before any id is checked.
      CardView cardPhoto = (CardView) rootView;

      // Lookups run in the order photo_detail_track, then privacity; if both are absent, only
      // photo_detail_track is reported.
      id = R.id.photo_detail_track;
      ImageView photoDetailTrack = rootView.findViewById(id);
      if (photoDetailTrack == null) {
        break missingId;
      }

      id = R.id.privacity;
      ImageView privacity = rootView.findViewById(id);
      if (privacity == null) {
        break missingId;
      }

      return new ItemPhotoDetailTrackBinding((CardView) rootView, cardPhoto, photoDetailTrack,
          privacity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
