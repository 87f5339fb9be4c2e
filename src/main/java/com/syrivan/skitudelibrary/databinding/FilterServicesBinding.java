/*
 * Declares the typed fields for the filter_services layout, which contains a toolbar inside an app
 * bar, a RecyclerView of filters, and OK and Cancel buttons. The class is abstract. Instances come
 * from ViewDataBinding.inflateInternal or ViewDataBinding.bind, which use the data binding mapper
 * to construct the concrete FilterServicesBindingImpl for this layout. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads that
 * take one, so every path goes through the same two calls.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FilterServicesBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  /**
   * The concrete implementation fills this field from slot 0 of its bindings array, which is the
   * layout's root view.
   */
  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final RecyclerView recyclerFilters;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track;
   * FilterServicesBindingImpl passes 0.
   */
  protected FilterServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar appBar, AppBarLayout appBarLayout, Button buttonCancel, Button buttonOk,
      RelativeLayout linearLayout2, RecyclerView recyclerFilters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.linearLayout2 = linearLayout2;
    this.recyclerFilters = recyclerFilters;
  }

  @NonNull
  public static FilterServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null, so
    // callers that never configured one still work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates filter_services and returns the binding object that the data
    // binding mapper creates for it, cast to this type through the type argument.
    return ViewDataBinding.<FilterServicesBinding>inflateInternal(inflater, R.layout.filter_services, root, attachToRoot, component);
  }

  @NonNull
  public static FilterServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned unattached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FilterServicesBinding>inflateInternal(inflater, R.layout.filter_services, null, false, component);
  }

  public static FilterServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(Object, View, int) checks that the view was inflated from filter_services
    // before it builds the binding; the cast here narrows its ViewDataBinding result.
    return (FilterServicesBinding)bind(component, view, R.layout.filter_services);
  }
}
