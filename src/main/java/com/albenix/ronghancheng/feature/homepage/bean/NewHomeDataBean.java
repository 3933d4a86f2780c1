/*
 * Holds the same eight home section names as HomeDataBean's ControlsBean but types every one as
 * the shared AdBean. Code reading any section therefore handles a single type and needs no
 * per-section class. As in HomeDataBean, the getters return what the setters stored, or null if
 * the setter was never called.
 */
package com.albenix.ronghancheng.feature.homepage.bean;

import com.albenix.ronghancheng.feature.common.AdBean;

public class NewHomeDataBean {

    private ControlsBean controls;

    public ControlsBean getControls() {
        return controls;
    }

    public void setControls(ControlsBean controls) {
        this.controls = controls;
    }

    /**
     * All eight fields share the type AdBean. This lets code handle any section through one path,
     * at the cost of losing the per-section field types that HomeDataBean keeps.
     */
    public static class ControlsBean {

        /**
         * Same name as HomeDataBean's top section, but here it is an AdBean, so values from the
         * two classes cannot be swapped.
         */
        private AdBean app_home_top;

        private AdBean app_home_tab;

        private AdBean app_home_banner3;
        private AdBean app_home_banner2;
        private AdBean app_home_banner4;
        private AdBean app_home_menu_top;
        private AdBean app_home_menu_recommend;

        private AdBean app_home_ad;

        /**
         * Returns the stored AdBean reference, or null if it was never set.
         */
        public AdBean getApp_home_menu_recommend() {
            return app_home_menu_recommend;
        }

        public void setApp_home_menu_recommend(AdBean app_home_menu_recommend) {
            this.app_home_menu_recommend = app_home_menu_recommend;
        }

        public AdBean getApp_home_menu_top() {
            return app_home_menu_top;
        }

        public void setApp_home_menu_top(AdBean app_home_menu_top) {
            this.app_home_menu_top = app_home_menu_top;
        }

        public AdBean getApp_home_banner4() {
            return app_home_banner4;
        }

        public void setApp_home_banner4(AdBean app_home_banner4) {
            this.app_home_banner4 = app_home_banner4;
        }

        public AdBean getApp_home_banner2() {
            return app_home_banner2;
        }

        public void setApp_home_banner2(AdBean app_home_banner2) {
            this.app_home_banner2 = app_home_banner2;
        }

        public AdBean getApp_home_banner3() {
            return app_home_banner3;
        }

        public void setApp_home_banner3(AdBean app_home_banner3) {
            this.app_home_banner3 = app_home_banner3;
        }

        public AdBean getApp_home_top() {
            return app_home_top;
        }

        public void setApp_home_top(AdBean app_home_top) {
            this.app_home_top = app_home_top;
        }

        public AdBean getApp_home_tab() {
            return app_home_tab;
        }

        public void setApp_home_tab(AdBean app_home_tab) {
            this.app_home_tab = app_home_tab;
        }

        public AdBean getApp_home_ad() {
            return app_home_ad;
        }

        /**
         * Stores the reference without copying it. Passing null clears this section.
         */
        public void setApp_home_ad(AdBean app_home_ad) {
            this.app_home_ad = app_home_ad;
        }

    }
}
