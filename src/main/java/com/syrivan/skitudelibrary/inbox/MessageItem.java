/*
 * Holds one inbox message as a mutable bean that can be passed between Android components as a
 * Parcelable. Fields are filled through setters, or rebuilt from a Parcel by the private
 * constructor, which CREATOR calls. writeToParcel writes the same fields in the same order.
 * getExtra searches the extras list by key. The boxed Long, Integer and Boolean fields go through
 * writeValue/readValue, so a null value stays null after a parcel round trip instead of becoming 0
 * or false.
 */
package com.syrivan.skitudelibrary.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One inbox message as the list shows it and MessageDetailActivity receives it; the fields mirror
 * the API's message data, with the extras as key/value pairs.
 */
public class MessageItem implements Parcelable {

    private String createdAt;
    private Long createdAtTimestamp;
    private String elementUuid;
    private String imageUrl;
    private Integer notificationId;
    private Boolean read;
    private String title;
    private String message;
    private String url;
    private String uuid;
    private String type;
    /**
     * Starts as an empty list so that a new item has something for getExtra and writeToParcel to
     * walk. setExtras can still store null; writeTypedList then writes a null list, and
     * createTypedArrayList reads it back as null.
     */
    private ArrayList<MessageItemExtras> extras = new ArrayList<>();

    public MessageItem() {
    }

    private MessageItem(Parcel parcel) {
        this.createdAt = parcel.readString();
        // readValue matches the writeValue call in writeToParcel, which records a type tag; that
        // is how a null timestamp, id or read flag survives.
        this.createdAtTimestamp = (Long) parcel.readValue(Long.class.getClassLoader());
        this.elementUuid = parcel.readString();
        this.imageUrl = parcel.readString();
        this.notificationId = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.read = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        this.title = parcel.readString();
        this.message = parcel.readString();
        this.url = parcel.readString();
        this.uuid = parcel.readString();
        this.type = parcel.readString();
        // Rebuilds each extra with MessageItemExtras.CREATOR, mirroring writeTypedList; it must
        // stay the last read because it is the last write.
        this.extras = parcel.createTypedArrayList(MessageItemExtras.CREATOR);
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Long getCreatedAtTimestamp() {
        return createdAtTimestamp;
    }

    public void setCreatedAtTimestamp(Long createdAtTimestamp) {
        this.createdAtTimestamp = createdAtTimestamp;
    }

    public String getElementUuid() {
        return elementUuid;
    }

    public void setElementUuid(String elementUuid) {
        this.elementUuid = elementUuid;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Integer getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(Integer notificationId) {
        this.notificationId = notificationId;
    }

    public Boolean getRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ArrayList<MessageItemExtras> getExtras() {
        return extras;
    }

    public void setExtras(ArrayList<MessageItemExtras> extras) {
        this.extras = extras;
    }

    /**
     * Value of the first extra with this key, or null.
     */
    public String getExtra(String key) {
        // Skips a null list and null entries. The comparison is case-sensitive and calls
        // key.equals, so key must be non-null. With extras [("a","1"), ("a","2")], getExtra("a")
        // returns "1".
        if (extras != null) {
            for (MessageItemExtras extra : extras) {
                if (extra != null && key.equals(extra.getKey())) {
                    return extra.getValue();
                }
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Same order as the parcel constructor reads them.
        parcel.writeString(this.createdAt);
        parcel.writeValue(this.createdAtTimestamp);
        parcel.writeString(this.elementUuid);
        parcel.writeString(this.imageUrl);
        parcel.writeValue(this.notificationId);
        parcel.writeValue(this.read);
        parcel.writeString(this.title);
        parcel.writeString(this.message);
        parcel.writeString(this.url);
        parcel.writeString(this.uuid);
        parcel.writeString(this.type);
        parcel.writeTypedList(this.extras);
    }

    /**
     * Android finds this static field by name when it unparcels a MessageItem; newArray backs
     * typed arrays of items.
     */
    public static final Creator<MessageItem> CREATOR = new Creator<MessageItem>() {
        @Override
        public MessageItem createFromParcel(Parcel parcel) {
            return new MessageItem(parcel);
        }

        @Override
        public MessageItem[] newArray(int i) {
            return new MessageItem[i];
        }
    };
}
