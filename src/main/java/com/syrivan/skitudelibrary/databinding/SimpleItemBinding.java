/*
 * Wraps the simple_item layout, giving typed access to its key and value text views, its separator
 * and its RelativeLayout root. Each inflate overload builds the view tree and passes its top view
 * to bind. bind looks up the children by id in a fixed order and stops at the first one missing,
 * throwing a NullPointerException that names it.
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

public final class SimpleItemBinding implements ViewBinding {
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

  private SimpleItemBinding(@NonNull RelativeLayout rootView, @NonNull AutoResizeTextView key,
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
  public static SimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the new top view; with attachToParent true, the
    // parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.simple_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleItemBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.key;
      AutoResizeTextView key = rootView.findViewById(id);
      if (key == null) {
        break missingId;
      }

      // relativeItem is the root view itself, not a child; the cast fails with ClassCastException
      // if the layout's top view is some other type.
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

      return new SimpleItemBinding((RelativeLayout) rootView, key, relativeItem, separator, value);
    }
    // getResourceName turns the failing id into its full resource name. For example, if key was
    // found but separator was not, id is still R.id.separator and the message ends with that id's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
