package com.syrivan.skitudelibrary.apputils;

import android.content.res.Resources;
import android.util.Pair;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.UnknownFormatConversionException;

public class UnitConverter {

    public static final String UNIT_TYPE_IMPERIAL = "imperial";
    public static final String UNIT_TYPE_METRIC = "metric";
    public static final String UNIT_TYPE_FAHRENHEIT = "fahrenheit";
    public static final String UNIT_TYPE_CELSIUS = "celsius";

    private static final double METERS_PER_SECOND_TO_KILOMETERS_PER_HOUR_COEFFICIENT = 3.6;
    private static final double METERS_PER_SECOND_TO_MILES_PER_HOUR_COEFFICIENT = 2.23693629;
    private static final double METERS_TO_MILES_COEFFICIENT = 0.000621371192;
    private static final double METERS_TO_FEET_COEFFICIENT = 3.2808399;
    private static final double METERS_TO_YARDS_COEFFICIENT = 1.0936133;
    private static final double METERS_TO_KILOMETERS_COEFFICIENT = 0.001;

    public static final int ONE_DECIMAL = 1;
    public static final int TWO_DECIMAL = 2;
    public static final int THREE_DECIMAL = 3;
    public static final int NO_DECIMAL = 0;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ONE_DECIMAL, TWO_DECIMAL, THREE_DECIMAL, NO_DECIMAL})
    public @interface NumDecimals {}

    /**
     * Return a pair containing first the distance and second the abbreviation of the
     * unit to show in app, depending the unit type used in app: metric or imperial.
     */
    public static Pair<String, String> getDistanceWithCurrentUnitSystem(
                                            double distance,
                                            String unitType,
                                            @NumDecimals int decimals)
    {
        if (unitType.equals(UnitConverter.UNIT_TYPE_IMPERIAL)) {
            // Change distance to yards unit
            double distanceInYards = metersToYards(distance);
            // Beyond 500 yards the value is shown in miles; at or below it, short distances use
            // feet and the rest yards.
            if (distanceInYards > 500) {
                double distanceInMiles = metersToMiles(distance);
                // Singular only for values just above one mile; exactly 1.0 and anything from 1.1
                // up read as "miles".
                String miles = distanceInMiles > 1 && distanceInMiles < 1.1 ? " mile" : " miles" ;
                return new Pair<>(setThousandsSeparator(getFormattedDistance(distanceInMiles, decimals)), miles);
            } else {
                double distanceFeet = metersToFeet(distance);
                // Under 300 feet (about 91 m) feet are shown, otherwise whole yards up to the
                // 500-yard limit.
                return distanceFeet < 300 ?
                        new Pair<>(setThousandsSeparator(String.valueOf(getDistanceWithNoDecimals(distanceFeet))), " ft") :
                        new Pair<>(setThousandsSeparator(String.valueOf(getDistanceWithNoDecimals(distanceInYards))), " yds");
            }
        } else {
            // Check km
            double distanceInKM = metersToKilometers(distance);
            // From 1000 m upward kilometers with the requested decimals are shown; below that
            // whole meters.
            return distanceInKM >= 1 ?
                    new Pair<>(setThousandsSeparator(getFormattedDistance(distanceInKM, decimals)), " km"):
                    new Pair<>(setThousandsSeparator(String.valueOf(getDistanceWithNoDecimals(distance))), " m") ;
        }
    }

    /**
     * Return a pair containing first the distance and second the abbreviation of the
     * unit to show in app, ONLY between km and miles, depending on the unit type
     * used in app.
     */
    public static Pair<String, String> getDistanceWithKmOrMiles(
            double distance,
            String unitType,
            @NumDecimals int decimals)
    {
        if (unitType.equals(UnitConverter.UNIT_TYPE_IMPERIAL)) {
            double distanceInMiles = metersToMiles(distance);
            String miles = distanceInMiles > 1 && distanceInMiles < 1.1 ? " mile" : " miles" ;
            return new Pair<>(setThousandsSeparator(getFormattedDistance(distanceInMiles, decimals)), miles);
        } else {
            double distanceInKilometers = metersToKilometers(distance);
            return new Pair<>(setThousandsSeparator(getFormattedDistance(distanceInKilometers, decimals)), " km");
        }
    }

    /**
     * Return a pair containing first the skiable drop and second the unit
     * to show in app, ONLY between m and ft depending on the unit (m or ft)
     * used in app.
     */
    public static Pair<String, String> getSkiableDropWithCurrentUnitSystem(double skiableDrop, String unitType) {
        if (unitType.equals(UnitConverter.UNIT_TYPE_IMPERIAL)){
            double skiableDropFeet = metersToFeet(skiableDrop);
            return new Pair<>(setThousandsSeparator(String.valueOf(getDistanceWithNoDecimals(skiableDropFeet))), " ft");
        } else {
            return new Pair<>(setThousandsSeparator(String.valueOf(getDistanceWithNoDecimals(skiableDrop))), " m");
        }
    }

    /**
     * Return a pair containing first the speed and second the unit
     * to show in app, ONLY between km/h and mph depending on the unit (km/h or mph)
     * used in app.
     */
    public static Pair<String, String> getSpeedWithCurrentUnitSystem(double speed, String unitType, @NumDecimals int decimals) {
        if (unitType.equals(UnitConverter.UNIT_TYPE_IMPERIAL)){
            double speedMiles = metersPerSecondToMilesPerHour(speed);
            return new Pair<>(setThousandsSeparator(getFormattedDistance(speedMiles, decimals)), " mph");
        } else {
            // km unit
            double speedKm = metersPerSecondToKilometersPerHour(speed);
            return new Pair<>(setThousandsSeparator(getFormattedDistance(speedKm, decimals)), " km/h");
        }
    }


    /**
     * Return a String formatting the distance with the correct number of decimals.
     */
    private static String getFormattedDistance(double distance, @NumDecimals int decimals) {
        // Uses the device locale, so the decimal mark may be a comma; setThousandsSeparator
        // handles both.
        DecimalFormat decimalFormat = (DecimalFormat)NumberFormat.getNumberInstance(Locale.getDefault());
        // HALF_UP keeps 2.25 at two decimals as 2.3 rather than the default half-even 2.2.
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        decimalFormat.setMaximumFractionDigits(decimals);
        // Equal min and max fraction digits keep trailing zeros, e.g. 3 with two decimals gives
        // "3.00".
        decimalFormat.setMinimumFractionDigits(decimals);
        return decimalFormat.format(distance);
    }
    /**
     * Return the distance rounded to a whole number
     */
    private static int getDistanceWithNoDecimals(double distance) {
        // Rounding with one decimal
        double rounded = (Math.rint(distance * 10) / 10) + 0.5;
        return (int) rounded;
    }

    /**Converts meters to kilometers
     * @param meters Distance in meters
     * @return Distance in kilometers
     */
    private static double metersToKilometers(double meters) {
        return meters * METERS_TO_KILOMETERS_COEFFICIENT;
    }
    /**
     * Converts meters to miles
     * @param meters distance in meters
     * @return distance in miles
     */
    private static double metersToMiles(double meters) {
        return meters * METERS_TO_MILES_COEFFICIENT;
    }
    /**
     * Converts meters to yards
     * @param meters distance in meters
     * @return distance in yards
     */
    private static double metersToYards(double meters) {
        return meters * METERS_TO_YARDS_COEFFICIENT;
    }
    /**
     * Converts meters to feet
     * @param meters distance in meters
     * @return distance in feet
     */
    private static double metersToFeet(double meters) {
        return meters * METERS_TO_FEET_COEFFICIENT;
    }

    /**
     *  Converts meters per second to miles per hour
     * @param metersPerSecond speed in meters per second
     * @return speed in miles per hour
     */
    private static double metersPerSecondToMilesPerHour(double metersPerSecond) {
        return metersPerSecond * METERS_PER_SECOND_TO_MILES_PER_HOUR_COEFFICIENT;
    }

    /**
     * Converts meters per second to kilometers per hour
     * @param metersPerSecond speed in meters per second
     * @return speed in kilometers per hour
     */
    private static double metersPerSecondToKilometersPerHour(double metersPerSecond) {
        return metersPerSecond * METERS_PER_SECOND_TO_KILOMETERS_PER_HOUR_COEFFICIENT;
    }

    /**
     * Converts celsiuses to Farenheits without decimals
     * @param celsiuses temperature in Celsius
     * @return temperature in Farenheits
     */
    public static String celsius2farenheit(double celsiuses) {
        double farenheits = celsiuses * 1.8 + 32;
        // Adding 0.5 before the int cast rounds positive results to the nearest degree, e.g. 21.2
        // °C gives 70.16 + 0.5, shown as 70 ºF.
        farenheits += 0.5;
        return (int)farenheits + " \u00baF";
    }

    public static int dpToPx(int dp, Resources res){
        // The cast truncates, e.g. 5 dp at density 1.5 gives 7 px.
        return (int) (dp * res.getDisplayMetrics().density);
    }

    public static int pxToDp(int px, Resources res){
        return (int) (px / res.getDisplayMetrics().density);
    }

    public static String setThousandsSeparator(String number) {
        try {
            // Spaces are stripped first, so a locale format that groups with spaces still matches
            // the digit patterns below.
            number = number.replaceAll(" ","");
            // Only plain integers, or numbers with exactly two decimals after a comma or a dot,
            // are reformatted; anything else, such as a one- or three-decimal value, is returned
            // unchanged apart from removed spaces.
            if (number.matches("^[+-]?\\d+$")) {
                // Integer.parseInt throws NumberFormatException above the int range, and that
                // exception is not caught here.
                return String.format(Locale.getDefault(), "%,d", Integer.parseInt(number));
            } else if (number.matches("^\\d+,\\d{2}$")) {
                // A comma decimal is turned into a dot so Float.parseFloat accepts it; the output
                // is then re-localized by String.format.
                number = number.replace(",",".");
                return String.format(Locale.getDefault(), "%,.2f", Float.parseFloat(number));
            } else if (number.matches("^\\d+\\.\\d{2}$")) {
                return String.format(Locale.getDefault(), "%,.2f", Float.parseFloat(number));
            }
        } catch (UnknownFormatConversionException e) {
            e.printStackTrace();
        }
        return number;
    }
}
