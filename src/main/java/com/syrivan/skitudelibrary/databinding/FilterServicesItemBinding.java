/*
 * Declares typed fields for filter_services_item, which holds a title, a selector area with its
 * own text and a drop-down image, and a separator. The class is abstract, and its static factories
 * delegate to ViewDataBinding. inflate goes through inflateInternal and bind goes through the
 * inherited bind, both keyed on R.layout.filter_services_item, so the data binding mapper supplies
 * the concrete instance. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads that take one.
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

public abstract class FilterServicesItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageDropDownZona;

  /**
   * Named like the root field in FilterServicesBinding but belongs to this item layout, so the two
   * are different views.
   */
  @NonNull
  public final RelativeLayout linearLayout2;

  /**
   * The selector is a RelativeLayout separate from the root; textSelector and imageDropDownZona
   * are separate fields, and whether they sit inside it is decided by the layout.
   */
  @NonNull
  public final RelativeLayout selector;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textSelector;

  @NonNull
  public final TextView title;

  protected FilterServicesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageDropDownZona, RelativeLayout linearLayout2, RelativeLayout selector,
      View separator, TextView textSelector, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDropDownZona = imageDropDownZona;
    this.linearLayout2 = linearLayout2;
    this.selector = selector;
    this.separator = separator;
    this.textSelector = textSelector;
    this.title = title;
  }

  @NonNull
  public static FilterServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding component defaults to whatever DataBindingUtil holds, which is null unless the
    // app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete subclass is chosen by layout ID, so passing a parent here only affects layout
    // parameters and optional attachment, not which binding type is returned.
    return ViewDataBinding.<FilterServicesItemBinding>inflateInternal(inflater, R.layout.filter_services_item, root, attachToRoot, component);
  }

  @NonNull
  public static FilterServicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterServicesItemBinding>inflateInternal(inflater, R.layout.filter_services_item, null, false, component);
  }

  public static FilterServicesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterServicesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind requires a view inflated from filter_services_item; the cast narrows the
    // result to this type.
    return (FilterServicesItemBinding)bind(component, view, R.layout.filter_services_item);
  }
}
