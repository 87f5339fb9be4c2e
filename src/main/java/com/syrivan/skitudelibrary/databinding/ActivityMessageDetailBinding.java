/*
 * Declares the typed binding for the activity_message_detail layout and exposes thirteen child
 * views as public final fields: an app bar and its toolbar, two images, three TextViews, five
 * Buttons and a progress ConstraintLayout. The protected constructor receives each view already
 * resolved and only stores it. Each inflate and bind overload routes to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_message_detail layout
 * id. Overloads given no component use DataBindingUtil.getDefaultComponent().
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final Button followback;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imagevideo;

  @NonNull
  public final TextView message;

  /**
   * progress is typed as a ConstraintLayout, not a ProgressBar, so only ViewGroup and View methods
   * are available on it.
   */
  @NonNull
  public final ConstraintLayout progress;

  @NonNull
  public final Button seechallenge;

  @NonNull
  public final Button seemore;

  @NonNull
  public final Button seeprofile;

  @NonNull
  public final Button sharevideo;

  @NonNull
  public final TextView title;

  /**
   * This signature fixes the argument order, not the layout. The subclass passes its mapped views
   * in exactly this order. Swapping two arguments of the same type, such as seemore and
   * seeprofile, would still compile but store the wrong buttons.
   */
  protected ActivityMessageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar appBar, AppBarLayout appBarLayout, TextView date,
      Button followback, ImageView image, ImageView imagevideo, TextView message,
      ConstraintLayout progress, Button seechallenge, Button seemore, Button seeprofile,
      Button sharevideo, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.date = date;
    this.followback = followback;
    this.image = image;
    this.imagevideo = imagevideo;
    this.message = message;
    this.progress = progress;
    this.seechallenge = seechallenge;
    this.seemore = seemore;
    this.seeprofile = seeprofile;
    this.sharevideo = sharevideo;
    this.title = title;
  }

  /**
   * Inflates into root and attaches only when attachToRoot is true.
   */
  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageDetailBinding>inflateInternal(inflater, R.layout.activity_message_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageDetailBinding>inflateInternal(inflater, R.layout.activity_message_detail, null, false, component);
  }

  public static ActivityMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and casts the returned binding to this
   * type.
   */
  @Deprecated
  public static ActivityMessageDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMessageDetailBinding)bind(component, view, R.layout.activity_message_detail);
  }
}
