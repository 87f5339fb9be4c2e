/*
 * Creates Android data binding objects for this module's layouts by translating between three
 * keys: the R.layout resource id, a dense local number from 1 to 69, and the root view tag string
 * "layout/<name>_0". getDataBinder looks up the local number for a resource id and requires the
 * root view to carry a tag. It then buckets the number with (number - 1) / 50 and hands off to one
 * of two switch methods, which check the tag and construct the matching binding class. getLayoutId
 * goes the other way, from a tag string to a resource id, and convertBrIdToString turns a bindable
 * property number into its name; both read nested holder classes whose static tables fill on first
 * use. All tables are filled once in static initializers and only read afterward, so the three
 * layout listings must name the same 69 layouts for these paths to agree.
 */
package com.syrivan.skitudelibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.databinding.ActivityLoginRegisterBindingImpl;
import com.syrivan.skitudelibrary.databinding.ActivityMessageDetailBindingImpl;
import com.syrivan.skitudelibrary.databinding.ActivityMessagesListBindingImpl;
import com.syrivan.skitudelibrary.databinding.ActivityRecoverPwdBindingImpl;
import com.syrivan.skitudelibrary.databinding.ActivityRegistrationConfirmedBindingImpl;
import com.syrivan.skitudelibrary.databinding.ActivitySubscriptionBindingImpl;
import com.syrivan.skitudelibrary.databinding.ActivityTermsBindingImpl;
import com.syrivan.skitudelibrary.databinding.ActivityTimelineRemoteProfileBindingImpl;
import com.syrivan.skitudelibrary.databinding.ActivityValidateMailBindingImpl;
import com.syrivan.skitudelibrary.databinding.ActivityWelcomeBindingImpl;
import com.syrivan.skitudelibrary.databinding.ActivityWithFragmentBindingImpl;
import com.syrivan.skitudelibrary.databinding.AppbarBindingImpl;
import com.syrivan.skitudelibrary.databinding.BarSkitudeBindingImpl;
import com.syrivan.skitudelibrary.databinding.CardGraphTrackDetailBindingImpl;
import com.syrivan.skitudelibrary.databinding.CardProfileBindingImpl;
import com.syrivan.skitudelibrary.databinding.ChallengeIntroBindingImpl;
import com.syrivan.skitudelibrary.databinding.ChallengesBindingImpl;
import com.syrivan.skitudelibrary.databinding.ChallengesRankingsBindingImpl;
import com.syrivan.skitudelibrary.databinding.CheckRegisterBindingImpl;
import com.syrivan.skitudelibrary.databinding.ConfigSkitudePremiumBindingImpl;
import com.syrivan.skitudelibrary.databinding.DialogGimcanaAcabadaBindingImpl;
import com.syrivan.skitudelibrary.databinding.DialogPromotion3dTrackBindingImpl;
import com.syrivan.skitudelibrary.databinding.DialogSkitudePremiumBindingImpl;
import com.syrivan.skitudelibrary.databinding.FamilyandfriendsSearchBindingImpl;
import com.syrivan.skitudelibrary.databinding.FilterServicesBindingImpl;
import com.syrivan.skitudelibrary.databinding.FilterServicesItemBindingImpl;
import com.syrivan.skitudelibrary.databinding.FragmentBuySubscriptionBindingImpl;
import com.syrivan.skitudelibrary.databinding.FragmentRegisterBindingImpl;
import com.syrivan.skitudelibrary.databinding.FragmentSubscriptionBindingImpl;
import com.syrivan.skitudelibrary.databinding.GalleryBindingImpl;
import com.syrivan.skitudelibrary.databinding.GimcanaListBindingImpl;
import com.syrivan.skitudelibrary.databinding.InstallationItemLayoutBindingImpl;
import com.syrivan.skitudelibrary.databinding.LayoutLoadingDialogBindingImpl;
import com.syrivan.skitudelibrary.databinding.LikesBarBindingImpl;
import com.syrivan.skitudelibrary.databinding.LogoutButtonBindingImpl;
import com.syrivan.skitudelibrary.databinding.MessageItemBindingImpl;
import com.syrivan.skitudelibrary.databinding.MtoFragmentForecastBindingImpl;
import com.syrivan.skitudelibrary.databinding.MtoFragmentMainBindingImpl;
import com.syrivan.skitudelibrary.databinding.PickerBindingImpl;
import com.syrivan.skitudelibrary.databinding.PickerEstacionsBindingImpl;
import com.syrivan.skitudelibrary.databinding.PickerEstacionsItemBindingImpl;
import com.syrivan.skitudelibrary.databinding.PickerServicesActivityBindingImpl;
import com.syrivan.skitudelibrary.databinding.PlaceholderBindingImpl;
import com.syrivan.skitudelibrary.databinding.PoiListBindingImpl;
import com.syrivan.skitudelibrary.databinding.PoidetailsBindingImpl;
import com.syrivan.skitudelibrary.databinding.ProfileItemBindingImpl;
import com.syrivan.skitudelibrary.databinding.ProfileSettingsFilterBindingImpl;
import com.syrivan.skitudelibrary.databinding.ProfileSettingsItemBindingImpl;
import com.syrivan.skitudelibrary.databinding.ProfileSettingsItemWithoutSeparatorBindingImpl;
import com.syrivan.skitudelibrary.databinding.ReportActivityBindingImpl;
import com.syrivan.skitudelibrary.databinding.ResortConditionsBindingImpl;
import com.syrivan.skitudelibrary.databinding.RouteDetailBindingImpl;
import com.syrivan.skitudelibrary.databinding.SaveTrackBindingImpl;
import com.syrivan.skitudelibrary.databinding.ScreenSlidePageBannerBindingImpl;
import com.syrivan.skitudelibrary.databinding.SkitudePremiumBarBindingImpl;
import com.syrivan.skitudelibrary.databinding.SlidesSkitudePremiumBindingImpl;
import com.syrivan.skitudelibrary.databinding.SocialButtonBindingImpl;
import com.syrivan.skitudelibrary.databinding.StationMenuBindingImpl;
import com.syrivan.skitudelibrary.databinding.StationsMenuCoreBindingImpl;
import com.syrivan.skitudelibrary.databinding.SummaryTrackDetailBindingImpl;
import com.syrivan.skitudelibrary.databinding.TrackDetailBindingImpl;
import com.syrivan.skitudelibrary.databinding.TrackDetailMapBindingImpl;
import com.syrivan.skitudelibrary.databinding.UpdateDateBindingImpl;
import com.syrivan.skitudelibrary.databinding.UsageConditionsBindingImpl;
import com.syrivan.skitudelibrary.databinding.WebcamsRecyclerBindingImpl;
import com.syrivan.skitudelibrary.databinding.Webview3dmapBindingImpl;
import com.syrivan.skitudelibrary.databinding.WebviewActivityBindingImpl;
import com.syrivan.skitudelibrary.databinding.WebviewFragmentBindingImpl;
import com.syrivan.skitudelibrary.databinding.ZoneListItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers one kind of lookup for the data binding library and returns null or 0 when
 * the id or tag is not one of this module's layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 69 with no gaps or repeats. Because no number is 0,
   * INTERNAL_LAYOUT_ID_LOOKUP can use 0 to mean "absent", and the dispatcher can split the numbers
   * into buckets of fifty. A new layout needs an unused number and a case in the switch method
   * that owns its bucket.
   */
  private static final int LAYOUT_ACTIVITYLOGINREGISTER = 1;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 2;

  private static final int LAYOUT_ACTIVITYMESSAGESLIST = 3;

  private static final int LAYOUT_ACTIVITYRECOVERPWD = 4;

  private static final int LAYOUT_ACTIVITYREGISTRATIONCONFIRMED = 5;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 6;

  private static final int LAYOUT_ACTIVITYTERMS = 7;

  private static final int LAYOUT_ACTIVITYTIMELINEREMOTEPROFILE = 8;

  private static final int LAYOUT_ACTIVITYVALIDATEMAIL = 9;

  private static final int LAYOUT_ACTIVITYWELCOME = 10;

  private static final int LAYOUT_ACTIVITYWITHFRAGMENT = 11;

  /**
   * LAYOUT_APPBAR is 12, so (12 - 1) / 50 = 0 and its binding is built in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_APPBAR = 12;

  private static final int LAYOUT_BARSKITUDE = 13;

  private static final int LAYOUT_CARDGRAPHTRACKDETAIL = 14;

  private static final int LAYOUT_CARDPROFILE = 15;

  private static final int LAYOUT_CHALLENGEINTRO = 16;

  private static final int LAYOUT_CHALLENGES = 17;

  private static final int LAYOUT_CHALLENGESRANKINGS = 18;

  private static final int LAYOUT_CHECKREGISTER = 19;

  private static final int LAYOUT_CONFIGSKITUDEPREMIUM = 20;

  private static final int LAYOUT_DIALOGGIMCANAACABADA = 21;

  private static final int LAYOUT_DIALOGPROMOTION3DTRACK = 22;

  private static final int LAYOUT_DIALOGSKITUDEPREMIUM = 23;

  private static final int LAYOUT_FAMILYANDFRIENDSSEARCH = 24;

  private static final int LAYOUT_FILTERSERVICES = 25;

  private static final int LAYOUT_FILTERSERVICESITEM = 26;

  private static final int LAYOUT_FRAGMENTBUYSUBSCRIPTION = 27;

  private static final int LAYOUT_FRAGMENTREGISTER = 28;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTION = 29;

  private static final int LAYOUT_GALLERY = 30;

  private static final int LAYOUT_GIMCANALIST = 31;

  private static final int LAYOUT_INSTALLATIONITEMLAYOUT = 32;

  /**
   * The constant name stacks the LAYOUT_ prefix onto a layout whose own name starts with
   * "layout_", which gives LAYOUT_LAYOUTLOADINGDIALOG. Only the value 33 matters for dispatch.
   */
  private static final int LAYOUT_LAYOUTLOADINGDIALOG = 33;

  private static final int LAYOUT_LIKESBAR = 34;

  private static final int LAYOUT_LOGOUTBUTTON = 35;

  private static final int LAYOUT_MESSAGEITEM = 36;

  private static final int LAYOUT_MTOFRAGMENTFORECAST = 37;

  private static final int LAYOUT_MTOFRAGMENTMAIN = 38;

  private static final int LAYOUT_PICKER = 39;

  private static final int LAYOUT_PICKERESTACIONS = 40;

  private static final int LAYOUT_PICKERESTACIONSITEM = 41;

  private static final int LAYOUT_PICKERSERVICESACTIVITY = 42;

  private static final int LAYOUT_PLACEHOLDER = 43;

  /**
   * LAYOUT_POIDETAILS is 45, while LAYOUT_POILIST, declared just below it, is 44. The numbers
   * follow the order of the put calls in the static block (poi_list before poidetails), not the
   * order of these declarations.
   */
  private static final int LAYOUT_POIDETAILS = 45;

  private static final int LAYOUT_POILIST = 44;

  private static final int LAYOUT_PROFILEITEM = 46;

  private static final int LAYOUT_PROFILESETTINGSFILTER = 47;

  private static final int LAYOUT_PROFILESETTINGSITEM = 48;

  private static final int LAYOUT_PROFILESETTINGSITEMWITHOUTSEPARATOR = 49;

  /**
   * 50 is the highest local number handled by internalGetViewDataBinding0, because (50 - 1) / 50 =
   * 0.
   */
  private static final int LAYOUT_REPORTACTIVITY = 50;

  /**
   * 51 is the lowest local number routed to internalGetViewDataBinding1, because (51 - 1) / 50 =
   * 1.
   */
  private static final int LAYOUT_RESORTCONDITIONS = 51;

  private static final int LAYOUT_ROUTEDETAIL = 52;

  private static final int LAYOUT_SAVETRACK = 53;

  private static final int LAYOUT_SCREENSLIDEPAGEBANNER = 54;

  private static final int LAYOUT_SKITUDEPREMIUMBAR = 55;

  private static final int LAYOUT_SLIDESSKITUDEPREMIUM = 56;

  private static final int LAYOUT_SOCIALBUTTON = 57;

  private static final int LAYOUT_STATIONMENU = 58;

  private static final int LAYOUT_STATIONSMENUCORE = 59;

  private static final int LAYOUT_SUMMARYTRACKDETAIL = 60;

  private static final int LAYOUT_TRACKDETAIL = 61;

  private static final int LAYOUT_TRACKDETAILMAP = 62;

  private static final int LAYOUT_UPDATEDATE = 63;

  private static final int LAYOUT_USAGECONDITIONS = 64;

  private static final int LAYOUT_WEBCAMSRECYCLER = 65;

  private static final int LAYOUT_WEBVIEW3DMAP = 66;

  private static final int LAYOUT_WEBVIEWACTIVITY = 67;

  private static final int LAYOUT_WEBVIEWFRAGMENT = 68;

  /**
   * 69 is the highest local number, and (69 - 1) / 50 = 1 keeps it in the second bucket. A number
   * of 101 or more would compute bucket 2, which getDataBinder has no case for, so that call would
   * return null.
   */
  private static final int LAYOUT_ZONELISTITEMLAYOUT = 69;

  /**
   * Keys are R.layout resource ids and values are local numbers. SparseIntArray.get returns 0 for
   * a key that was never put, which is why 0 is never used as a local number. The 69 is only an
   * initial capacity and equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // Each put here needs a matching tag entry in InnerLayoutIdLookup and a case in one of the two
    // switch methods. Without the case, getDataBinder returns null for that layout even when the
    // view's tag is correct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_register, LAYOUT_ACTIVITYLOGINREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messages_list, LAYOUT_ACTIVITYMESSAGESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recover_pwd, LAYOUT_ACTIVITYRECOVERPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_confirmed, LAYOUT_ACTIVITYREGISTRATIONCONFIRMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_timeline_remote_profile, LAYOUT_ACTIVITYTIMELINEREMOTEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_validate_mail, LAYOUT_ACTIVITYVALIDATEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_with_fragment, LAYOUT_ACTIVITYWITHFRAGMENT);
    // The R.layout field name is the same stem that appears in the view tag: appbar pairs with
    // "layout/appbar_0" in the switch and in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar, LAYOUT_APPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bar_skitude, LAYOUT_BARSKITUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_graph_track_detail, LAYOUT_CARDGRAPHTRACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_profile, LAYOUT_CARDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_intro, LAYOUT_CHALLENGEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenges, LAYOUT_CHALLENGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenges_rankings, LAYOUT_CHALLENGESRANKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_register, LAYOUT_CHECKREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_skitude_premium, LAYOUT_CONFIGSKITUDEPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gimcana_acabada, LAYOUT_DIALOGGIMCANAACABADA);
    // Digits inside a layout name carry through unchanged into the constant, the tag
    // "layout/dialog_promotion_3d_track_0" and the class DialogPromotion3dTrackBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_promotion_3d_track, LAYOUT_DIALOGPROMOTION3DTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_skitude_premium, LAYOUT_DIALOGSKITUDEPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.familyandfriends_search, LAYOUT_FAMILYANDFRIENDSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_services, LAYOUT_FILTERSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_services_item, LAYOUT_FILTERSERVICESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_subscription, LAYOUT_FRAGMENTBUYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription, LAYOUT_FRAGMENTSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery, LAYOUT_GALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gimcana_list, LAYOUT_GIMCANALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.installation_item_layout, LAYOUT_INSTALLATIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_dialog, LAYOUT_LAYOUTLOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.likes_bar, LAYOUT_LIKESBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logout_button, LAYOUT_LOGOUTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item, LAYOUT_MESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mto_fragment_forecast, LAYOUT_MTOFRAGMENTFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mto_fragment_main, LAYOUT_MTOFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picker, LAYOUT_PICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picker_estacions, LAYOUT_PICKERESTACIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picker_estacions_item, LAYOUT_PICKERESTACIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picker_services_activity, LAYOUT_PICKERSERVICESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.placeholder, LAYOUT_PLACEHOLDER);
    // poi_list is put before poidetails and receives the smaller number, 44 against 45, matching
    // the constant values above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poi_list, LAYOUT_POILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poidetails, LAYOUT_POIDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_item, LAYOUT_PROFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_settings_filter, LAYOUT_PROFILESETTINGSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_settings_item, LAYOUT_PROFILESETTINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_settings_item_without_separator, LAYOUT_PROFILESETTINGSITEMWITHOUTSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_activity, LAYOUT_REPORTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resort_conditions, LAYOUT_RESORTCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.route_detail, LAYOUT_ROUTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.save_track, LAYOUT_SAVETRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_slide_page_banner, LAYOUT_SCREENSLIDEPAGEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skitude_premium_bar, LAYOUT_SKITUDEPREMIUMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slides_skitude_premium, LAYOUT_SLIDESSKITUDEPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_button, LAYOUT_SOCIALBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.station_menu, LAYOUT_STATIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stations_menu_core, LAYOUT_STATIONSMENUCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.summary_track_detail, LAYOUT_SUMMARYTRACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.track_detail, LAYOUT_TRACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.track_detail_map, LAYOUT_TRACKDETAILMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_date, LAYOUT_UPDATEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.usage_conditions, LAYOUT_USAGECONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webcams_recycler, LAYOUT_WEBCAMSRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_3dmap, LAYOUT_WEBVIEW3DMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_activity, LAYOUT_WEBVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_fragment, LAYOUT_WEBVIEWFRAGMENT);
    // This is the last of the 69 entries. The static block runs once, during class initialization,
    // before any override can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zone_list_item_layout, LAYOUT_ZONELISTITEMLAYOUT);
  }

  /**
   * Handles local numbers 1 to 50. In each case the view tag must equal the exact string
   * "layout/<layout name>_0"; a match constructs that layout's binding class on the view with the
   * given component. Any other tag, including the tag of a different layout, throws
   * IllegalArgumentException naming the expected layout and the received tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch is on the local number, not the R.layout id. A raw resource id passed here would
    // match no case and fall through to the null return.
    switch(internalId) {
      case  LAYOUT_ACTIVITYLOGINREGISTER: {
        // Calling equals on the literal keeps this test null-safe, although getDataBinder has
        // already rejected a null tag. For example, a root view tagged
        // "layout/activity_login_register_0" yields an ActivityLoginRegisterBindingImpl.
        if ("layout/activity_login_register_0".equals(tag)) {
          return new ActivityLoginRegisterBindingImpl(component, view);
        }
        // Reached when the resource id matched this layout but the tag names some other layout.
        // String concatenation prints the received tag through its toString, so the message shows
        // exactly what the view carried.
        throw new IllegalArgumentException("The tag for activity_login_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
        if ("layout/activity_message_detail_0".equals(tag)) {
          return new ActivityMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGESLIST: {
        if ("layout/activity_messages_list_0".equals(tag)) {
          return new ActivityMessagesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_messages_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOVERPWD: {
        if ("layout/activity_recover_pwd_0".equals(tag)) {
          return new ActivityRecoverPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recover_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTRATIONCONFIRMED: {
        if ("layout/activity_registration_confirmed_0".equals(tag)) {
          return new ActivityRegistrationConfirmedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration_confirmed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTION: {
        if ("layout/activity_subscription_0".equals(tag)) {
          return new ActivitySubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMS: {
        if ("layout/activity_terms_0".equals(tag)) {
          return new ActivityTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIMELINEREMOTEPROFILE: {
        if ("layout/activity_timeline_remote_profile_0".equals(tag)) {
          return new ActivityTimelineRemoteProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_timeline_remote_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVALIDATEMAIL: {
        if ("layout/activity_validate_mail_0".equals(tag)) {
          return new ActivityValidateMailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_validate_mail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHFRAGMENT: {
        if ("layout/activity_with_fragment_0".equals(tag)) {
          return new ActivityWithFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_with_fragment is invalid. Received: " + tag);
      }
      // Short layout names follow the same pattern: local number 12 requires the tag
      // "layout/appbar_0" and produces AppbarBindingImpl.
      case  LAYOUT_APPBAR: {
        if ("layout/appbar_0".equals(tag)) {
          return new AppbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar is invalid. Received: " + tag);
      }
      case  LAYOUT_BARSKITUDE: {
        if ("layout/bar_skitude_0".equals(tag)) {
          return new BarSkitudeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bar_skitude is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDGRAPHTRACKDETAIL: {
        if ("layout/card_graph_track_detail_0".equals(tag)) {
          return new CardGraphTrackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_graph_track_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDPROFILE: {
        if ("layout/card_profile_0".equals(tag)) {
          return new CardProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_CHALLENGEINTRO: {
        if ("layout/challenge_intro_0".equals(tag)) {
          return new ChallengeIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for challenge_intro is invalid. Received: " + tag);
      }
      // The comparison is exact equality, so a view tagged "layout/challenges_rankings_0" fails
      // this case (17) even though both names start with "challenges". That view only succeeds
      // when its resource id maps to 18.
      case  LAYOUT_CHALLENGES: {
        if ("layout/challenges_0".equals(tag)) {
          return new ChallengesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for challenges is invalid. Received: " + tag);
      }
      case  LAYOUT_CHALLENGESRANKINGS: {
        if ("layout/challenges_rankings_0".equals(tag)) {
          return new ChallengesRankingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for challenges_rankings is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKREGISTER: {
        if ("layout/check_register_0".equals(tag)) {
          return new CheckRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_register is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIGSKITUDEPREMIUM: {
        if ("layout/config_skitude_premium_0".equals(tag)) {
          return new ConfigSkitudePremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for config_skitude_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGIMCANAACABADA: {
        if ("layout/dialog_gimcana_acabada_0".equals(tag)) {
          return new DialogGimcanaAcabadaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gimcana_acabada is invalid. Received: " + tag);
      }
      // Local number 22. The tag and class name keep the digit from the layout name:
      // "layout/dialog_promotion_3d_track_0" leads to DialogPromotion3dTrackBindingImpl.
      case  LAYOUT_DIALOGPROMOTION3DTRACK: {
        if ("layout/dialog_promotion_3d_track_0".equals(tag)) {
          return new DialogPromotion3dTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_promotion_3d_track is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSKITUDEPREMIUM: {
        if ("layout/dialog_skitude_premium_0".equals(tag)) {
          return new DialogSkitudePremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_skitude_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_FAMILYANDFRIENDSSEARCH: {
        if ("layout/familyandfriends_search_0".equals(tag)) {
          return new FamilyandfriendsSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for familyandfriends_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERSERVICES: {
        if ("layout/filter_services_0".equals(tag)) {
          return new FilterServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_services is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERSERVICESITEM: {
        if ("layout/filter_services_item_0".equals(tag)) {
          return new FilterServicesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_services_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUYSUBSCRIPTION: {
        if ("layout/fragment_buy_subscription_0".equals(tag)) {
          return new FragmentBuySubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTION: {
        if ("layout/fragment_subscription_0".equals(tag)) {
          return new FragmentSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_GALLERY: {
        if ("layout/gallery_0".equals(tag)) {
          return new GalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_GIMCANALIST: {
        if ("layout/gimcana_list_0".equals(tag)) {
          return new GimcanaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gimcana_list is invalid. Received: " + tag);
      }
      case  LAYOUT_INSTALLATIONITEMLAYOUT: {
        if ("layout/installation_item_layout_0".equals(tag)) {
          return new InstallationItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for installation_item_layout is invalid. Received: " + tag);
      }
      // Local number 33. The tag keeps the layout's own "layout_" prefix after the "layout/"
      // folder part, giving "layout/layout_loading_dialog_0".
      case  LAYOUT_LAYOUTLOADINGDIALOG: {
        if ("layout/layout_loading_dialog_0".equals(tag)) {
          return new LayoutLoadingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LIKESBAR: {
        if ("layout/likes_bar_0".equals(tag)) {
          return new LikesBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for likes_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGOUTBUTTON: {
        if ("layout/logout_button_0".equals(tag)) {
          return new LogoutButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for logout_button is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEITEM: {
        if ("layout/message_item_0".equals(tag)) {
          return new MessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MTOFRAGMENTFORECAST: {
        if ("layout/mto_fragment_forecast_0".equals(tag)) {
          return new MtoFragmentForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mto_fragment_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_MTOFRAGMENTMAIN: {
        if ("layout/mto_fragment_main_0".equals(tag)) {
          return new MtoFragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mto_fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKER: {
        if ("layout/picker_0".equals(tag)) {
          return new PickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for picker is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKERESTACIONS: {
        if ("layout/picker_estacions_0".equals(tag)) {
          return new PickerEstacionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for picker_estacions is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKERESTACIONSITEM: {
        if ("layout/picker_estacions_item_0".equals(tag)) {
          return new PickerEstacionsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for picker_estacions_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKERSERVICESACTIVITY: {
        if ("layout/picker_services_activity_0".equals(tag)) {
          return new PickerServicesActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for picker_services_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PLACEHOLDER: {
        if ("layout/placeholder_0".equals(tag)) {
          return new PlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for placeholder is invalid. Received: " + tag);
      }
      // poi_list (44) sits before poidetails (45) in this switch. Case order inside a switch does
      // not affect which case is taken; only the constant value does.
      case  LAYOUT_POILIST: {
        if ("layout/poi_list_0".equals(tag)) {
          return new PoiListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for poi_list is invalid. Received: " + tag);
      }
      case  LAYOUT_POIDETAILS: {
        if ("layout/poidetails_0".equals(tag)) {
          return new PoidetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for poidetails is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEITEM: {
        if ("layout/profile_item_0".equals(tag)) {
          return new ProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILESETTINGSFILTER: {
        if ("layout/profile_settings_filter_0".equals(tag)) {
          return new ProfileSettingsFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_settings_filter is invalid. Received: " + tag);
      }
      // Local number 48 accepts only "layout/profile_settings_item_0". The longer tag of the
      // separator-less variant belongs to 49 and throws here.
      case  LAYOUT_PROFILESETTINGSITEM: {
        if ("layout/profile_settings_item_0".equals(tag)) {
          return new ProfileSettingsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_settings_item is invalid. Received: " + tag);
      }
      // Local number 49 has the longest tag in the table. An exact match is still required, so a
      // tag that is merely a prefix of it is rejected.
      case  LAYOUT_PROFILESETTINGSITEMWITHOUTSEPARATOR: {
        if ("layout/profile_settings_item_without_separator_0".equals(tag)) {
          return new ProfileSettingsItemWithoutSeparatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_settings_item_without_separator is invalid. Received: " + tag);
      }
      // report_activity's 50 is the upper bound of bucket 0, because (50 - 1) / 50 = 0. It is
      // therefore the last case this method holds.
      case  LAYOUT_REPORTACTIVITY: {
        if ("layout/report_activity_0".equals(tag)) {
          return new ReportActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_activity is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case here, for example a number from 51 to 69 passed in
    // directly instead of through getDataBinder's bucket choice.
    return null;
  }

  /**
   * Applies the same exact tag check and construction as internalGetViewDataBinding0, for local
   * numbers 51 (resort_conditions) through 69 (zone_list_item_layout). A wrong tag throws
   * IllegalArgumentException, and a number outside this range returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Local number 51 is the first of this bucket. Only the tag "layout/resort_conditions_0"
      // yields a ResortConditionsBindingImpl; any other tag throws.
      case  LAYOUT_RESORTCONDITIONS: {
        if ("layout/resort_conditions_0".equals(tag)) {
          return new ResortConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for resort_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_ROUTEDETAIL: {
        if ("layout/route_detail_0".equals(tag)) {
          return new RouteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for route_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_SAVETRACK: {
        if ("layout/save_track_0".equals(tag)) {
          return new SaveTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for save_track is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENSLIDEPAGEBANNER: {
        if ("layout/screen_slide_page_banner_0".equals(tag)) {
          return new ScreenSlidePageBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_slide_page_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_SKITUDEPREMIUMBAR: {
        if ("layout/skitude_premium_bar_0".equals(tag)) {
          return new SkitudePremiumBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skitude_premium_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDESSKITUDEPREMIUM: {
        if ("layout/slides_skitude_premium_0".equals(tag)) {
          return new SlidesSkitudePremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slides_skitude_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCIALBUTTON: {
        if ("layout/social_button_0".equals(tag)) {
          return new SocialButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_button is invalid. Received: " + tag);
      }
      case  LAYOUT_STATIONMENU: {
        if ("layout/station_menu_0".equals(tag)) {
          return new StationMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for station_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_STATIONSMENUCORE: {
        if ("layout/stations_menu_core_0".equals(tag)) {
          return new StationsMenuCoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stations_menu_core is invalid. Received: " + tag);
      }
      case  LAYOUT_SUMMARYTRACKDETAIL: {
        if ("layout/summary_track_detail_0".equals(tag)) {
          return new SummaryTrackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_track_detail is invalid. Received: " + tag);
      }
      // Local number 61 accepts only "layout/track_detail_0". A view tagged for track_detail_map
      // (62) or summary_track_detail (60) throws here, even though those names share the same
      // words.
      case  LAYOUT_TRACKDETAIL: {
        if ("layout/track_detail_0".equals(tag)) {
          return new TrackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for track_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKDETAILMAP: {
        if ("layout/track_detail_map_0".equals(tag)) {
          return new TrackDetailMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for track_detail_map is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEDATE: {
        if ("layout/update_date_0".equals(tag)) {
          return new UpdateDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_date is invalid. Received: " + tag);
      }
      case  LAYOUT_USAGECONDITIONS: {
        if ("layout/usage_conditions_0".equals(tag)) {
          return new UsageConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for usage_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBCAMSRECYCLER: {
        if ("layout/webcams_recycler_0".equals(tag)) {
          return new WebcamsRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webcams_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBVIEW3DMAP: {
        if ("layout/webview_3dmap_0".equals(tag)) {
          return new Webview3dmapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webview_3dmap is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBVIEWACTIVITY: {
        if ("layout/webview_activity_0".equals(tag)) {
          return new WebviewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webview_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBVIEWFRAGMENT: {
        if ("layout/webview_fragment_0".equals(tag)) {
          return new WebviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webview_fragment is invalid. Received: " + tag);
      }
      // Local number 69 is the highest in the module and the last case of this bucket, since (69 -
      // 1) / 50 = 1.
      case  LAYOUT_ZONELISTITEMLAYOUT: {
        if ("layout/zone_list_item_layout_0".equals(tag)) {
          return new ZoneListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zone_list_item_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for a local number outside 51 to 69, which getDataBinder never sends here.
    return null;
  }

  /**
   * Takes an R.layout id and the inflated root view, and returns that layout's binding. The result
   * is null when the id is not one of this module's layouts. Example: for local number 51, (51 -
   * 1) / 50 = 1 routes the call to internalGetViewDataBinding1, which checks the tag and builds
   * ResortConditionsBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table, such as a layout from another module, reads as 0. The > 0 test
    // below therefore doubles as a membership check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag carries the "layout/<name>_0" string that the switch methods compare.
      // It is read only after the id is known to belong here, so views of unknown layouts are
      // never required to have a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag fails here with a RuntimeException, before any per-layout check could report
        // an IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division buckets the local numbers: 1 to 50 give 0, and 51 to 100 give 1. For
      // example, 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1, and 69 gives 68 / 50 = 1. Subtracting
      // 1 first keeps 50 in bucket 0; without it, 50 / 50 = 1 would send it to the second switch,
      // which has no case for 50, and the call would return null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for an unknown layout id, or for a bucket that has no case here.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views. It returns null for a null or empty
   * array, looks up the local number the same way as the single-view overload, and requires the
   * first view to have a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // This guard must run before view[0] is read, because that access throws on a null array or an
    // empty one.
    if(view == null || view.length == 0) {
      return null;
    }
    // As in the single-view overload, an id absent from INTERNAL_LAYOUT_ID_LOOKUP reads as 0 and
    // leads straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the other views in the array are not inspected.
      final Object tag = view[0].getTag();
      if(tag == null) {
        // A missing tag on the first view throws the same RuntimeException message as the
        // single-view overload.
        throw new RuntimeException("view must have a tag");
      }
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
        }
        case 1: {
        }
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id through InnerLayoutIdLookup. A null or unknown tag
   * returns 0. Example: "layout/appbar_0" returns R.layout.appbar, and "layout/appbar_1" returns 0
   * because only the "_0" forms are listed.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 here gives the same answer the map lookup would give for a null key. It also
    // avoids initializing InnerLayoutIdLookup just to handle a null tag.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that class's static initializer, which
    // fills all 69 entries once. Later calls only perform a hash lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a miss is mapped to 0. This
    // matches the 0 that INTERNAL_LAYOUT_ID_LOOKUP returns for an absent id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property number into its name through InnerBrLookup. SparseArray.get returns
   * null for any number outside 0 to 8, so unknown ids yield null here, unlike getLayoutId's 0.
   * Example: 4 returns "model" and 9 returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a list holding one new mapper instance per call: the data binding library's base
   * adapters DataBinderMapperImpl. The list's initial capacity of 1 matches that single element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because the simple name DataBinderMapperImpl inside
    // this class refers to this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the table of property names by number. Java initializes a nested class only when it
   * is first used, so this table is built on the first convertBrIdToString call and not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The 9 is the initial capacity and equals the count of entries put below, numbered 0 through
     * 8.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Number 0 is "_all". Numbers 1 through 8 are property names in alphabetical order, from
      // "annualSubscription" to "trialDay", with no gaps.
      sKeys.put(0, "_all");
      sKeys.put(1, "annualSubscription");
      sKeys.put(2, "discountPercent");
      sKeys.put(3, "discountPrice");
      sKeys.put(4, "model");
      sKeys.put(5, "price");
      sKeys.put(6, "showData");
      sKeys.put(7, "subtotalPrice");
      sKeys.put(8, "trialDay");
    }
  }

  /**
   * Holder for the map from tag string to R.layout id, built on the first getLayoutId call with a
   * non-null tag. It lists the same 69 layouts as INTERNAL_LAYOUT_ID_LOOKUP. HashMap rounds the
   * requested capacity of 69 up to a table of 128 slots, so the 69 entries stay under the default
   * 0.75 load-factor threshold of 96 and no rehash occurs while filling.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // Every key has the "layout/<name>_0" form that the switch methods compare against. A layout
      // must appear both here and in INTERNAL_LAYOUT_ID_LOOKUP for getLayoutId and getDataBinder
      // to agree about it.
      sKeys.put("layout/activity_login_register_0", R.layout.activity_login_register);
      sKeys.put("layout/activity_message_detail_0", R.layout.activity_message_detail);
      sKeys.put("layout/activity_messages_list_0", R.layout.activity_messages_list);
      sKeys.put("layout/activity_recover_pwd_0", R.layout.activity_recover_pwd);
      sKeys.put("layout/activity_registration_confirmed_0", R.layout.activity_registration_confirmed);
      sKeys.put("layout/activity_subscription_0", R.layout.activity_subscription);
      sKeys.put("layout/activity_terms_0", R.layout.activity_terms);
      sKeys.put("layout/activity_timeline_remote_profile_0", R.layout.activity_timeline_remote_profile);
      sKeys.put("layout/activity_validate_mail_0", R.layout.activity_validate_mail);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_with_fragment_0", R.layout.activity_with_fragment);
      sKeys.put("layout/appbar_0", R.layout.appbar);
      sKeys.put("layout/bar_skitude_0", R.layout.bar_skitude);
      sKeys.put("layout/card_graph_track_detail_0", R.layout.card_graph_track_detail);
      sKeys.put("layout/card_profile_0", R.layout.card_profile);
      sKeys.put("layout/challenge_intro_0", R.layout.challenge_intro);
      sKeys.put("layout/challenges_0", R.layout.challenges);
      sKeys.put("layout/challenges_rankings_0", R.layout.challenges_rankings);
      sKeys.put("layout/check_register_0", R.layout.check_register);
      sKeys.put("layout/config_skitude_premium_0", R.layout.config_skitude_premium);
      sKeys.put("layout/dialog_gimcana_acabada_0", R.layout.dialog_gimcana_acabada);
      sKeys.put("layout/dialog_promotion_3d_track_0", R.layout.dialog_promotion_3d_track);
      sKeys.put("layout/dialog_skitude_premium_0", R.layout.dialog_skitude_premium);
      sKeys.put("layout/familyandfriends_search_0", R.layout.familyandfriends_search);
      sKeys.put("layout/filter_services_0", R.layout.filter_services);
      sKeys.put("layout/filter_services_item_0", R.layout.filter_services_item);
      sKeys.put("layout/fragment_buy_subscription_0", R.layout.fragment_buy_subscription);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_subscription_0", R.layout.fragment_subscription);
      sKeys.put("layout/gallery_0", R.layout.gallery);
      sKeys.put("layout/gimcana_list_0", R.layout.gimcana_list);
      sKeys.put("layout/installation_item_layout_0", R.layout.installation_item_layout);
      sKeys.put("layout/layout_loading_dialog_0", R.layout.layout_loading_dialog);
      sKeys.put("layout/likes_bar_0", R.layout.likes_bar);
      sKeys.put("layout/logout_button_0", R.layout.logout_button);
      sKeys.put("layout/message_item_0", R.layout.message_item);
      sKeys.put("layout/mto_fragment_forecast_0", R.layout.mto_fragment_forecast);
      sKeys.put("layout/mto_fragment_main_0", R.layout.mto_fragment_main);
      sKeys.put("layout/picker_0", R.layout.picker);
      sKeys.put("layout/picker_estacions_0", R.layout.picker_estacions);
      sKeys.put("layout/picker_estacions_item_0", R.layout.picker_estacions_item);
      sKeys.put("layout/picker_services_activity_0", R.layout.picker_services_activity);
      sKeys.put("layout/placeholder_0", R.layout.placeholder);
      // poi_list is listed before poidetails here as well, which keeps this map in the same order
      // as INTERNAL_LAYOUT_ID_LOOKUP. Only the key-to-id pairing affects results.
      sKeys.put("layout/poi_list_0", R.layout.poi_list);
      sKeys.put("layout/poidetails_0", R.layout.poidetails);
      sKeys.put("layout/profile_item_0", R.layout.profile_item);
      sKeys.put("layout/profile_settings_filter_0", R.layout.profile_settings_filter);
      sKeys.put("layout/profile_settings_item_0", R.layout.profile_settings_item);
      sKeys.put("layout/profile_settings_item_without_separator_0", R.layout.profile_settings_item_without_separator);
      sKeys.put("layout/report_activity_0", R.layout.report_activity);
      sKeys.put("layout/resort_conditions_0", R.layout.resort_conditions);
      sKeys.put("layout/route_detail_0", R.layout.route_detail);
      sKeys.put("layout/save_track_0", R.layout.save_track);
      sKeys.put("layout/screen_slide_page_banner_0", R.layout.screen_slide_page_banner);
      sKeys.put("layout/skitude_premium_bar_0", R.layout.skitude_premium_bar);
      sKeys.put("layout/slides_skitude_premium_0", R.layout.slides_skitude_premium);
      sKeys.put("layout/social_button_0", R.layout.social_button);
      sKeys.put("layout/station_menu_0", R.layout.station_menu);
      sKeys.put("layout/stations_menu_core_0", R.layout.stations_menu_core);
      sKeys.put("layout/summary_track_detail_0", R.layout.summary_track_detail);
      sKeys.put("layout/track_detail_0", R.layout.track_detail);
      sKeys.put("layout/track_detail_map_0", R.layout.track_detail_map);
      sKeys.put("layout/update_date_0", R.layout.update_date);
      sKeys.put("layout/usage_conditions_0", R.layout.usage_conditions);
      sKeys.put("layout/webcams_recycler_0", R.layout.webcams_recycler);
      sKeys.put("layout/webview_3dmap_0", R.layout.webview_3dmap);
      sKeys.put("layout/webview_activity_0", R.layout.webview_activity);
      sKeys.put("layout/webview_fragment_0", R.layout.webview_fragment);
      // This is the last of the 69 entries, matching the highest local number, 69, used by
      // getDataBinder.
      sKeys.put("layout/zone_list_item_layout_0", R.layout.zone_list_item_layout);
    }
  }
}
