// Stand-in for AHBottomNavigation's item (com.aurelhubert.ahbottomnavigation), not the library itself: a title, an
// icon (a Drawable or a drawable resource, 0 for none) and a colour, with only the members the app calls.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class AHBottomNavigationItem {

    private String title;
    private Drawable drawable;
    private int drawableRes;
    private int color;

    public AHBottomNavigationItem(String title, Drawable drawable) {
        this.title = title;
        this.drawable = drawable;
    }

    public AHBottomNavigationItem(String title, int drawableRes) {
        this.title = title;
        this.drawableRes = drawableRes;
    }

    public String getTitle(Context context) {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getColor(Context context) {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /** The icon, or null when the item has neither a Drawable nor a drawable resource. */
    public Drawable getDrawable(Context context) {
        if (drawable != null) {
            return drawable;
        }
        return drawableRes != 0 ? ContextCompat.getDrawable(context, drawableRes) : null;
    }
}
