/*
 * Holds one row of resort slope data as a plain mutable object that can be built from a database
 * cursor and passed between Android components as a Parcelable. The cursor constructor looks each
 * column up by name and copies only the columns that are present. writeToParcel and the Parcel
 * constructor move every field in one fixed order, and that order must match between the two. The
 * getters and setters read and write the fields directly with no checks, and CREATOR is what the
 * Android framework calls to rebuild instances and arrays from a Parcel.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class RtData_ResortSlopes implements Parcelable {
    /**
     * Fields are filled by whichever constructor builds the object; any field the cursor lacks
     * keeps the Java default, which is 0 for int and long and null for String.
     */
    private  int id;
    private  String idosm;
    private  int id_resort;
    private  int dataprovider_id;
    private  String code;
    private  String name;
    private  int state;
    private  String groomed;
    private  String difficulty;
    private  String type;
    private  String lift_type;
    private  String timestamp;
    private  int longitude;
    private  String zone;
    private  String timeofyear;
    /**
     * updated and updated_timestamp are the only long fields; they are read with getLong and
     * written with writeLong on both paths.
     */
    private  long updated;
    private  long updated_timestamp;
    private  String source;
    private  String report_type;
    private  int ordering;
    private  String zonas_pistas;
    private String reference;
    private int internal_order;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIdosm() {
        return idosm;
    }

    public void setIdosm(String idosm) {
        this.idosm = idosm;
    }

    public int getId_resort() {
        return id_resort;
    }

    public void setId_resort(int id_resort) {
        this.id_resort = id_resort;
    }

    public int getDataprovider_id() {
        return dataprovider_id;
    }

    public void setDataprovider_id(int dataprovider_id) {
        this.dataprovider_id = dataprovider_id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getGroomed() {
        return groomed;
    }

    public void setGroomed(String groomed) {
        this.groomed = groomed;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLift_type() {
        return lift_type;
    }

    public void setLift_type(String lift_type) {
        this.lift_type = lift_type;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public int getLongitude() {
        return longitude;
    }

    public void setLongitude(int longitude) {
        this.longitude = longitude;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getTimeofyear() {
        return timeofyear;
    }

    public void setTimeofyear(String timeofyear) {
        this.timeofyear = timeofyear;
    }

    public long getUpdated() {
        return updated;
    }

    public void setUpdated(long updated) {
        this.updated = updated;
    }

    public long getUpdated_timestamp() {
        return updated_timestamp;
    }

    public void setUpdated_timestamp(long updated_timestamp) {
        this.updated_timestamp = updated_timestamp;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getReport_type() {
        return report_type;
    }

    public void setReport_type(String report_type) {
        this.report_type = report_type;
    }

    public int getOrdering() {
        return ordering;
    }

    public void setOrdering(int ordering) {
        this.ordering = ordering;
    }

    public String getZonas_pistas() {
        return zonas_pistas;
    }

    public void setZonas_pistas(String zonas_pistas) {
        this.zonas_pistas = zonas_pistas;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public int getInternal_order() {
        return internal_order;
    }

    public void setInternal_order(int internal_order) {
        this.internal_order = internal_order;
    }

    /**
     * Copies the current row of the cursor into the fields, so the cursor must already be
     * positioned on a row because every getter reads from that position. Columns are found by
     * name, so the column order of the query does not matter and extra columns are ignored.
     */
    public RtData_ResortSlopes(Cursor cursor) {
        int idPos = cursor.getColumnIndex("id");
        // getColumnIndex returns -1 for a column the query did not select, and the check skips it
        // so that field keeps its default instead of failing; for example, a query without a
        // reference column leaves reference null.
        if (idPos > -1) {
            this.id = cursor.getInt(idPos);
        }
        // internal_order is read right after id here and is also written second to the Parcel,
        // though it is declared last; only the Parcel order has to agree with the Parcel
        // constructor.
        int internal_orderPos = cursor.getColumnIndex("internal_order");
        if (internal_orderPos > -1) {
            this.internal_order = cursor.getInt(internal_orderPos);
        }
        int idosmPos = cursor.getColumnIndex("idosm");
        if (idosmPos > -1) {
            this.idosm = cursor.getString(idosmPos);
        }
        int id_resortPos = cursor.getColumnIndex("id_resort");
        if (id_resortPos > -1) {
            this.id_resort = cursor.getInt(id_resortPos);
        }
        int dataprovider_idPos = cursor.getColumnIndex("dataprovider_id");
        if (dataprovider_idPos > -1) {
            this.dataprovider_id = cursor.getInt(dataprovider_idPos);
        }
        int codePos = cursor.getColumnIndex("code");
        if (codePos > -1) {
            this.code = cursor.getString(codePos);
        }
        int namePos = cursor.getColumnIndex("name");
        if (namePos > -1) {
            this.name = cursor.getString(namePos);
        }
        int statePos = cursor.getColumnIndex("state");
        if (statePos > -1) {
            this.state = cursor.getInt(statePos);
        }
        int groomedPos = cursor.getColumnIndex("groomed");
        if (groomedPos > -1) {
            this.groomed = cursor.getString(groomedPos);
        }
        int difficultyPos = cursor.getColumnIndex("difficulty");
        if (difficultyPos > -1) {
            this.difficulty = cursor.getString(difficultyPos);
        }
        int typePos = cursor.getColumnIndex("type");
        if (typePos > -1) {
            this.type = cursor.getString(typePos);
        }
        int lift_typePos = cursor.getColumnIndex("lift_type");
        if (lift_typePos > -1) {
            this.lift_type = cursor.getString(lift_typePos);
        }
        int timestampPos = cursor.getColumnIndex("timestamp");
        if (timestampPos > -1) {
            this.timestamp = cursor.getString(timestampPos);
        }
        int longitudePos = cursor.getColumnIndex("longitude");
        if (longitudePos > -1) {
            this.longitude = cursor.getInt(longitudePos);
        }
        int zonePos = cursor.getColumnIndex("zone");
        if (zonePos > -1) {
            this.zone = cursor.getString(zonePos);
        }
        int timeofyearPos = cursor.getColumnIndex("timeofyear");
        if (timeofyearPos > -1) {
            this.timeofyear = cursor.getString(timeofyearPos);
        }
        int updatedPos = cursor.getColumnIndex("updated");
        if (updatedPos > -1) {
            this.updated = cursor.getLong(updatedPos);
        }
        int updated_timestampPos = cursor.getColumnIndex("updated_timestamp");
        if (updated_timestampPos > -1) {
            this.updated_timestamp = cursor.getLong(updated_timestampPos);
        }
        int sourcePos = cursor.getColumnIndex("source");
        if (sourcePos > -1) {
            this.source = cursor.getString(sourcePos);
        }
        int report_typePos = cursor.getColumnIndex("report_type");
        if (report_typePos > -1) {
            this.report_type = cursor.getString(report_typePos);
        }
        int orderingPos = cursor.getColumnIndex("ordering");
        if (orderingPos > -1) {
            this.ordering = cursor.getInt(orderingPos);
        }
        int zonas_pistasPos = cursor.getColumnIndex("zonas_pistas");
        if (zonas_pistasPos > -1) {
            this.zonas_pistas = cursor.getString(zonas_pistasPos);
        }

        int referencePos = cursor.getColumnIndex("reference");
        if (referencePos > -1) {
            this.reference = cursor.getString(referencePos);
        }
    }

    /**
     * Leaves every field at its default so callers can fill it through the setters.
     */
    public RtData_ResortSlopes() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.internal_order);
        // writeString accepts null, so String fields that were never set are written as null and
        // read back as null.
        dest.writeString(this.idosm);
        dest.writeInt(this.id_resort);
        dest.writeInt(this.dataprovider_id);
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeInt(this.state);
        dest.writeString(this.groomed);
        dest.writeString(this.difficulty);
        dest.writeString(this.type);
        dest.writeString(this.lift_type);
        dest.writeString(this.timestamp);
        dest.writeInt(this.longitude);
        dest.writeString(this.zone);
        dest.writeString(this.timeofyear);
        dest.writeLong(this.updated);
        dest.writeLong(this.updated_timestamp);
        dest.writeString(this.source);
        dest.writeString(this.report_type);
        dest.writeInt(this.ordering);
        dest.writeString(this.zonas_pistas);
        dest.writeString(this.reference);
    }

    /**
     * Rebuilds an object from a Parcel written by writeToParcel, reading each value by position.
     * The types must match as well as the order; for example, reading updated with readInt instead
     * of readLong would misalign everything after it.
     */
    protected RtData_ResortSlopes(Parcel in) {
        this.id = in.readInt();
        this.internal_order = in.readInt();
        this.idosm = in.readString();
        this.id_resort = in.readInt();
        this.dataprovider_id = in.readInt();
        this.code = in.readString();
        this.name = in.readString();
        this.state = in.readInt();
        this.groomed = in.readString();
        this.difficulty = in.readString();
        this.type = in.readString();
        this.lift_type = in.readString();
        this.timestamp = in.readString();
        this.longitude = in.readInt();
        this.zone = in.readString();
        this.timeofyear = in.readString();
        this.updated = in.readLong();
        this.updated_timestamp = in.readLong();
        this.source = in.readString();
        this.report_type = in.readString();
        this.ordering = in.readInt();
        this.zonas_pistas = in.readString();
        this.reference = in.readString();
    }

    /**
     * Used by the Android framework to unmarshal this class; createFromParcel delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<RtData_ResortSlopes> CREATOR = new Creator<RtData_ResortSlopes>() {
        @Override
        public RtData_ResortSlopes createFromParcel(Parcel source) {
            return new RtData_ResortSlopes(source);
        }

        @Override
        public RtData_ResortSlopes[] newArray(int size) {
            return new RtData_ResortSlopes[size];
        }
    };


}
