/*
 * Holds one filter's title and the text of its current selection. Equality and hash use the title
 * alone, so an item can be a map key while its selection text changes.
 */
package com.syrivan.skitudelibrary.service.servicefilter;

import java.util.Objects;

/**
 * One filter of the services picker (zone, type of service): its title and the text of what is
 * selected in it. Used as the key of Globalvariables' filter map, where a filter is identified by
 * its title; the selection text changes in place.
 */
public class ServicesFilterItem {
    private String title;
    private String textSelector;

    public ServicesFilterItem(String title, String textSelector) {
        this.title = title;
        this.textSelector = textSelector;
    }

    public String getTitle() {
        return title;
    }

    public String getTextSelector() {
        return textSelector;
    }

    public void setTextSelector(String textSelector) {
        this.textSelector = textSelector;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Only the titles are compared. Two items titled "zone" with different selection texts are
        // equal, so setTextSelector never changes where an item sits in a hash map.
        return Objects.equals(title, ((ServicesFilterItem) o).title);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(title);
    }
}
