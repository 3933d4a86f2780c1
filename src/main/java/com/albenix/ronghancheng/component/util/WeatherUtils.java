/*
 * Maps a condition code given as text to a drawable resource id. It uses the cloudy picture for
 * text that is not a number and for codes in none of the checked ranges.
 */
package com.albenix.ronghancheng.component.util;

import com.albenix.ronghancheng.R;

/**
 * Picture of a weather condition code of the weather service (100 clear, 101-104 clouds, 3xx rain,
 * 4xx snow, 5xx fog, haze and dust).
 */
public class WeatherUtils {

    public static int getWeatherIcon(String condCode) {
        int code;
        try {
            // Null and non-numeric text such as "abc" fail here; spaces are trimmed first, so "
            // 305 " gives rain.
            code = Integer.parseInt(condCode == null ? "" : condCode.trim());
        } catch (NumberFormatException e) {
            return R.drawable.weather_cloudy;
        }
        if (code == 100 || code == 150 || code == 900) {
            return R.drawable.weather_sunny;
        }
        if (code == 104) {
            return R.drawable.weather_overcast;
        }
        // Runs after the 104 check, so 104 stays overcast while 101 gives cloudy.
        if (code >= 101 && code <= 154) {
            return R.drawable.weather_cloudy;
        }
        if (code >= 300 && code < 400) {
            return R.drawable.weather_rain;
        }
        if ((code >= 400 && code < 500) || code == 901) {
            return R.drawable.weather_snow;
        }
        if (code >= 500 && code < 600) {
            return R.drawable.weather_fog;
        }
        return R.drawable.weather_cloudy;
    }
}
