/*
 * One message entry, also used on its own as the payload of MessageResponse. Text fields (title,
 * message, url, imageUrl) sit beside identifiers, two forms of creation time, a read flag and an
 * array of extras, all filled from keys of the same names. Every field is a boxed or reference
 * type, so any key the reply leaves out reads back as null.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class MessageListResponseAllOfObjectData {

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("type")
    private String type;

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    @SerializedName("url")
    private String url;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("elementUuid")
    private String elementUuid;

    /**
     * createdAt and createdAtTimestamp are read from separate keys and are never derived from each
     * other here, so they can disagree, or either can be null.
     */
    @SerializedName("createdAt")
    private String createdAt;

    /**
     * Long rather than Integer, so a large numeric timestamp parses without overflow. Gson fails
     * the parse for a value outside the Long range instead of wrapping it.
     */
    @SerializedName("createdAtTimestamp")
    private Long createdAtTimestamp;

    @SerializedName("notificationId")
    private Integer notificationId;

    @SerializedName("read")
    private Boolean read;

    /**
     * Typed as TimelineResponseAllOfObjectStatistics[]. The getter and setter pass the array
     * through as it is, without copying it.
     */
    @SerializedName("extras")
    private TimelineResponseAllOfObjectStatistics[] extras;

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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getElementUuid() {
        return elementUuid;
    }

    public void setElementUuid(String elementUuid) {
        this.elementUuid = elementUuid;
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

    public TimelineResponseAllOfObjectStatistics[] getExtras() {
        return extras;
    }

    public void setExtras(TimelineResponseAllOfObjectStatistics[] extras) {
        this.extras = extras;
    }
}
