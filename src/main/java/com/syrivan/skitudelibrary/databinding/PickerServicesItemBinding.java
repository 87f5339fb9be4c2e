/*
 * Binds the picker_services_item card layout with plain view binding. It finds the four child
 * views by id, treats the root itself as the card, and keeps all of them in final fields. Both
 * inflate methods finish in bind, which either returns a complete binding or throws naming the
 * first id it could not find.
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

public final class PickerServicesItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ZoneTitle;

  @NonNull
  public final CardView cardViewZoneSelector;

  @NonNull
  public final ImageView imageZone;

  @NonNull
  public final LinearLayout linearLayoutZoneSelector;

  @NonNull
  public final TextView textNumResorts;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private PickerServicesItemBinding(@NonNull CardView rootView, @NonNull TextView ZoneTitle,
      @NonNull CardView cardViewZoneSelector, @NonNull ImageView imageZone,
      @NonNull LinearLayout linearLayoutZoneSelector, @NonNull TextView textNumResorts) {
    this.rootView = rootView;
    this.ZoneTitle = ZoneTitle;
    this.cardViewZoneSelector = cardViewZoneSelector;
    this.imageZone = imageZone;
    this.linearLayoutZoneSelector = linearLayoutZoneSelector;
    this.textNumResorts = textNumResorts;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerServicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card has no layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching so that the inflater returns the card itself rather than
    // the parent. The parent is still used to create the layout params.
    View root = inflater.inflate(R.layout.picker_services_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerServicesItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out of this block while id still holds the id being searched,
    // so the error below names that view. For example, if imageZone is missing, the loop stops
    // before linearLayoutZoneSelector is looked up.
    missingId: {
      id = R.id.ZoneTitle;
      TextView ZoneTitle = rootView.findViewById(id);
      if (ZoneTitle == null) {
        break missingId;
      }

      // The card field is the root itself and is not found by id. A root that is not a CardView
      // throws ClassCastException.
      CardView cardViewZoneSelector = (CardView) rootView;

      id = R.id.imageZone;
      ImageView imageZone = rootView.findViewById(id);
      if (imageZone == null) {
        break missingId;
      }

      id = R.id.linearLayoutZoneSelector;
      LinearLayout linearLayoutZoneSelector = rootView.findViewById(id);
      if (linearLayoutZoneSelector == null) {
        break missingId;
      }

      id = R.id.textNumResorts;
      TextView textNumResorts = rootView.findViewById(id);
      if (textNumResorts == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new PickerServicesItemBinding((CardView) rootView, ZoneTitle, cardViewZoneSelector,
          imageZone, linearLayoutZoneSelector, textNumResorts);
    }
    // getResourceName gives the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
