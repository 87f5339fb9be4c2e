/*
 * Wraps the gallery_number_item layout, whose ConstraintLayout root holds a numPhotos text view
 * and a space container. bind looks these two up by id and throws naming the first missing one;
 * inflate builds the layout and optionally attaches it before binding.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class GalleryNumberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final TextView numPhotos;

  @NonNull
  public final RelativeLayout space;

  private GalleryNumberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout_2, @NonNull TextView numPhotos,
      @NonNull RelativeLayout space) {
    this.rootView = rootView;
    this.layout_2 = layout_2;
    this.numPhotos = numPhotos;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only lends layout parameters; attachToParent true with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.gallery_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryNumberItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root itself serves as this view, so it is never looked up and can never be reported
      // missing; a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout layout_2 = (ConstraintLayout) rootView;

      id = R.id.num_photos;
      TextView numPhotos = rootView.findViewById(id);
      if (numPhotos == null) {
        break missingId;
      }

      id = R.id.space;
      RelativeLayout space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      return new GalleryNumberItemBinding((ConstraintLayout) rootView, layout_2, numPhotos, space);
    }
    // Only num_photos or space can be named here, as they are the only lookups in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
