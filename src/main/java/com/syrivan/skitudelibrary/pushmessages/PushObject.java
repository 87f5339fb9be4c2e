/*
 * A mutable bean with no logic. Every field starts null and is set through its own setter, then
 * read back by whatever shows the message. Nothing checks the values, so a reader must expect null
 * for any field that was never set, the type included.
 */
package com.syrivan.skitudelibrary.pushmessages;

/**
 * One push or inbox message as MainActivity shows it: its type picks the dialog, the rest fills it.
 */
public class PushObject {
    private String type;
    private String title;
    private String message;
    private String url;
    private String url_image;
    private String url_video;
    /**
     * The getters return whatever was stored, or null when the field was never set.
     */
    private String idPush;

    public PushObject() {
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

    public String getUrl_image() {
        return url_image;
    }

    public void setUrl_image(String url_image) {
        this.url_image = url_image;
    }

    public String getUrl_video() {
        return url_video;
    }

    public void setUrl_video(String url_video) {
        this.url_video = url_video;
    }

    public String getIdPush() {
        return idPush;
    }

    public void setIdPush(String idPush) {
        this.idPush = idPush;
    }
}
