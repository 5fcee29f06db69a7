/*
 * Plain unit tests of WeatherUtils. getTemperature turns "low/high" into "low~" or "high", and
 * with a single value the low part is empty. getWeatherIcon maps two-digit category codes to
 * drawables and returns 0 for a one-digit code or null.
 */
package util;

import static org.junit.Assert.assertEquals;

import flc.ast.R;

import org.junit.Test;

public class WeatherUtilsTest {

    @Test
    public void temperatureSplitsLowAndHigh() {
        assertEquals("1~", WeatherUtils.getTemperature("1/7℃", true));
        assertEquals("7℃", WeatherUtils.getTemperature("1/7℃", false));
        // Without a slash there is no low part, so the low call gives "" and the high call gives
        // the whole string.
        assertEquals("", WeatherUtils.getTemperature("7℃", true));
        assertEquals("7℃", WeatherUtils.getTemperature("7℃", false));
    }

    @Test
    public void iconsFollowTheCategoryGroups() {
        assertEquals(R.drawable.weather_sunny, WeatherUtils.getWeatherIcon("00"));
        assertEquals(R.drawable.weather_rain, WeatherUtils.getWeatherIcon("07"));
        assertEquals(R.drawable.weather_snow, WeatherUtils.getWeatherIcon("06"));
        assertEquals(R.drawable.weather_thunder, WeatherUtils.getWeatherIcon("05"));
        assertEquals(R.drawable.weather_fog, WeatherUtils.getWeatherIcon("53"));
        assertEquals(R.drawable.weather_dust, WeatherUtils.getWeatherIcon("30"));
        // A code must have two digits: "7" gets 0 even though "07" maps to rain.
        assertEquals(0, WeatherUtils.getWeatherIcon("7"));
        assertEquals(0, WeatherUtils.getWeatherIcon(null));
    }
}
