/*
 * Exposes the views of the poidetails screen as typed fields of a data-binding object: a toolbar
 * inside an app bar, two buttons, two image views, two text entries, a progress indicator, a
 * container layout and a scroll view. A subclass finds these views and hands them to the protected
 * constructor, which keeps each one in a final field. The static inflate and bind methods reach
 * that subclass through the data-binding runtime, and the overloads without a component argument
 * supply the default component before handing off.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class PoidetailsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnLlamar;

  @NonNull
  public final Button btnReservar;

  @NonNull
  public final ImageView iconPoi;

  @NonNull
  public final LinearLayout listviewContainer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView nameEntry;

  @NonNull
  public final ImageView poiImage;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView typeEntry;

  /**
   * The eleven view arguments are stored unchanged, each in the field with the same name. The root
   * and field count go to ViewDataBinding, which uses the count to size its tracking of observable
   * fields.
   */
  protected PoidetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar appBar, AppBarLayout appBarLayout, Button btnLlamar, Button btnReservar,
      ImageView iconPoi, LinearLayout listviewContainer, ProgressBar loading, TextView nameEntry,
      ImageView poiImage, ScrollView scrollView1, TextView typeEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.btnLlamar = btnLlamar;
    this.btnReservar = btnReservar;
    this.iconPoi = iconPoi;
    this.listviewContainer = listviewContainer;
    this.loading = loading;
    this.nameEntry = nameEntry;
    this.poiImage = poiImage;
    this.scrollView1 = scrollView1;
    this.typeEntry = typeEntry;
  }

  @NonNull
  public static PoidetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at each call, so a component registered later through
    // DataBindingUtil applies to every screen inflated after that point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PoidetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates poidetails, using root for layout params and adding the view to it only when
    // attachToRoot is true, and returns the binding the runtime builds for that layout.
    return ViewDataBinding.<PoidetailsBinding>inflateInternal(inflater, R.layout.poidetails, root, attachToRoot, component);
  }

  @NonNull
  public static PoidetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated screen gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PoidetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller must attach the returned root itself.
    return ViewDataBinding.<PoidetailsBinding>inflateInternal(inflater, R.layout.poidetails, null, false, component);
  }

  public static PoidetailsBinding bind(@NonNull View view) {
    // Binds to a view hierarchy already inflated from poidetails instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoidetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The poidetails layout id tells the runtime which binding class to build, and the result is
    // cast to this type.
    return (PoidetailsBinding)bind(component, view, R.layout.poidetails);
  }
}
