/*
 * Declares the data-binding type for the gallery layout: public fields for each view, including
 * the nested appbar binding, and static factories that inflate or bind that layout through
 * ViewDataBinding. The factories differ only in which DataBindingComponent they pass; the short
 * forms use DataBindingUtil's default component. The concrete subclass builds the fields from the
 * mapped view array and calls this constructor.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syrivan.skitudelibrary.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class GalleryBinding extends ViewDataBinding {
  @NonNull
  public final AppbarBinding appBarLayout;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final RelativeLayout emptyMessage;

  @NonNull
  public final TextView emptySubtitle;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final LinearLayout noInternetAlert;

  @NonNull
  public final TextView noInternetTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected GalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarBinding appBarLayout, RelativeLayout contentFrame, RelativeLayout emptyMessage,
      TextView emptySubtitle, TextView emptyTitle, FloatingActionButton fab,
      FrameLayout mainContainer, RecyclerView myRecyclerView, LinearLayout noInternetAlert,
      TextView noInternetTitle, ProgressBar progressBar, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    // Registers the included binding with this one, so that rebind requests from the appbar are
    // routed through this binding.
    setContainedBinding(this.appBarLayout);
    this.contentFrame = contentFrame;
    this.emptyMessage = emptyMessage;
    this.emptySubtitle = emptySubtitle;
    this.emptyTitle = emptyTitle;
    this.fab = fab;
    this.mainContainer = mainContainer;
    this.myRecyclerView = myRecyclerView;
    this.noInternetAlert = noInternetAlert;
    this.noInternetTitle = noInternetTitle;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.gallery and returns the binding registered for it, cast to
    // GalleryBinding; a null root with attachToRoot false leaves the view detached.
    return ViewDataBinding.<GalleryBinding>inflateInternal(inflater, R.layout.gallery, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path with no root, so the inflated view is never attached here.
    return ViewDataBinding.<GalleryBinding>inflateInternal(inflater, R.layout.gallery, null, false, component);
  }

  public static GalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the view and layout id; the cast assumes the view was
    // inflated from R.layout.gallery.
    return (GalleryBinding)bind(component, view, R.layout.gallery);
  }
}
