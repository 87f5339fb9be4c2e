/*
 * Binds the fullscreen_fragment_overlay layout, whose views are inflated straight into a
 * caller-supplied parent rather than under a root of their own. inflate attaches the layout to
 * that parent and then runs bind on the parent itself, so the parent becomes the binding's root
 * and the eleven child lookups search its whole subtree. bind throws a NullPointerException naming
 * the first absent id; otherwise the constructor stores all references. The parent is required
 * because without it there is nothing to attach to and nothing for getRoot to return.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class FullscreenFragmentOverlayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backbutton;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icMore;

  @NonNull
  public final ImageView iconLikes;

  @NonNull
  public final ImageView iconPrivacity;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView numLikesText;

  @NonNull
  public final ConstraintLayout photoData;

  @NonNull
  public final ProgressBar progressBarFullscreen;

  @NonNull
  public final RelativeLayout relativePrivacity;

  private FullscreenFragmentOverlayBinding(@NonNull View rootView, @NonNull ImageView backbutton,
      @NonNull TextView date, @NonNull ImageView icMore, @NonNull ImageView iconLikes,
      @NonNull ImageView iconPrivacity, @NonNull ImageView iconShare, @NonNull TextView location,
      @NonNull TextView numLikesText, @NonNull ConstraintLayout photoData,
      @NonNull ProgressBar progressBarFullscreen, @NonNull RelativeLayout relativePrivacity) {
    this.rootView = rootView;
    this.backbutton = backbutton;
    this.date = date;
    this.icMore = icMore;
    this.iconLikes = iconLikes;
    this.iconPrivacity = iconPrivacity;
    this.iconShare = iconShare;
    this.location = location;
    this.numLikesText = numLikesText;
    this.photoData = photoData;
    this.progressBarFullscreen = progressBarFullscreen;
    this.relativePrivacity = relativePrivacity;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenFragmentOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this check makes the failure explicit
    // before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no separate addView is
    // needed here.
    inflater.inflate(R.layout.fullscreen_fragment_overlay, parent);
    // Binding against parent means findViewById returns the first match anywhere under it,
    // including views the parent already held that share an id with this layout.
    return bind(parent);
  }

  @NonNull
  public static FullscreenFragmentOverlayBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    // The order of lookups decides which id is reported: with both ic_more and location absent, id
    // is R.id.ic_more when the block breaks.
    missingId: {
      id = R.id.backbutton;
      ImageView backbutton = rootView.findViewById(id);
      if (backbutton == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.ic_more;
      ImageView icMore = rootView.findViewById(id);
      if (icMore == null) {
        break missingId;
      }

      id = R.id.icon_likes;
      ImageView iconLikes = rootView.findViewById(id);
      if (iconLikes == null) {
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

      id = R.id.num_likes_text;
      TextView numLikesText = rootView.findViewById(id);
      if (numLikesText == null) {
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

      id = R.id.relativePrivacity;
      RelativeLayout relativePrivacity = rootView.findViewById(id);
      if (relativePrivacity == null) {
        break missingId;
      }

      // Unlike the other bindings, rootView is passed on as-is, so any View subtype can serve as
      // the root.
      return new FullscreenFragmentOverlayBinding(rootView, backbutton, date, icMore, iconLikes,
          iconPrivacity, iconShare, location, numLikesText, photoData, progressBarFullscreen,
          relativePrivacity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
