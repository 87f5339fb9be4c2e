/*
 * Gives typed access to the root RelativeLayout of the about_data_item layout and its three
 * children: a separator View and two TextViews. bind looks up each child by id and either returns
 * a complete binding or throws, so a returned binding never holds a null child.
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

public final class AboutDataItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  private AboutDataItemBinding(@NonNull RelativeLayout rootView, @NonNull View separator,
      @NonNull TextView summary, @NonNull TextView title) {
    this.rootView = rootView;
    this.separator = separator;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind run first; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.about_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutDataItemBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, reported if it is missing
    int id;
    // Leaving the labeled block with break skips the return and falls through to the error, so
    // lookups stop at the first missing id. For example, if separator is present and summary is
    // absent, id holds android.R.id.summary and the message names that platform id.
    missingId: {
      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      // summary and title use the platform android.R.id ids, not this library's R.id, so the
      // layout must declare them in the android namespace.
      id = android.R.id.summary;
      TextView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new AboutDataItemBinding((RelativeLayout) rootView, separator, summary, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
