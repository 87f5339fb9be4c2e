/*
 * Declares the typed views of an installation item layout for the data binding library: a
 * ConstraintLayout, three ImageViews, two TextViews, a nested RelativeLayout and a separator View.
 * Being abstract, it is never built directly. inflate and bind pass
 * R.layout.installation_item_layout to ViewDataBinding, which produces a concrete subclass such as
 * InstallationItemLayoutBindingImpl that fills the fields. Overloads without a component fall back
 * to DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public abstract class InstallationItemLayoutBinding extends ViewDataBinding {
  /**
   * Typed as ConstraintLayout; InstallationItemLayoutBindingImpl fills it with the root view from
   * slot 0.
   */
  @NonNull
  public final ConstraintLayout RelativeLayout1;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ImageView iconEntry;

  @NonNull
  public final ImageView iconState;

  @NonNull
  public final TextView nameEntry;

  @NonNull
  public final RelativeLayout relativeFletxa;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textGroomed;

  /**
   * _localFieldCount sizes the set of observed fields the base class tracks;
   * InstallationItemLayoutBindingImpl passes 0.
   */
  protected InstallationItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout RelativeLayout1, ImageView iconArrow,
      ImageView iconEntry, ImageView iconState, TextView nameEntry, RelativeLayout relativeFletxa,
      View separator, TextView textGroomed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RelativeLayout1 = RelativeLayout1;
    this.iconArrow = iconArrow;
    this.iconEntry = iconEntry;
    this.iconState = iconState;
    this.nameEntry = nameEntry;
    this.relativeFletxa = relativeFletxa;
    this.separator = separator;
    this.textGroomed = textGroomed;
  }

  @NonNull
  public static InstallationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; the deprecated overload below does the inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static InstallationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent goes straight to the inflation, so when it is true the view is attached there
    // with no separate addView step.
    return ViewDataBinding.<InstallationItemLayoutBinding>inflateInternal(inflater, R.layout.installation_item_layout, parent, attachToParent, component);
  }

  @NonNull
  public static InstallationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static InstallationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root unattached and without parent layout params.
    return ViewDataBinding.<InstallationItemLayoutBinding>inflateInternal(inflater, R.layout.installation_item_layout, null, false, component);
  }

  @NonNull
  public static InstallationItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static InstallationItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, which is narrowed here to this
    // type by cast.
    return (InstallationItemLayoutBinding)bind(component, view, R.layout.installation_item_layout);
  }
}
