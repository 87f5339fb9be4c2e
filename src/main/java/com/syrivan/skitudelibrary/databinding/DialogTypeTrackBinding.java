/*
 * Holds typed references to the dialog_type_track layout: a RelativeLayout root, a RecyclerView
 * list, a separator, and OK and Cancel buttons. Callers either inflate the layout through an
 * inflate overload or wrap an existing view with bind; bind finds the four children by ID and
 * fails fast if any one is missing.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class DialogTypeTrackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOK;

  /**
   * bind only locates this list. It sets no adapter or layout manager, so whoever uses the holder
   * has to supply both before items can appear.
   */
  @NonNull
  public final RecyclerView listTrackTypes;

  @NonNull
  public final View separator;

  private DialogTypeTrackBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOK, @NonNull RecyclerView listTrackTypes, @NonNull View separator) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.listTrackTypes = listTrackTypes;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTypeTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTypeTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is the layout root, which bind
    // casts to RelativeLayout. Attaching to parent happens separately and only when attachToParent
    // is true; in that case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_type_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTypeTrackBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // Any null lookup breaks out of the block with id still naming that view. The four checks run
    // in field order, so the earliest missing ID is the one reported.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOK;
      Button btnOK = rootView.findViewById(id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.list_track_types;
      RecyclerView listTrackTypes = rootView.findViewById(id);
      if (listTrackTypes == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      // Built only after every lookup succeeds. The root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new DialogTypeTrackBinding((RelativeLayout) rootView, btnCancel, btnOK, listTrackTypes,
          separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
