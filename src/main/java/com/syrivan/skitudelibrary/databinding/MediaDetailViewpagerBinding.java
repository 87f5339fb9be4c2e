/*
 * Binds the media_detail_viewpager layout: a RelativeLayout root holding a ViewPager, a scrolling
 * page indicator and a second RelativeLayout, relativeIndicator. The inflate overloads inflate
 * detached, add the root to a parent if requested and call bind. bind resolves the children by id
 * and, if any lookup fails, throws naming the first absent id.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syrivan.skitudelibrary.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class MediaDetailViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout relativeIndicator;

  private MediaDetailViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ScrollingPagerIndicator indicator,
      @NonNull ViewPager pager, @NonNull RelativeLayout relativeIndicator) {
    this.rootView = rootView;
    this.container = container;
    this.indicator = indicator;
    this.pager = pager;
    this.relativeIndicator = relativeIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaDetailViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaDetailViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; otherwise the parent is used only to supply
    // layout params for the inflated root.
    View root = inflater.inflate(R.layout.media_detail_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaDetailViewpagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // container is the root cast, not a looked-up child, so container and getRoot() are one
      // object. The cast is the first step, so a root of another type fails with
      // ClassCastException before any id is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.indicator;
      ScrollingPagerIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.relativeIndicator;
      RelativeLayout relativeIndicator = rootView.findViewById(id);
      if (relativeIndicator == null) {
        break missingId;
      }

      return new MediaDetailViewpagerBinding((RelativeLayout) rootView, container, indicator, pager,
          relativeIndicator);
    }
    // id holds the lookup that broke out. For example, it is pager when the indicator was found
    // but the ViewPager was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
