/*
 * Declares the data-binding type for the check_register layout, exposing its ImageView, root
 * RelativeLayout and TextView as final fields that a subclass constructor such as
 * CheckRegisterBindingImpl fills in. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, always
 * with R.layout.check_register. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public abstract class CheckRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView text;

  protected CheckRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check, RelativeLayout root, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.root = root;
    this.text = text;
  }

  @NonNull
  public static CheckRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed on unchanged, unlike the view-binding classes in this package, which
    // always inflate detached and add the view themselves.
    return ViewDataBinding.<CheckRegisterBinding>inflateInternal(inflater, R.layout.check_register, root, attachToRoot, component);
  }

  @NonNull
  public static CheckRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated tree is returned unattached.
    return ViewDataBinding.<CheckRegisterBinding>inflateInternal(inflater, R.layout.check_register, null, false, component);
  }

  public static CheckRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated instead of inflating a new one, and casts the result
    // of ViewDataBinding.bind to this type.
    return (CheckRegisterBinding)bind(component, view, R.layout.check_register);
  }
}
