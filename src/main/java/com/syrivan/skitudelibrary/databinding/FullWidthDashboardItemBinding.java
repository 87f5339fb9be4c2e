/*
 * Holds typed references to the views of the full_width_dashboard_item layout. inflate builds the
 * view tree, and bind looks up four ImageViews and a TextView under the root, failing on the first
 * id that is absent. Unlike the other CardView holders, the root card is reachable only through
 * getRoot, with no separate public field.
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

public final class FullWidthDashboardItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgAddOk;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView textView;

  private FullWidthDashboardItemBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull ImageView imgAdd, @NonNull ImageView imgAddOk, @NonNull ImageView imgClose,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.image = image;
    this.imgAdd = imgAdd;
    this.imgAddOk = imgAddOk;
    this.imgClose = imgClose;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FullWidthDashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached; the caller must add getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullWidthDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view itself, so the returned root is the card rather
    // than the parent. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.full_width_dashboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullWidthDashboardItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its check, so after an early exit, id holds the id of the first
    // view not found, in the order image, img_add, img_add_ok, img_close, textView.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_add_ok;
      ImageView imgAddOk = rootView.findViewById(id);
      if (imgAddOk == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a non-CardView root throws a
      // ClassCastException only once every child has been found.
      return new FullWidthDashboardItemBinding((CardView) rootView, image, imgAdd, imgAddOk,
          imgClose, textView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
