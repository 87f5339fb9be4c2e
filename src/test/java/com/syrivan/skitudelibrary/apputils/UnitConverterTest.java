/*
 * Checks UnitConverter's distance text, a Pair of the number (first) and its unit with a leading
 * space (second), and its Celsius-to-Fahrenheit text.
 */
package com.syrivan.skitudelibrary.apputils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.Pair;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnitConverterTest {

    @Before
    public void setUp() {
        // Number formatting follows the default locale, so fixing it keeps the dot in "12.35" on
        // any machine.
        Locale.setDefault(Locale.US);
    }

    @Test
    public void metricDistanceTurnsToKilometresFromOneThousandMetres() {
        // 999 m is below a kilometre, so it stays in whole metres even though ONE_DECIMAL is asked
        // for.
        Pair<String, String> metres = UnitConverter.getDistanceWithCurrentUnitSystem(999, UnitConverter.UNIT_TYPE_METRIC, UnitConverter.ONE_DECIMAL);
        Pair<String, String> kilometres = UnitConverter.getDistanceWithCurrentUnitSystem(12345, UnitConverter.UNIT_TYPE_METRIC, UnitConverter.TWO_DECIMAL);
        assertEquals(" m", metres.second);
        assertEquals("999", metres.first);
        assertEquals(" km", kilometres.second);
        // 12345 m is 12.345 km, which rounds to 12.35 with TWO_DECIMAL.
        assertEquals("12.35", kilometres.first);
    }

    @Test
    public void imperialDistanceGoesFromFeetToYardsToMiles() {
        // The inputs are metres, as in the metric case; only the unit is checked as the distance
        // grows past each threshold.
        assertEquals(" ft", UnitConverter.getDistanceWithCurrentUnitSystem(50, UnitConverter.UNIT_TYPE_IMPERIAL, UnitConverter.ONE_DECIMAL).second);
        assertEquals(" yds", UnitConverter.getDistanceWithCurrentUnitSystem(200, UnitConverter.UNIT_TYPE_IMPERIAL, UnitConverter.ONE_DECIMAL).second);
        assertEquals(" miles", UnitConverter.getDistanceWithCurrentUnitSystem(5000, UnitConverter.UNIT_TYPE_IMPERIAL, UnitConverter.ONE_DECIMAL).second);
    }

    @Test
    public void celsiusIsRoundedToTheNearestFahrenheitDegree() {
        // 21.2 × 9/5 + 32 = 70.16, which rounds to 70.
        assertEquals("70 \u00baF", UnitConverter.celsius2farenheit(21.2));
    }
}
