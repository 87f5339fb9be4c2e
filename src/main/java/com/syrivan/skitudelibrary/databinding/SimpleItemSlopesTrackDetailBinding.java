/*
 * Binds the simple_item_slopes_track_detail layout: key and value text views, a separator, the
 * slopecolor ImageView, and the RelativeLayout root, which also serves as relativeItem. Both
 * inflate overloads produce the view tree and route it through bind. bind resolves the four child
 * ids in a fixed order and either returns a fully populated binding or throws a
 * NullPointerException naming the first absent id.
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

public final class SimpleItemSlopesTrackDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoResizeTextView key;

  @NonNull
  public final RelativeLayout relativeItem;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView slopecolor;

  @NonNull
  public final AutoResizeTextView value;

  /**
   * Private, so instances come only from bind once all four child views have been found.
   */
  private SimpleItemSlopesTrackDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoResizeTextView key, @NonNull RelativeLayout relativeItem,
      @NonNull View separator, @NonNull ImageView slopecolor, @NonNull AutoResizeTextView value) {
    this.rootView = rootView;
    this.key = key;
    this.relativeItem = relativeItem;
    this.separator = separator;
    this.slopecolor = slopecolor;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleItemSlopesTrackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleItemSlopesTrackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attachToRoot false makes it return the
    // layout's top view, which bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.simple_item_slopes_track_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleItemSlopesTrackDetailBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.key;
      AutoResizeTextView key = rootView.findViewById(id);
      if (key == null) {
        break missingId;
      }

      // relativeItem is the root itself, so it needs no lookup; a non-RelativeLayout root throws
      // ClassCastException after key has already been found.
      RelativeLayout relativeItem = (RelativeLayout) rootView;

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.slopecolor;
      // findViewById searches the root and all its descendants; if slopecolor occurs twice, the
      // first view met in that search is bound.
      ImageView slopecolor = rootView.findViewById(id);
      if (slopecolor == null) {
        break missingId;
      }

      id = R.id.value;
      AutoResizeTextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      return new SimpleItemSlopesTrackDetailBinding((RelativeLayout) rootView, key, relativeItem,
          separator, slopecolor, value);
    }
    // Example: when key and separator are found but slopecolor is not, id is R.id.slopecolor here
    // and the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
