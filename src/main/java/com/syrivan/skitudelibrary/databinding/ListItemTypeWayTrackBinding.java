/*
 * Binds the list_item_type_way_track layout: a CardView root with a check image, a type icon, a
 * separator view and a label. The inflate overloads build the view tree detached, add it to the
 * parent only when asked, and delegate to bind. bind resolves the children in a fixed order and
 * reports the first one that is missing.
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

public final class ListItemTypeWayTrackBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView blueCheck;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView iconTypeWay;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView typeLabel;

  private ListItemTypeWayTrackBinding(@NonNull CardView rootView, @NonNull ImageView blueCheck,
      @NonNull CardView cardview, @NonNull ImageView iconTypeWay, @NonNull View separator,
      @NonNull TextView typeLabel) {
    this.rootView = rootView;
    this.blueCheck = blueCheck;
    this.cardview = cardview;
    this.iconTypeWay = iconTypeWay;
    this.separator = separator;
    this.typeLabel = typeLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTypeWayTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTypeWayTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params, while false defers attaching. Calling with
    // attachToParent true and a null parent makes addView throw.
    View root = inflater.inflate(R.layout.list_item_type_way_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTypeWayTrackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.blueCheck;
      ImageView blueCheck = rootView.findViewById(id);
      if (blueCheck == null) {
        break missingId;
      }

      // cardview is not looked up by id; it is the root itself, so cardview and getRoot() return
      // the same CardView object. A root that is not a CardView fails here with ClassCastException
      // before the remaining lookups run.
      CardView cardview = (CardView) rootView;

      // Lookups stop at the first null. If both icon_type_way and separator were absent, the
      // message names icon_type_way because it is checked first.
      id = R.id.icon_type_way;
      ImageView iconTypeWay = rootView.findViewById(id);
      if (iconTypeWay == null) {
        break missingId;
      }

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

      return new ListItemTypeWayTrackBinding((CardView) rootView, blueCheck, cardview, iconTypeWay,
          separator, typeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
