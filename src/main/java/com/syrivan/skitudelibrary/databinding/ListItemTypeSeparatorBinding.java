/*
 * Wraps the list_item_type_separator layout, a CardView root holding one TextView, typeLabel. The
 * inflate overloads inflate without attaching, add the root to the given parent when asked, and
 * pass it to bind.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class ListItemTypeSeparatorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView typeLabel;

  private ListItemTypeSeparatorBinding(@NonNull CardView rootView, @NonNull TextView typeLabel) {
    this.rootView = rootView;
    this.typeLabel = typeLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTypeSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTypeSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_type_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTypeSeparatorBinding bind(@NonNull View rootView) {
    // With only one required view, the lookup is checked directly instead of through a labelled
    // block. A null result throws with the id's resource name, which ends in type_label.
    TextView typeLabel = rootView.findViewById(R.id.type_label);
    if (typeLabel == null) {
      String missingId = rootView.getResources().getResourceName(R.id.type_label);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting requires the root to be a CardView, or ClassCastException is thrown.
    return new ListItemTypeSeparatorBinding((CardView) rootView, typeLabel);
  }
}
