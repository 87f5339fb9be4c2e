/*
 * A plain holder with no Room annotations and no Cursor constructor. Its field names match columns
 * of npy_weather, so a Room query selecting those columns can fill it by name, while forecast and
 * widget_rt have no slot here. All values are stored and returned unchanged.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

/**
 * Today's forecast of one zone for the real-time widget, read from npy_weather.
 */
public class RtData_NpyWeatherResult {
    private String zone;
    private String name;
    /**
     * The only int field: a result row without a morning column leaves 0.
     */
    private int morning;
    private String temperature;
    private String symbol;
    private String wind_speed;
    private String wind_direction;
    private String visibility;

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMorning() {
        return morning;
    }

    public void setMorning(int morning) {
        this.morning = morning;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getWind_speed() {
        return wind_speed;
    }

    public void setWind_speed(String wind_speed) {
        this.wind_speed = wind_speed;
    }

    public String getWind_direction() {
        return wind_direction;
    }

    public void setWind_direction(String wind_direction) {
        this.wind_direction = wind_direction;
    }

    public String getVisibility() {
        return visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }
}
