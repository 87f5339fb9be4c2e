/*
 * Holds one row of the promos table, keyed by a string _id, with every other column also kept as a
 * string, including the two fecha fields and both precio fields. Room fills instances through the
 * setters; other code can build one from the current row of a Cursor, which copies each column
 * found by name and leaves the others at their defaults. The class holds data only: it never
 * compares dates, parses prices or filters by status or language.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Shop promotion.
 */
@Entity(tableName = "promos")
public class RtData_Promos {
    /**
     * A String primary key chosen by the data source, not generated. Initialized so the NonNull
     * key holds before set_id is called, and two promos with the same _id are one row.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "_id")
    private String _id = "";
    /**
     * Stored as given. Any filtering by language has to happen in the query or the caller.
     */
    @ColumnInfo(name = "language")
    private String language;
    /**
     * Kept as a string, so a join or comparison against the int id of shops needs a conversion
     * that this class does not do.
     */
    @ColumnInfo(name = "id_shop")
    private String id_shop;
    @ColumnInfo(name = "titulo")
    private String titulo;
    @ColumnInfo(name = "slogan")
    private String slogan;
    @ColumnInfo(name = "descripcion")
    private String descripcion;
    @ColumnInfo(name = "condiciones")
    private String condiciones;
    /**
     * fechainicio and fechafinal are raw strings. Whether a promo is current depends on callers
     * parsing them in the stored format.
     */
    @ColumnInfo(name = "fechainicio")
    private String fechainicio;
    @ColumnInfo(name = "fechafinal")
    private String fechafinal;
    @ColumnInfo(name = "foto")
    private String foto;
    @ColumnInfo(name = "foto2")
    private String foto2;
    @ColumnInfo(name = "url")
    private String url;
    /**
     * precio and precio_descuento are strings with no numeric check. Computing a difference such
     * as "20" minus "15" = 5 needs parsing elsewhere, and a non-numeric value would fail there.
     */
    @ColumnInfo(name = "precio")
    private String precio;
    @ColumnInfo(name = "precio_descuento")
    private String precio_descuento;
    @ColumnInfo(name = "tipo")
    private String tipo;
    /**
     * Stored unchanged; no set of allowed values is enforced here.
     */
    @ColumnInfo(name = "status")
    private String status;
    @ColumnInfo(name = "url_coupon")
    private String url_coupon;

    public RtData_Promos() {
    }

    /**
     * Reads the current row of a cursor over the source table; columns are looked up by name and
     * absent ones keep their defaults.
     */
    public RtData_Promos(Cursor cursor) {
        // A null or empty cursor returns at once, leaving _id at its initial value and all other
        // fields null. The caller must have moved the cursor onto a row first.
        if (cursor == null || cursor.getCount() <= 0) return;
        int index;
        // The key is copied without a NULL check, like every other column in this constructor.
        if ((index = cursor.getColumnIndex("_id")) > -1) _id = cursor.getString(index);
        // Every column here is a string, so no line needs the isNull guard used for int columns in
        // the other entities.
        if ((index = cursor.getColumnIndex("language")) > -1) language = cursor.getString(index);
        if ((index = cursor.getColumnIndex("id_shop")) > -1) id_shop = cursor.getString(index);
        if ((index = cursor.getColumnIndex("titulo")) > -1) titulo = cursor.getString(index);
        if ((index = cursor.getColumnIndex("slogan")) > -1) slogan = cursor.getString(index);
        if ((index = cursor.getColumnIndex("descripcion")) > -1) descripcion = cursor.getString(index);
        if ((index = cursor.getColumnIndex("condiciones")) > -1) condiciones = cursor.getString(index);
        if ((index = cursor.getColumnIndex("fechainicio")) > -1) fechainicio = cursor.getString(index);
        if ((index = cursor.getColumnIndex("fechafinal")) > -1) fechafinal = cursor.getString(index);
        if ((index = cursor.getColumnIndex("foto")) > -1) foto = cursor.getString(index);
        if ((index = cursor.getColumnIndex("foto2")) > -1) foto2 = cursor.getString(index);
        if ((index = cursor.getColumnIndex("url")) > -1) url = cursor.getString(index);
        if ((index = cursor.getColumnIndex("precio")) > -1) precio = cursor.getString(index);
        if ((index = cursor.getColumnIndex("precio_descuento")) > -1) precio_descuento = cursor.getString(index);
        if ((index = cursor.getColumnIndex("tipo")) > -1) tipo = cursor.getString(index);
        if ((index = cursor.getColumnIndex("status")) > -1) status = cursor.getString(index);
        if ((index = cursor.getColumnIndex("url_coupon")) > -1) url_coupon = cursor.getString(index);
    }

    public String get_id() {
        return _id;
    }

    /**
     * Changing _id on an object already stored makes a later insert or update target a different
     * row.
     */
    public void set_id(String _id) {
        this._id = _id;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getId_shop() {
        return id_shop;
    }

    public void setId_shop(String id_shop) {
        this.id_shop = id_shop;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getCondiciones() {
        return condiciones;
    }

    public void setCondiciones(String condiciones) {
        this.condiciones = condiciones;
    }

    public String getFechainicio() {
        return fechainicio;
    }

    public void setFechainicio(String fechainicio) {
        this.fechainicio = fechainicio;
    }

    public String getFechafinal() {
        return fechafinal;
    }

    public void setFechafinal(String fechafinal) {
        this.fechafinal = fechafinal;
    }

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public String getFoto2() {
        return foto2;
    }

    public void setFoto2(String foto2) {
        this.foto2 = foto2;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPrecio() {
        return precio;
    }

    public void setPrecio(String precio) {
        this.precio = precio;
    }

    public String getPrecio_descuento() {
        return precio_descuento;
    }

    public void setPrecio_descuento(String precio_descuento) {
        this.precio_descuento = precio_descuento;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The last field. It is kept separate from url and is never derived from it.
     */
    public String getUrl_coupon() {
        return url_coupon;
    }

    public void setUrl_coupon(String url_coupon) {
        this.url_coupon = url_coupon;
    }
}
