/*
 * Holds one push message's title, body text and three links (target page, image, video).
 * DialogMap3Ddownloaded builds one from its arguments when the user taps the image.
 */
package com.syrivan.skitudelibrary.pushmessages;

public class DialogMap3DItem {

    private String title;
    private String message;
    private String url;
    private String url_image;
    private String url_video;

    /**
     * Values are stored as given, with no checks, so null arguments come back as null from the
     * getters.
     */
    public DialogMap3DItem(String title, String message, String url, String url_image, String url_video) {
        this.title = title;
        this.message = message;
        this.url = url;
        this.url_image = url_image;
        this.url_video =url_video;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() { return url; }

    public String getUrl_image() {
        return url_image;
    }

    public String getUrl_video() {
        return url_video;
    }

}
