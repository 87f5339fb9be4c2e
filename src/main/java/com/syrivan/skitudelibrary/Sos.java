/*
 * Shows an emergency-call screen with the device's current coordinates and the resort's phone
 * numbers. On view creation it loads the resort's phones from the app database, splits them into
 * SOS and other numbers, and wires buttons that open the dialer directly or through a chooser
 * list. While started it is registered on EventBus and asks for fast location updates. Each
 * LocationChanged event refreshes the latitude and longitude shown in degrees, minutes and
 * seconds. On stop it asks for slower updates when location permission is granted and unregisters.
 */
package com.syrivan.skitudelibrary;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.helper.PermissionsHelper;
import com.syrivan.skitudelibrary.sossection.Phone;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class Sos extends SkitudeFragment {
    protected View view;
    protected TextView text_lat;
    protected TextView text_long;

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the coordinate views so the detached fragment no longer holds them.
        text_lat = null;
        text_long = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check matters because EventBus rejects registering the same subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Set fast update interval to get a quick signal from GPS
        EventBus.getDefault().post(new EventBusEvents.UpdateLocationUpdates(2,
                2000,
                2000,
                100));

    }

    @Override
    public void onStop() {
        super.onStop();
        // Either permission is enough to request the slower update settings; with neither, the
        // host, cast to SkitudeActivity, is told to hide its settings snackbar instead.
        if (PermissionsHelper.checkPermission("android.permission.ACCESS_FINE_LOCATION", activity) ||
                PermissionsHelper.checkPermission("android.permission.ACCESS_BACKGROUND_LOCATION", activity)) {
            EventBus.getDefault().post(new EventBusEvents.UpdateLocationUpdates(5000,
                    30000, 5000, 102));
        } else {
            if (getActivity() != null)
                ((SkitudeActivity) getActivity()).hideSettingsSnackBar();
        }
        // Unregistering here pairs with the registration in onStart, so location events only
        // arrive while the fragment is started.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.sos, container, false);

        text_lat = view.findViewById(R.id.textView_coords_lat);
        text_long = view.findViewById(R.id.textView_coords_long);

        // Uses the context cached by SkitudeFragment.onCreate, which has already run by the time
        // the view is created.
        Utils.setFontToViewUbuntuRegular(context, view);

        if (getActivity() != null) {
            getActivity().setTitle(R.string.LAB_ACTIONS_CALL_EMERGENCY);
        }

        setSosButtons();

        // Shows the last known location at once, or "-" when there is none, before any
        // LocationChanged event arrives.
        mostraPosicio(Globalvariables.getmLastLocation());

        return view;
    }

    @Override
    public void onResume() {
        // The screen name is sent before super.onResume, which then applies the orientation rule.
        Utils.sendScreenNameToAnalytics("sos", activity, "");
        super.onResume();
    }

    protected void setSosButtons() {
        RelativeLayout button_callSos = view.findViewById(R.id.button_callSos);
        LinearLayout layout_otherPhones = view.findViewById(R.id.layout_other_phones);
        LinearLayout layout_client_support = view.findViewById(R.id.layout_client_support);
        // Phones are queried for the current resort, language and season mode, with "winter"
        // passed as the fallback season; the views are filled in the callback.
        DBManagerAppData.getPhones(context, Globalvariables.getIdResort(context), Utils.getLangLocale(context), CorePreferences.getSeasonMode(context, "winter"),
                phones -> {
                    final ArrayList<Phone> sosPhones = new ArrayList<>();
                    final ArrayList<Phone> otherPhones = new ArrayList<>();

                    for (int i = 0; i < phones.size(); i++) {
                        Phone phone = phones.get(i);
                        if (phone.getIsSos()) {
                            sosPhones.add(phone);
                        } else {
                            otherPhones.add(phone);
                        }
                    }

                    // With no SOS phone the button is hidden, but the click listener below is
                    // still attached.
                    if (sosPhones.size() < 1) {
                        button_callSos.setVisibility(View.GONE);
                    }
                    button_callSos.setOnClickListener(view -> {
                        // With two or more SOS numbers the user picks one from a list; with
                        // exactly one it is dialed directly.
                        if (sosPhones.size() > 1) {
                            ArrayList<CharSequence> sosPhonesName = new ArrayList<CharSequence>();
                            for (int i = 0; i < sosPhones.size(); i++) {
                                String id = sosPhones.get(i).getTitle();
                                String name = byIdName(context, id);
                                // Each entry shows the string resource named by the phone's title,
                                // or the raw title when no such resource exists.
                                sosPhonesName.add(name == null ? id : name);
                            }
                            createAlertList(sosPhones, sosPhonesName.toArray(new CharSequence[sosPhonesName.size()]));
                        } else {
                            tryCalling(sosPhones.get(0).getNumber());
                        }
                    });
                    // Exactly one other phone is shown inline as a support row with its number in
                    // the accent color; two or more show a row that opens a chooser; with none,
                    // neither row's visibility is changed here.
                    if (otherPhones.size() == 1) {
                        layout_client_support.setVisibility(View.VISIBLE);
                        layout_otherPhones.setVisibility(View.GONE);
                        TextView text_client_support = view.findViewById(R.id.text_client_support);
                        TextView text_telephone = view.findViewById(R.id.text_telephone);
                        String name = byIdName(context, otherPhones.get(0).getTitle());
                        text_client_support.setText(name == null ? otherPhones.get(0).getTitle() : name);
                        text_telephone.setText(otherPhones.get(0).getNumber());
                        text_telephone.setTextColor(AppColors.getInstance(context).getAccent_color());
                        layout_client_support.setOnClickListener(view -> tryCalling(otherPhones.get(0).getNumber()));
                    } else if (otherPhones.size() > 1) {
                        layout_otherPhones.setVisibility(View.VISIBLE);
                        layout_otherPhones.setOnClickListener(view -> {
                            ArrayList<CharSequence> otherPhonesName = new ArrayList<CharSequence>();
                            for (int i = 0; i < otherPhones.size(); i++) {
                                String id = otherPhones.get(i).getTitle();
                                String name = byIdName(context, id);
                                if (name == null) {
                                    otherPhonesName.add(id);
                                } else {
                                    otherPhonesName.add(name);
                                }
                            }
                            createAlertList(otherPhones, otherPhonesName.toArray(new CharSequence[otherPhonesName.size()]));
                        });
                    }
                });
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call; if
     * no app can handle it, a short toast is shown instead.
     */
    private void tryCalling(String phoneNumber) {
        try {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
        } catch (ActivityNotFoundException exception) {
            exception.printStackTrace();
            Toast.makeText(getActivity(), R.string.rss_not_available, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The labels in src must follow the same order as list, since the tapped position indexes
     * straight into list to pick the number.
     */
    private void createAlertList(ArrayList<Phone> list, CharSequence[] src) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity);
        mBuilder.setItems(src, (dialog, position) -> tryCalling(list.get(position).getNumber()));
        AlertDialog mDialog = mBuilder.create();
        mDialog.show();
    }

    /**
     * Treats the argument as a string resource name; when no such resource exists, getIdentifier
     * returns 0, getString throws, and null is returned so callers fall back to the raw title.
     */
    public String byIdName(Context context, String name) {
        String returnStr = null;
        try {
            return res.getString(res.getIdentifier(name, "string", context.getPackageName()));
        } catch (Exception e) {
            return returnStr;
        }
    }

    /*
     * Displays the GPS coordinates
     */
    protected void mostraPosicio(Location loc) {
        if (loc != null) {
            String lat = formatLocationDegreesMinSec(loc.getLatitude());
            String lon = formatLocationDegreesMinSec(loc.getLongitude());
            text_lat.setText(lat);
            text_long.setText(lon);
        } else {
            text_lat.setText("-");
            text_long.setText("-");
        }
    }

    // Method that parse the number to degrees minutes and seconds to UI
    private String formatLocationDegreesMinSec(double coord) {
        // Minutes and seconds come from the absolute value; for example 41.5083 gives 41 degrees,
        // 2490.498 % 60 = 30 minutes and 149429.88 % 60 = 29.88 seconds, written as 41° 30'
        // 29.88''.
        double absCoord = Math.abs(coord);
        int min = (int) ((absCoord * 60) % 60);
        double sec = ((absCoord * 3600)) % 60;
        // Sign is written apart so coordinates between -1 and 0 keep it
        return (coord < 0 ? "-" : "") + ((int) absCoord) + "\u00b0 " + min + "\' " + new DecimalFormat("#.##").format(sec) + "\'\'";
    }

    /*
     * Updates and displays the GPS coordinates when the location changes
     */
    @Subscribe
    public void ChangedLocation(EventBusEvents.LocationChanged locationChanged) {
        // Any exception while updating the views is printed and not rethrown, so it does not
        // propagate out of the event handler.
        try {
            mostraPosicio(locationChanged.getmLastLocation());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
