/*
 * Holds one checkpoint: its fixed data set at construction, plus the name and texts filled in
 * later and the two flags that GimcanaList.markStates recomputes on each refresh.
 */
package com.syrivan.skitudelibrary.gimcanes.gimcaneslist;

/**
 * A checkpoint (fita) of a gimcana: its position, QR code and image, and the name and texts in
 * the app language once they are loaded.
 */
public class GimcanaListItem {
    private final int id;
    /**
     * Boxed so the list can sort with compareTo; it can never be null, because the constructor
     * takes an int.
     */
    private final Integer index;
    private final int idResort;
    private final double lat;
    private final double lon;
    private final String qr;
    private final String imageUrl;
    private String name;
    private String description;
    private String descriptionQR;
    /**
     * Neither flag is saved; both are derived again from the stored comma list every time
     * markStates runs.
     */
    private boolean next;
    private boolean completed;

    public GimcanaListItem(int id, int index, int idResort, double lat, double lon, String qr, String imageUrl) {
        this.id = id;
        this.index = index;
        this.idResort = idResort;
        this.lat = lat;
        this.lon = lon;
        this.qr = qr;
        this.imageUrl = imageUrl;
    }

    public String getId_fita() {
        // A string because completed ids are stored and compared as comma-list entries: id 7
        // matches the entry "7".
        return Integer.toString(id);
    }

    /**
     * The position of the checkpoint in the gimcana; -1 when it has none.
     */
    public Integer getIndex() {
        return index;
    }

    public int getIdResort() {
        return idResort;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getQr() {
        return qr;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescriptionQR() {
        return descriptionQR;
    }

    public void setDescriptionQR(String descriptionQR) {
        this.descriptionQR = descriptionQR;
    }

    public boolean isNext() {
        return next;
    }

    public void setNext(boolean next) {
        this.next = next;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
