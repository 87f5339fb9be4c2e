/*
 * Holds typed references to the views of the contact list item layout, whose root is a
 * RelativeLayout. inflate builds the hierarchy without attaching it, adds it to the parent only on
 * request, and passes the root to bind. bind looks up each required child by id and fails fast
 * with the resource name of the first one missing. The root doubles as the sfa field, so getRoot
 * and sfa return the same object.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class ListItemContactFfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activities;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final ImageView iconEntry;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TextView nameEntry;

  @NonNull
  public final View separator;

  @NonNull
  public final RelativeLayout sfa;

  private ListItemContactFfBinding(@NonNull RelativeLayout rootView, @NonNull TextView activities,
      @NonNull Button btnFollow, @NonNull ImageView iconEntry, @NonNull LinearLayout linearlayout,
      @NonNull TextView nameEntry, @NonNull View separator, @NonNull RelativeLayout sfa) {
    this.rootView = rootView;
    this.activities = activities;
    this.btnFollow = btnFollow;
    this.iconEntry = iconEntry;
    this.linearlayout = linearlayout;
    this.nameEntry = nameEntry;
    this.separator = separator;
    this.sfa = sfa;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContactFfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContactFfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent;
    // attaching is done by hand below. With attachToParent true and a null parent, addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.list_item_contact_ff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContactFfBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so that, after a break, the exception names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block instead of returning, so every miss
    // shares one error path at the end.
    missingId: {
      id = R.id.activities;
      TextView activities = rootView.findViewById(id);
      if (activities == null) {
        break missingId;
      }

      id = R.id.btnFollow;
      Button btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.icon_entry;
      ImageView iconEntry = rootView.findViewById(id);
      if (iconEntry == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = rootView.findViewById(id);
      if (linearlayout == null) {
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

      // The sfa field is the root itself rather than a child found by id. The cast throws
      // ClassCastException, not the missing-id error, if the root is not a RelativeLayout.
      RelativeLayout sfa = (RelativeLayout) rootView;

      return new ListItemContactFfBinding((RelativeLayout) rootView, activities, btnFollow,
          iconEntry, linearlayout, nameEntry, separator, sfa);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so a missing
    // separator is reported by its name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
