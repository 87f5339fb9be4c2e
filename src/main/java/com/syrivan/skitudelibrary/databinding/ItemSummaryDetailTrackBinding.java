/*
 * Binds the item_summary_detail_track layout, a RelativeLayout with two AutoResizeTextView
 * children and a separator view, to typed fields. inflate builds the tree, optionally adds it to a
 * parent, then delegates to bind. bind looks up key, separator and value by id in that order and
 * throws naming the first one missing. The root is reused as relativeItem rather than looked up.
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

public final class ItemSummaryDetailTrackBinding implements ViewBinding {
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

  private ItemSummaryDetailTrackBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoResizeTextView key, @NonNull RelativeLayout relativeItem,
      @NonNull View separator, @NonNull AutoResizeTextView value) {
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
  public static ItemSummaryDetailTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryDetailTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_summary_detail_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already in parent before bind runs, so it stays
    // there even if bind throws.
    return bind(root);
  }

  @NonNull
  public static ItemSummaryDetailTrackBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.key;
      AutoResizeTextView key = rootView.findViewById(id);
      if (key == null) {
        break missingId;
      }

      // relativeItem is the root itself, cast rather than looked up, so it needs no null check and
      // is the same object getRoot returns. Because the cast comes after the key lookup, a missing
      // key is reported before a wrong root type is noticed.
      RelativeLayout relativeItem = (RelativeLayout) rootView;

      id = R.id.separator;
      // separator is typed as plain View, so a view of any class with this id satisfies the
      // lookup.
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.value;
      AutoResizeTextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      return new ItemSummaryDetailTrackBinding((RelativeLayout) rootView, key, relativeItem,
          separator, value);
    }
    // The message names the first missing id in lookup order. Example: with key present but
    // separator and value absent, it names separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
