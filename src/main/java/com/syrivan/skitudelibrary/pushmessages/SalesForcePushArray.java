/*
 * Static, process-wide list of pushes queued by FCMMessageService's "_sid" path. getArrayPushes
 * returns the live list itself.
 */
package com.syrivan.skitudelibrary.pushmessages;

import java.util.ArrayList;

public class SalesForcePushArray {
    public static ArrayList<SalesForcePushItem> arrayPushes =new ArrayList<SalesForcePushItem>();

    public static ArrayList<SalesForcePushItem> getArrayPushes() {
            return arrayPushes;
    }

    public static void addPush(SalesForcePushItem pusharraysf){
        arrayPushes.add(pusharraysf);
    }

    public static void clear (){
        arrayPushes.clear();
    }
}
