/*
 * Provides factory methods returning a PickerBinding for R.layout.picker, either by inflating the
 * layout or by binding an existing root view. Each public overload without a component argument
 * uses DataBindingUtil.getDefaultComponent() and calls the deprecated overload that takes one.
 * That overload reaches ViewDataBinding with the layout id.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

/**
 * Data-binding base for the picker layout; no view is read through it, so it holds no fields and
 * the subclass only tags the root.
 */
public abstract class PickerBinding extends ViewDataBinding {
  /**
   * Passes straight to ViewDataBinding; the concrete subclass supplies 0 fields.
   */
  protected PickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only sized by it.
    return ViewDataBinding.<PickerBinding>inflateInternal(inflater, R.layout.picker, root, attachToRoot, component);
  }

  @NonNull
  public static PickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root gets no layout params from its XML.
    return ViewDataBinding.<PickerBinding>inflateInternal(inflater, R.layout.picker, null, false, component);
  }

  public static PickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast is to PickerBinding because R.layout.picker selects that binding.
    return (PickerBinding)bind(component, view, R.layout.picker);
  }
}
