/*
 * Wraps an inflated map screen layout whose root is a RelativeLayout, holding direct references to
 * three ImageButtons, an ImageView, a LinearLayout container and a Google Maps MapView. Callers
 * either inflate the layout through one of the inflate methods or pass an existing view to bind.
 * Both paths end in bind, which looks up each child by id once and throws as soon as one is
 * absent, so the public fields are never null on a returned binding.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;
import com.google.android.gms.maps.MapView;

public final class GimcanaFitaMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonLayers;

  @NonNull
  public final ImageButton buttonMyEnterPosition;

  @NonNull
  public final LinearLayout containerMap;

  @NonNull
  public final ImageButton mapboxInfo;

  @NonNull
  public final ImageView mapboxLogo;

  @NonNull
  public final MapView mapview;

  private GimcanaFitaMapBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonLayers, @NonNull ImageButton buttonMyEnterPosition,
      @NonNull LinearLayout containerMap, @NonNull ImageButton mapboxInfo,
      @NonNull ImageView mapboxLogo, @NonNull MapView mapview) {
    this.rootView = rootView;
    this.buttonLayers = buttonLayers;
    this.buttonMyEnterPosition = buttonMyEnterPosition;
    this.containerMap = containerMap;
    this.mapboxInfo = mapboxInfo;
    this.mapboxLogo = mapboxLogo;
    this.mapview = mapview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and the view is returned
   * detached.
   */
  @NonNull
  public static GimcanaFitaMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GimcanaFitaMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's own root rather than the parent,
    // which the cast in bind needs; attaching is done by addView below instead.
    View root = inflater.inflate(R.layout.gimcana_fita_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GimcanaFitaMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, and each one assigns id before searching, so a break leaves id
    // holding the first missing view's id. Example: if buttonLayers and buttonMyEnterPosition are
    // found but container_map is not, id equals R.id.container_map when the exception is built.
    missingId: {
      id = R.id.buttonLayers;
      ImageButton buttonLayers = rootView.findViewById(id);
      if (buttonLayers == null) {
        break missingId;
      }

      id = R.id.buttonMyEnterPosition;
      ImageButton buttonMyEnterPosition = rootView.findViewById(id);
      if (buttonMyEnterPosition == null) {
        break missingId;
      }

      id = R.id.container_map;
      LinearLayout containerMap = rootView.findViewById(id);
      if (containerMap == null) {
        break missingId;
      }

      id = R.id.mapbox_info;
      ImageButton mapboxInfo = rootView.findViewById(id);
      if (mapboxInfo == null) {
        break missingId;
      }

      id = R.id.mapbox_logo;
      ImageView mapboxLogo = rootView.findViewById(id);
      if (mapboxLogo == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = rootView.findViewById(id);
      if (mapview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new GimcanaFitaMapBinding((RelativeLayout) rootView, buttonLayers,
          buttonMyEnterPosition, containerMap, mapboxInfo, mapboxLogo, mapview);
    }
    // Reached only after a break; getResourceName turns the numeric id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
