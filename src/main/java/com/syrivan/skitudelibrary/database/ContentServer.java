/*
 * Joins the chosen host and a path so the join has a single slash: host "base/" with path
 * "/db.zip" gives "base/db.zip", and "base" with "db.zip" gives "base/db.zip"; an empty property
 * falls back like an unset one.
 */
package com.syrivan.skitudelibrary.database;

import android.text.TextUtils;

/**
 * Builds the download address of a content database. The host comes from the Java system property
 * renbevex.server (for example http://127.0.0.1:8080/) when it is set, else the host the code names.
 */
public final class ContentServer {

    public static final String PROPERTY = "renbevex.server";

    private ContentServer() {
    }

    public static String url(String defaultHost, String path) {
        String host = System.getProperty(PROPERTY);
        if (TextUtils.isEmpty(host)) host = defaultHost;
        if (host.endsWith("/") && path.startsWith("/")) return host + path.substring(1);
        if (!host.endsWith("/") && !path.startsWith("/")) return host + "/" + path;
        return host + path;
    }
}
