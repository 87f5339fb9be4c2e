/*
 * Declares the data-binding holder for the resort_conditions layout, with two fields, the
 * RelativeLayout conditions and a RecyclerView, set once by the constructor. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id. Overloads without a component use DataBindingUtil.getDefaultComponent(), and those taking
 * one are deprecated. Because the class is abstract, each instance returned is a subclass that
 * supplies the views.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;

public abstract class ResortConditionsBinding extends ViewDataBinding {
  /**
   * Root of the layout; ResortConditionsBindingImpl takes it from slot 0 of the mapped array.
   */
  @NonNull
  public final RelativeLayout conditions;

  @NonNull
  public final RecyclerView recyclerview;

  protected ResortConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout conditions, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conditions = conditions;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static ResortConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResortConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ResortConditionsBinding>inflateInternal(inflater, R.layout.resort_conditions, parent, attachToParent, component);
  }

  @NonNull
  public static ResortConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResortConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so the caller adds the returned root itself.
    return ViewDataBinding.<ResortConditionsBinding>inflateInternal(inflater, R.layout.resort_conditions, null, false, component);
  }

  public static ResortConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResortConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns this binding type for the resort_conditions layout id.
    return (ResortConditionsBinding)bind(component, view, R.layout.resort_conditions);
  }
}
