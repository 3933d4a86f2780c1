/*
 * Read-only tree for the discovery page. The root holds one ControlsBean, which has one field per
 * section, and each section class wraps a single items list. Every section list holds ItemsBean
 * except the scenic-spot section, which holds AdItem, so code that treats the sections alike must
 * handle that type apart. Nothing is initialised, so the controls, any section and any items list
 * are null when absent, and callers must check each level.
 */
package com.albenix.ronghancheng.feature.homepage.bean;

import com.albenix.ronghancheng.feature.ItemsBean;
import com.albenix.ronghancheng.feature.common.AdItem;
import java.util.List;

/**
 * The discovery page: one block of tiles per section, keyed by its control code.
 */
public class DiscoveryDataBean {

    /**
     * Null when the data has no controls; every section lookup goes through it.
     */
    private ControlsBean controls;

    public ControlsBean getControls() {
        return controls;
    }

    /**
     * One optional section per field. The nine getters return the fields as they are, without
     * defaulting.
     */
    public static class ControlsBean {

        /**
         * The field names are the control codes themselves, underscores included, and the getters
         * keep the same spelling.
         */
        private AppDiscoveryTopBean app_discovery_top;
        private AppDiscoveryMiddleBean app_discovery_middle;
        private AppDiscoveryBanner2Bean app_discovery_banner2;
        private AppDiscoveryBanner3Bean app_discovery_banner3;
        private AppDiscoveryScenicspotBean app_discovery_scenicspot;
        private AppDiscoveryHotelBean app_discovery_hotel;
        private AppDiscoveryProductBean app_discovery_product;
        private AppDiscoveryTrafficBean app_discovery_traffic;
        private AppDiscoveryFoodBean app_discovery_food;

        public AppDiscoveryTopBean getApp_discovery_top() {
            return app_discovery_top;
        }

        public AppDiscoveryMiddleBean getApp_discovery_middle() {
            return app_discovery_middle;
        }

        public AppDiscoveryBanner2Bean getApp_discovery_banner2() {
            return app_discovery_banner2;
        }

        public AppDiscoveryBanner3Bean getApp_discovery_banner3() {
            return app_discovery_banner3;
        }

        public AppDiscoveryScenicspotBean getApp_discovery_scenicspot() {
            return app_discovery_scenicspot;
        }

        public AppDiscoveryHotelBean getApp_discovery_hotel() {
            return app_discovery_hotel;
        }

        public AppDiscoveryProductBean getApp_discovery_product() {
            return app_discovery_product;
        }

        public AppDiscoveryTrafficBean getApp_discovery_traffic() {
            return app_discovery_traffic;
        }

        public AppDiscoveryFoodBean getApp_discovery_food() {
            return app_discovery_food;
        }

        /**
         * The nine section classes share one shape, a single items list with a getter. They differ
         * only in name and, for the scenic spot, in element type.
         */
        public static class AppDiscoveryTopBean {

            private List<ItemsBean> items;

            public List<ItemsBean> getItems() {
                return items;
            }
        }

        public static class AppDiscoveryMiddleBean {

            private List<ItemsBean> items;

            public List<ItemsBean> getItems() {
                return items;
            }
        }

        public static class AppDiscoveryBanner2Bean {

            private List<ItemsBean> items;

            public List<ItemsBean> getItems() {
                return items;
            }
        }

        public static class AppDiscoveryBanner3Bean {

            private List<ItemsBean> items;

            public List<ItemsBean> getItems() {
                return items;
            }
        }

        /**
         * The one section whose items are AdItem rather than ItemsBean.
         */
        public static class AppDiscoveryScenicspotBean {

            private List<AdItem> items;

            public List<AdItem> getItems() {
                return items;
            }
        }

        public static class AppDiscoveryHotelBean {

            private List<ItemsBean> items;

            public List<ItemsBean> getItems() {
                return items;
            }
        }

        public static class AppDiscoveryProductBean {

            private List<ItemsBean> items;

            public List<ItemsBean> getItems() {
                return items;
            }
        }

        public static class AppDiscoveryTrafficBean {

            private List<ItemsBean> items;

            public List<ItemsBean> getItems() {
                return items;
            }
        }

        public static class AppDiscoveryFoodBean {

            private List<ItemsBean> items;

            public List<ItemsBean> getItems() {
                return items;
            }
        }
    }
}
