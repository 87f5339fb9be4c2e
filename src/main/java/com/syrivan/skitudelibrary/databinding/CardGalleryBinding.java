/*
 * Gives typed access to the card_gallery layout, whose root is a CardView that is exposed both
 * through getRoot and as the container field. Both inflate overloads end in bind. bind looks up
 * the card_view, privacity and thumbnail children in that order and throws on the first one
 * missing, naming its resource id. The root itself needs no lookup and is only cast.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class CardGalleryBinding implements ViewBinding {
  /**
   * Refers to the same object as container; both are set from the one root view in bind.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Despite its name, this field is a RelativeLayout child found by the card_view id, not the
   * CardView root.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView privacity;

  @NonNull
  public final ImageView thumbnail;

  private CardGalleryBinding(@NonNull CardView rootView, @NonNull RelativeLayout cardView,
      @NonNull CardView container, @NonNull ImageView privacity, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.container = container;
    this.privacity = privacity;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and then added by hand; true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.card_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the shared failure path after the block can name the view
      // that was not found.
      id = R.id.card_view;
      RelativeLayout cardView = (RelativeLayout) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // The root is taken as the container without a lookup; the cast throws ClassCastException if
      // the layout's root is not a CardView.
      CardView container = (CardView) rootView;

      id = R.id.privacity;
      ImageView privacity = (ImageView) rootView.findViewById(id);
      if (privacity == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = (ImageView) rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      // rootView is cast again here, so the root and container fields end up as one object.
      return new CardGalleryBinding((CardView) rootView, cardView, container, privacity, thumbnail);
    }
    // getResourceName gives a package:type/entry string; a missing thumbnail, for example, ends
    // the message in id/thumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
