/*
 * Gives typed access to the gimcana_fita layout: a RelativeLayout root with a scroll view, a
 * btnScan container with QR icon and text, a location row, title and body text, an image and three
 * separator views. bind resolves all fourteen child views by id in a fixed order and only
 * constructs the binding when every one is present, throwing with the first absent id otherwise.
 * The inflate overloads create the tree, attach it to a parent only when asked, and then delegate
 * to bind.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class GimcanaFitaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout btnScan;

  @NonNull
  public final ImageView imageFita;

  @NonNull
  public final ImageView imageLocation;

  @NonNull
  public final ImageView qrScan;

  @NonNull
  public final RelativeLayout relativeLocation;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final TextView textFita;

  @NonNull
  public final TextView textQR;

  @NonNull
  public final TextView textScan;

  @NonNull
  public final TextView titleFita;

  private GimcanaFitaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull RelativeLayout btnScan, @NonNull ImageView imageFita,
      @NonNull ImageView imageLocation, @NonNull ImageView qrScan,
      @NonNull RelativeLayout relativeLocation, @NonNull ScrollView scroll,
      @NonNull View separator, @NonNull View separator2, @NonNull View separator3,
      @NonNull TextView textFita, @NonNull TextView textQR, @NonNull TextView textScan,
      @NonNull TextView titleFita) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.btnScan = btnScan;
    this.imageFita = imageFita;
    this.imageLocation = imageLocation;
    this.qrScan = qrScan;
    this.relativeLocation = relativeLocation;
    this.scroll = scroll;
    this.separator = separator;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.textFita = textFita;
    this.textQR = textQR;
    this.textScan = textScan;
    this.titleFita = titleFita;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GimcanaFitaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GimcanaFitaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the manual addView below attaches only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.gimcana_fita, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GimcanaFitaBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    // Lookups run in the constructor's parameter order; if both qrScan and textQR are absent, the
    // break happens at qrScan, so that id is the one reported.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.btnScan;
      RelativeLayout btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.imageFita;
      ImageView imageFita = rootView.findViewById(id);
      if (imageFita == null) {
        break missingId;
      }

      id = R.id.imageLocation;
      ImageView imageLocation = rootView.findViewById(id);
      if (imageLocation == null) {
        break missingId;
      }

      id = R.id.qrScan;
      ImageView qrScan = rootView.findViewById(id);
      if (qrScan == null) {
        break missingId;
      }

      id = R.id.relativeLocation;
      RelativeLayout relativeLocation = rootView.findViewById(id);
      if (relativeLocation == null) {
        break missingId;
      }

      id = R.id.scroll;
      // The assignment casts the found view, so an element under the scroll id that is not a
      // ScrollView fails with ClassCastException rather than the missing-view error.
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = rootView.findViewById(id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = rootView.findViewById(id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.textFita;
      TextView textFita = rootView.findViewById(id);
      if (textFita == null) {
        break missingId;
      }

      id = R.id.textQR;
      TextView textQR = rootView.findViewById(id);
      if (textQR == null) {
        break missingId;
      }

      id = R.id.textScan;
      TextView textScan = rootView.findViewById(id);
      if (textScan == null) {
        break missingId;
      }

      id = R.id.titleFita;
      TextView titleFita = rootView.findViewById(id);
      if (titleFita == null) {
        break missingId;
      }

      // Every field is non-null at this point; the only remaining failure is a ClassCastException
      // if the root is not a RelativeLayout.
      return new GimcanaFitaBinding((RelativeLayout) rootView, arrow, btnScan, imageFita,
          imageLocation, qrScan, relativeLocation, scroll, separator, separator2, separator3,
          textFita, textQR, textScan, titleFita);
    }
    // The exception carries the full resource name of id, for example the package-qualified name
    // of R.id.textScan, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
