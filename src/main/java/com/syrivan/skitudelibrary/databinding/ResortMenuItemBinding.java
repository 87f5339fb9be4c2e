/*
 * Holds typed references to the children of the resort_menu_item layout, whose root is a CardView.
 * The children are two LinearLayouts, five ImageViews and an AutoResizeTextView. The inflate
 * overloads inflate the layout and give its root to bind. bind finds each child by id in a fixed
 * order, returns the filled holder, or throws naming the first missing id. The root fills both
 * rootView, which getRoot returns, and the public cardView field.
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
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.helper.AutoResizeTextView;

public final class ResortMenuItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout CellBorderBottom;

  @NonNull
  public final LinearLayout CellBorderRight;

  @NonNull
  public final ImageView backroundImage;

  /**
   * Same object as rootView; bind gets it by casting the root, not by looking up an id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgAddOk;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AutoResizeTextView title;

  private ResortMenuItemBinding(@NonNull CardView rootView, @NonNull LinearLayout CellBorderBottom,
      @NonNull LinearLayout CellBorderRight, @NonNull ImageView backroundImage,
      @NonNull CardView cardView, @NonNull ImageView image, @NonNull ImageView imgAdd,
      @NonNull ImageView imgAddOk, @NonNull ImageView imgClose, @NonNull AutoResizeTextView title) {
    this.rootView = rootView;
    this.CellBorderBottom = CellBorderBottom;
    this.CellBorderRight = CellBorderRight;
    this.backroundImage = backroundImage;
    this.cardView = cardView;
    this.image = image;
    this.imgAdd = imgAdd;
    this.imgAddOk = imgAddOk;
    this.imgClose = imgClose;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResortMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout root's layout params are not resolved against a parent and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResortMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be built from it; attaching is done by hand
    // after, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.resort_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResortMenuItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the error.
    int id;
    // Every failed lookup breaks out with id holding the failing id; the return is reached only
    // after all eight lookups succeed. The lookups run from CellBorderBottom to title, so when
    // several views are absent only the first is named.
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

      id = R.id.backround_image;
      ImageView backroundImage = rootView.findViewById(id);
      if (backroundImage == null) {
        break missingId;
      }

      // The root is the card; this cast throws ClassCastException if the layout's root is not a
      // CardView.
      CardView cardView = (CardView) rootView;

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

      id = R.id.title;
      // The generic findViewById casts to AutoResizeTextView, so a view with this id but of
      // another type throws ClassCastException instead of being reported as missing.
      AutoResizeTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ResortMenuItemBinding((CardView) rootView, CellBorderBottom, CellBorderRight,
          backroundImage, cardView, image, imgAdd, imgAddOk, imgClose, title);
    }
    // Maps the numeric id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
