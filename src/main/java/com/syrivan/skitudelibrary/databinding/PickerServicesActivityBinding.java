/*
 * Exposes the views of the picker_services_activity screen as typed fields: a toolbar inside an
 * app bar, two recycler views, a progress bar, a no-results text and the layout that wraps the
 * list. A subclass resolves the views and passes them to the protected constructor, and the static
 * inflate and bind methods create or look up that subclass through the data-binding runtime. Each
 * overload without a component argument uses the default component.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class PickerServicesActivityBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewTags;

  @NonNull
  public final RelativeLayout recylerViewLayout;

  @NonNull
  public final TextView textViewNoResults;

  /**
   * Each view argument is stored unchanged in its final field. The integer count goes to
   * ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected PickerServicesActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar appBar, AppBarLayout appBarLayout, RecyclerView myRecyclerView,
      ProgressBar progressBar, RecyclerView recyclerViewTags, RelativeLayout recylerViewLayout,
      TextView textViewNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.myRecyclerView = myRecyclerView;
    this.progressBar = progressBar;
    this.recyclerViewTags = recyclerViewTags;
    this.recylerViewLayout = recylerViewLayout;
    this.textViewNoResults = textViewNoResults;
  }

  @NonNull
  public static PickerServicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the current default component to the four-argument overload, so both forms inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PickerServicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates picker_services_activity against root, attaches it only if attachToRoot is true,
    // and returns the binding that the runtime builds for that layout.
    return ViewDataBinding.<PickerServicesActivityBinding>inflateInternal(inflater, R.layout.picker_services_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PickerServicesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied here, so the screen's root is returned detached and gets no layout
    // params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PickerServicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false so the returned root has no parent.
    return ViewDataBinding.<PickerServicesActivityBinding>inflateInternal(inflater, R.layout.picker_services_activity, null, false, component);
  }

  /**
   * Binds to a view hierarchy that already came from picker_services_activity, without inflating
   * anything.
   */
  public static PickerServicesActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickerServicesActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class the runtime creates, and the result is cast to this
    // type.
    return (PickerServicesActivityBinding)bind(component, view, R.layout.picker_services_activity);
  }
}
