/*
 * A Parcelable record with a display key and value, a difficulty code and a sort order. The Parcel
 * constructor reads the fields in the same order that writeToParcel writes them, and CREATOR uses
 * that constructor to rebuild items. The order field has no accessor; it is used only by the
 * parcel methods and by the SummaryItemSort.ORDER comparator.
 */
package com.syrivan.skitudelibrary.trackdetail.summary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Comparator;

public class SummaryItem implements Parcelable {

    /**
     * The no-argument constructor leaves key and value as empty strings and both ints as 0.
     */
    private String key = "";
    private String value = "";
    private int difficulty;
    private int order;

    public SummaryItem(){

    }

    /**
     * Key, value, difficulty and order all go through the Parcel.
     */
    protected SummaryItem(Parcel in) {
        // Reading must follow writeToParcel exactly: two strings, then difficulty, then order. Any
        // mismatch would shift every field.
        key = in.readString();
        value = in.readString();
        difficulty = in.readInt();
        order = in.readInt();
    }

    public SummaryItem(String key, String value){
        this.key = key;
        this.value = value;
    }

    public SummaryItem(String key, String value, int difficulty){
        this.key = key;
        this.value = value;
        this.difficulty = difficulty;
    }

    /**
     * The only constructor that sets order; the others leave it at 0, so those items sort
     * together.
     */
    public SummaryItem(String key, String value, int difficulty, int order){
        this.key = key;
        this.value = value;
        this.difficulty = difficulty;
        this.order = order;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Used by Android to rebuild items and arrays of items from a Parcel.
     */
    public static final Creator<SummaryItem> CREATOR = new Creator<SummaryItem>() {
        @Override
        public SummaryItem createFromParcel(Parcel in) {
            return new SummaryItem(in);
        }

        @Override
        public SummaryItem[] newArray(int size) {
            return new SummaryItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
        dest.writeInt(difficulty);
        dest.writeInt(order);
    }

    public int getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }


    /**
     * ORDER sorts items by ascending order. For example, with orders 3 and 1, compare returns 1,
     * so the item with order 1 comes first. Equal orders return 0 and keep their relative place in
     * a stable sort.
     */
    public enum SummaryItemSort implements Comparator<SummaryItem> {

        ORDER {
            @Override
            public int compare(SummaryItem data1, SummaryItem data2) {
                if(data1.order > data2.order) {
                    return 1;
                } else if(data1.order == data2.order) {
                    return 0;
                } else {
                    return -1;
                }
            }
        };
    }
}
