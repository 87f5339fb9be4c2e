/*
 * Binds the point-of-interest list item layout, a RelativeLayout root holding text, icon, arrow
 * image, separator and closed-state overlay views. inflate creates the hierarchy without attaching
 * it, adds it to the parent only on request, and calls bind. bind finds each child by id in a
 * fixed order and, at the first one not found, throws a NullPointerException carrying its resource
 * name. fonsPoi is the root itself rather than a looked-up child.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class ListItemPoiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descEntry;

  @NonNull
  public final ImageView fletxa;

  @NonNull
  public final RelativeLayout fonsPoi;

  @NonNull
  public final RelativeLayout icon;

  @NonNull
  public final ImageView iconEntry;

  @NonNull
  public final TextView nameEntry;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView stateClosedOverlap;

  private ListItemPoiBinding(@NonNull RelativeLayout rootView, @NonNull TextView descEntry,
      @NonNull ImageView fletxa, @NonNull RelativeLayout fonsPoi, @NonNull RelativeLayout icon,
      @NonNull ImageView iconEntry, @NonNull TextView nameEntry, @NonNull View separator,
      @NonNull ImageView stateClosedOverlap) {
    this.rootView = rootView;
    this.descEntry = descEntry;
    this.fletxa = fletxa;
    this.fonsPoi = fonsPoi;
    this.icon = icon;
    this.iconEntry = iconEntry;
    this.nameEntry = nameEntry;
    this.separator = separator;
    this.stateClosedOverlap = stateClosedOverlap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated item, not the parent, is returned; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.list_item_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPoiBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a break skips the rest, so only the first missing id is
    // reported even when several are absent.
    missingId: {
      id = R.id.desc_entry;
      TextView descEntry = rootView.findViewById(id);
      if (descEntry == null) {
        break missingId;
      }

      id = R.id.fletxa;
      ImageView fletxa = rootView.findViewById(id);
      if (fletxa == null) {
        break missingId;
      }

      // Assigned from the root between lookups. id still holds R.id.fletxa, which is harmless
      // because that view was already found.
      RelativeLayout fonsPoi = (RelativeLayout) rootView;

      id = R.id.icon;
      // icon is a RelativeLayout container, not an image. A view with this id of another type
      // fails the assignment with ClassCastException.
      RelativeLayout icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_entry;
      ImageView iconEntry = rootView.findViewById(id);
      if (iconEntry == null) {
        break missingId;
      }

      id = R.id.name_entry;
      TextView nameEntry = rootView.findViewById(id);
      if (nameEntry == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.state_closed_overlap;
      ImageView stateClosedOverlap = rootView.findViewById(id);
      if (stateClosedOverlap == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; fonsPoi and rootView are the same
      // object.
      return new ListItemPoiBinding((RelativeLayout) rootView, descEntry, fletxa, fonsPoi, icon,
          iconEntry, nameEntry, separator, stateClosedOverlap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
