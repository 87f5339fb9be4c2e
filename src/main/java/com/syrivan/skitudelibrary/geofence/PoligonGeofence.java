/*
 * Pairs a message area with a language and, after the area's nodes are read, the polygon's
 * vertices; the id is read from the area once, when the object is built.
 */
package com.syrivan.skitudelibrary.geofence;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_MessageAreas;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * A polygon geofence of a message area; its vertices are set once the area's nodes are read.
 */
public class PoligonGeofence {
    private final int mId;
    private final String mLang;
    private final AppData_MessageAreas mArea;
    /**
     * Stays null until setmLatLngArray is called; the list given there is kept as is.
     */
    private List<LatLng> mLatLngArray;

    public PoligonGeofence(AppData_MessageAreas area, String lang) {
        this.mArea = area;
        this.mId = area.getId();
        this.mLang = lang;
    }

    public int getmId() {
        return mId;
    }

    public String getmLang() {
        return mLang;
    }

    public AppData_MessageAreas getmArea() {
        return mArea;
    }

    public List<LatLng> getmLatLngArray() {
        return mLatLngArray;
    }

    public void setmLatLngArray(List<LatLng> latLngArray) {
        this.mLatLngArray = latLngArray;
    }
}
