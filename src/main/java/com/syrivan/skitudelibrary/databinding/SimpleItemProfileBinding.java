/*
 * Binds the simple_item_profile layout to typed fields: two AutoResizeTextView children, key and
 * value, a separator view, and the RelativeLayout root, which is also stored as relativeItem.
 * inflate creates the tree detached, optionally adds it to the parent, then calls bind. bind
 * checks each required child in turn and builds the binding only when all are present.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.helper.AutoResizeTextView;

public final class SimpleItemProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoResizeTextView key;

  @NonNull
  public final RelativeLayout relativeItem;

  @NonNull
  public final View separator;

  @NonNull
  public final AutoResizeTextView value;

  private SimpleItemProfileBinding(@NonNull RelativeLayout rootView, @NonNull AutoResizeTextView key,
      @NonNull RelativeLayout relativeItem, @NonNull View separator,
      @NonNull AutoResizeTextView value) {
    this.rootView = rootView;
    this.key = key;
    this.relativeItem = relativeItem;
    this.separator = separator;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent, so bind receives the layout's own
    // root; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.simple_item_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleItemProfileBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.key;
      // findViewById casts to the declared type at this assignment, so a view with this id but of
      // another class throws ClassCastException instead of reaching the null check.
      AutoResizeTextView key = rootView.findViewById(id);
      if (key == null) {
        break missingId;
      }

      // No lookup here: the root doubles as relativeItem, and a top view that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout relativeItem = (RelativeLayout) rootView;

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.value;
      AutoResizeTextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      return new SimpleItemProfileBinding((RelativeLayout) rootView, key, relativeItem, separator,
          value);
    }
    // id still holds the lookup that failed, so the message names the first missing view in the
    // order key, separator, value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
