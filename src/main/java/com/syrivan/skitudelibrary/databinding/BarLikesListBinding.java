/*
 * Gives typed access to the bar_likes_list layout so callers reach its text view without repeated
 * lookups. Both inflate overloads end in bind, which looks up the one required child and throws if
 * it is absent, naming the missing id by its resource name. The root must be a RelativeLayout, and
 * it is exposed twice: through getRoot and as subbarSkitude.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class BarLikesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView barLikesText;

  @NonNull
  public final RelativeLayout subbarSkitude;

  private BarLikesListBinding(@NonNull RelativeLayout rootView, @NonNull TextView barLikesText,
      @NonNull RelativeLayout subbarSkitude) {
    this.rootView = rootView;
    this.barLikesText = barLikesText;
    this.subbarSkitude = subbarSkitude;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarLikesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached with no parent, so no parent layout params are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarLikesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and then added by hand, which still applies the
    // parent's layout params while bind works on the root view itself; passing true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.bar_likes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarLikesListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared exception path after it, and id
    // keeps the last id tried so the message names the exact view that was not found.
    missingId: {
      id = R.id.bar_likes_text;
      TextView barLikesText = (TextView) rootView.findViewById(id);
      if (barLikesText == null) {
        break missingId;
      }

      // No lookup is needed here because the root itself serves as subbarSkitude; the cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout subbarSkitude = (RelativeLayout) rootView;

      return new BarLikesListBinding((RelativeLayout) rootView, barLikesText, subbarSkitude);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
