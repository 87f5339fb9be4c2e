/*
 * Binds a header layout whose root RelativeLayout is exposed as layoutHeaderList, together with
 * its single TextView. inflate produces the detached root and adds it to a parent only when asked.
 * bind then resolves the text view by id or throws a NullPointerException naming that id.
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

public final class HeaderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutHeaderList;

  @NonNull
  public final TextView textHeaderList;

  private HeaderListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutHeaderList, @NonNull TextView textHeaderList) {
    this.rootView = rootView;
    this.layoutHeaderList = layoutHeaderList;
    this.textHeaderList = textHeaderList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so the returned view is this layout's root, which bind casts; the
    // attach happens by addView.
    View root = inflater.inflate(R.layout.header_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is used directly, so only textHeaderList needs a lookup; id is assigned just
      // before it and is therefore always set when the code after the block runs.
      RelativeLayout layoutHeaderList = (RelativeLayout) rootView;

      id = R.id.textHeaderList;
      TextView textHeaderList = rootView.findViewById(id);
      if (textHeaderList == null) {
        break missingId;
      }

      // rootView and layoutHeaderList are the same view, stored in both fields.
      return new HeaderListBinding((RelativeLayout) rootView, layoutHeaderList, textHeaderList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
