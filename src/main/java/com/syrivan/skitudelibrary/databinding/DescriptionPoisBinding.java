/*
 * Binds the description_pois layout, a RelativeLayout root with key and value TextViews, to typed
 * fields. bind looks up both TextViews by id and exposes the root twice, through getRoot() and as
 * relative1. The first missing id aborts with a NullPointerException naming it.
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

public final class DescriptionPoisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView key;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final TextView value;

  private DescriptionPoisBinding(@NonNull RelativeLayout rootView, @NonNull TextView key,
      @NonNull RelativeLayout relative1, @NonNull TextView value) {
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
  public static DescriptionPoisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DescriptionPoisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters. The view is
    // added only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.description_pois, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DescriptionPoisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.key;
      TextView key = rootView.findViewById(id);
      if (key == null) {
        break missingId;
      }

      // relative1 is the root itself, so it needs no lookup or null check. Because of that, it can
      // never be the id reported in the exception.
      RelativeLayout relative1 = (RelativeLayout) rootView;

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      return new DescriptionPoisBinding((RelativeLayout) rootView, key, relative1, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
