/*
 * Holds typed references to the views of the full_size_home_dashboard_item layout. inflate builds
 * the view tree, and bind looks up three ImageViews and a RecyclerView under the root, failing on
 * the first id that is absent. The root CardView is stored both as rootView and as cardView.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class FullSizeHomeDashboardItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgAddOk;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerviewHomeWidgetSlide;

  private FullSizeHomeDashboardItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imgAdd, @NonNull ImageView imgAddOk, @NonNull ImageView imgClose,
      @NonNull RecyclerView recyclerviewHomeWidgetSlide) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgAdd = imgAdd;
    this.imgAddOk = imgAddOk;
    this.imgClose = imgClose;
    this.recyclerviewHomeWidgetSlide = recyclerviewHomeWidgetSlide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FullSizeHomeDashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached; the caller must add getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullSizeHomeDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view itself, so the returned root is the card rather
    // than the parent. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.full_size_home_dashboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullSizeHomeDashboardItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its check, so when the block is left early, id holds the id of
    // the missing view.
    missingId: {
      // The root is cast first, so a non-CardView root throws a ClassCastException before any
      // lookup runs.
      CardView cardView = (CardView) rootView;

      // findViewById searches the root and all of its descendants, so these views may sit at any
      // depth in the card.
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

      id = R.id.recyclerview_home_widget_slide;
      RecyclerView recyclerviewHomeWidgetSlide = rootView.findViewById(id);
      if (recyclerviewHomeWidgetSlide == null) {
        break missingId;
      }

      return new FullSizeHomeDashboardItemBinding((CardView) rootView, cardView, imgAdd, imgAddOk,
          imgClose, recyclerviewHomeWidgetSlide);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
