/*
 * Declares the typed view fields of the likes_bar layout for the data binding library: seven
 * ImageViews, an AutoResizeTextView and two ConstraintLayouts. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, each with the
 * likes_bar layout id. When no component is given, DataBindingUtil.getDefaultComponent() is used.
 * The class is abstract, so any instance comes from a subclass that passes the ten views into the
 * protected constructor.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.helper.AutoResizeTextView;

public abstract class LikesBarBinding extends ViewDataBinding {
  /**
   * Fields are public and final: each is assigned once in the constructor and refers to a view of
   * one inflated tree for the binding's whole life.
   */
  @NonNull
  public final ImageView borderProfilePicture1;

  @NonNull
  public final ImageView borderProfilePicture2;

  @NonNull
  public final ImageView borderProfilePicture3;

  @NonNull
  public final ConstraintLayout constraintAvatars;

  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final ImageView like;

  @NonNull
  public final ImageView profilePicture1;

  @NonNull
  public final ImageView profilePicture2;

  @NonNull
  public final ImageView profilePicture3;

  @NonNull
  public final AutoResizeTextView textLikes;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the ten
   * views are stored in declaration order, with no checks.
   */
  protected LikesBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView borderProfilePicture1, ImageView borderProfilePicture2,
      ImageView borderProfilePicture3, ConstraintLayout constraintAvatars,
      ConstraintLayout layout_2, ImageView like, ImageView profilePicture1,
      ImageView profilePicture2, ImageView profilePicture3, AutoResizeTextView textLikes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderProfilePicture1 = borderProfilePicture1;
    this.borderProfilePicture2 = borderProfilePicture2;
    this.borderProfilePicture3 = borderProfilePicture3;
    this.constraintAvatars = constraintAvatars;
    this.layout_2 = layout_2;
    this.like = like;
    this.profilePicture1 = profilePicture1;
    this.profilePicture2 = profilePicture2;
    this.profilePicture3 = profilePicture3;
    this.textLikes = textLikes;
  }

  @NonNull
  public static LikesBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers avoid the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LikesBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and any attachment to root are left to the library; no findViewById lookups happen
    // in this class.
    return ViewDataBinding.<LikesBarBinding>inflateInternal(inflater, R.layout.likes_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LikesBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LikesBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no layout params from a container
    // until it is added to one.
    return ViewDataBinding.<LikesBarBinding>inflateInternal(inflater, R.layout.likes_bar, null, false, component);
  }

  @NonNull
  public static LikesBarBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so bound and inflated instances
    // are built alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LikesBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a likes_bar layout; the layout id tells the library
    // which binding to create.
    return (LikesBarBinding)bind(component, view, R.layout.likes_bar);
  }
}
