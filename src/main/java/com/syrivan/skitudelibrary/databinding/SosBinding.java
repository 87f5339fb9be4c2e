/*
 * Holds typed references to the sos layout's views: three public RelativeLayout fields, one
 * ImageView, six LinearLayouts and seven TextViews. inflate creates the tree without attaching it,
 * optionally adds it to the parent, and passes the top view to bind. bind looks up each child id
 * in a fixed order. A single missing id aborts the whole binding with a NullPointerException
 * naming it, so the constructor only ever receives views that were found.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class SosBinding implements ViewBinding {
  /**
   * Same object as contentFrame; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout areaCentreSos;

  @NonNull
  public final RelativeLayout buttonCallSos;

  /**
   * Not looked up by id: bind fills it with the root view itself.
   */
  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final ImageView iconPhoneButton;

  @NonNull
  public final LinearLayout layoutClientSupport;

  @NonNull
  public final LinearLayout layoutIconHolder;

  @NonNull
  public final LinearLayout layoutLat;

  @NonNull
  public final LinearLayout layoutLong;

  @NonNull
  public final LinearLayout layoutOtherPhones;

  @NonNull
  public final LinearLayout linearlayoutBack;

  @NonNull
  public final TextView textClientSupport;

  @NonNull
  public final TextView textOtherPhones;

  @NonNull
  public final TextView textTelephone;

  @NonNull
  public final TextView textViewCoordsLat;

  @NonNull
  public final TextView textViewCoordsLong;

  @NonNull
  public final TextView textViewLat;

  @NonNull
  public final TextView textViewLong;

  /**
   * Many parameters share a type, so a swapped pair would compile and silently put views in the
   * wrong fields; the call inside bind must keep this exact order.
   */
  private SosBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout areaCentreSos,
      @NonNull RelativeLayout buttonCallSos, @NonNull RelativeLayout contentFrame,
      @NonNull ImageView iconPhoneButton, @NonNull LinearLayout layoutClientSupport,
      @NonNull LinearLayout layoutIconHolder, @NonNull LinearLayout layoutLat,
      @NonNull LinearLayout layoutLong, @NonNull LinearLayout layoutOtherPhones,
      @NonNull LinearLayout linearlayoutBack, @NonNull TextView textClientSupport,
      @NonNull TextView textOtherPhones, @NonNull TextView textTelephone,
      @NonNull TextView textViewCoordsLat, @NonNull TextView textViewCoordsLong,
      @NonNull TextView textViewLat, @NonNull TextView textViewLong) {
    this.rootView = rootView;
    this.areaCentreSos = areaCentreSos;
    this.buttonCallSos = buttonCallSos;
    this.contentFrame = contentFrame;
    this.iconPhoneButton = iconPhoneButton;
    this.layoutClientSupport = layoutClientSupport;
    this.layoutIconHolder = layoutIconHolder;
    this.layoutLat = layoutLat;
    this.layoutLong = layoutLong;
    this.layoutOtherPhones = layoutOtherPhones;
    this.linearlayoutBack = linearlayoutBack;
    this.textClientSupport = textClientSupport;
    this.textOtherPhones = textOtherPhones;
    this.textTelephone = textTelephone;
    this.textViewCoordsLat = textViewCoordsLat;
    this.textViewCoordsLong = textViewCoordsLong;
    this.textViewLat = textViewLat;
    this.textViewLong = textViewLong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the sos root itself rather than the parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.sos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SosBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // Each step sets id before its lookup, so on a break id names the view that was missing.
    missingId: {
      id = R.id.area_centre_sos;
      RelativeLayout areaCentreSos = rootView.findViewById(id);
      if (areaCentreSos == null) {
        break missingId;
      }

      id = R.id.button_callSos;
      RelativeLayout buttonCallSos = rootView.findViewById(id);
      if (buttonCallSos == null) {
        break missingId;
      }

      // Cast of the root; a top view that is not a RelativeLayout throws ClassCastException here,
      // after the two lookups above have already passed.
      RelativeLayout contentFrame = (RelativeLayout) rootView;

      id = R.id.iconPhoneButton;
      // The generic findViewById is cast at this assignment, so a view with this id but of another
      // class throws ClassCastException rather than reaching the null check.
      ImageView iconPhoneButton = rootView.findViewById(id);
      if (iconPhoneButton == null) {
        break missingId;
      }

      id = R.id.layout_client_support;
      LinearLayout layoutClientSupport = rootView.findViewById(id);
      if (layoutClientSupport == null) {
        break missingId;
      }

      id = R.id.layout_icon_holder;
      LinearLayout layoutIconHolder = rootView.findViewById(id);
      if (layoutIconHolder == null) {
        break missingId;
      }

      id = R.id.layout_lat;
      LinearLayout layoutLat = rootView.findViewById(id);
      if (layoutLat == null) {
        break missingId;
      }

      id = R.id.layout_long;
      LinearLayout layoutLong = rootView.findViewById(id);
      if (layoutLong == null) {
        break missingId;
      }

      id = R.id.layout_other_phones;
      LinearLayout layoutOtherPhones = rootView.findViewById(id);
      if (layoutOtherPhones == null) {
        break missingId;
      }

      id = R.id.linearlayout_back;
      LinearLayout linearlayoutBack = rootView.findViewById(id);
      if (linearlayoutBack == null) {
        break missingId;
      }

      id = R.id.text_client_support;
      TextView textClientSupport = rootView.findViewById(id);
      if (textClientSupport == null) {
        break missingId;
      }

      id = R.id.text_other_phones;
      TextView textOtherPhones = rootView.findViewById(id);
      if (textOtherPhones == null) {
        break missingId;
      }

      id = R.id.text_telephone;
      TextView textTelephone = rootView.findViewById(id);
      if (textTelephone == null) {
        break missingId;
      }

      id = R.id.textView_coords_lat;
      // findViewById searches the root and all its descendants, so these ids need not be direct
      // children; if an id occurs twice, the first view met in the search is bound.
      TextView textViewCoordsLat = rootView.findViewById(id);
      if (textViewCoordsLat == null) {
        break missingId;
      }

      id = R.id.textView_coords_long;
      TextView textViewCoordsLong = rootView.findViewById(id);
      if (textViewCoordsLong == null) {
        break missingId;
      }

      id = R.id.textView_lat;
      TextView textViewLat = rootView.findViewById(id);
      if (textViewLat == null) {
        break missingId;
      }

      id = R.id.textView_long;
      TextView textViewLong = rootView.findViewById(id);
      if (textViewLong == null) {
        break missingId;
      }

      // All seventeen public views are non-null at this point, matching the @NonNull fields.
      return new SosBinding((RelativeLayout) rootView, areaCentreSos, buttonCallSos, contentFrame,
          iconPhoneButton, layoutClientSupport, layoutIconHolder, layoutLat, layoutLong,
          layoutOtherPhones, linearlayoutBack, textClientSupport, textOtherPhones, textTelephone,
          textViewCoordsLat, textViewCoordsLong, textViewLat, textViewLong);
    }
    // Example: if every view up to text_telephone is found but textView_coords_lat is not, id is
    // R.id.textView_coords_lat here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
