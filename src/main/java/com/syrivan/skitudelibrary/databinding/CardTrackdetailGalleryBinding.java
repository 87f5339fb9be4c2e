/*
 * Binds the card_trackdetail_gallery layout, a CardView holding one background image, to typed
 * fields. Both inflate overloads hand the inflated root to bind, which checks for the
 * imageBackground child and throws a NullPointerException naming its resource if it is missing.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class CardTrackdetailGalleryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root: bind casts the root view itself rather than looking for a child.
   */
  @NonNull
  public final CardView cardviewPhoto;

  @NonNull
  public final ImageView imageBackground;

  private CardTrackdetailGalleryBinding(@NonNull CardView rootView,
      @NonNull CardView cardviewPhoto, @NonNull ImageView imageBackground) {
    this.rootView = rootView;
    this.cardviewPhoto = cardviewPhoto;
    this.imageBackground = imageBackground;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTrackdetailGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTrackdetailGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand; a null parent with attachToParent true makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.card_trackdetail_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTrackdetailGalleryBinding bind(@NonNull View rootView) {
    // This cast throws ClassCastException if the given root is not a CardView, before the child
    // lookup runs.
    CardView cardviewPhoto = (CardView) rootView;

    int id = R.id.imageBackground;
    ImageView imageBackground = rootView.findViewById(id);
    // With a single required child, the error is raised inline here instead of through a labeled
    // block.
    if (imageBackground == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CardTrackdetailGalleryBinding((CardView) rootView, cardviewPhoto, imageBackground);
  }
}
