/*
 * Lets callers load zone_list_item_layout, or wrap a view already inflated from it, and then reach
 * its indicator image and two text views directly. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those call
 * ViewDataBinding with R.layout.zone_list_item_layout and cast the result to this type.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

/**
 * Data-binding base for the zone_list_item_layout layout; it exposes ivIndicator, tvStatusValue,
 * tvZoneName, filled by the subclass from the mapped view tree.
 */
public abstract class ZoneListItemLayoutBinding extends ViewDataBinding {
  /**
   * Comes from slot 1 of the mapped array; tvStatusValue comes from slot 2 and tvZoneName from
   * slot 3.
   */
  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final TextView tvZoneName;

  /**
   * Parameters must stay in the order the subclass passes bindings[1], [2] and [3]; the two
   * TextViews would swap silently if reordered.
   */
  protected ZoneListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIndicator, TextView tvStatusValue, TextView tvZoneName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIndicator = ivIndicator;
    this.tvStatusValue = tvStatusValue;
    this.tvZoneName = tvZoneName;
  }

  /**
   * root may be null; with attachToRoot true and a parent given, the new view is added to that
   * parent.
   */
  @NonNull
  public static ZoneListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZoneListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZoneListItemLayoutBinding>inflateInternal(inflater, R.layout.zone_list_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static ZoneListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZoneListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ZoneListItemLayoutBinding>inflateInternal(inflater, R.layout.zone_list_item_layout, null, false, component);
  }

  public static ZoneListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZoneListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZoneListItemLayoutBinding)bind(component, view, R.layout.zone_list_item_layout);
  }
}
