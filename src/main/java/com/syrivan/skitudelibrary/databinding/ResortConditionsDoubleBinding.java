/*
 * Holds the views of the resort_conditions_double layout: a key and a value TextView, a separator
 * View and the RelativeLayout root. bind looks up key, separator and value in that order and
 * throws on the first one that is missing. relative1 needs no lookup because it is the root
 * itself, so rootView and relative1 refer to the same object.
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

public final class ResortConditionsDoubleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView key;

  /**
   * Same object as rootView; bind fills both from the passed view.
   */
  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView value;

  private ResortConditionsDoubleBinding(@NonNull RelativeLayout rootView, @NonNull TextView key,
      @NonNull RelativeLayout relative1, @NonNull View separator, @NonNull TextView value) {
    this.rootView = rootView;
    this.key = key;
    this.relative1 = relative1;
    this.separator = separator;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResortConditionsDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResortConditionsDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.resort_conditions_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResortConditionsDoubleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.key;
      TextView key = rootView.findViewById(id);
      if (key == null) {
        break missingId;
      }

      // Not looked up by id: the root is cast directly. A root that is not a RelativeLayout throws
      // ClassCastException here, but only after key was found.
      RelativeLayout relative1 = (RelativeLayout) rootView;

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // Reached only when key, separator and value were all found.
      return new ResortConditionsDoubleBinding((RelativeLayout) rootView, key, relative1, separator,
          value);
    }
    // id is whichever of key, separator or value was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
