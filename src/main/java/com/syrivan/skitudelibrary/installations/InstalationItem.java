/*
 * Holds one resort installation or service as a mutable bean and carries it between screens as a
 * Parcelable. The parcel constructor and writeToParcel move every field in one fixed order, and
 * hasLink travels as an int. The three-argument constructor fills only the name, the table, the
 * type and the state, leaving every other field at its Java default. InstalationItemSort.SERVICES
 * is a Comparator for ordering such items: priority first, then distance, then name.
 */
package com.syrivan.skitudelibrary.installations;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Comparator;

/**
 * A slope, lift or shop/service of the resort, as the installations and services lists show it.
 * state: 0 closed, 1 open, 2 partial, 3 expected. typeBBDD is the table it comes from.
 */
public class InstalationItem implements Parcelable {
    /**
     * Left at 0 by both public constructors unless setId is called.
     */
    private int id;
    private String name;
    private String typeBBDD;
    private int state;
    private String type;
    private String lift_type;
    private String zone;
    private String reference;
    private String groomed;
    private int difficultyTextKey;
    private int difficultyColorKey;
    private String difficultyLetterCode;
    private int weight;
    private int priority;
    /**
     * lat and lon stay 0.0 unless set, and the parcel keeps them as plain doubles.
     */
    private double lat;
    private double lon;
    private String url_image;
    private String thumb;
    private String telf;
    private String web;
    private String url_info;
    private String descripcio;
    private String phone_i18n;
    private String web_link_i18n;
    private String reservation_link_i18n;
    private String description_i18n;
    private String name_i18n;
    /**
     * distanceText is shown as it is; only the numeric distance takes part in SERVICES ordering,
     * so the two can disagree if only one is updated.
     */
    private String distanceText;
    private double distance;
    private String typeIcon;
    /**
     * typeResource travels through the parcel as a raw int.
     */
    private int typeResource;
    private String icon;
    /**
     * A primitive boolean, so it defaults to false; the parcel stores it as 1 or 0.
     */
    private boolean hasLink;

    // Parcelable: PickerServices hands an item to PoiDetailsActivity as an Intent extra.
    protected InstalationItem(Parcel in) {
        // Every read must follow the exact order and type of the writes in writeToParcel. A field
        // added to one method and not the other shifts every later value, for example a string
        // read where an int was written.
        id = in.readInt();
        name = in.readString();
        typeBBDD = in.readString();
        state = in.readInt();
        type = in.readString();
        lift_type = in.readString();
        zone = in.readString();
        reference = in.readString();
        groomed = in.readString();
        difficultyTextKey = in.readInt();
        difficultyColorKey = in.readInt();
        difficultyLetterCode = in.readString();
        weight = in.readInt();
        priority = in.readInt();
        lat = in.readDouble();
        lon = in.readDouble();
        url_image = in.readString();
        thumb = in.readString();
        telf = in.readString();
        web = in.readString();
        url_info = in.readString();
        descripcio = in.readString();
        phone_i18n = in.readString();
        web_link_i18n = in.readString();
        reservation_link_i18n = in.readString();
        description_i18n = in.readString();
        name_i18n = in.readString();
        distanceText = in.readString();
        distance = in.readDouble();
        typeIcon = in.readString();
        typeResource = in.readInt();
        icon = in.readString();
        // Any non-zero int reads back as true; writeToParcel only ever writes 1 or 0.
        hasLink = in.readInt() != 0;
    }

    /**
     * Android looks up this static field by name to rebuild items, for example when an item is
     * read from an Intent extra.
     */
    public static final Creator<InstalationItem> CREATOR = new Creator<InstalationItem>() {
        @Override
        public InstalationItem createFromParcel(Parcel in) {
            return new InstalationItem(in);
        }

        @Override
        public InstalationItem[] newArray(int size) {
            return new InstalationItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the parcel constructor field for field, including the int
        // or string or double kind of each value.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(typeBBDD);
        dest.writeInt(state);
        dest.writeString(type);
        dest.writeString(lift_type);
        dest.writeString(zone);
        dest.writeString(reference);
        dest.writeString(groomed);
        dest.writeInt(difficultyTextKey);
        dest.writeInt(difficultyColorKey);
        dest.writeString(difficultyLetterCode);
        dest.writeInt(weight);
        dest.writeInt(priority);
        dest.writeDouble(lat);
        dest.writeDouble(lon);
        dest.writeString(url_image);
        dest.writeString(thumb);
        dest.writeString(telf);
        dest.writeString(web);
        dest.writeString(url_info);
        dest.writeString(descripcio);
        dest.writeString(phone_i18n);
        dest.writeString(web_link_i18n);
        dest.writeString(reservation_link_i18n);
        dest.writeString(description_i18n);
        dest.writeString(name_i18n);
        dest.writeString(distanceText);
        dest.writeDouble(distance);
        dest.writeString(typeIcon);
        dest.writeInt(typeResource);
        dest.writeString(icon);
        // A boolean has no direct write here, so it is encoded as an int that the reader compares
        // with 0.
        dest.writeInt(hasLink ? 1 : 0);
    }

    /**
     * All fields keep Java defaults: ints 0 (so state 0), doubles 0.0, strings null, hasLink
     * false.
     */
    public InstalationItem() {
    }

    /**
     * Fields not set here keep their defaults, so such an item has priority 0 and distance 0.0 and
     * sorts by name among others built the same way.
     */
    public InstalationItem(String name, String typeBBDD, int state) {
        this.name = name;
        this.typeBBDD = typeBBDD;
        // The lists pass the item type ("slope", "lift"...) here, which ZoneExpandableListAdapter reads back as type.
        this.type = typeBBDD;
        // No range check: any int is stored as the state.
        this.state = state;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTypeBBDD() {
        return typeBBDD;
    }

    public void setTypeBBDD(String typeBBDD) {
        this.typeBBDD = typeBBDD;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLift_type() {
        return lift_type;
    }

    public void setLift_type(String lift_type) {
        this.lift_type = lift_type;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getGroomed() {
        return groomed;
    }

    public void setGroomed(String groomed) {
        this.groomed = groomed;
    }

    public int getDifficultyTextKey() {
        return difficultyTextKey;
    }

    public void setDifficultyTextKey(int difficultyTextKey) {
        this.difficultyTextKey = difficultyTextKey;
    }

    public int getDifficultyColorKey() {
        return difficultyColorKey;
    }

    public void setDifficultyColorKey(int difficultyColorKey) {
        this.difficultyColorKey = difficultyColorKey;
    }

    public String getDifficultyLetterCode() {
        return difficultyLetterCode;
    }

    public void setDifficultyLetterCode(String difficultyLetterCode) {
        this.difficultyLetterCode = difficultyLetterCode;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getUrl_image() {
        return url_image;
    }

    public void setUrl_image(String url_image) {
        this.url_image = url_image;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTelf() {
        return telf;
    }

    public void setTelf(String telf) {
        this.telf = telf;
    }

    public String getWeb() {
        return web;
    }

    public void setWeb(String web) {
        this.web = web;
    }

    public String getUrl_info() {
        return url_info;
    }

    public void setUrl_info(String url_info) {
        this.url_info = url_info;
    }

    public String getDescripcio() {
        return descripcio;
    }

    public void setDescripcio(String descripcio) {
        this.descripcio = descripcio;
    }

    public String getPhone_i18n() {
        return phone_i18n;
    }

    public void setPhone_i18n(String phone_i18n) {
        this.phone_i18n = phone_i18n;
    }

    public String getWeb_link_i18n() {
        return web_link_i18n;
    }

    public void setWeb_link_i18n(String web_link_i18n) {
        this.web_link_i18n = web_link_i18n;
    }

    public String getReservation_link_i18n() {
        return reservation_link_i18n;
    }

    public void setReservation_link_i18n(String reservation_link_i18n) {
        this.reservation_link_i18n = reservation_link_i18n;
    }

    public String getDescription_i18n() {
        return description_i18n;
    }

    public void setDescription_i18n(String description_i18n) {
        this.description_i18n = description_i18n;
    }

    public String getName_i18n() {
        return name_i18n;
    }

    public void setName_i18n(String name_i18n) {
        this.name_i18n = name_i18n;
    }

    public String getDistanceText() {
        return distanceText;
    }

    public void setDistanceText(String distanceText) {
        this.distanceText = distanceText;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getTypeIcon() {
        return typeIcon;
    }

    public void setTypeIcon(String typeIcon) {
        this.typeIcon = typeIcon;
    }

    public int getTypeResource() {
        return typeResource;
    }

    public void setTypeResource(int typeResource) {
        this.typeResource = typeResource;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Whether the item can be opened on the map.
     */
    public boolean hasLink() {
        return hasLink;
    }

    public void setHasLink(boolean hasLink) {
        this.hasLink = hasLink;
    }

    /**
     * Each constant is a singleton Comparator, so it can be passed directly to a sort call, for
     * example Collections.sort(list, InstalationItemSort.SERVICES).
     */
    public enum InstalationItemSort implements Comparator<InstalationItem> {
        /**
         * Services: higher priority first, then nearer first, then by name.
         */
        SERVICES {
            @Override
            public int compare(InstalationItem o1, InstalationItem o2) {
                // Passing o2 first reverses the order, so a priority of 5 sorts before a priority
                // of 2.
                int result = Integer.compare(o2.getPriority(), o1.getPriority());
                // Ascending, so 80.0 comes before 120.0. Double.compare also gives NaN a fixed
                // place after every number, so the sort stays consistent.
                if (result == 0) result = Double.compare(o1.getDistance(), o2.getDistance());
                // String.valueOf turns a null name into the text "null", so the comparison never
                // throws; such an item sorts as that word. Case is ignored, so "apple" sorts
                // before "Bar".
                if (result == 0) result = String.valueOf(o1.getName()).compareToIgnoreCase(String.valueOf(o2.getName()));
                // Zero only when priority, distance and name all tie.
                return result;
            }
        }
    }
}
