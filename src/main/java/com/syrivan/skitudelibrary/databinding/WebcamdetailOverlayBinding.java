/*
 * Attaches the webcam detail overlay views to an existing container and exposes its buttons, texts
 * and progress bar as fields. Unlike a self-contained layout, inflate adds the overlay's views
 * straight into the given parent and then binds against that parent, so the parent becomes the
 * binding's root. bind checks the required ids in a fixed order and either returns a complete
 * binding or throws, naming the first missing id.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class WebcamdetailOverlayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backbutton;

  @NonNull
  public final ImageView btnStreaming;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView location;

  @NonNull
  public final ConstraintLayout photoData;

  @NonNull
  public final ProgressBar progressBarFullscreen;

  @NonNull
  public final TextView textCount;

  private WebcamdetailOverlayBinding(@NonNull View rootView, @NonNull ImageView backbutton,
      @NonNull ImageView btnStreaming, @NonNull TextView date, @NonNull TextView location,
      @NonNull ConstraintLayout photoData, @NonNull ProgressBar progressBarFullscreen,
      @NonNull TextView textCount) {
    this.rootView = rootView;
    this.backbutton = backbutton;
    this.btnStreaming = btnStreaming;
    this.date = date;
    this.location = location;
    this.photoData = photoData;
    this.progressBarFullscreen = progressBarFullscreen;
    this.textCount = textCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebcamdetailOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the overlay views are added into it and it becomes the root;
    // the explicit check fails fast with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent.
    inflater.inflate(R.layout.webcamdetail_overlay, parent);
    // Binding the parent rather than the inflated result means findViewById searches the whole
    // container, so ids such as date or location must not appear elsewhere in it, or another view
    // could be found first.
    return bind(parent);
  }

  @NonNull
  public static WebcamdetailOverlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backbutton;
      ImageView backbutton = rootView.findViewById(id);
      if (backbutton == null) {
        break missingId;
      }

      id = R.id.btnStreaming;
      ImageView btnStreaming = rootView.findViewById(id);
      if (btnStreaming == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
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

      id = R.id.text_count;
      TextView textCount = rootView.findViewById(id);
      if (textCount == null) {
        break missingId;
      }

      return new WebcamdetailOverlayBinding(rootView, backbutton, btnStreaming, date, location,
          photoData, progressBarFullscreen, textCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
