/*
 * Binds the station_menu_leader layout, a RelativeLayout root with four children found by ID:
 * distancia_lider, imageView7, name_lider and profile_lider_picture. The inflate methods produce
 * the root, then bind checks the children in that order and throws with the resource name of the
 * first one missing. The root is returned by getRoot() and also stored as liderProfileLayout.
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

public final class StationMenuLeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView distanciaLider;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final RelativeLayout liderProfileLayout;

  @NonNull
  public final TextView nameLider;

  @NonNull
  public final ImageView profileLiderPicture;

  private StationMenuLeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView distanciaLider, @NonNull ImageView imageView7,
      @NonNull RelativeLayout liderProfileLayout, @NonNull TextView nameLider,
      @NonNull ImageView profileLiderPicture) {
    this.rootView = rootView;
    this.distanciaLider = distanciaLider;
    this.imageView7 = imageView7;
    this.liderProfileLayout = liderProfileLayout;
    this.nameLider = nameLider;
    this.profileLiderPicture = profileLiderPicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationMenuLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationMenuLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is returned directly. Attaching happens afterwards through
    // addView, which is why attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.station_menu_leader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationMenuLeaderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any failed lookup skips the return and goes straight to the exception. For example, with
    // imageView7 absent, id is R.id.imageView7 and name_lider is never looked up.
    missingId: {
      id = R.id.distancia_lider;
      TextView distanciaLider = rootView.findViewById(id);
      if (distanciaLider == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      // The root is reused as this field without a lookup, so it needs no null check. The cast
      // requires the inflated root to be a RelativeLayout.
      RelativeLayout liderProfileLayout = (RelativeLayout) rootView;

      id = R.id.name_lider;
      TextView nameLider = rootView.findViewById(id);
      if (nameLider == null) {
        break missingId;
      }

      id = R.id.profile_lider_picture;
      ImageView profileLiderPicture = rootView.findViewById(id);
      if (profileLiderPicture == null) {
        break missingId;
      }

      return new StationMenuLeaderBinding((RelativeLayout) rootView, distanciaLider, imageView7,
          liderProfileLayout, nameLider, profileLiderPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
