/*
 * Binds the splashscreen_launcher layout, whose RelativeLayout root is exposed both by getRoot and
 * as RelativeLayout1, with one required child, splashTop. inflate builds the tree detached,
 * attaches it on request and hands the top view to bind.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class SplashscreenLauncherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final ImageView splashTop;

  private SplashscreenLauncherBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull ImageView splashTop) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.splashTop = splashTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashscreenLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashscreenLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's top view, which bind casts;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.splashscreen_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashscreenLauncherBinding bind(@NonNull View rootView) {
    // Unlike the lookups in the other bindings, this cast runs before the labeled block, so a root
    // of the wrong type throws ClassCastException before splash_top is searched.
    RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.splash_top;
      ImageView splashTop = rootView.findViewById(id);
      if (splashTop == null) {
        break missingId;
      }

      return new SplashscreenLauncherBinding((RelativeLayout) rootView, RelativeLayout1, splashTop);
    }
    // splash_top is the only id that can be missing, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
