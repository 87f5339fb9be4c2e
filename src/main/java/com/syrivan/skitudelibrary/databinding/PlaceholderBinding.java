/*
 * Exposes the single text view of the placeholder layout through a data-binding object. Static
 * factories inflate the layout or bind to an existing view, and the overloads without a component
 * use the default component.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public abstract class PlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final TextView placeholderText;

  /**
   * The subclass passes the text view it found in the layout, and this constructor keeps it
   * unchanged in a final field.
   */
  protected PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView placeholderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholderText = placeholderText;
  }

  @NonNull
  public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at call time and passes it to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates placeholder against root, attaching it only if attachToRoot is true, and returns
    // the binding the runtime builds for that layout.
    return ViewDataBinding.<PlaceholderBinding>inflateInternal(inflater, R.layout.placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the caller to add the view to a container.
    return ViewDataBinding.<PlaceholderBinding>inflateInternal(inflater, R.layout.placeholder, null, false, component);
  }

  public static PlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the result is cast to this type.
    return (PlaceholderBinding)bind(component, view, R.layout.placeholder);
  }
}
