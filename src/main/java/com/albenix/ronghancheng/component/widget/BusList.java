package com.albenix.ronghancheng.component.widget;

import java.util.List;

/**
 * Reply of the bus tracking server's vehicle list: the vehicles grouped by bus line.
 */
public class BusList {

    private boolean success;
    private List<GroupsBean> groups;

    public boolean isSuccess() {
        return success;
    }

    public List<GroupsBean> getGroups() {
        return groups;
    }

    /**
     * A bus line (its name, such as "101路") and its vehicles.
     */
    public static class GroupsBean {

        private String name;
        private List<VehiclesBean> vehicles;

        public String getName() {
            return name;
        }

        public List<VehiclesBean> getVehicles() {
            return vehicles;
        }

        /**
         * A vehicle: its id and the key that its position request needs.
         */
        public static class VehiclesBean {

            private int id;
            private String vKey;

            public int getId() {
                return id;
            }

            public String getVKey() {
                return vKey;
            }
        }
    }
}
