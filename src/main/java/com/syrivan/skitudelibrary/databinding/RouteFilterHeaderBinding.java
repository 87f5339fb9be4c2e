/*
 * Holds a typed reference to the one required child of the route_filter_header layout. bind looks
 * up a TextView under the platform id android.R.id.title, not an id from the library's R, and
 * wraps it with the root RelativeLayout. If the view is not found, bind throws, naming that id.
 * Both inflate overloads end in bind.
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

public final class RouteFilterHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  private RouteFilterHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.route_filter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteFilterHeaderBinding bind(@NonNull View rootView) {
    // Uses the framework's title id, so the layout must declare the id as @android:id/title for
    // this lookup to match.
    TextView title = rootView.findViewById(android.R.id.title);
    if (title == null) {
      String missingId =
          rootView.getResources().getResourceName(android.R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout's root is not a RelativeLayout.
    return new RouteFilterHeaderBinding((RelativeLayout) rootView, title);
  }
}
