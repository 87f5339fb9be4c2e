/*
 * Holds the views of a card layout whose root CardView is also exposed as cardviewBanner: two
 * LinearLayouts, three ImageViews, a scrolling pager indicator and a RecyclerView. Inflating
 * always creates the layout detached and passes its root to bind. bind looks children up in field
 * order and throws a NullPointerException with the resource name of the first one not found, so a
 * returned binding has no null fields.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class HomeDashboardItemSlideBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout CellBorderBottom;

  @NonNull
  public final LinearLayout CellBorderRight;

  @NonNull
  public final CardView cardviewBanner;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgAddOk;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final RecyclerView recyclerviewWidgetSlide;

  private HomeDashboardItemSlideBinding(@NonNull CardView rootView,
      @NonNull LinearLayout CellBorderBottom, @NonNull LinearLayout CellBorderRight,
      @NonNull CardView cardviewBanner, @NonNull ImageView imgAdd, @NonNull ImageView imgAddOk,
      @NonNull ImageView imgClose, @NonNull ScrollingPagerIndicator indicator,
      @NonNull RecyclerView recyclerviewWidgetSlide) {
    this.rootView = rootView;
    this.CellBorderBottom = CellBorderBottom;
    this.CellBorderRight = CellBorderRight;
    this.cardviewBanner = cardviewBanner;
    this.imgAdd = imgAdd;
    this.imgAddOk = imgAddOk;
    this.imgClose = imgClose;
    this.indicator = indicator;
    this.recyclerviewWidgetSlide = recyclerviewWidgetSlide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDashboardItemSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDashboardItemSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is this layout's CardView root
    // rather than the parent; the attach is then done with addView.
    View root = inflater.inflate(R.layout.home_dashboard_item_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDashboardItemSlideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id first, and a break jumps past the return with id naming the view that
    // failed. Example: if both LinearLayouts and img_add resolve but img_add_ok does not, the
    // exception names R.id.img_add_ok.
    missingId: {
      id = R.id.CellBorderBottom;
      LinearLayout CellBorderBottom = rootView.findViewById(id);
      if (CellBorderBottom == null) {
        break missingId;
      }

      id = R.id.CellBorderRight;
      LinearLayout CellBorderRight = rootView.findViewById(id);
      if (CellBorderRight == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id still holds R.id.CellBorderRight here. The
      // cast throws ClassCastException if the root is not a CardView.
      CardView cardviewBanner = (CardView) rootView;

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

      id = R.id.indicator;
      // findViewById is generic, so a view of another class under this id would fail at this
      // assignment with ClassCastException rather than return null.
      ScrollingPagerIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.recyclerview_widget_slide;
      RecyclerView recyclerviewWidgetSlide = rootView.findViewById(id);
      if (recyclerviewWidgetSlide == null) {
        break missingId;
      }

      return new HomeDashboardItemSlideBinding((CardView) rootView, CellBorderBottom,
          CellBorderRight, cardviewBanner, imgAdd, imgAddOk, imgClose, indicator,
          recyclerviewWidgetSlide);
    }
    // Reached only through a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
