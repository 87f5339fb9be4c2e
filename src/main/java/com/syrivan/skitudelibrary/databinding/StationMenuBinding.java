/*
 * Abstract data-binding class for the station_menu layout, giving typed access to its RecyclerView
 * and SwipeRefreshLayout. Each inflate and bind overload without a component argument forwards to
 * the one that takes DataBindingUtil.getDefaultComponent(). Those overloads pass the layout ID to
 * ViewDataBinding, which produces the concrete instance. Subclasses supply both views through the
 * protected constructor.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syrivan.skitudelibrary.R;

public abstract class StationMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected StationMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView myRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    // StationMenuBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.myRecyclerView = myRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static StationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StationMenuBinding>inflateInternal(inflater, R.layout.station_menu, root, attachToRoot, component);
  }

  @NonNull
  public static StationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StationMenuBinding>inflateInternal(inflater, R.layout.station_menu, null, false, component);
  }

  public static StationMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StationMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding.bind which binding to build for the view, and the result
    // is then cast to this type.
    return (StationMenuBinding)bind(component, view, R.layout.station_menu);
  }
}
