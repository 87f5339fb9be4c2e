/*
 * Styles a clickable span with the accent color and no underline, leaving the click action to
 * subclasses.
 */
package com.syrivan.skitudelibrary.apputils;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import com.syrivan.skitudelibrary.appcolors.AppColors;

/**
 * Link span drawn in the app's accent color without underline. Subclasses give onClick.
 */
public abstract class MyClickableSpan extends ClickableSpan {

    protected Context context;

    public MyClickableSpan(Context context) {
        this.context = context;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // With a null context the span keeps the link color that super took from the paint.
        if (context != null) {
            ds.setColor(AppColors.getInstance(context).getAccent_color());
        }
        // Must follow super, which turns the underline on.
        ds.setUnderlineText(false);
    }
}
