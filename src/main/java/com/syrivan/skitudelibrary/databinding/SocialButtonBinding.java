/*
 * Declares the data-binding contract for the social_button layout: three typed views (the
 * ConstraintLayout container, the logo ImageView and the text TextView) plus static factories.
 * Every inflate and bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to its deprecated twin. That twin hands the social_button layout id to
 * ViewDataBinding, which creates the matching implementation.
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

public abstract class SocialButtonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView text;

  /**
   * Subclasses pass in the views they resolved; _localFieldCount is the number of observed fields
   * the superclass keeps track of.
   */
  protected SocialButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView logo, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.logo = logo;
    this.text = text;
  }

  @NonNull
  public static SocialButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives the layout id together with root and attachToRoot, so attaching is
    // left to the data binding library rather than done here.
    return ViewDataBinding.<SocialButtonBinding>inflateInternal(inflater, R.layout.social_button, root, attachToRoot, component);
  }

  @NonNull
  public static SocialButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned binding's root is not attached to any
    // view group.
    return ViewDataBinding.<SocialButtonBinding>inflateInternal(inflater, R.layout.social_button, null, false, component);
  }

  @NonNull
  public static SocialButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given the expected layout id, and its result is cast to this type.
    return (SocialButtonBinding)bind(component, view, R.layout.social_button);
  }
}
