package com.albenix.ronghancheng.component.widget;

import java.util.List;

/**
 * Reply of the bus tracking server's position request.
 */
public class BusLocation {

    private boolean success;
    private List<LocsBean> locs;

    public boolean isSuccess() {
        return success;
    }

    public List<LocsBean> getLocs() {
        return locs;
    }

    /**
     * A vehicle's id, name and position (latitude and longitude).
     */
    public static class LocsBean {

        private int id;
        private String name;
        private double lat;
        private double lng;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
