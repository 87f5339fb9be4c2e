/*
 * Data-binding holder for R.layout.update_date that exposes its RelativeLayout and TextView. Each
 * non-deprecated inflate and bind overload passes DataBindingUtil's default component to a
 * deprecated overload that takes a component. That overload calls ViewDataBinding's
 * inflateInternal or bind with this layout's ID. Subclasses such as UpdateDateBindingImpl find the
 * views and supply the rebinding behaviour.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public abstract class UpdateDateBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeUpdateDate;

  @NonNull
  public final TextView updatedData;

  /**
   * Stores views the subclass has already found. _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected UpdateDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeUpdateDate, TextView updatedData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeUpdateDate = relativeUpdateDate;
    this.updatedData = updatedData;
  }

  @NonNull
  public static UpdateDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal; this class does not add the view to
    // root itself.
    return ViewDataBinding.<UpdateDateBinding>inflateInternal(inflater, R.layout.update_date, root, attachToRoot, component);
  }

  @NonNull
  public static UpdateDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UpdateDateBinding>inflateInternal(inflater, R.layout.update_date, null, false, component);
  }

  @NonNull
  public static UpdateDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding produced for R.layout.update_date being an UpdateDateBinding.
    return (UpdateDateBinding)bind(component, view, R.layout.update_date);
  }
}
