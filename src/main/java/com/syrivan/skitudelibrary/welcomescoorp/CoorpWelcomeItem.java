package com.syrivan.skitudelibrary.welcomescoorp;

import java.io.Serializable;

/**
 * One slide of the first-run welcome (Globalvariables.getWelcomeSlides): a title, a text and an
 * image, the image given as a drawable name of the app.
 */
public class CoorpWelcomeItem implements Serializable {

    private String title;
    private String description;
    private String image;

    public CoorpWelcomeItem(String title, String description, String image) {
        this.title = title;
        this.description = description;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }
}
