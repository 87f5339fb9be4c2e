/*
 * Binds the dialog_push_with_image layout to typed fields: a RelativeLayout root, a title and
 * subtitle, an image inside its own RelativeLayout, a Button, a dismiss text view and a separator.
 * Callers either inflate the layout through an inflate overload or pass an existing view to bind;
 * both paths finish in bind. bind resolves each child by ID in a fixed order and constructs the
 * holder only after all seven are found, so every public field of a returned instance refers to a
 * real view.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class DialogPushWithImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the text-view actions in the other dialogs, this action is a real Button, and bind
   * looks it up with that type.
   */
  @NonNull
  public final Button btnURL;

  @NonNull
  public final ImageView imageok;

  @NonNull
  public final RelativeLayout relativeImage;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView textNO;

  @NonNull
  public final TextView title;

  private DialogPushWithImageBinding(@NonNull RelativeLayout rootView, @NonNull Button btnURL,
      @NonNull ImageView imageok, @NonNull RelativeLayout relativeImage,
      @NonNull View separator, @NonNull TextView subtitle, @NonNull TextView textNO,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnURL = btnURL;
    this.imageok = imageok;
    this.relativeImage = relativeImage;
    this.separator = separator;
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
  public static DialogPushWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root itself. A parent is still
    // passed so the root's layout parameters can be resolved against it; attaching happens only if
    // the caller asks, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_push_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushWithImageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // id is overwritten before each lookup. Breaking out of this labeled block therefore leaves id
    // naming the first missing view, and the code after the block turns it into an exception
    // message.
    missingId: {
      id = R.id.btnURL;
      // findViewById returns the result typed for the receiving variable. The layout must use a
      // Button or a subclass under this ID, or the implicit cast fails at runtime.
      Button btnURL = rootView.findViewById(id);
      if (btnURL == null) {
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

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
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

      // Reached only when all seven lookups found a view. The root is cast to RelativeLayout,
      // which is the declared root type of this holder.
      return new DialogPushWithImageBinding((RelativeLayout) rootView, btnURL, imageok,
          relativeImage, separator, subtitle, textNO, title);
    }
    // Reports a missing view by its full resource name rather than its integer value, for example
    // package:id/textNO.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
