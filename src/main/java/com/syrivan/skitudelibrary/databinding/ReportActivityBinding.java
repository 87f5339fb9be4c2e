/*
 * Declares the data-binding holder for the report_activity layout, with thirteen public view
 * references set once in the constructor. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, called with the report_activity layout
 * id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(); the ones
 * that take an explicit component are marked deprecated. Because the class is abstract, every
 * instance returned is a concrete subclass that supplies the views.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ReportActivityBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView checkFirstItem;

  @NonNull
  public final ImageView checkSecondItem;

  @NonNull
  public final TextView descriptionFirstItem;

  @NonNull
  public final TextView descriptionSecondItem;

  /**
   * Root view of the layout; ReportActivityBindingImpl fills it from slot 0 of the mapped bindings
   * array.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final Button send;

  @NonNull
  public final TextView textFirstItem;

  @NonNull
  public final TextView textSecondItem;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Each view argument is stored as given,
   * with no null check, so the subclass's mapping decides which view ends up in which field.
   */
  protected ReportActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar appBar, AppBarLayout appBarLayout, ImageView btnClose, ImageView checkFirstItem,
      ImageView checkSecondItem, TextView descriptionFirstItem, TextView descriptionSecondItem,
      ConstraintLayout layout_2, LinearLayout mainContainer, Button send, TextView textFirstItem,
      TextView textSecondItem, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.btnClose = btnClose;
    this.checkFirstItem = checkFirstItem;
    this.checkSecondItem = checkSecondItem;
    this.descriptionFirstItem = descriptionFirstItem;
    this.descriptionSecondItem = descriptionSecondItem;
    this.layout_2 = layout_2;
    this.mainContainer = mainContainer;
    this.send = send;
    this.textFirstItem = textFirstItem;
    this.textSecondItem = textSecondItem;
    this.title = title;
  }

  @NonNull
  public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and defers to the deprecated four-argument overload, which does
    // the inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates report_activity into parent, attaching it only when attachToParent
    // is true, and returns the binding typed by the type argument.
    return ViewDataBinding.<ReportActivityBinding>inflateInternal(inflater, R.layout.report_activity, parent, attachToParent, component);
  }

  @NonNull
  public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ReportActivityBinding>inflateInternal(inflater, R.layout.report_activity, null, false, component);
  }

  public static ReportActivityBinding bind(@NonNull View view) {
    // Defers to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding library which layout the view tree came from; the result is
    // then cast to this class.
    return (ReportActivityBinding)bind(component, view, R.layout.report_activity);
  }
}
