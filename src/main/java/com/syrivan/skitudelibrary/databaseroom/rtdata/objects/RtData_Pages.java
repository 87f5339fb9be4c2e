/*
 * Holds one page's text for a language, made of a reference, a language code, a title, a
 * description and a default-language flag. An instance can be built empty, from a cursor row, or
 * from a Parcel. writeToParcel and the Parcel constructor handle the fields in one fixed order,
 * which differs from the order the fields are declared in. The cursor constructor skips any column
 * it cannot find.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class RtData_Pages implements Parcelable {

    @NonNull
    private String referencia = "";
    @NonNull
    private String idioma = "";
    private String titol;
    private String descripcio;
    /**
     * A primitive int, so it stays 0 when the column is absent or the cursor is empty.
     */
    private int default_language;

    public RtData_Pages() {
    }

    public RtData_Pages(Cursor cursor) {
        // A null cursor or a cursor with no rows leaves every field at its default instead of
        // throwing; otherwise values come from whatever row the cursor is positioned on.
        if( cursor != null && cursor.getCount() > 0 ){
            int rindex = cursor.getColumnIndex("referencia");
            if (rindex > -1) referencia = cursor.getString(rindex);

            int tindex = cursor.getColumnIndex("titol");
            if (tindex > -1) titol = cursor.getString(tindex);

            int dindex = cursor.getColumnIndex("descripcio");
            if (dindex > -1) descripcio = cursor.getString(dindex);

            int iindex = cursor.getColumnIndex("idioma");
            if (iindex > -1) idioma = cursor.getString(iindex);

            int lindex = cursor.getColumnIndex("default_language");
            if (lindex > -1) default_language = cursor.getInt(lindex);
        }
    }

    /**
     * The order here (referencia, titol, descripcio, idioma, default_language) is not the
     * declaration order, and it must stay identical to writeToParcel or the strings land in the
     * wrong fields.
     */
    protected RtData_Pages(Parcel in) {
        referencia = in.readString();
        titol = in.readString();
        descripcio = in.readString();
        idioma = in.readString();
        default_language = in.readInt();
    }

    public static final Creator<RtData_Pages> CREATOR = new Creator<RtData_Pages>() {
        @Override
        public RtData_Pages createFromParcel(Parcel in) {
            return new RtData_Pages(in);
        }

        @Override
        public RtData_Pages[] newArray(int size) {
            return new RtData_Pages[size];
        }
    };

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
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        // The same sequence is read back by the Parcel constructor; any added field must go in at
        // the same position on both sides.
        parcel.writeString(referencia);
        parcel.writeString(titol);
        parcel.writeString(descripcio);
        parcel.writeString(idioma);
        parcel.writeInt(default_language);
    }
}
