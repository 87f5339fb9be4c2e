/*
 * Holds one row of the general table: lift and slope counts, a set of opening, road and status
 * values kept as strings, free-text fields, and an integer updated value. Room fills an instance
 * through the no-argument constructor and the setters. Other code can fill one from the current
 * row of an Android Cursor through the cursor constructor, which copies each column it finds by
 * name and leaves every other field at its Java default. Nothing here checks values or links one
 * to another, so each getter returns exactly what was last stored.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * General opening state of the resort (lifts, slopes, roads).
 */
@Entity(tableName = "general")
public class RtData_General {
    /**
     * With autoGenerate, Room treats an id of 0 as unset on insert and lets SQLite assign the next
     * rowid. An object that never had its id set is therefore inserted as a new row rather than
     * replacing an existing one.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;
    /**
     * The lift counts are independent ints. Nothing keeps open_lifts at or below total_lifts, and
     * an absent or NULL column leaves 0.
     */
    @ColumnInfo(name = "open_lifts")
    private int open_lifts;
    @ColumnInfo(name = "total_lifts")
    private int total_lifts;
    @ColumnInfo(name = "expected_lifts")
    private int expected_lifts;
    /**
     * The slope counts follow the same rules as the lift counts: no ordering is enforced between
     * open, total and expected, and a missing value reads as 0.
     */
    @ColumnInfo(name = "open_slopes")
    private int open_slopes;
    @ColumnInfo(name = "total_slopes")
    private int total_slopes;
    @ColumnInfo(name = "expected_slopes")
    private int expected_slopes;
    /**
     * Every field from here down to etat_route_code is an opaque string. The class does not parse,
     * validate or map any of them, so callers must agree on their formats.
     */
    @ColumnInfo(name = "widget_road_icon_bareges")
    private String widget_road_icon_bareges;
    @ColumnInfo(name = "widget_road_icon_lamongie")
    private String widget_road_icon_lamongie;
    @ColumnInfo(name = "widget_road_icon")
    private String widget_road_icon;
    @ColumnInfo(name = "comments")
    private String comments;
    @ColumnInfo(name = "avalanche")
    private String avalanche;
    @ColumnInfo(name = "open_bareges")
    private String open_bareges;
    @ColumnInfo(name = "open_lamongie")
    private String open_lamongie;
    @ColumnInfo(name = "open_liaison_baregesmongie")
    private String open_liaison_baregesmongie;
    @ColumnInfo(name = "route_status_bareges")
    private String route_status_bareges;
    @ColumnInfo(name = "route_status_lamongie")
    private String route_status_lamongie;
    @ColumnInfo(name = "etat_route_bareges")
    private String etat_route_bareges;
    @ColumnInfo(name = "etat_route_lamongie")
    private String etat_route_lamongie;
    @ColumnInfo(name = "route_status_code_bareges")
    private String route_status_code_bareges;
    @ColumnInfo(name = "route_status_code_lamongie")
    private String route_status_code_lamongie;
    @ColumnInfo(name = "etat_route_code_bareges")
    private String etat_route_code_bareges;
    @ColumnInfo(name = "etat_route_code_lamongie")
    private String etat_route_code_lamongie;
    @ColumnInfo(name = "open")
    private String open;
    @ColumnInfo(name = "route_status")
    private String route_status;
    @ColumnInfo(name = "route_status_code")
    private String route_status_code;
    @ColumnInfo(name = "etat_route")
    private String etat_route;
    @ColumnInfo(name = "etat_route_code")
    private String etat_route_code;
    /**
     * The only int in this block: an absent or NULL updated column leaves 0, which cannot be told
     * apart from a stored 0.
     */
    @ColumnInfo(name = "updated")
    private int updated;
    @ColumnInfo(name = "partial")
    private String partial;

    /**
     * Room-generated code can build rows through this constructor, because every private field has
     * a matching setter.
     */
    public RtData_General() {
    }

    /**
     * Reads the current row of a cursor over the source table; columns are looked up by name and
     * absent ones keep their defaults.
     */
    public RtData_General(Cursor cursor) {
        // Returns at once for a null cursor or one with no rows, giving an object with all ints 0
        // and all strings null. A positive count does not position the cursor, so the caller must
        // already have moved it onto a row (for example with moveToFirst), or the reads below
        // throw.
        if (cursor == null || cursor.getCount() <= 0) return;
        // One index variable is reused for every lookup. getColumnIndex returns -1 for a name the
        // cursor lacks, so each line is skipped when its column is not in the query's projection.
        int index;
        // Int columns also check isNull, so a SQL NULL keeps the field at 0 instead of relying on
        // what getInt returns for NULL.
        if ((index = cursor.getColumnIndex("id")) > -1 && !cursor.isNull(index)) id = cursor.getInt(index);
        if ((index = cursor.getColumnIndex("open_lifts")) > -1 && !cursor.isNull(index)) open_lifts = cursor.getInt(index);
        if ((index = cursor.getColumnIndex("total_lifts")) > -1 && !cursor.isNull(index)) total_lifts = cursor.getInt(index);
        if ((index = cursor.getColumnIndex("expected_lifts")) > -1 && !cursor.isNull(index)) expected_lifts = cursor.getInt(index);
        if ((index = cursor.getColumnIndex("open_slopes")) > -1 && !cursor.isNull(index)) open_slopes = cursor.getInt(index);
        if ((index = cursor.getColumnIndex("total_slopes")) > -1 && !cursor.isNull(index)) total_slopes = cursor.getInt(index);
        if ((index = cursor.getColumnIndex("expected_slopes")) > -1 && !cursor.isNull(index)) expected_slopes = cursor.getInt(index);
        // String columns have no NULL check, so the field takes whatever getString yields for a
        // NULL cell.
        if ((index = cursor.getColumnIndex("widget_road_icon_bareges")) > -1) widget_road_icon_bareges = cursor.getString(index);
        if ((index = cursor.getColumnIndex("widget_road_icon_lamongie")) > -1) widget_road_icon_lamongie = cursor.getString(index);
        if ((index = cursor.getColumnIndex("widget_road_icon")) > -1) widget_road_icon = cursor.getString(index);
        if ((index = cursor.getColumnIndex("comments")) > -1) comments = cursor.getString(index);
        if ((index = cursor.getColumnIndex("avalanche")) > -1) avalanche = cursor.getString(index);
        if ((index = cursor.getColumnIndex("open_bareges")) > -1) open_bareges = cursor.getString(index);
        if ((index = cursor.getColumnIndex("open_lamongie")) > -1) open_lamongie = cursor.getString(index);
        if ((index = cursor.getColumnIndex("open_liaison_baregesmongie")) > -1) open_liaison_baregesmongie = cursor.getString(index);
        if ((index = cursor.getColumnIndex("route_status_bareges")) > -1) route_status_bareges = cursor.getString(index);
        if ((index = cursor.getColumnIndex("route_status_lamongie")) > -1) route_status_lamongie = cursor.getString(index);
        if ((index = cursor.getColumnIndex("etat_route_bareges")) > -1) etat_route_bareges = cursor.getString(index);
        if ((index = cursor.getColumnIndex("etat_route_lamongie")) > -1) etat_route_lamongie = cursor.getString(index);
        if ((index = cursor.getColumnIndex("route_status_code_bareges")) > -1) route_status_code_bareges = cursor.getString(index);
        if ((index = cursor.getColumnIndex("route_status_code_lamongie")) > -1) route_status_code_lamongie = cursor.getString(index);
        if ((index = cursor.getColumnIndex("etat_route_code_bareges")) > -1) etat_route_code_bareges = cursor.getString(index);
        if ((index = cursor.getColumnIndex("etat_route_code_lamongie")) > -1) etat_route_code_lamongie = cursor.getString(index);
        // Each line reads only its own column, so the order of these lines does not matter. A
        // query that selects only open and updated fills just those two fields.
        if ((index = cursor.getColumnIndex("open")) > -1) open = cursor.getString(index);
        if ((index = cursor.getColumnIndex("route_status")) > -1) route_status = cursor.getString(index);
        if ((index = cursor.getColumnIndex("route_status_code")) > -1) route_status_code = cursor.getString(index);
        if ((index = cursor.getColumnIndex("etat_route")) > -1) etat_route = cursor.getString(index);
        if ((index = cursor.getColumnIndex("etat_route_code")) > -1) etat_route_code = cursor.getString(index);
        // Read as an int here, whereas the same column name in pic_du_midi_weather is read as a
        // String. A cursor over one table cannot fill the other's field directly.
        if ((index = cursor.getColumnIndex("updated")) > -1 && !cursor.isNull(index)) updated = cursor.getInt(index);
        if ((index = cursor.getColumnIndex("partial")) > -1) partial = cursor.getString(index);
    }

    public int getId() {
        return id;
    }

    /**
     * A nonzero id set before insert is written as given, so it can collide with an existing row.
     * The result then depends on the DAO's conflict strategy.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the raw stored count. With open_lifts 12 and total_lifts 20, the caller gets 12 and
     * 20, and any ratio or percentage must be worked out elsewhere.
     */
    public int getOpen_lifts() {
        return open_lifts;
    }

    public void setOpen_lifts(int open_lifts) {
        this.open_lifts = open_lifts;
    }

    public int getTotal_lifts() {
        return total_lifts;
    }

    public void setTotal_lifts(int total_lifts) {
        this.total_lifts = total_lifts;
    }

    public int getExpected_lifts() {
        return expected_lifts;
    }

    public void setExpected_lifts(int expected_lifts) {
        this.expected_lifts = expected_lifts;
    }

    /**
     * Like the lift getters, this returns the stored count with no default other than 0.
     */
    public int getOpen_slopes() {
        return open_slopes;
    }

    public void setOpen_slopes(int open_slopes) {
        this.open_slopes = open_slopes;
    }

    public int getTotal_slopes() {
        return total_slopes;
    }

    public void setTotal_slopes(int total_slopes) {
        this.total_slopes = total_slopes;
    }

    public int getExpected_slopes() {
        return expected_slopes;
    }

    public void setExpected_slopes(int expected_slopes) {
        this.expected_slopes = expected_slopes;
    }

    public String getWidget_road_icon_bareges() {
        return widget_road_icon_bareges;
    }

    public void setWidget_road_icon_bareges(String widget_road_icon_bareges) {
        this.widget_road_icon_bareges = widget_road_icon_bareges;
    }

    public String getWidget_road_icon_lamongie() {
        return widget_road_icon_lamongie;
    }

    public void setWidget_road_icon_lamongie(String widget_road_icon_lamongie) {
        this.widget_road_icon_lamongie = widget_road_icon_lamongie;
    }

    public String getWidget_road_icon() {
        return widget_road_icon;
    }

    public void setWidget_road_icon(String widget_road_icon) {
        this.widget_road_icon = widget_road_icon;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getAvalanche() {
        return avalanche;
    }

    public void setAvalanche(String avalanche) {
        this.avalanche = avalanche;
    }

    public String getOpen_bareges() {
        return open_bareges;
    }

    public void setOpen_bareges(String open_bareges) {
        this.open_bareges = open_bareges;
    }

    public String getOpen_lamongie() {
        return open_lamongie;
    }

    public void setOpen_lamongie(String open_lamongie) {
        this.open_lamongie = open_lamongie;
    }

    public String getOpen_liaison_baregesmongie() {
        return open_liaison_baregesmongie;
    }

    public void setOpen_liaison_baregesmongie(String open_liaison_baregesmongie) {
        this.open_liaison_baregesmongie = open_liaison_baregesmongie;
    }

    public String getRoute_status_bareges() {
        return route_status_bareges;
    }

    public void setRoute_status_bareges(String route_status_bareges) {
        this.route_status_bareges = route_status_bareges;
    }

    public String getRoute_status_lamongie() {
        return route_status_lamongie;
    }

    public void setRoute_status_lamongie(String route_status_lamongie) {
        this.route_status_lamongie = route_status_lamongie;
    }

    public String getEtat_route_bareges() {
        return etat_route_bareges;
    }

    public void setEtat_route_bareges(String etat_route_bareges) {
        this.etat_route_bareges = etat_route_bareges;
    }

    public String getEtat_route_lamongie() {
        return etat_route_lamongie;
    }

    public void setEtat_route_lamongie(String etat_route_lamongie) {
        this.etat_route_lamongie = etat_route_lamongie;
    }

    public String getRoute_status_code_bareges() {
        return route_status_code_bareges;
    }

    public void setRoute_status_code_bareges(String route_status_code_bareges) {
        this.route_status_code_bareges = route_status_code_bareges;
    }

    public String getRoute_status_code_lamongie() {
        return route_status_code_lamongie;
    }

    public void setRoute_status_code_lamongie(String route_status_code_lamongie) {
        this.route_status_code_lamongie = route_status_code_lamongie;
    }

    public String getEtat_route_code_bareges() {
        return etat_route_code_bareges;
    }

    public void setEtat_route_code_bareges(String etat_route_code_bareges) {
        this.etat_route_code_bareges = etat_route_code_bareges;
    }

    public String getEtat_route_code_lamongie() {
        return etat_route_code_lamongie;
    }

    public void setEtat_route_code_lamongie(String etat_route_code_lamongie) {
        this.etat_route_code_lamongie = etat_route_code_lamongie;
    }

    /**
     * Returns the plain open string, separate from the per-place open_bareges and open_lamongie
     * values. The class never derives one from the others.
     */
    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public String getRoute_status() {
        return route_status;
    }

    public void setRoute_status(String route_status) {
        this.route_status = route_status;
    }

    public String getRoute_status_code() {
        return route_status_code;
    }

    public void setRoute_status_code(String route_status_code) {
        this.route_status_code = route_status_code;
    }

    public String getEtat_route() {
        return etat_route;
    }

    public void setEtat_route(String etat_route) {
        this.etat_route = etat_route;
    }

    public String getEtat_route_code() {
        return etat_route_code;
    }

    public void setEtat_route_code(String etat_route_code) {
        this.etat_route_code = etat_route_code;
    }

    /**
     * Returns 0 both when the row holds 0 and when no updated value was ever read.
     */
    public int getUpdated() {
        return updated;
    }

    public void setUpdated(int updated) {
        this.updated = updated;
    }

    public String getPartial() {
        return partial;
    }

    /**
     * Stores the value unchanged; null is accepted.
     */
    public void setPartial(String partial) {
        this.partial = partial;
    }
}
