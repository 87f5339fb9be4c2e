/*
 * Holds typed references to the views of the dialog_3dpush layout so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind.
 * bind looks up each of the eleven required child views by id and passes them to the private
 * constructor, which stores them in final fields. The object does not change after construction,
 * and getRoot returns the RelativeLayout root.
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

public final class Dialog3dpushBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private so it is only reachable through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final ImageView imageok;

  @NonNull
  public final RelativeLayout relativeImage;

  @NonNull
  public final RelativeLayout relativeLater;

  @NonNull
  public final RelativeLayout relativeShare;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView textNO;

  @NonNull
  public final TextView title;

  private Dialog3dpushBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnYes,
      @NonNull ImageView imageok, @NonNull RelativeLayout relativeImage,
      @NonNull RelativeLayout relativeLater, @NonNull RelativeLayout relativeShare,
      @NonNull View separator, @NonNull View separator3, @NonNull View separator4,
      @NonNull TextView subtitle, @NonNull TextView textNO, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.imageok = imageok;
    this.relativeImage = relativeImage;
    this.relativeLater = relativeLater;
    this.relativeShare = relativeShare;
    this.separator = separator;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.subtitle = subtitle;
    this.textNO = textNO;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog3dpushBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog3dpushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout parameters that
    // match the parent type, but the view is added by hand below, and only when asked. parent must
    // be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_3dpush, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog3dpushBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id before it runs, so a break leaves id naming the view that failed. For
    // example, if btnYes exists but imageok does not, id is R.id.imageok when the block is left.
    missingId: {
      id = R.id.btnYes;
      TextView btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.imageok;
      ImageView imageok = rootView.findViewById(id);
      if (imageok == null) {
        break missingId;
      }

      id = R.id.relativeImage;
      RelativeLayout relativeImage = rootView.findViewById(id);
      if (relativeImage == null) {
        break missingId;
      }

      id = R.id.relativeLater;
      RelativeLayout relativeLater = rootView.findViewById(id);
      if (relativeLater == null) {
        break missingId;
      }

      id = R.id.relativeShare;
      RelativeLayout relativeShare = rootView.findViewById(id);
      if (relativeShare == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = rootView.findViewById(id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.separator4;
      View separator4 = rootView.findViewById(id);
      if (separator4 == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.textNO;
      TextView textNO = rootView.findViewById(id);
      if (textNO == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a view of another type makes it
      // throw ClassCastException.
      return new Dialog3dpushBinding((RelativeLayout) rootView, btnYes, imageok, relativeImage,
          relativeLater, relativeShare, separator, separator3, separator4, subtitle, textNO, title);
    }
    // Reached only by a break. The id is turned into its full resource name so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
