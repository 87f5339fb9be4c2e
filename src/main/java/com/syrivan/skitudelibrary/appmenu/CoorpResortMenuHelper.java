/*
 * Turns the home menu rows stored in the app data into typed menu items and opens the screen each
 * item's section names. getMainResortMenuList builds the list the home draws. openSection sends a
 * tapped item either to openSubmenu or to existOrOpenSectionConfig. openSubmenu shows a picker
 * dialog and feeds the choice back into openSection. existOrOpenSectionConfig both answers whether
 * a section can be shown and, when asked, opens it. Fragments go through loadFragment into the
 * main container with the current mainFM, and activities through startActivity on the stored
 * activity. configValue and firstValue read parameters out of an item's config array.
 */
package com.syrivan.skitudelibrary.appmenu;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.Sos;
import com.syrivan.skitudelibrary.apptimeline.Timeline;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.apputils.fragmentlogic.FragmentNavigator;
import com.syrivan.skitudelibrary.challenge.Challenges;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Items;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData;
import com.syrivan.skitudelibrary.gallery.StaticMapOnline;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.installations.Instalations;
import com.syrivan.skitudelibrary.route.RoutesList;
import com.syrivan.skitudelibrary.service.PickerServices;
import com.syrivan.skitudelibrary.webcams.WebcamsList;
import com.syrivan.skitudelibrary.webviews.WebviewGeneralActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens what each item of the resort home menu points to. An item's "section" names the screen and
 * its "config" (a JSON array of {key, value}) gives the screen's parameters:
 * <ul>
 * <li>submenu: a list of the items whose id_submenu_item is the item's id;</li>
 * <li>webview / external_url: the URL named by the "bdd" and "url_key" entries (Utils.getUrlWebview),
 * in the in-app webview or in the browser;</li>
 * <li>static_page: the app data page whose reference is the first entry's value;</li>
 * <li>installations (optional "report" entry), routes (optional "type" entry), static_map ("key"
 * entry), sos, challenges, timeline: those fragments in the main container;</li>
 * <li>webcams and services: those activities;</li>
 * <li>tracker and navigator: MainActivity's tracker and navigator;</li>
 * <li>banners, widget_resort_state, widget_webcams: home widgets, drawn by the home itself.</li>
 * </ul>
 * Any other section is not available, and the home leaves its button out.
 */
public class CoorpResortMenuHelper {

    private static final String TAG = "CoorpResortMenuHelper";

    /**
     * Used for the app data and RTDATA queries, the language and the preferences.
     */
    protected Context context;
    /**
     * Replaced whenever openSection or openSubmenu receives a non-null manager, so fragments load
     * into the latest one.
     */
    protected FragmentManager mainFM;
    /**
     * Hosts the submenu dialog, every Intent and the MainActivity check. When it is null those
     * steps do nothing, and tracker and navigator report not available.
     */
    protected Activity activity;

    public CoorpResortMenuHelper(Context context, FragmentManager mainFM, Activity activity) {
        this.context = context;
        this.mainFM = mainFM;
        this.activity = activity;
    }

    /**
     * The home items of the season from the app data (DBManagerAppData.getHomeButtons, with the
     * resort's RTDATA flags), without the widgets the home has no data for. With onlyButtons true
     * the widget rows are left out altogether.
     */
    public ArrayList<CoorpResortMenuItem> getMainResortMenuList(String seasonMode, boolean hasBanner, boolean hasWebcams,
                                                                boolean hasWidgetResort, Resources resources, boolean onlyButtons) {
        // Items keep the order getHomeButtons returns; each one is given its type here, in place.
        ArrayList<CoorpResortMenuItem> items = DBManagerAppData.getHomeButtons(context, DBManagerRtData.getFlags(context), this);
        ArrayList<CoorpResortMenuItem> list = new ArrayList<>();
        for (CoorpResortMenuItem item : items) {
            // A null section is treated as "" and falls to the default branch, so it becomes a
            // button.
            String section = item.getSection() == null ? "" : item.getSection();
            switch (section) {
                case "banners":
                    // For example, with onlyButtons false and hasBanner false the banner row is
                    // dropped while the buttons around it stay.
                    if (!onlyButtons && hasBanner) {
                        item.setType(CoorpResortMenuItem.TYPE_BANNER);
                        list.add(item);
                    }
                    break;
                case "widget_webcams":
                    if (!onlyButtons && hasWebcams) {
                        item.setType(CoorpResortMenuItem.TYPE_WIDGET_WEBCAMS);
                        list.add(item);
                    }
                    break;
                case "widget_resort_state":
                    if (!onlyButtons && hasWidgetResort) {
                        item.setType(CoorpResortMenuItem.TYPE_WIDGET_RESORT);
                        list.add(item);
                    }
                    break;
                // Every other section, known or not, becomes a button; this list does not check
                // whether the section can be opened.
                default:
                    item.setType(CoorpResortMenuItem.TYPE_BUTTON);
                    list.add(item);
                    break;
            }
        }
        return list;
    }

    /**
     * Opens the item's section.
     */
    public void openSection(CoorpResortMenuItem item, FragmentManager fragmentManager) {
        // Nothing happens for a null item or a null section.
        if (item == null || item.getSection() == null) return;
        if (fragmentManager != null) {
            mainFM = fragmentManager;
        }
        // This check is case-sensitive. A section such as "Submenu" still reaches the submenu case
        // below after lowercasing, and that case looks up sub-items by id only.
        if (item.HasSubmenu() || item.getSection().equals("submenu")) {
            openSubmenu(item, fragmentManager);
            return;
        }
        // The title in the app language, else the plain title string; an empty result is passed on
        // as is.
        String title = item.getTitle(Utils.getLang(context));
        if (TextUtils.isEmpty(title)) {
            title = item.getTitleString();
        }
        // The section is lowercased because existOrOpenSectionConfig matches lowercase names only;
        // the returned availability is not used here.
        existOrOpenSectionConfig(true, item.getSection().toLowerCase(), item.getConfig(), item.getId(), title, item.getScreen_name());
    }

    /**
     * Lists the item's sub-items (its own list, or the app data items under its id) and opens the
     * one the user picks.
     */
    public void openSubmenu(CoorpResortMenuItem item, FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            mainFM = fragmentManager;
        }
        final List<CoorpResortMenuItem> subItems = new ArrayList<>();
        // The item's own sub-list wins; the app data is read only when that list is null or empty
        // and the item has an id.
        if (item.getSubMenu() != null && !item.getSubMenu().isEmpty()) {
            subItems.addAll(item.getSubMenu());
        } else if (!TextUtils.isEmpty(item.getId())) {
            for (AppData_Items data : DBManagerAppData.getSubmenus(context, item.getId())) {
                subItems.add(toMenuItem(data));
            }
        }
        // With no sub-items, or no live activity to host the dialog, the call returns without
        // showing anything.
        if (subItems.isEmpty() || activity == null || activity.isFinishing()) return;

        String lang = Utils.getLang(context);
        String[] titles = new String[subItems.size()];
        // Rows follow the order of subItems, so the index the dialog reports points straight into
        // it.
        for (int i = 0; i < subItems.size(); i++) {
            String title = subItems.get(i).getTitle(lang);
            titles[i] = TextUtils.isEmpty(title) ? subItems.get(i).getTitleString() : title;
        }
        String title = item.getTitle(lang);
        new AlertDialog.Builder(activity)
                .setTitle(TextUtils.isEmpty(title) ? item.getTitleString() : title)
                .setItems(titles, (dialog, which) -> {
                    // The dialog is dismissed first, then the picked item goes through
                    // openSection, so a sub-item that is itself a submenu opens a further dialog.
                    dialog.dismiss();
                    openSection(subItems.get(which), mainFM);
                })
                .show();
    }

    /**
     * Whether the section can be shown (open false) or, with open true, opens it and tells
     * whether it did. id is the item's id (for submenus), title and screenName (both may be null)
     * go to the screen opened.
     */
    public boolean existOrOpenSectionConfig(boolean open, String section, String config, String id, String title, String screenName) {
        // Names are matched exactly and in lowercase; a null or unknown name gives false.
        if (section == null) return false;
        switch (section) {
            // These always count as available, and open does nothing for them.
            case "banners":
            case "widget_resort_state":
            case "widget_webcams":
                return true;
            case "submenu": {
                // Only the app data is consulted, by id; an id with no stored sub-items gives
                // false.
                boolean exists = !TextUtils.isEmpty(id) && !DBManagerAppData.getSubmenus(context, id).isEmpty();
                if (exists && open) {
                    // The new item carries only id, section and title, so openSubmenu reads the
                    // sub-items from the app data.
                    CoorpResortMenuItem item = new CoorpResortMenuItem();
                    item.setId(id);
                    item.setSection(section);
                    item.setTitleString(title);
                    openSubmenu(item, mainFM);
                }
                return exists;
            }
            case "webview":
            case "external_url": {
                // An empty URL makes the section unavailable, whether or not open is set.
                String url = Utils.getUrlWebview(config, context);
                if (TextUtils.isEmpty(url)) return false;
                if (open) {
                    if (section.equals("webview")) {
                        Utils.openWebWiewInApp(url, title, screenName, activity);
                    } else {
                        // The URL goes to whichever app handles ACTION_VIEW; when there is none,
                        // startActivity only logs and true is still returned.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                }
                return true;
            }
            case "static_page": {
                // Only the first entry's value counts, whatever its key:
                // [{"key":"page","value":"faq"}] gives the reference "faq".
                String reference = firstValue(config);
                if (TextUtils.isEmpty(reference)) return false;
                if (open) {
                    Intent intent = new Intent(activity, WebviewGeneralActivity.class);
                    intent.putExtra("reference", reference);
                    intent.putExtra("screenName", screenName);
                    intent.putExtra("title", title);
                    intent.putExtra("isPage", true);
                    startActivity(intent);
                }
                return true;
            }
            case "installations": {
                if (open) {
                    Bundle args = new Bundle();
                    args.putString("title", title);
                    // With no report entry the fragment receives "" as reportFilter rather than a
                    // missing key.
                    args.putString("reportFilter", configValue(config, "report"));
                    loadFragment(new Instalations(), args, title, "fragmentInstalations");
                }
                return true;
            }
            case "routes": {
                if (open) {
                    Bundle args = new Bundle();
                    args.putString("title", title);
                    String type = configValue(config, "type");
                    // type is added only when it is present, so RoutesList sees no type key at all
                    // instead of an empty one.
                    if (!TextUtils.isEmpty(type)) {
                        args.putString("type", type);
                    }
                    loadFragment(new RoutesList(), args, title, "fragmentRoutesList");
                }
                return true;
            }
            case "static_map": {
                String key = configValue(config, "key");
                // Without a key entry the map counts as unavailable.
                if (TextUtils.isEmpty(key)) return false;
                if (open) {
                    Bundle args = new Bundle();
                    args.putString("key", key);
                    args.putString("title", title);
                    loadFragment(new StaticMapOnline(), args, title, "fragmentStaticMap");
                }
                return true;
            }
            case "sos": {
                if (open) {
                    // Sos gets an empty Bundle; the title reaches it only through setTitle.
                    loadFragment(new Sos(), new Bundle(), title, "fragmentSos");
                }
                return true;
            }
            case "challenges": {
                if (open) {
                    Bundle args = new Bundle();
                    args.putString("title", title);
                    args.putString("userName", CorePreferences.getUsername(context));
                    // The resort id is passed in its string form.
                    args.putString("idResort", String.valueOf(Globalvariables.getIdResort(context)));
                    args.putString("screenName", "challenge_list");
                    loadFragment(new Challenges(), args, title, "fragmentChallenges");
                }
                return true;
            }
            case "timeline": {
                if (open) {
                    Bundle args = new Bundle();
                    args.putBoolean("isProfileView", false);
                    args.putString("type", "others");
                    args.putString("title", title);
                    args.putBoolean("specificResort", true);
                    loadFragment(new Timeline(), args, title, "fragmentTimeline");
                }
                return true;
            }
            case "webcams": {
                if (open) {
                    Intent intent = new Intent(activity, WebcamsList.class);
                    intent.putExtra("title", title);
                    intent.putExtra("showList", true);
                    startActivity(intent);
                }
                return true;
            }
            case "services": {
                if (open) {
                    Intent intent = new Intent(activity, PickerServices.class);
                    intent.putExtra("title", title);
                    startActivity(intent);
                }
                return true;
            }
            case "tracker":
            case "navigator": {
                // The tracker and navigator are MainActivity methods, so any other activity, or
                // null, makes them unavailable.
                boolean exists = activity instanceof MainActivity;
                if (exists && open) {
                    if (section.equals("tracker")) {
                        ((MainActivity) activity).openTracker();
                    } else {
                        ((MainActivity) activity).openNavigator();
                    }
                }
                return exists;
            }
            default:
                return false;
        }
    }

    protected void loadFragment(SkitudeFragment fragment, Bundle args, String title, String tag) {
        // Without a known manager nothing is loaded, and the caller is not told.
        if (mainFM == null) return;
        fragment.setArguments(args);
        // setTitle is skipped for a null or empty title.
        if (!TextUtils.isEmpty(title)) {
            fragment.setTitle(title);
        }
        // A new FragmentNavigator is built on each call with the current mainFM and
        // R.id.main_container, and the tag names the fragment.
        new FragmentNavigator(mainFM, R.id.main_container).loadFrag(fragment, tag);
    }

    protected void startActivity(Intent intent) {
        if (activity == null) return;
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "No activity for " + intent);
        }
    }

    /**
     * Copies a stored row into a menu item with no sub-list, so when it is picked, openSubmenu
     * looks up its sub-items by id.
     */
    protected CoorpResortMenuItem toMenuItem(AppData_Items data) {
        CoorpResortMenuItem item = new CoorpResortMenuItem();
        item.setId(data.getId());
        item.setSection(data.getSection());
        item.setConfig(data.getConfig());
        item.setScreen_name(data.getScreen_name());
        item.setIcon(data.getIcon());
        item.setFlag(data.getFlag());
        try {
            item.setTitle(new JSONObject(data.getI18n_title()));
        } catch (JSONException | NullPointerException e) {
            // When i18n_title cannot be parsed as a JSON object, the section name becomes the
            // title string, e.g. "webcams".
            item.setTitleString(data.getSection());
        }
        return item;
    }

    /**
     * The value of the config entry with that key, or "".
     */
    protected static String configValue(String config, String key) {
        // For config [{"key":"type","value":"ski"}], the key "type" gives "ski" and the key
        // "report" gives "".
        if (TextUtils.isEmpty(config)) return "";
        try {
            JSONArray entries = new JSONArray(config);
            for (int i = 0; i < entries.length(); i++) {
                // Entries that are not objects are skipped. The first entry with the key wins, and
                // one without a value gives "".
                JSONObject entry = entries.optJSONObject(i);
                if (entry != null && key.equals(entry.optString("key"))) {
                    return entry.optString("value", "");
                }
            }
        } catch (JSONException e) {
            // Malformed config is logged and treated like a missing entry.
            Log.e(TAG, "config: " + e.getMessage());
        }
        return "";
    }

    protected static String firstValue(String config) {
        // An empty config, an empty array, a first entry that is not an object, or malformed JSON
        // all give "".
        if (TextUtils.isEmpty(config)) return "";
        try {
            JSONArray entries = new JSONArray(config);
            JSONObject entry = entries.optJSONObject(0);
            return entry == null ? "" : entry.optString("value", "");
        } catch (JSONException e) {
            return "";
        }
    }
}
