/*
 * Holds the views of the resort_conditions_multiple layout: an arrow ImageView, a key
 * AutoResizeTextView, a separator and the RelativeLayout root, which is kept privately as rootView
 * and exposed publicly as relative. bind checks arrow, key and separator by id in that order. It
 * throws a NullPointerException with the first missing id's resource name and builds the holder
 * only when all three exist.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.helper.AutoResizeTextView;

public final class ResortConditionsMultipleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Typed as AutoResizeTextView, so the view with this id must be of that class, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final AutoResizeTextView key;

  /**
   * Same object as rootView; bind takes it from the passed root, not by id.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final View separator;

  private ResortConditionsMultipleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull AutoResizeTextView key, @NonNull RelativeLayout relative, @NonNull View separator) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.key = key;
    this.relative = relative;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResortConditionsMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResortConditionsMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.resort_conditions_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResortConditionsMultipleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.key;
      AutoResizeTextView key = rootView.findViewById(id);
      if (key == null) {
        break missingId;
      }

      // The root cast sits between the key and separator lookups, so a wrong root type shows up as
      // ClassCastException only after arrow and key are found.
      RelativeLayout relative = (RelativeLayout) rootView;

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      // Reached only when arrow, key and separator were all found.
      return new ResortConditionsMultipleBinding((RelativeLayout) rootView, arrow, key, relative,
          separator);
    }
    // For example, if only separator is missing, id holds R.id.separator and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
