/*
 * Declares the data-binding base for the message_item layout, exposing date, message and title
 * TextViews, a newMessage ImageView and a ConstraintLayout named root, and leaves the view lookup
 * to a subclass. Overloads without a component use DataBindingUtil's default component and forward
 * to the deprecated ones. Those hand the layout id to ViewDataBinding.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public abstract class MessageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView newMessage;

  /**
   * The field named root is the ConstraintLayout handed to the constructor, separate from the
   * _root argument given to ViewDataBinding, and nothing here ties the two to the same view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  protected MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView message, ImageView newMessage, ConstraintLayout root,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.message = message;
    this.newMessage = newMessage;
    this.root = root;
    this.title = title;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageItemBinding>inflateInternal(inflater, R.layout.message_item, root, attachToRoot, component);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageItemBinding>inflateInternal(inflater, R.layout.message_item, null, false, component);
  }

  public static MessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by layout id and casts the result to MessageItemBinding, so
    // view must come from the message_item layout.
    return (MessageItemBinding)bind(component, view, R.layout.message_item);
  }
}
