/*
 * Wraps the simple_item_arrow layout so callers reach its views through typed fields instead of
 * repeated lookups. Both inflate overloads end in bind, which finds each child by id, checks that
 * it is present and builds the immutable binding. The root RelativeLayout is exposed both through
 * getRoot and as relativeItem. A layout missing any required id fails at once with a
 * NullPointerException naming that id.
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

public final class SimpleItemArrowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final AutoResizeTextView key;

  @NonNull
  public final RelativeLayout relativeItem;

  @NonNull
  public final View separator;

  @NonNull
  public final AutoResizeTextView value;

  /**
   * Only bind calls this, and only after every argument has been checked for null.
   */
  private SimpleItemArrowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull AutoResizeTextView key, @NonNull RelativeLayout relativeItem, @NonNull View separator,
      @NonNull AutoResizeTextView value) {
    this.rootView = rootView;
    this.arrow = arrow;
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
  public static SimpleItemArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleItemArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. attachToRoot stays
    // false so inflate returns the layout's own top view rather than the parent, which is the view
    // bind needs. When attachToParent is true, parent must be non-null because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.simple_item_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleItemArrowBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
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

      // The root itself fills relativeItem, so this cast throws ClassCastException if the layout's
      // top view is not a RelativeLayout; the arrow and key lookups above have already run by
      // then.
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

      return new SimpleItemArrowBinding((RelativeLayout) rootView, arrow, key, relativeItem,
          separator, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
