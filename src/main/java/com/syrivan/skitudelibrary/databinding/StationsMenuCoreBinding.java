/*
 * Abstract data-binding class for the stations_menu_core layout, exposing its ScrollView.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. Those hand the layout ID to ViewDataBinding to inflate or
 * bind and produce the concrete subclass. The protected constructor receives the ScrollView from
 * that subclass.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public abstract class StationsMenuCoreBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView scrollViewResort;

  protected StationsMenuCoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView scrollViewResort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollViewResort = scrollViewResort;
  }

  @NonNull
  public static StationsMenuCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StationsMenuCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so the attach decision is left to ViewDataBinding
    // and the inflater rather than made here.
    return ViewDataBinding.<StationsMenuCoreBinding>inflateInternal(inflater, R.layout.stations_menu_core, root, attachToRoot, component);
  }

  @NonNull
  public static StationsMenuCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StationsMenuCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StationsMenuCoreBinding>inflateInternal(inflater, R.layout.stations_menu_core, null, false, component);
  }

  public static StationsMenuCoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StationsMenuCoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind building a binding for stations_menu_core, which the
    // layout ID argument selects.
    return (StationsMenuCoreBinding)bind(component, view, R.layout.stations_menu_core);
  }
}
