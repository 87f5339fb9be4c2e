/*
 * Wraps the dialog_menu_items_saved layout, a CardView root holding an OK image and a text view,
 * so callers get typed references instead of repeated findViewById calls. Both inflate overloads
 * end in bind, and bind can also be given a view that was inflated elsewhere. bind resolves each
 * child once, and the resulting fields stay fixed for the object's lifetime.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class DialogMenuItemsSavedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView dialogButtonOK;

  @NonNull
  public final TextView tvDialogText;

  private DialogMenuItemsSavedBinding(@NonNull CardView rootView,
      @NonNull ImageView dialogButtonOK, @NonNull TextView tvDialogText) {
    this.rootView = rootView;
    this.dialogButtonOK = dialogButtonOK;
    this.tvDialogText = tvDialogText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuItemsSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuItemsSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind always receives the layout's own root rather
    // than the parent. Attaching happens separately below, and only on request, in which case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_menu_items_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuItemsSavedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and reach the error path
    // with id still holding the ID that was not found. For example, if tv_dialogText is absent, id
    // equals R.id.tv_dialogText when the block exits.
    missingId: {
      id = R.id.dialogButtonOK;
      ImageView dialogButtonOK = rootView.findViewById(id);
      if (dialogButtonOK == null) {
        break missingId;
      }

      id = R.id.tv_dialogText;
      TextView tvDialogText = rootView.findViewById(id);
      if (tvDialogText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; a root of any other type raises
      // ClassCastException here.
      return new DialogMenuItemsSavedBinding((CardView) rootView, dialogButtonOK, tvDialogText);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
