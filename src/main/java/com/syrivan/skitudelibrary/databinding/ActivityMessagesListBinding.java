/*
 * Gives typed access to four views of the activity_messages_list layout: the toolbar, the
 * empty-state layout, the RecyclerView and the SwipeRefreshLayout. Every static inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id. The non-deprecated overloads supply
 * DataBindingUtil's default component. bind wraps a view already inflated from the same layout.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syrivan.skitudelibrary.R;

/**
 * Data-binding base for the activity_messages_list layout; it exposes appBar, emptyLayout, list,
 * swipe, filled by the subclass from the mapped view tree.
 */
public abstract class ActivityMessagesListBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * The views arrive already found and cast by the subclass; the fields are final, so they are
   * assigned once here and stay tied to this inflation.
   */
  protected ActivityMessagesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar appBar, LinearLayout emptyLayout, RecyclerView list, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.emptyLayout = emptyLayout;
    this.list = list;
    this.swipe = swipe;
  }

  @NonNull
  public static ActivityMessagesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessagesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMessagesListBinding>inflateInternal(inflater, R.layout.activity_messages_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessagesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessagesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must place getRoot() into a view hierarchy itself.
    return ViewDataBinding.<ActivityMessagesListBinding>inflateInternal(inflater, R.layout.activity_messages_list, null, false, component);
  }

  public static ActivityMessagesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessagesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_messages_list inflation; the cast assumes the
    // library returns a binding of this type.
    return (ActivityMessagesListBinding)bind(component, view, R.layout.activity_messages_list);
  }
}
