/*
 * Gives typed access to the conditions_widget_item layout: a CardView root, a second CardView, a
 * title TextView and three groups, each made of a LinearLayout, an ImageView and two TextViews.
 * inflate creates the view tree and hands it to bind. bind looks up fourteen views by id in a
 * fixed order and builds the binding only when all of them are present. The first lookup that
 * returns null stops the search, and the id it tried becomes a resource name in the
 * NullPointerException message.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class ConditionsWidgetItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final CardView cardConditionsWidget;

  @NonNull
  public final CardView cardview2;

  @NonNull
  public final LinearLayout firstItem;

  @NonNull
  public final ImageView firstItemImage;

  @NonNull
  public final LinearLayout secondItem;

  @NonNull
  public final ImageView secondItemImage;

  @NonNull
  public final LinearLayout thirdItem;

  @NonNull
  public final ImageView thirdItemIcon;

  @NonNull
  public final TextView tvConditionsTitle;

  @NonNull
  public final TextView tvFirstItem;

  @NonNull
  public final TextView tvFirstItemData;

  @NonNull
  public final TextView tvSecondItem;

  @NonNull
  public final TextView tvSecondItemData;

  @NonNull
  public final TextView tvThirdItem;

  @NonNull
  public final TextView tvThirdItemData;

  /**
   * Private, so bind is the only way instances are made, and it passes only views it has checked.
   */
  private ConditionsWidgetItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardConditionsWidget, @NonNull CardView cardview2,
      @NonNull LinearLayout firstItem, @NonNull ImageView firstItemImage,
      @NonNull LinearLayout secondItem, @NonNull ImageView secondItemImage,
      @NonNull LinearLayout thirdItem, @NonNull ImageView thirdItemIcon,
      @NonNull TextView tvConditionsTitle, @NonNull TextView tvFirstItem,
      @NonNull TextView tvFirstItemData, @NonNull TextView tvSecondItem,
      @NonNull TextView tvSecondItemData, @NonNull TextView tvThirdItem,
      @NonNull TextView tvThirdItemData) {
    this.rootView = rootView;
    this.cardConditionsWidget = cardConditionsWidget;
    this.cardview2 = cardview2;
    this.firstItem = firstItem;
    this.firstItemImage = firstItemImage;
    this.secondItem = secondItem;
    this.secondItemImage = secondItemImage;
    this.thirdItem = thirdItem;
    this.thirdItemIcon = thirdItemIcon;
    this.tvConditionsTitle = tvConditionsTitle;
    this.tvFirstItem = tvFirstItem;
    this.tvFirstItemData = tvFirstItemData;
    this.tvSecondItem = tvSecondItem;
    this.tvSecondItemData = tvSecondItemData;
    this.tvThirdItem = tvThirdItem;
    this.tvThirdItemData = tvThirdItemData;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConditionsWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConditionsWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters. The view is
    // added only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.conditions_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConditionsWidgetItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, at any break, it names the view that was not
    // found. For example, if every view up to tv_second_item exists but tv_second_item does not,
    // the block exits with id equal to R.id.tv_second_item, and the exception message carries that
    // resource's name.
    missingId: {
      // The root itself serves as this card, so it is cast rather than looked up. A root of any
      // other type fails here with ClassCastException before any id is checked.
      CardView cardConditionsWidget = (CardView) rootView;
      id = R.id.cardview2;
      CardView cardview2 = rootView.findViewById(id);
      if (cardview2 == null) {
        break missingId;
      }
      id = R.id.firstItem;
      LinearLayout firstItem = rootView.findViewById(id);
      if (firstItem == null) {
        break missingId;
      }
      id = R.id.first_item_image;
      ImageView firstItemImage = rootView.findViewById(id);
      if (firstItemImage == null) {
        break missingId;
      }
      id = R.id.secondItem;
      LinearLayout secondItem = rootView.findViewById(id);
      if (secondItem == null) {
        break missingId;
      }
      id = R.id.second_item_image;
      ImageView secondItemImage = rootView.findViewById(id);
      if (secondItemImage == null) {
        break missingId;
      }
      id = R.id.thirdItem;
      LinearLayout thirdItem = rootView.findViewById(id);
      if (thirdItem == null) {
        break missingId;
      }
      id = R.id.third_item_icon;
      ImageView thirdItemIcon = rootView.findViewById(id);
      if (thirdItemIcon == null) {
        break missingId;
      }
      id = R.id.tv_conditions_title;
      TextView tvConditionsTitle = rootView.findViewById(id);
      if (tvConditionsTitle == null) {
        break missingId;
      }
      id = R.id.tv_first_item;
      TextView tvFirstItem = rootView.findViewById(id);
      if (tvFirstItem == null) {
        break missingId;
      }
      id = R.id.tv_first_item_data;
      TextView tvFirstItemData = rootView.findViewById(id);
      if (tvFirstItemData == null) {
        break missingId;
      }
      id = R.id.tv_second_item;
      TextView tvSecondItem = rootView.findViewById(id);
      if (tvSecondItem == null) {
        break missingId;
      }
      id = R.id.tv_second_item_data;
      TextView tvSecondItemData = rootView.findViewById(id);
      if (tvSecondItemData == null) {
        break missingId;
      }
      id = R.id.tv_third_item;
      TextView tvThirdItem = rootView.findViewById(id);
      if (tvThirdItem == null) {
        break missingId;
      }
      id = R.id.tv_third_item_data;
      TextView tvThirdItemData = rootView.findViewById(id);
      if (tvThirdItemData == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed, so every @NonNull field is set to a real
      // view.
      return new ConditionsWidgetItemBinding((CardView) rootView, cardConditionsWidget, cardview2,
          firstItem, firstItemImage, secondItem, secondItemImage, thirdItem, thirdItemIcon,
          tvConditionsTitle, tvFirstItem, tvFirstItemData, tvSecondItem, tvSecondItemData,
          tvThirdItem, tvThirdItemData);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
