/*
 * Wraps the double_item_without_separator layout, a RelativeLayout row holding key and value text
 * views, in typed fields. Callers either inflate the layout through an inflate overload or bind an
 * existing view; bind finds the two text views by ID. The root itself is also exposed as
 * relative1, so getRoot and relative1 return the same object.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class DoubleItemWithoutSeparatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView key;

  /**
   * Refers to the same RelativeLayout as rootView. The layout gives the root this ID, and bind
   * assigns the root here rather than searching for it.
   */
  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final TextView value;

  private DoubleItemWithoutSeparatorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView key, @NonNull RelativeLayout relative1, @NonNull TextView value) {
    this.rootView = rootView;
    this.key = key;
    this.relative1 = relative1;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleItemWithoutSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleItemWithoutSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the row root itself; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.double_item_without_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleItemWithoutSeparatorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.key;
      TextView key = rootView.findViewById(id);
      if (key == null) {
        break missingId;
      }

      // No lookup or null check is needed because the view being bound is the element carrying
      // this ID. The cast fails with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout relative1 = (RelativeLayout) rootView;

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // Passes the same root twice, once as rootView and once as relative1, after both text views
      // have been found.
      return new DoubleItemWithoutSeparatorBinding((RelativeLayout) rootView, key, relative1, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
