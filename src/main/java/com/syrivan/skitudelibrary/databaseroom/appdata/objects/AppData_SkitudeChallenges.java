/*
 * Maps a skitude_challenges row whose primary key is internal_order, not id. The row carries the
 * challenge's texts, dates, links and status fields, mostly as strings. Room fills it through the
 * setters. The cursor constructor copies a row of an existing query by column name and guards only
 * the int columns against NULL. The one piece of logic is getHaveRankings, which reads
 * publish_result as a boolean written as text.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Challenge row.
 */
@Entity(tableName = "skitude_challenges")
public class AppData_SkitudeChallenges {
    /**
     * Because this is the key, two challenges with the same internal_order collide even if their
     * ids differ, while equal ids under different internal_order values can coexist.
     */
    @PrimaryKey
    @ColumnInfo(name = "internal_order")
    private int internal_order;
    /**
     * A plain column here, so nothing keeps it unique.
     */
    @ColumnInfo(name = "id")
    private int id;
    @ColumnInfo(name = "uuid")
    private String uuid;
    @ColumnInfo(name = "title")
    private String title;
    @ColumnInfo(name = "activity")
    private String activity;
    /**
     * Start and end dates are text. Nothing here parses them or checks that startdate comes before
     * enddate.
     */
    @ColumnInfo(name = "startdate")
    private String startdate;
    @ColumnInfo(name = "enddate")
    private String enddate;
    @ColumnInfo(name = "type")
    private String type;
    @ColumnInfo(name = "thumbnail")
    private String thumbnail;
    @ColumnInfo(name = "shortdescription")
    private String shortdescription;
    @ColumnInfo(name = "place")
    private String place;
    @ColumnInfo(name = "sponsor")
    private String sponsor;
    @ColumnInfo(name = "prize")
    private String prize;
    @ColumnInfo(name = "timeofyear")
    private String timeofyear;
    /**
     * Int column read with a NULL check; an absent or NULL value gives 0.
     */
    @ColumnInfo(name = "automatic_enrollment")
    private int automatic_enrollment;
    /**
     * Stored as a string, unlike the int automatic_enrollment, so how it reads as true or false is
     * up to each caller.
     */
    @ColumnInfo(name = "sponsored")
    private String sponsored;
    @ColumnInfo(name = "status")
    private String status;
    /**
     * getHaveRankings reads this as a boolean written as text.
     */
    @ColumnInfo(name = "publish_result")
    private String publish_result;
    @ColumnInfo(name = "description")
    private String description;
    @ColumnInfo(name = "participants")
    private String participants;
    @ColumnInfo(name = "language")
    private String language;
    @ColumnInfo(name = "scope")
    private String scope;
    /**
     * An int that defaults to 0 when absent or NULL, so 0 cannot be told apart from no resort.
     */
    @ColumnInfo(name = "id_resort")
    private int id_resort;
    @ColumnInfo(name = "sponsor_link")
    private String sponsor_link;
    @ColumnInfo(name = "sponsortermlink")
    private String sponsortermlink;

    public AppData_SkitudeChallenges() {
    }

    /**
     * Reads the current row of a cursor over the source table; columns are looked up by name and
     * absent ones keep their defaults.
     */
    public AppData_SkitudeChallenges(Cursor cursor) {
        // A null or empty cursor leaves every int at 0 and every string null. The cursor must
        // already sit on the wanted row.
        if (cursor == null || cursor.getCount() <= 0) return;
        int index;
        // A NULL or missing internal_order leaves 0, so several rows read that way would all share
        // key 0.
        if ((index = cursor.getColumnIndex("internal_order")) > -1 && !cursor.isNull(index)) internal_order = cursor.getInt(index);
        if ((index = cursor.getColumnIndex("id")) > -1 && !cursor.isNull(index)) id = cursor.getInt(index);
        if ((index = cursor.getColumnIndex("uuid")) > -1) uuid = cursor.getString(index);
        if ((index = cursor.getColumnIndex("title")) > -1) title = cursor.getString(index);
        if ((index = cursor.getColumnIndex("activity")) > -1) activity = cursor.getString(index);
        if ((index = cursor.getColumnIndex("startdate")) > -1) startdate = cursor.getString(index);
        if ((index = cursor.getColumnIndex("enddate")) > -1) enddate = cursor.getString(index);
        if ((index = cursor.getColumnIndex("type")) > -1) type = cursor.getString(index);
        if ((index = cursor.getColumnIndex("thumbnail")) > -1) thumbnail = cursor.getString(index);
        if ((index = cursor.getColumnIndex("shortdescription")) > -1) shortdescription = cursor.getString(index);
        if ((index = cursor.getColumnIndex("place")) > -1) place = cursor.getString(index);
        if ((index = cursor.getColumnIndex("sponsor")) > -1) sponsor = cursor.getString(index);
        if ((index = cursor.getColumnIndex("prize")) > -1) prize = cursor.getString(index);
        if ((index = cursor.getColumnIndex("timeofyear")) > -1) timeofyear = cursor.getString(index);
        if ((index = cursor.getColumnIndex("automatic_enrollment")) > -1 && !cursor.isNull(index)) automatic_enrollment = cursor.getInt(index);
        if ((index = cursor.getColumnIndex("sponsored")) > -1) sponsored = cursor.getString(index);
        if ((index = cursor.getColumnIndex("status")) > -1) status = cursor.getString(index);
        if ((index = cursor.getColumnIndex("publish_result")) > -1) publish_result = cursor.getString(index);
        if ((index = cursor.getColumnIndex("description")) > -1) description = cursor.getString(index);
        if ((index = cursor.getColumnIndex("participants")) > -1) participants = cursor.getString(index);
        if ((index = cursor.getColumnIndex("language")) > -1) language = cursor.getString(index);
        if ((index = cursor.getColumnIndex("scope")) > -1) scope = cursor.getString(index);
        // Same NULL guard as the other int columns.
        if ((index = cursor.getColumnIndex("id_resort")) > -1 && !cursor.isNull(index)) id_resort = cursor.getInt(index);
        if ((index = cursor.getColumnIndex("sponsor_link")) > -1) sponsor_link = cursor.getString(index);
        if ((index = cursor.getColumnIndex("sponsortermlink")) > -1) sponsortermlink = cursor.getString(index);
    }

    public int getInternal_order() {
        return internal_order;
    }

    public void setInternal_order(int internal_order) {
        this.internal_order = internal_order;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getShortdescription() {
        return shortdescription;
    }

    public void setShortdescription(String shortdescription) {
        this.shortdescription = shortdescription;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getSponsor() {
        return sponsor;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public String getTimeofyear() {
        return timeofyear;
    }

    public void setTimeofyear(String timeofyear) {
        this.timeofyear = timeofyear;
    }

    public int getAutomatic_enrollment() {
        return automatic_enrollment;
    }

    public void setAutomatic_enrollment(int automatic_enrollment) {
        this.automatic_enrollment = automatic_enrollment;
    }

    public String getSponsored() {
        return sponsored;
    }

    public void setSponsored(String sponsored) {
        this.sponsored = sponsored;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPublish_result() {
        return publish_result;
    }

    /**
     * This value alone decides getHaveRankings: "true" makes it true and "yes" does not.
     */
    public void setPublish_result(String publish_result) {
        this.publish_result = publish_result;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getParticipants() {
        return participants;
    }

    public void setParticipants(String participants) {
        this.participants = participants;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public int getId_resort() {
        return id_resort;
    }

    public void setId_resort(int id_resort) {
        this.id_resort = id_resort;
    }

    public String getSponsor_link() {
        return sponsor_link;
    }

    public void setSponsor_link(String sponsor_link) {
        this.sponsor_link = sponsor_link;
    }

    public String getSponsortermlink() {
        return sponsortermlink;
    }

    public void setSponsortermlink(String sponsortermlink) {
        this.sponsortermlink = sponsortermlink;
    }

    /**
     * A challenge has rankings once its result is published.
     */
    public boolean getHaveRankings() {
        // Accepts "1", or "true" in any case. So "TRUE" gives true, while "0", "yes" or null give
        // false. Calling equals on the constants means a null publish_result returns false instead
        // of throwing.
        return "1".equals(publish_result) || "true".equalsIgnoreCase(publish_result);
    }
}
