/*
 * Wraps the dialog list item layout, whose root is a CardView, with typed fields for a check icon,
 * a separator and a label. inflate creates the views unattached and hands the root to bind. bind
 * looks up each child by id and throws with the missing view's resource name if one is absent.
 * cardview and the private root are the same object.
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

public final class ListItemDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView blueCheck;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView typeLabel;

  private ListItemDialogBinding(@NonNull CardView rootView, @NonNull ImageView blueCheck,
      @NonNull CardView cardview, @NonNull View separator, @NonNull TextView typeLabel) {
    this.rootView = rootView;
    this.blueCheck = blueCheck;
    this.cardview = cardview;
    this.separator = separator;
    this.typeLabel = typeLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params, so the returned view is the
    // item root that bind expects.
    View root = inflater.inflate(R.layout.list_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blueCheck;
      ImageView blueCheck = rootView.findViewById(id);
      if (blueCheck == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id stays at R.id.blueCheck here; no break can
      // occur before the next id assignment.
      CardView cardview = (CardView) rootView;

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.type_label;
      TextView typeLabel = rootView.findViewById(id);
      if (typeLabel == null) {
        break missingId;
      }

      return new ListItemDialogBinding((CardView) rootView, blueCheck, cardview, separator,
          typeLabel);
    }
    // Reached only by a break, so id holds the last id tried, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
