/*
 * Reports whether the app currently holds a given runtime permission.
 */
package com.syrivan.skitudelibrary.helper;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionsHelper {

    /**
     * Returns true only when ContextCompat reports PERMISSION_GRANTED for the permission name.
     */
    public static boolean checkPermission(final String permission, Context ctx){
        int result = ContextCompat.checkSelfPermission(ctx, permission);
        return result == PackageManager.PERMISSION_GRANTED;
    }

}
