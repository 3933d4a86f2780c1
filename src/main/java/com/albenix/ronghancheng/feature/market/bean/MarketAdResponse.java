/*
 * Groups the advertisement slots for the mall screen: one MarketAd object, reached through
 * getControls, holds an AdBean per named slot. Each slot is null until its setter runs, so callers
 * must check each one before use. Because MarketAd is a non-static inner class, each instance is
 * tied to an enclosing MarketAdResponse.
 */
package com.albenix.ronghancheng.feature.market.bean;

import com.albenix.ronghancheng.feature.common.AdBean;

public class MarketAdResponse {

    /**
     * Null until setControls is called.
     */
    private MarketAd controls;

    public MarketAd getControls() {
        return controls;
    }

    public void setControls(MarketAd controls) {
        this.controls = controls;
    }

    /**
     * Non-static inner class, so code outside needs an existing MarketAdResponse to create one
     * with outer.new MarketAd(); each instance also keeps a hidden reference to that outer object.
     */
    public class MarketAd {

        /**
         * Field names keep their underscores, and the getters and setters repeat them exactly, so
         * bean property names match keys such as app_mall_top.
         */
        private AdBean app_mall_activity;
        private AdBean app_mall_top;
        private AdBean app_mall_hot;
        private AdBean app_mall_menu;
        private AdBean app_mall_tab;
        private AdBean app_mall_ad;
        private AdBean app_mall_middle;
        private AdBean app_mall_recommend;
        private AdBean app_mall_flashsale;

        /**
         * Every accessor pair in this class only reads or writes its AdBean field, and each getter
         * returns the stored reference.
         */
        public AdBean getApp_mall_activity() {
            return app_mall_activity;
        }

        public void setApp_mall_activity(AdBean app_mall_activity) {
            this.app_mall_activity = app_mall_activity;
        }


        public AdBean getApp_mall_top() {
            return app_mall_top;
        }

        public void setApp_mall_top(AdBean app_mall_top) {
            this.app_mall_top = app_mall_top;
        }

        public AdBean getApp_mall_hot() {
            return app_mall_hot;
        }

        public void setApp_mall_hot(AdBean app_mall_hot) {
            this.app_mall_hot = app_mall_hot;
        }

        public AdBean getApp_mall_menu() {
            return app_mall_menu;
        }

        public void setApp_mall_menu(AdBean app_mall_menu) {
            this.app_mall_menu = app_mall_menu;
        }

        public AdBean getApp_mall_tab() {
            return app_mall_tab;
        }

        public void setApp_mall_tab(AdBean app_mall_tab) {
            this.app_mall_tab = app_mall_tab;
        }

        public AdBean getApp_mall_ad() {
            return app_mall_ad;
        }

        public void setApp_mall_ad(AdBean app_mall_ad) {
            this.app_mall_ad = app_mall_ad;
        }

        public AdBean getApp_mall_middle() {
            return app_mall_middle;
        }

        public void setApp_mall_middle(AdBean app_mall_middle) {
            this.app_mall_middle = app_mall_middle;
        }

        public AdBean getApp_mall_recommend() {
            return app_mall_recommend;
        }

        public void setApp_mall_recommend(AdBean app_mall_recommend) {
            this.app_mall_recommend = app_mall_recommend;
        }

        public AdBean getApp_mall_flashsale() {
            return app_mall_flashsale;
        }

        public void setApp_mall_flashsale(AdBean app_mall_flashsale) {
            this.app_mall_flashsale = app_mall_flashsale;
        }
    }
}
