/*
 * Holds typed references to the views of the fullscreen_fragment layout so callers avoid repeated
 * findViewById calls. The inflate overloads build the view tree and pass its root to bind, which
 * resolves the eight child views, and the private constructor only stores them once every one is
 * found. A binding is never created partially: either all fields are non-null or bind throws.
 * getRoot hands back the RelativeLayout root so a fragment can use it as its content view.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public final class FullscreenFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final SubsamplingScaleImageView fullscreenGeophoto;

  @NonNull
  public final ImageView iconDelete;

  @NonNull
  public final ImageView iconPrivacity;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final TextView location;

  @NonNull
  public final ConstraintLayout photoData;

  @NonNull
  public final ProgressBar progressBarFullscreen;

  private FullscreenFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull SubsamplingScaleImageView fullscreenGeophoto, @NonNull ImageView iconDelete,
      @NonNull ImageView iconPrivacity, @NonNull ImageView iconShare, @NonNull TextView location,
      @NonNull ConstraintLayout photoData, @NonNull ProgressBar progressBarFullscreen) {
    this.rootView = rootView;
    this.date = date;
    this.fullscreenGeophoto = fullscreenGeophoto;
    this.iconDelete = iconDelete;
    this.iconPrivacity = iconPrivacity;
    this.iconShare = iconShare;
    this.location = location;
    this.photoData = photoData;
    this.progressBarFullscreen = progressBarFullscreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view yet; attachment happens below only when requested.
    View root = inflater.inflate(R.layout.fullscreen_fragment, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, otherwise this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw with id still holding that lookup's resource; if icon_share alone is absent, the
    // message names R.id.icon_share.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fullscreen_geophoto;
      SubsamplingScaleImageView fullscreenGeophoto = rootView.findViewById(id);
      if (fullscreenGeophoto == null) {
        break missingId;
      }

      id = R.id.icon_delete;
      ImageView iconDelete = rootView.findViewById(id);
      if (iconDelete == null) {
        break missingId;
      }

      id = R.id.icon_privacity;
      ImageView iconPrivacity = rootView.findViewById(id);
      if (iconPrivacity == null) {
        break missingId;
      }

      id = R.id.icon_share;
      ImageView iconShare = rootView.findViewById(id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.photo_data;
      ConstraintLayout photoData = rootView.findViewById(id);
      if (photoData == null) {
        break missingId;
      }

      id = R.id.progress_bar_fullscreen;
      ProgressBar progressBarFullscreen = rootView.findViewById(id);
      if (progressBarFullscreen == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FullscreenFragmentBinding((RelativeLayout) rootView, date, fullscreenGeophoto,
          iconDelete, iconPrivacity, iconShare, location, photoData, progressBarFullscreen);
    }
    // getResourceName yields the full package:type/entry form of the id, which makes the exception
    // text readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
