/*
 * A query result shape rather than a table: the resort set's own columns are embedded, and a
 * computed count sits beside them.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import androidx.room.Embedded;

/**
 * A resort set together with the number of resorts that belong to it (the count of its
 * resortsset_resort rows).
 */
public class Join_ResortsSet_ResortsSetResort {
    @Embedded
    private AppData_ResortsSet resortsSet;

    /**
     * Room fills this field from a result column, which must be named numResorts.
     */
    private int numResorts;

    public AppData_ResortsSet getResortsSet() {
        return resortsSet;
    }

    public void setResortsSet(AppData_ResortsSet resortsSet) {
        this.resortsSet = resortsSet;
    }

    public int getNumResorts() {
        return numResorts;
    }

    public void setNumResorts(int numResorts) {
        this.numResorts = numResorts;
    }
}
