package com.syrivan.skitudelibrary.widgetbanners;

/**
 * A banner of the banners widget: its image and the url it opens.
 */
public class BannerItem {
    private final String image;
    private final String url;

    public BannerItem(String image, String url) {
        this.image = image;
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
