/*
 * Holds references to the views of a list item layout whose root RelativeLayout is also exposed as
 * relativeListItem, alongside two ImageViews, two TextViews, a nested RelativeLayout and a
 * separator View. inflate always creates the layout detached, adds it to the parent only when
 * asked, and passes the root to bind. bind resolves each child by id and throws a
 * NullPointerException naming the first one not found, so every field is set on a returned
 * binding.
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

public final class GimcanaListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView backgroundIndex;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout relativeListItem;

  @NonNull
  public final RelativeLayout relativeNum;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textViewIndex;

  private GimcanaListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView backgroundIndex, @NonNull TextView name,
      @NonNull RelativeLayout relativeListItem, @NonNull RelativeLayout relativeNum,
      @NonNull View separator, @NonNull TextView textViewIndex) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.backgroundIndex = backgroundIndex;
    this.name = name;
    this.relativeListItem = relativeListItem;
    this.relativeNum = relativeNum;
    this.separator = separator;
    this.textViewIndex = textViewIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GimcanaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GimcanaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below instead of by the inflater, so bind always
    // receives the layout root itself and never the parent.
    View root = inflater.inflate(R.layout.gimcana_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GimcanaListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are assigned before each lookup, so a break leaves id at the first missing view. For
    // example, if arrow and backgroundIndex resolve but name does not, the message names
    // R.id.name.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.backgroundIndex;
      ImageView backgroundIndex = rootView.findViewById(id);
      if (backgroundIndex == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // No lookup is done here: relativeListItem is the root itself, so it cannot be missing and
      // id stays at R.id.name. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout relativeListItem = (RelativeLayout) rootView;

      id = R.id.relativeNum;
      RelativeLayout relativeNum = rootView.findViewById(id);
      if (relativeNum == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textViewIndex;
      TextView textViewIndex = rootView.findViewById(id);
      if (textViewIndex == null) {
        break missingId;
      }

      // rootView and relativeListItem refer to the same object.
      return new GimcanaListItemBinding((RelativeLayout) rootView, arrow, backgroundIndex, name,
          relativeListItem, relativeNum, separator, textViewIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
