/*
 * Models one menu entry stored by Room and keyed by id_submenu_item rather than by id. It holds
 * section, screen, icon, flag, title, config and hash strings plus integer internal_ordering,
 * highlighted, is_hidden and user_can_remove values. Instances are filled from a cursor row, by
 * Room, or through setters, and are passed between components as a Parcel. Every string field
 * starts as an empty string and every int as zero, and those defaults remain for any column a
 * cursor does not supply. The Parcel constructor and writeToParcel share one field order that
 * differs from the declaration order, so both must change together.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Because the primary key is id_submenu_item, two rows may share the same id value but never the
 * same id_submenu_item.
 */
@Entity
public class AppData_Items implements Parcelable {

    // internal_ordering
    @ColumnInfo(name = "internal_ordering")
    private int internal_ordering;
    // id
    @ColumnInfo(name = "id")
    private String id = "";
    // id_submenu_item
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id_submenu_item")
    private String id_submenu_item = "";
    // section
    @ColumnInfo(name = "section")
    private String section = "";
    // screen_name
    @ColumnInfo(name = "screen_name")
    private String screen_name = "";
    // icon
    @ColumnInfo(name = "icon")
    private String icon = "";
    // flag
    @ColumnInfo(name = "flag")
    private String flag = "";
    // highlighted
    @ColumnInfo(name = "highlighted")
    private int highlighted;
    // i18n_title
    @ColumnInfo(name = "i18n_title")
    private String i18n_title = "";
    // config
    @ColumnInfo(name = "config")
    private String config = "";
    // is_hidden
    @ColumnInfo(name = "is_hidden")
    private int is_hidden;
    // user_can_remove
    @ColumnInfo(name = "user_can_remove")
    private int user_can_remove;
    // hash
    @ColumnInfo(name = "hash")
    private String hash = "";

    /**
     * Reads the row the cursor currently points at, so the caller positions the cursor first; a
     * null or empty cursor returns before any read. Each column is looked up by name and skipped
     * if missing. For example, a cursor with only id_submenu_item and highlighted columns yields
     * that key and the highlighted int, with zeros for the other ints and empty strings for the
     * rest. Text columns go through getString and integer columns through getInt.
     */
    public AppData_Items(Cursor cursor) {
        if(cursor == null || cursor.getCount() <= 0) return;
        int column = cursor.getColumnIndex("internal_ordering");
        if(column > -1) internal_ordering = cursor.getInt(column);
        column = cursor.getColumnIndex("id");
        if(column > -1) id = cursor.getString(column);
        column = cursor.getColumnIndex("id_submenu_item");
        if(column > -1) id_submenu_item = cursor.getString(column);
        column = cursor.getColumnIndex("section");
        if(column > -1) section = cursor.getString(column);
        column = cursor.getColumnIndex("screen_name");
        if(column > -1) screen_name = cursor.getString(column);
        column = cursor.getColumnIndex("icon");
        if(column > -1) icon = cursor.getString(column);
        column = cursor.getColumnIndex("flag");
        if(column > -1) flag = cursor.getString(column);
        column = cursor.getColumnIndex("highlighted");
        if(column > -1) highlighted = cursor.getInt(column);
        column = cursor.getColumnIndex("i18n_title");
        if(column > -1) i18n_title = cursor.getString(column);
        column = cursor.getColumnIndex("config");
        if(column > -1) config = cursor.getString(column);
        // user_can_remove is read before is_hidden here, which matches the Parcel order rather
        // than the field order. The order has no effect on cursor reads, since each column is
        // looked up by name.
        column = cursor.getColumnIndex("user_can_remove");
        if(column > -1) user_can_remove = cursor.getInt(column);
        column = cursor.getColumnIndex("is_hidden");
        if(column > -1) is_hidden = cursor.getInt(column);
        column = cursor.getColumnIndex("hash");
        if(column > -1) hash = cursor.getString(column);
    }

    public AppData_Items() {}

    /**
     * Reads thirteen values, ints and strings interleaved, in exactly the order writeToParcel
     * writes them; user_can_remove comes before is_hidden. If one side adds, drops or reorders a
     * value, every later field is misaligned.
     */
    protected AppData_Items(Parcel in) {
        internal_ordering = in.readInt();
        id = in.readString();
        id_submenu_item = in.readString();
        section = in.readString();
        screen_name = in.readString();
        icon = in.readString();
        flag = in.readString();
        highlighted = in.readInt();
        i18n_title = in.readString();
        config = in.readString();
        user_can_remove = in.readInt();
        is_hidden = in.readInt();
        hash = in.readString();
    }

    public int getInternal_ordering() {
        return internal_ordering;
    }

    public void setInternal_ordering(int internal_ordering) {
        this.internal_ordering = internal_ordering;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId_submenu_item() {
        return id_submenu_item;
    }

    public void setId_submenu_item(String id_submenu_item) {
        this.id_submenu_item = id_submenu_item;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getScreen_name() {
        return screen_name;
    }

    public void setScreen_name(String screen_name) {
        this.screen_name = screen_name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public int getHighlighted() {
        return highlighted;
    }

    public void setHighlighted(int highlighted) {
        this.highlighted = highlighted;
    }

    public String getI18n_title() {
        return i18n_title;
    }

    public void setI18n_title(String i18n_title) {
        this.i18n_title = i18n_title;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public int getIs_hidden() {
        return is_hidden;
    }

    public void setIs_hidden(int is_hidden) {
        this.is_hidden = is_hidden;
    }

    public int getUser_can_remove() {
        return user_can_remove;
    }

    public void setUser_can_remove(int user_can_remove) {
        this.user_can_remove = user_can_remove;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(internal_ordering);
        dest.writeString(id);
        dest.writeString(id_submenu_item);
        dest.writeString(section);
        dest.writeString(screen_name);
        dest.writeString(icon);
        dest.writeString(flag);
        dest.writeInt(highlighted);
        dest.writeString(i18n_title);
        dest.writeString(config);
        dest.writeInt(user_can_remove);
        dest.writeInt(is_hidden);
        dest.writeString(hash);
    }

    /**
     * Android uses this CREATOR to rebuild instances from a Parcel and to allocate typed arrays,
     * whose slots start as null.
     */
    public static final Creator<AppData_Items> CREATOR = new Creator<AppData_Items>() {
        @Override
        public AppData_Items createFromParcel(Parcel in) {
            return new AppData_Items(in);
        }

        @Override
        public AppData_Items[] newArray(int size) {
            return new AppData_Items[size];
        }
    };
}
