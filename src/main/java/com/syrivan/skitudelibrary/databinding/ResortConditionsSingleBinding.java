/*
 * Holds the views of the resort_conditions_single layout: key and value as AutoResizeTextView, a
 * separator View and the RelativeLayout root, which is also exposed as relative. bind checks key,
 * separator and value by id in that order and throws a NullPointerException naming the first
 * absent one. So a layout lacking both separator and value reports only separator.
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

public final class ResortConditionsSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * key and value must both be AutoResizeTextView in the layout; the assignments in bind throw
   * ClassCastException for any other view class.
   */
  @NonNull
  public final AutoResizeTextView key;

  /**
   * Same object as rootView, taken from the passed root rather than by id.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final View separator;

  @NonNull
  public final AutoResizeTextView value;

  private ResortConditionsSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoResizeTextView key, @NonNull RelativeLayout relative, @NonNull View separator,
      @NonNull AutoResizeTextView value) {
    this.rootView = rootView;
    this.key = key;
    this.relative = relative;
    this.separator = separator;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResortConditionsSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResortConditionsSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.resort_conditions_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResortConditionsSingleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.key;
      AutoResizeTextView key = rootView.findViewById(id);
      if (key == null) {
        break missingId;
      }

      // The root is cast directly, after key is found and before separator is looked up, so a
      // wrong root type throws ClassCastException at this point.
      RelativeLayout relative = (RelativeLayout) rootView;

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

      // Reached only when key, separator and value were all found.
      return new ResortConditionsSingleBinding((RelativeLayout) rootView, key, relative, separator,
          value);
    }
    // id holds the last id assigned before the break, so the message names the first view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
