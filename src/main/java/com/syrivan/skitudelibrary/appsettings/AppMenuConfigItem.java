/*
 * Mutable holder for one menu configuration entry: a reference, a display title, the screen name
 * reported to analytics and an ordering value. The constructor sets all four fields and each has a
 * plain getter and setter. Nothing is validated, so any string may be null and the order may be
 * any int; the fields are package-private, so classes in this package can also change them
 * directly.
 */
package com.syrivan.skitudelibrary.appsettings;

public class AppMenuConfigItem {
    String reference;
    String title;
    String analyticsScreenName;
    int internalOrder;

    public AppMenuConfigItem(String reference, String title, String analyticsScreenName, int internalOrder) {
        this.reference = reference;
        this.title = title;
        this.analyticsScreenName = analyticsScreenName;
        this.internalOrder = internalOrder;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAnalyticsScreenName() {
        return analyticsScreenName;
    }

    public void setAnalyticsScreenName(String analyticsScreenName) {
        this.analyticsScreenName = analyticsScreenName;
    }

    public int getInternalOrder() {
        return internalOrder;
    }

    public void setInternalOrder(int internalOrder) {
        this.internalOrder = internalOrder;
    }
}
