/*
 * Reports whether location services are on and classifies the active network as Wi-Fi, cellular or
 * not connected, using small integer codes. isLocationEnabled asks LocationManager on API 28 and
 * later and reads the LOCATION_MODE secure setting on older versions. getConnectivityStatus
 * inspects the capabilities of the active network, and getConnectivityStatusString maps its TYPE
 * codes onto the NETWORK_STATUS codes, which hold the same numbers.
 */
package com.syrivan.skitudelibrary.apputils;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.provider.Settings;

/*
 * Contastes que definen que tipo de red estamos usando.
 */
public class Connections {
    // The type of connection
    public static int TYPE_WIFI = 1;
    public static int TYPE_MOBILE = 2;
    public static int TYPE_NOT_CONNECTED = 0;

    // The type of connection string
    public static final int NETWORK_STAUS_WIFI = 1;
    public static final int NETWORK_STATUS_MOBILE = 2;
    public static final int NETWORK_STATUS_NOT_CONNECTED = 0;

    /**
     * Check if location is enabled
     */
    public static boolean isLocationEnabled(Context context) {
        // LocationManager.isLocationEnabled exists only from API 28, so older devices fall back to
        // the secure setting below.
        if (Build.VERSION.SDK_INT >= 28) {
            LocationManager locationManager = (LocationManager)
                    context.getSystemService(Context.LOCATION_SERVICE);
            return locationManager.isLocationEnabled();
        } else {
            // Starts at 0, the value of LOCATION_MODE_OFF, so a missing setting is reported as
            // location disabled.
            int locationMode = 0;
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);

            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        }
    }

    public static int getConnectivityStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        int status = TYPE_NOT_CONNECTED;

        Network currentNetwork = cm.getActiveNetwork();
        // caps is null-checked below, and a null result counts as not connected.
        NetworkCapabilities caps = cm.getNetworkCapabilities(currentNetwork);

        // based on data stored in 'caps'
        if(caps!=null){
            // Wi-Fi is tested first, so a network reporting both Wi-Fi and cellular transports is
            // classified as Wi-Fi; any other transport, such as Ethernet, falls through to not
            // connected.
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return TYPE_WIFI;
            }
            else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return TYPE_MOBILE;
            }
            else {
                status = TYPE_NOT_CONNECTED;
            }


        }else{
            status = TYPE_NOT_CONNECTED;
        }



        return status;
    }


    /**
     * Returns an int code, not a string: 1 maps to 1, 2 to 2 and 0 to 0, and any other value
     * leaves the default 0.
     */
    public static int getConnectivityStatusString(Context context) {
        int conn = getConnectivityStatus(context);
        int status = 0;

        if (conn == TYPE_WIFI) {
            status = NETWORK_STAUS_WIFI;
        } else if (conn == TYPE_MOBILE) {
            status = NETWORK_STATUS_MOBILE;
        } else if (conn == TYPE_NOT_CONNECTED) {
            status = NETWORK_STATUS_NOT_CONNECTED;
        }

        return status;
    }
}
