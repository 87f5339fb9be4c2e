/*
 * Gives typed access to the main_activity screen's views: the banner ViewPager with its page
 * indicator, the toolbar and app bar, an action menu, and the bottom navigation bar. It also
 * covers the logo and tracker images, the upload progress widgets and the main content container.
 * The inflate overloads inflate detached, add the root to a parent on request and call bind. bind
 * resolves each view by id in the order the fields are declared, stops at the first one missing,
 * and throws a NullPointerException naming its resource id. The root must be a RelativeLayout.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.syrivan.skitudelibrary.R;
import com.google.android.material.appbar.AppBarLayout;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager BannerPager;

  /**
   * RelativeMain is the root view itself rather than a child found by id, so it is the same object
   * that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout RelativeMain;

  @NonNull
  public final ActionMenuView amvMenu;

  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout bannerBottom;

  @NonNull
  public final AHBottomNavigation bottomBar;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ProgressBar progressBarUpload;

  @NonNull
  public final ImageView rectTracker;

  @NonNull
  public final TextView resortNameTitle;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout subBar;

  @NonNull
  public final TextView uploadText;

  private MainActivityBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager BannerPager,
      @NonNull RelativeLayout RelativeMain, @NonNull ActionMenuView amvMenu,
      @NonNull Toolbar appBar, @NonNull AppBarLayout appBarLayout,
      @NonNull RelativeLayout bannerBottom, @NonNull AHBottomNavigation bottomBar,
      @NonNull ImageView imageViewLogo, @NonNull ScrollingPagerIndicator indicator,
      @NonNull LinearLayout mainContainer, @NonNull ProgressBar progressBarUpload,
      @NonNull ImageView rectTracker, @NonNull TextView resortNameTitle, @NonNull View separator,
      @NonNull LinearLayout subBar, @NonNull TextView uploadText) {
    this.rootView = rootView;
    this.BannerPager = BannerPager;
    this.RelativeMain = RelativeMain;
    this.amvMenu = amvMenu;
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.bannerBottom = bannerBottom;
    this.bottomBar = bottomBar;
    this.imageViewLogo = imageViewLogo;
    this.indicator = indicator;
    this.mainContainer = mainContainer;
    this.progressBarUpload = progressBarUpload;
    this.rectTracker = rectTracker;
    this.resortNameTitle = resortNameTitle;
    this.separator = separator;
    this.subBar = subBar;
    this.uploadText = uploadText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, and attaching happens below so that bind
    // always receives the inflated root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is reassigned before each lookup so that, after a break, it holds the id that failed. For
    // example, if bottomBar is absent, BannerPager through bannerBottom have already been found
    // and the thrown message names bottomBar's id.
    missingId: {
      id = R.id.BannerPager;
      ViewPager BannerPager = rootView.findViewById(id);
      if (BannerPager == null) {
        break missingId;
      }

      // Taking RelativeMain from the root cast also checks the root type early. A root that is not
      // a RelativeLayout throws ClassCastException after BannerPager is found but before any
      // further lookup.
      RelativeLayout RelativeMain = (RelativeLayout) rootView;

      id = R.id.amvMenu;
      ActionMenuView amvMenu = rootView.findViewById(id);
      if (amvMenu == null) {
        break missingId;
      }

      id = R.id.app_bar;
      // app_bar and app_bar_layout are distinct ids, and each must resolve to a view of its own
      // declared type.
      Toolbar appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bannerBottom;
      RelativeLayout bannerBottom = rootView.findViewById(id);
      if (bannerBottom == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      AHBottomNavigation bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      ImageView imageViewLogo = rootView.findViewById(id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.indicator;
      ScrollingPagerIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.progressBarUpload;
      ProgressBar progressBarUpload = rootView.findViewById(id);
      if (progressBarUpload == null) {
        break missingId;
      }

      id = R.id.rect_tracker;
      ImageView rectTracker = rootView.findViewById(id);
      if (rectTracker == null) {
        break missingId;
      }

      id = R.id.resort_name_title;
      TextView resortNameTitle = rootView.findViewById(id);
      if (resortNameTitle == null) {
        break missingId;
      }

      id = R.id.separator;
      // separator is typed as plain View, so any widget carrying that id satisfies the lookup.
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subBar;
      LinearLayout subBar = rootView.findViewById(id);
      if (subBar == null) {
        break missingId;
      }

      id = R.id.upload_text;
      TextView uploadText = rootView.findViewById(id);
      if (uploadText == null) {
        break missingId;
      }

      // Construction happens only after all fifteen lookups succeed, so every public field of a
      // returned binding is non-null.
      return new MainActivityBinding((RelativeLayout) rootView, BannerPager, RelativeMain, amvMenu,
          appBar, appBarLayout, bannerBottom, bottomBar, imageViewLogo, indicator, mainContainer,
          progressBarUpload, rectTracker, resortNameTitle, separator, subBar, uploadText);
    }
    // This is reached only through a break above. getResourceName gives the full package:type/name
    // form of the id, so the failing view can be identified from the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
