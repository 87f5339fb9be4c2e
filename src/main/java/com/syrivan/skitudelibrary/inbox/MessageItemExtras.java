/*
 * Holds one key/value string pair attached to an inbox message. Gson reads and writes it through
 * the exposed fields, and it passes between Android components as a Parcelable. The list screen
 * builds one for each extra that the server returns.
 */
package com.syrivan.skitudelibrary.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageItemExtras implements Parcelable {

	@Expose
	@SerializedName("key")
    private String key;

    @Expose
	@SerializedName("value")
	private String value;

    public MessageItemExtras(String key, String value){
        this.key = key;
        this.value = value;
    }

    /**
     * Reads key and then value, the same order that writeToParcel writes them; changing one order
     * without the other would swap or misread the fields.
     */
    private MessageItemExtras(Parcel parcel) {
        this.key  = parcel.readString();
        this.value = parcel.readString();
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.key);
        parcel.writeString(this.value);
    }

	private void readFromParcel(Parcel parcel) {
        this.key  = parcel.readString();
        this.value = parcel.readString();
    }

    /**
     * The Android framework uses this to rebuild single instances through the private Parcel
     * constructor and to allocate typed arrays.
     */
    public static final Creator<MessageItemExtras> CREATOR = new Creator<MessageItemExtras>() {
        @Override
        public MessageItemExtras createFromParcel(Parcel parcel) {
            return new MessageItemExtras(parcel);
        }

        @Override
        public MessageItemExtras[] newArray(int i) {
            return new MessageItemExtras[i];
        }
    };

}
