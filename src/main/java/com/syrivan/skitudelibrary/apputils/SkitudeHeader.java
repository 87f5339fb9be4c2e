/*
 * Holds a header text, created empty or preset through the static factories, and decides from the
 * legal_name string resource whether the header is shown.
 */
package com.syrivan.skitudelibrary.apputils;

import android.content.Context;

import com.syrivan.skitudelibrary.R;

public class SkitudeHeader {

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    private String headerText;

    public static SkitudeHeader getHeader() {
        return new SkitudeHeader();
    }

    public static SkitudeHeader getHeader(String headerText) {
        SkitudeHeader header = new SkitudeHeader();
        header.setHeaderText(headerText);
        return header;
    }

    public static boolean showHeader(Context context) {
        // Case-sensitive match: only a legal_name of exactly "Skitude" hides the header.
        return !context.getString(R.string.legal_name).equals("Skitude");
    }
}
