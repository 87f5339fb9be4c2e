/*
 * Plain data-holder classes that one part of the library creates and another receives as events,
 * each class type naming what happened and its fields carrying the data. Constructors store the
 * given references as they are, without copying, so later changes to a list, array or Location by
 * the sender are visible to whoever reads the event. There is no shared state between events. Some
 * classes expose public fields, others keep package-private or private fields behind getters, and
 * several have no fields, so their type alone is the message.
 */
package com.syrivan.skitudelibrary;

import android.location.Location;
import android.util.SparseArray;

import com.syrivan.skitudelibrary.installations.InstalationItem;
import com.syrivan.skitudelibrary.likes.Likes;
import com.syrivan.skitudelibrary.navigatorservice.Direction;
import com.syrivan.skitudelibrary.poi.ItemLine;
import com.syrivan.skitudelibrary.poi.Segment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The outer class holds no fields or methods of its own; it only groups the nested event types.
 */
public class EventBusEvents {

    /**
     * Bundles the four collections needed to build the navigator screen, so a receiver gets all of
     * them together in one event.
     */
    public static class SetNavigatorUi{
        /**
         * SparseArray maps int keys to Segment objects; which key each segment uses is decided by
         * whoever builds the event.
         */
        public SparseArray<Segment> arraySlopesLiftsSegments;
        public ArrayList<InstalationItem> arraySlopesLifts;
        public ArrayList<InstalationItem> arrayPois;
        public ArrayList<ItemLine> slopeLiftsLines;

        public SetNavigatorUi(SparseArray<Segment> arraySlopesLiftsSegments, ArrayList<InstalationItem> arraySlopesLifts, ArrayList<InstalationItem> arrayPois, ArrayList<ItemLine> slopeLiftsLines) {
            this.arraySlopesLiftsSegments = arraySlopesLiftsSegments;
            this.arraySlopesLifts = arraySlopesLifts;
            this.arrayPois = arrayPois;
            this.slopeLiftsLines = slopeLiftsLines;
        }
    }

    public static class SetCurrentHeading{
        public float currentHeading;

        public SetCurrentHeading(float currentHeading){
            this.currentHeading = currentHeading;
        }
    }

    /**
     * Pairs the new Location with the segment and installation collections, so the receiver gets
     * the position and the data to relate it to in one event.
     */
    public static class UpdateCurrentLocation{
        public Location myLocation;
        public SparseArray<Segment> arraySlopesLiftsSegments;
        public ArrayList<InstalationItem> arraySlopesLifts;

        public UpdateCurrentLocation(Location myLocation, SparseArray<Segment> arraySlopesLiftsSegments, ArrayList<InstalationItem> arraySlopesLifts) {
            this.myLocation = myLocation;
            this.arraySlopesLiftsSegments = arraySlopesLiftsSegments;
            this.arraySlopesLifts = arraySlopesLifts;
        }
    }

    /**
     * Has no fields; receiving an instance of this type is the entire message.
     */
    public static class dynamicResourcesUpdated{
    }

    public static class PrintDirectionsOnMap{
        public JSONObject directionsObject;

        public PrintDirectionsOnMap(JSONObject directionsObject){
            this.directionsObject = directionsObject;
        }
    }

    /**
     * The list and the step number are passed along unchanged; nothing here checks that
     * currentStep falls inside the list.
     */
    public static class UpdateDirectionsList{
        public List<Direction> directionList;
        public int currentStep;

        public UpdateDirectionsList(List<Direction> directionList, int currentStep){
            this.directionList = directionList;
            this.currentStep = currentStep;
        }
    }

    /**
     * Carries the same pair as UpdateDirectionsList, but the fields are package-private, so code
     * outside this package reads them only through the getters.
     */
    public static class RedrawTracks{
        List<Direction> directionList;
        int currentStep;

        public RedrawTracks(List<Direction> directionList, int currentStep) {
            this.directionList = directionList;
            this.currentStep = currentStep;
        }

        public List<Direction> getDirectionList() {
            return directionList;
        }

        public int getCurrentStep() {
            return currentStep;
        }
    }

    /**
     * Stores a latitude and longitude pair as doubles, read back through the two getters.
     */
    public static class ShowNotFoundRouteMessage{
        double lat, lon;

        public ShowNotFoundRouteMessage(double lat, double lon) {
            this.lat = lat;
            this.lon = lon;
        }

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }
    }

    public static class LocationChanged{
        Location mLastLocation;

        public LocationChanged(Location mLastLocation) {
            this.mLastLocation = mLastLocation;
        }

        public Location getmLastLocation() {
            return mLastLocation;
        }
    }

    /**
     * The boolean field has no getter and is package-private, so only classes in this package can
     * read it.
     */
    public static class publicTracksAndProfile{
        boolean publicTracksAndProfile;

        public publicTracksAndProfile(boolean settingEnabled){
            this.publicTracksAndProfile = settingEnabled;
        }
    }

    /**
     * The constructor is package-private, so only code in this package can create the event, while
     * any receiver can read the flag through the public getter.
     */
    public static class LocationPermissionEnabled{
        boolean locationPermisionGranted;

        LocationPermissionEnabled(boolean locationPermisionGranted){
            this.locationPermisionGranted = locationPermisionGranted;
        }

        public boolean isLocationPermisionGranted() {
            return locationPermisionGranted;
        }
    }

    public static class CameraPermissionViewed{
        boolean cameraPermisionGranted;

        CameraPermissionViewed(boolean cameraPermisionGranted){
            this.cameraPermisionGranted = cameraPermisionGranted;
        }

        public boolean isCameraPermisionGranted() {
            return cameraPermisionGranted;
        }
    }

    public static class OnPhotoSaved{
    }

    /**
     * Both the field and its getter are package-private, so the media type can be read only inside
     * this package.
     */
    public static class GetCameraPermission{
        int mediaType;

        public GetCameraPermission(int mediaType) {
            this.mediaType = mediaType;
        }

        int getMediaType(){
            return this.mediaType;
        }
    }

    public static class ResortChanged{
        String resortName;

        public ResortChanged(String resortName){
            this.resortName = resortName;
        }

        public String getResortName() {
            return resortName;
        }
    }

    public static class SubscriptionOnHold{
        String subscriptionManagmentUrl;

        public SubscriptionOnHold(String subscriptionManagmentUrl){
            this.subscriptionManagmentUrl = subscriptionManagmentUrl;
        }

        public String getSubscriptionManagmentUrl() {
            return subscriptionManagmentUrl;
        }
    }

    /**
     * Uses Integer rather than int, so the day position may be null as well as a number.
     */
    public static class MeteoSelectorChanged{
        Integer dayPosition;

        public MeteoSelectorChanged(Integer day){
            this.dayPosition = day;
        }

        public Integer getDayPosition() {
            return dayPosition;
        }
    }

    /**
     * Both fields are private with getters only, so once created the event always returns the same
     * Likes reference and uuid.
     */
    public static class UserLiked{
        private Likes likes;
        private String uuid;

        public UserLiked(Likes likes, String uuid){
            this.uuid = uuid;
            this.likes = likes;
        }

        public Likes getLikes() {
            return likes;
        }

        public String getUuid() {
            return uuid;
        }
    }

    public static class ResetResort{
        public String titleWithoutResort;

        public ResetResort(String titleWithoutResort){
            this.titleWithoutResort = titleWithoutResort;
        }

        public String getTitleWithoutResort() {
            return titleWithoutResort;
        }
    }

    public static class ViewChallenge{
        public String challangeUuid;

        public ViewChallenge(String uuid) {
            this.challangeUuid = uuid;
        }

        public String getChallangeUuid() {
            return challangeUuid;
        }
    }

    /**
     * This class and the following field-less classes act purely as signals, identified by their
     * type.
     */
    public static class OnChallengeJoined{
    }

    public static class onTrackStarted{
    }

    public static class onTrackFinished{
    }

    public static class FiltersChanged{
    }

    public static class unitsOrTempHasChanged{
    }

    public static class onFinishUnzipRtdata{
    }

    /**
     * Carries one int, exposed as a public field with no getter.
     */
    public static class NotificationStop{
        public int stop;

        public NotificationStop(int stop) {
            this.stop = stop;
        }
    }

    /**
     * Holds four location-request settings as ints; only the priority has a getter, and that
     * getter is package-private.
     */
    public static class UpdateLocationUpdates{
        int locationPriority, locationInterval, locationFastestInterval, locationAccuracy;

        public UpdateLocationUpdates(int locationPriority, int locationInterval, int locationFastestInterval, int locationAccuracy){
            this.locationPriority = locationPriority;
            this.locationInterval = locationInterval;
            this.locationFastestInterval = locationFastestInterval;
            this.locationAccuracy = locationAccuracy;
        }

        int getLocationPriority() {
            return locationPriority;
        }

    }
}
