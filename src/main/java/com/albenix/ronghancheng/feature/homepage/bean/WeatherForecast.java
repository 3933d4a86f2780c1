/*
 * Models the weather reply as a list of HeWeather6Bean entries. Each entry holds one now block
 * with the current condition code and text, temperature, wind direction and wind scale. All of
 * these are strings, read through getters only.
 */
package com.albenix.ronghancheng.feature.homepage.bean;

import java.util.List;

/**
 * Reply of the weather service: the current weather of the asked place.
 */
public class WeatherForecast {

    /**
     * Can be null or empty when the reply has no entries, so check it before reading index 0.
     */
    private List<HeWeather6Bean> HeWeather6;

    public List<HeWeather6Bean> getHeWeather6() {
        return HeWeather6;
    }

    public static class HeWeather6Bean {

        private NowBean now;

        public NowBean getNow() {
            return now;
        }

        public static class NowBean {

            private String cond_code;
            private String cond_txt;
            private String tmp;
            private String wind_dir;
            private String wind_sc;

            public String getCond_code() {
                return cond_code;
            }

            public String getCond_txt() {
                return cond_txt;
            }

            public String getTmp() {
                return tmp;
            }

            public String getWind_dir() {
                return wind_dir;
            }

            public String getWind_sc() {
                return wind_sc;
            }
        }
    }
}
