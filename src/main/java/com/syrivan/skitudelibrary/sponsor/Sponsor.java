/*
 * Holds a sponsor's id, name and per-language content strings, filled one by one through setters
 * after the no-argument constructor. The content fields have no getters. They are read only
 * through getDescription, which picks one by the app language with two fallbacks.
 */
package com.syrivan.skitudelibrary.sponsor;

import android.content.Context;
import android.text.TextUtils;

import com.syrivan.skitudelibrary.apputils.Utils;

/**
 * A sponsor with its content (the page it opens) per language.
 */
public class Sponsor {
    private String id;
    private String name;
    private String content_en;
    private String content_default;
    private String content_es;
    private String content_ca;
    private String content_fr;
    private String content_de;
    private String content_it;
    private String content_pt;
    private String content_sl;
    private String content_sv;
    private String content_no;

    /**
     * Every field stays null until its setter is called.
     */
    public Sponsor() {
    }

    /**
     * The content in the app language, else the default content, else the English one.
     */
    public String getDescription(Context context) {
        // A null language skips the switch. A code outside the ten cases, such as "ja", matches
        // nothing. In both cases content stays null and the fallbacks below apply.
        String lang = Utils.getLang(context);
        String content = null;
        if (lang != null) {
            switch (lang) {
                case "en": content = content_en; break;
                case "es": content = content_es; break;
                case "ca": content = content_ca; break;
                case "fr": content = content_fr; break;
                case "de": content = content_de; break;
                case "it": content = content_it; break;
                case "pt": content = content_pt; break;
                case "sl": content = content_sl; break;
                case "sv": content = content_sv; break;
                case "no": content = content_no; break;
            }
        }
        // TextUtils.isEmpty treats null and "" alike. Example: with lang "fr" and content_fr "",
        // content_default is used; if that is empty too, content_en is returned, even when it is
        // itself null or "".
        if (TextUtils.isEmpty(content)) content = content_default;
        if (TextUtils.isEmpty(content)) content = content_en;
        return content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContent_en(String content_en) {
        this.content_en = content_en;
    }

    public void setContent_default(String content_default) {
        this.content_default = content_default;
    }

    public void setContent_es(String content_es) {
        this.content_es = content_es;
    }

    public void setContent_ca(String content_ca) {
        this.content_ca = content_ca;
    }

    public void setContent_fr(String content_fr) {
        this.content_fr = content_fr;
    }

    public void setContent_de(String content_de) {
        this.content_de = content_de;
    }

    public void setContent_it(String content_it) {
        this.content_it = content_it;
    }

    public void setContent_pt(String content_pt) {
        this.content_pt = content_pt;
    }

    public void setContent_sl(String content_sl) {
        this.content_sl = content_sl;
    }

    public void setContent_sv(String content_sv) {
        this.content_sv = content_sv;
    }

    public void setContent_no(String content_no) {
        this.content_no = content_no;
    }
}
