/*
 * Binds the item_pager_detail layout, a RelativeLayout root with two TextViews and an ImageView,
 * to typed fields. inflate builds the tree, optionally adds it to a parent, and calls bind. bind
 * finds the children by id in the order description, image_logo, title. It throws with the name of
 * the first one absent; otherwise it wraps them with the root in a binding whose fields never
 * change.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class ItemPagerDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView title;

  private ItemPagerDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView description,
      @NonNull ImageView imageLogo, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.imageLogo = imageLogo;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself; attaching is done
    // by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pager_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = rootView.findViewById(id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All three lookups succeeded here. The root cast throws ClassCastException if bind was
      // given a view whose type is not RelativeLayout.
      return new ItemPagerDetailBinding((RelativeLayout) rootView, description, imageLogo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
