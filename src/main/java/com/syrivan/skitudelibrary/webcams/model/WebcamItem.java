package com.syrivan.skitudelibrary.webcams.model;

/**
 * A webcam of the resort: name, link, shown image, type, the "updated" label and its source.
 */
public class WebcamItem {
    private final String name;
    private final String url;
    private final String image_url;
    private final String type;
    private final String updated;
    private final String source;

    public WebcamItem(String name, String url, String image_url, String type, String updated, String source) {
        this.name = name;
        this.url = url;
        this.image_url = image_url;
        this.type = type;
        this.updated = updated;
        this.source = source;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getType() {
        return type;
    }

    public String getUpdated() {
        return updated;
    }

    public String getSource() {
        return source;
    }
}
