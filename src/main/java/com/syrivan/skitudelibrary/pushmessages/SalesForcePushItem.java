/*
 * Holds a push's title, subtext, message and link. Only the constructors set them and there are no
 * setters, so an item does not change once built.
 */
package com.syrivan.skitudelibrary.pushmessages;

/**
 * A Salesforce Marketing Cloud push kept in SalesForcePushArray until MainActivity shows it; the
 * url is the push's "_od" (open direct) link, empty when the push has none.
 */
public class SalesForcePushItem {
    private String title;
    private String subtext;
    private String message;
    /**
     * Starts empty so that the three-argument constructor leaves a non-null link. The
     * four-argument constructor overwrites it with whatever it is given, null included.
     */
    private String url = "";

    public SalesForcePushItem(String title, String subtext, String message) {
        this.title = title;
        this.subtext = subtext;
        this.message = message;
    }

    public SalesForcePushItem(String title, String subtext, String message, String url) {
        this(title, subtext, message);
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtext() {
        return subtext;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }
}
