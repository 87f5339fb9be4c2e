/*
 * Represents one row of a Room table whose primary key is the pair referencia and idioma, so the
 * same referencia can have one row per idioma value. Besides the key, it holds titol and
 * descripcio strings and an int default_language. Rows arrive from a cursor, from Room or through
 * setters, and move between components as a Parcel. The Parcel reader and writer must keep the
 * same five-value order.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(primaryKeys = {"referencia", "idioma"})
public class AppData_Pages implements Parcelable {
    // referencia
    @NonNull
    @ColumnInfo(name = "referencia")
    private String referencia = "";
    // titol
    @ColumnInfo(name = "titol")
    private String titol;
    // descripcio
    @ColumnInfo(name = "descripcio")
    private String descripcio;
    // idioma
    @NonNull
    @ColumnInfo(name = "idioma")
    private String idioma = "";
    // default_language
    @ColumnInfo(name = "default_language")
    private int default_language;

    // Uses the cursor's current row and returns early on a null or empty cursor. Columns are found
    // by name and skipped when absent: a cursor carrying only referencia and titol leaves idioma
    // as an empty string, descripcio null and default_language zero.
    public AppData_Pages(Cursor cursor) {
        if (cursor == null || cursor.getCount() <= 0) return;
        int column = cursor.getColumnIndex("referencia");
        if (column > -1) referencia = cursor.getString(column);
        column = cursor.getColumnIndex("titol");
        if (column > -1) titol = cursor.getString(column);
        column = cursor.getColumnIndex("descripcio");
        if (column > -1) descripcio = cursor.getString(column);
        column = cursor.getColumnIndex("idioma");
        if (column > -1) idioma = cursor.getString(column);
        column = cursor.getColumnIndex("default_language");
        // default_language is read with getInt, unlike the four text columns read with getString.
        if (column > -1) default_language = cursor.getInt(column);
    }

    public AppData_Pages() {

    }

    // The order is referencia, titol, descripcio, idioma, then default_language as an int,
    // mirroring writeToParcel. Reading the int at any other position would misalign the remaining
    // fields.
    protected AppData_Pages(Parcel in) {
        referencia = in.readString();
        titol = in.readString();
        descripcio = in.readString();
        idioma = in.readString();
        default_language = in.readInt();
    }

    public String getReferencia() {
        return referencia;
    }

    public void setReferencia(String referencia) {
        this.referencia = referencia;
    }

    public String getTitol() {
        return titol;
    }

    public void setTitol(String titol) {
        this.titol = titol;
    }

    public String getDescripcio() {
        return descripcio;
    }

    public void setDescripcio(String descripcio) {
        this.descripcio = descripcio;
    }

    public String getIdioma() {
        return idioma;
    }

    public void setIdioma(String idioma) {
        this.idioma = idioma;
    }

    public int getDefault_language() {
        return default_language;
    }

    public void setDefault_language(int default_language) {
        this.default_language = default_language;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both key columns are written alongside the content, so a rebuilt object keeps its full
        // composite key.
        dest.writeString(referencia);
        dest.writeString(titol);
        dest.writeString(descripcio);
        dest.writeString(idioma);
        dest.writeInt(default_language);
    }

    public static final Creator<AppData_Pages> CREATOR = new Creator<AppData_Pages>() {
        @Override
        public AppData_Pages createFromParcel(Parcel in) {
            return new AppData_Pages(in);
        }

        @Override
        public AppData_Pages[] newArray(int size) {
            return new AppData_Pages[size];
        }
    };
}
