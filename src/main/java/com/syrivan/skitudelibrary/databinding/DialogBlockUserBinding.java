/*
 * Gives typed access to the seven required child views of the dialog_block_user layout, whose root
 * is a RelativeLayout. inflate builds the layout, attaches it to a parent if asked, and passes its
 * root to bind. bind finds each child by id and stops at the first one that is absent. It calls
 * the private constructor only after every lookup succeeds, so an instance never holds a null
 * view. Fields are final and set once.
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

public final class DialogBlockUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBlockUser;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView message;

  @NonNull
  public final RelativeLayout relativeMessage;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView title;

  private DialogBlockUserBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBlockUser,
      @NonNull TextView btnCancel, @NonNull TextView message,
      @NonNull RelativeLayout relativeMessage, @NonNull View separator, @NonNull View separator2,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnBlockUser = btnBlockUser;
    this.btnCancel = btnCancel;
    this.message = message;
    this.relativeMessage = relativeMessage;
    this.separator = separator;
    this.separator2 = separator2;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent, and
    // that root is what bind needs. The parent is still used for layout parameters. Attaching
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_block_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlockUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id always holds the id of the lookup in progress. With btnBlockUser and btnCancel present
    // but message absent, the block is left with id equal to R.id.message.
    missingId: {
      id = R.id.btnBlockUser;
      TextView btnBlockUser = rootView.findViewById(id);
      if (btnBlockUser == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.relativeMessage;
      RelativeLayout relativeMessage = rootView.findViewById(id);
      if (relativeMessage == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = rootView.findViewById(id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogBlockUserBinding((RelativeLayout) rootView, btnBlockUser, btnCancel, message,
          relativeMessage, separator, separator2, title);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
