/*
 * Declares the typed views of the webcam list screen: a banner pager with a page indicator, a list
 * of webcams, and an included app bar with its own binding. The class is abstract, and its inflate
 * and bind overloads route through the data binding library, which builds the concrete
 * implementation for the layout and casts it back to this type. Overloads without a component
 * argument fill in the library's default component.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syrivan.skitudelibrary.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class WebcamsRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager BannerPager;

  @NonNull
  public final AppbarBinding appBarLayout;

  @NonNull
  public final RelativeLayout bannerBottom;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final RecyclerView recyclerWebcams;

  protected WebcamsRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager BannerPager, AppbarBinding appBarLayout, RelativeLayout bannerBottom,
      RelativeLayout content, ScrollingPagerIndicator indicator, RecyclerView recyclerWebcams) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BannerPager = BannerPager;
    this.appBarLayout = appBarLayout;
    // Marks this binding as the container of the app bar binding, so rebind requests from the
    // child are routed through this binding.
    setContainedBinding(this.appBarLayout);
    this.bannerBottom = bannerBottom;
    this.content = content;
    this.indicator = indicator;
    this.recyclerWebcams = recyclerWebcams;
  }

  @NonNull
  public static WebcamsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebcamsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebcamsRecyclerBinding>inflateInternal(inflater, R.layout.webcams_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static WebcamsRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebcamsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebcamsRecyclerBinding>inflateInternal(inflater, R.layout.webcams_recycler, null, false, component);
  }

  public static WebcamsRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebcamsRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which implementation to create, and the cast holds only for
    // a view inflated from webcams_recycler.
    return (WebcamsRecyclerBinding)bind(component, view, R.layout.webcams_recycler);
  }
}
