/*
 * Holds one zone as four strings that are set once in the constructor. The resort count is kept as
 * text, and cover is read back as given, with no check for null.
 */
package com.syrivan.skitudelibrary.selectorzones;

/**
 * A zone (set of resorts) of the zone selector.
 */
public class ItemZona {
    private final String id;
    private final String name;
    private final String numResorts;
    private final String cover;

    public ItemZona(String id, String name, String numResorts, String cover) {
        this.id = id;
        this.name = name;
        this.numResorts = numResorts;
        this.cover = cover;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumResorts() {
        return numResorts;
    }

    public String getCover() {
        return cover;
    }
}
