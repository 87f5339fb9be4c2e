/*
 * Exposes the recycler view of the poi_list layout as a typed field of a data-binding object.
 * Static factories inflate the layout or bind to an existing view, and the overloads without a
 * component fill in the default component.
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

import com.syrivan.skitudelibrary.R;

public abstract class PoiListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView poiListRecyclerview;

  /**
   * The recycler view passed by the subclass is stored unchanged, and the field count goes to
   * ViewDataBinding.
   */
  protected PoiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView poiListRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poiListRecyclerview = poiListRecyclerview;
  }

  @NonNull
  public static PoiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, read at call time, to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PoiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates poi_list against root, attaching it only if attachToRoot is true, and returns the
    // binding built for that layout id.
    return ViewDataBinding.<PoiListBinding>inflateInternal(inflater, R.layout.poi_list, root, attachToRoot, component);
  }

  @NonNull
  public static PoiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the inflated root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PoiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave attachment to the caller.
    return ViewDataBinding.<PoiListBinding>inflateInternal(inflater, R.layout.poi_list, null, false, component);
  }

  public static PoiListBinding bind(@NonNull View view) {
    // For a view that already came from poi_list. Nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoiListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the runtime creates, and the result is cast to
    // this type.
    return (PoiListBinding)bind(component, view, R.layout.poi_list);
  }
}
