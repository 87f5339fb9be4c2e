/*
 * Gives typed access to the toolbar inside the appbar layout, and offers static factories to
 * inflate that layout or wrap an existing instance. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.appbar, and the bind overloads end in
 * ViewDataBinding.bind, which builds the concrete subclass that supplies the toolbar.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

/**
 * Data-binding base for the appbar layout; it exposes appBar, filled by the subclass from the
 * mapped view tree.
 */
public abstract class AppbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar appBar;

  /**
   * The toolbar arrives already cast by the subclass; _localFieldCount passes straight to the
   * super class.
   */
  protected AppbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
  }

  /**
   * Uses the default component; root only lends layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static AppbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppbarBinding>inflateInternal(inflater, R.layout.appbar, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is not attached and has no parent layout parameters.
   */
  @NonNull
  public static AppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AppbarBinding>inflateInternal(inflater, R.layout.appbar, null, false, component);
  }

  public static AppbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated appbar layout, since that layout id selects this
   * binding.
   */
  @Deprecated
  public static AppbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppbarBinding)bind(component, view, R.layout.appbar);
  }
}
