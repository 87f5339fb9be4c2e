// Stand-in for the Lokalise Android SDK's LokaliseResources, not the library itself: a Resources whose strings are
// the app's own, read from the given context's Resources (no remote translations).
package com.lokalise.sdk;

import android.content.Context;
import android.content.res.Resources;

public class LokaliseResources extends Resources {

    private final Resources base;

    @SuppressWarnings("deprecation")
    public LokaliseResources(Context context) {
        super(context.getResources().getAssets(), context.getResources().getDisplayMetrics(),
                context.getResources().getConfiguration());
        this.base = context.getResources();
    }

    @Override
    public CharSequence getText(int id) throws NotFoundException {
        return base.getText(id);
    }

    @Override
    public String getString(int id) throws NotFoundException {
        return base.getString(id);
    }
}
