/*
 * Holds final references to the views of the card_profile layout, plus the bindings of two
 * included layouts, barSkitude and skitudePremium. Static factories either inflate the layout or
 * bind a view already inflated from it, through ViewDataBinding.inflateInternal or the protected
 * bind helper. A subclass then supplies every view to the protected constructor. The constructor
 * only stores what it receives and registers the two included bindings as contained, so no view
 * lookup happens here. Factories without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import androidx.viewpager.widget.ViewPager;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.charting.charts.PieChart;
import com.syrivan.skitudelibrary.helper.AutoResizeTextView;

/**
 * Abstract and without binding logic of its own; callers get instances from the static factories
 * at the end.
 */
public abstract class CardProfileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityButton;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrowActivitat;

  @NonNull
  public final ImageView arrowFavorites;

  @NonNull
  public final ImageView arrowLeaders;

  @NonNull
  public final RelativeLayout backgroundGradient;

  /**
   * Holds a binding of an included layout, not a view. Its views are its own fields, and the
   * constructor registers it as contained by this binding.
   */
  @NonNull
  public final BarSkitudeBinding barSkitude;

  /**
   * This is a plain RelativeLayout, unrelated in type to the barSkitude and skitudePremium
   * bindings despite the similar names.
   */
  @NonNull
  public final RelativeLayout barSkitudePremium;

  @NonNull
  public final RelativeLayout blockeduserLayout;

  @NonNull
  public final RelativeLayout blueLineActivity;

  @NonNull
  public final RelativeLayout blueLineDifficulty;

  @NonNull
  public final RelativeLayout blueLineStatistics;

  @NonNull
  public final ImageView borderProfilePicture;

  @NonNull
  public final RelativeLayout btnFirstPhoto;

  @NonNull
  public final Button btnSearchFriends;

  @NonNull
  public final Button buttonFirstTrack;

  @NonNull
  public final RelativeLayout contenidorGrafic;

  @NonNull
  public final LinearLayout emptyMessage;

  @NonNull
  public final TextView emptySubtitle;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final RelativeLayout favsButton;

  @NonNull
  public final ImageView imageCameraFirstPhoto;

  @NonNull
  public final ImageView imageMenuAction;

  @NonNull
  public final ImageView imageMenuFavorites;

  @NonNull
  public final ImageView imageMenuLeaders;

  @NonNull
  public final ImageView imageMenuStats;

  @NonNull
  public final ImageView imageTypeTrack;

  @NonNull
  public final TextView numFollowers;

  @NonNull
  public final TextView numFollowing;

  /**
   * pager and pagerPremiumHighlights share the ViewPager type and sit next to each other in the
   * constructor, so swapping them there would still compile.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ViewPager pagerPremiumHighlights;

  /**
   * Uses the library's own PieChart class from its charting package, not an Android widget.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RelativeLayout profileBlocked;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final ImageView profilePicture;

  @NonNull
  public final ProgressBar progressbarStats;

  @NonNull
  public final RelativeLayout rankingsButton;

  @NonNull
  public final RelativeLayout rectBluePremium;

  @NonNull
  public final RecyclerView recyclerPhotos;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout relContenidorGrafic;

  @NonNull
  public final RelativeLayout relFollowers;

  @NonNull
  public final RelativeLayout relFollowing;

  @NonNull
  public final LinearLayout relativePhotos;

  @NonNull
  public final RelativeLayout relativePremiumDiffulty;

  @NonNull
  public final RelativeLayout relativeTypeTrack;

  @NonNull
  public final LinearLayout selectorActDifStats;

  /**
   * separator is a RelativeLayout, while separator1 below is typed only as View.
   */
  @NonNull
  public final RelativeLayout separator;

  /**
   * Only View methods are reachable on this field without a cast.
   */
  @NonNull
  public final View separator1;

  /**
   * Holds the second included binding; like barSkitude, the constructor registers it as contained.
   */
  @NonNull
  public final SkitudePremiumBarBinding skitudePremium;

  @NonNull
  public final RelativeLayout statsButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textActivity;

  @NonNull
  public final TextView textDifficulty;

  @NonNull
  public final TextView textFirstPhoto;

  @NonNull
  public final TextView textFollowers;

  @NonNull
  public final TextView textFollowing;

  @NonNull
  public final TextView textNoPremium;

  @NonNull
  public final TextView textStatistics;

  /**
   * The only field typed as the library's AutoResizeTextView instead of TextView, so that class's
   * own methods are reachable without a cast.
   */
  @NonNull
  public final AutoResizeTextView textSummaryActivity;

  @NonNull
  public final TextView titleActivitat;

  @NonNull
  public final TextView titleMenuFavorites;

  @NonNull
  public final TextView titleMenuLeaders;

  @NonNull
  public final TextView titleMenuStats;

  @NonNull
  public final TextView titlePhotos;

  @NonNull
  public final RelativeLayout trackSelector;

  @NonNull
  public final TextView txtSaberMas;

  /**
   * Takes one argument per field, in the fields' order, which is ascending by name in character
   * order. Digits come before uppercase and uppercase before lowercase, so rel1 precedes
   * relContenidorGrafic and relFollowing precedes relativePhotos. Many neighbours share a type,
   * such as the four arrow ImageViews. A caller that passes views out of order therefore still
   * compiles but puts them in the wrong fields.
   */
  protected CardProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityButton, ImageView arrow, ImageView arrowActivitat,
      ImageView arrowFavorites, ImageView arrowLeaders, RelativeLayout backgroundGradient,
      BarSkitudeBinding barSkitude, RelativeLayout barSkitudePremium,
      RelativeLayout blockeduserLayout, RelativeLayout blueLineActivity,
      RelativeLayout blueLineDifficulty, RelativeLayout blueLineStatistics,
      ImageView borderProfilePicture, RelativeLayout btnFirstPhoto, Button btnSearchFriends,
      Button buttonFirstTrack, RelativeLayout contenidorGrafic, LinearLayout emptyMessage,
      TextView emptySubtitle, TextView emptyTitle, RelativeLayout favsButton,
      ImageView imageCameraFirstPhoto, ImageView imageMenuAction, ImageView imageMenuFavorites,
      ImageView imageMenuLeaders, ImageView imageMenuStats, ImageView imageTypeTrack,
      TextView numFollowers, TextView numFollowing, ViewPager pager,
      ViewPager pagerPremiumHighlights, PieChart pieChart, RelativeLayout profileBlocked,
      ImageView profileImage, LinearLayout profileLayout, ImageView profilePicture,
      ProgressBar progressbarStats, RelativeLayout rankingsButton, RelativeLayout rectBluePremium,
      RecyclerView recyclerPhotos, RelativeLayout rel1, RelativeLayout relContenidorGrafic,
      RelativeLayout relFollowers, RelativeLayout relFollowing, LinearLayout relativePhotos,
      RelativeLayout relativePremiumDiffulty, RelativeLayout relativeTypeTrack,
      LinearLayout selectorActDifStats, RelativeLayout separator, View separator1,
      SkitudePremiumBarBinding skitudePremium, RelativeLayout statsButton,
      SwipeRefreshLayout swipeRefreshLayout, TextView text1, TextView textActivity,
      TextView textDifficulty, TextView textFirstPhoto, TextView textFollowers,
      TextView textFollowing, TextView textNoPremium, TextView textStatistics,
      AutoResizeTextView textSummaryActivity, TextView titleActivitat,
      TextView titleMenuFavorites, TextView titleMenuLeaders, TextView titleMenuStats,
      TextView titlePhotos, RelativeLayout trackSelector, TextView txtSaberMas) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed local fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityButton = activityButton;
    this.arrow = arrow;
    this.arrowActivitat = arrowActivitat;
    this.arrowFavorites = arrowFavorites;
    this.arrowLeaders = arrowLeaders;
    this.backgroundGradient = backgroundGradient;
    this.barSkitude = barSkitude;
    // Registers barSkitude as contained, so a rebind it requests is forwarded to this binding. It
    // must come after the assignment because it reads the field.
    setContainedBinding(this.barSkitude);
    this.barSkitudePremium = barSkitudePremium;
    this.blockeduserLayout = blockeduserLayout;
    this.blueLineActivity = blueLineActivity;
    this.blueLineDifficulty = blueLineDifficulty;
    this.blueLineStatistics = blueLineStatistics;
    this.borderProfilePicture = borderProfilePicture;
    this.btnFirstPhoto = btnFirstPhoto;
    this.btnSearchFriends = btnSearchFriends;
    this.buttonFirstTrack = buttonFirstTrack;
    this.contenidorGrafic = contenidorGrafic;
    this.emptyMessage = emptyMessage;
    this.emptySubtitle = emptySubtitle;
    this.emptyTitle = emptyTitle;
    this.favsButton = favsButton;
    this.imageCameraFirstPhoto = imageCameraFirstPhoto;
    this.imageMenuAction = imageMenuAction;
    this.imageMenuFavorites = imageMenuFavorites;
    this.imageMenuLeaders = imageMenuLeaders;
    this.imageMenuStats = imageMenuStats;
    this.imageTypeTrack = imageTypeTrack;
    this.numFollowers = numFollowers;
    this.numFollowing = numFollowing;
    this.pager = pager;
    this.pagerPremiumHighlights = pagerPremiumHighlights;
    this.pieChart = pieChart;
    this.profileBlocked = profileBlocked;
    this.profileImage = profileImage;
    this.profileLayout = profileLayout;
    this.profilePicture = profilePicture;
    this.progressbarStats = progressbarStats;
    this.rankingsButton = rankingsButton;
    this.rectBluePremium = rectBluePremium;
    this.recyclerPhotos = recyclerPhotos;
    this.rel1 = rel1;
    this.relContenidorGrafic = relContenidorGrafic;
    this.relFollowers = relFollowers;
    this.relFollowing = relFollowing;
    this.relativePhotos = relativePhotos;
    this.relativePremiumDiffulty = relativePremiumDiffulty;
    this.relativeTypeTrack = relativeTypeTrack;
    this.selectorActDifStats = selectorActDifStats;
    this.separator = separator;
    this.separator1 = separator1;
    this.skitudePremium = skitudePremium;
    // Same registration for skitudePremium. Of everything stored here, only these two included
    // bindings are registered.
    setContainedBinding(this.skitudePremium);
    this.statsButton = statsButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.text1 = text1;
    this.textActivity = textActivity;
    this.textDifficulty = textDifficulty;
    this.textFirstPhoto = textFirstPhoto;
    this.textFollowers = textFollowers;
    this.textFollowing = textFollowing;
    this.textNoPremium = textNoPremium;
    this.textStatistics = textStatistics;
    this.textSummaryActivity = textSummaryActivity;
    this.titleActivitat = titleActivitat;
    this.titleMenuFavorites = titleMenuFavorites;
    this.titleMenuLeaders = titleMenuLeaders;
    this.titleMenuStats = titleMenuStats;
    this.titlePhotos = titlePhotos;
    this.trackSelector = trackSelector;
    this.txtSaberMas = txtSaberMas;
  }

  @NonNull
  public static CardProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates card_profile under root with the default component; with attachToRoot false, root
    // only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to card_profile, and the type argument makes inflateInternal return
    // this type without a cast.
    return ViewDataBinding.<CardProfileBinding>inflateInternal(inflater, R.layout.card_profile, root, attachToRoot, component);
  }

  @NonNull
  public static CardProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container layout parameters until the caller
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardProfileBinding>inflateInternal(inflater, R.layout.card_profile, null, false, component);
  }

  public static CardProfileBinding bind(@NonNull View view) {
    // Expects a view inflated from card_profile and binds it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's protected bind helper with the layout id, then narrows the
    // general result to CardProfileBinding.
    return (CardProfileBinding)bind(component, view, R.layout.card_profile);
  }
}
