/*
 * Mirrors the e-mall home reply as nested plain objects. ElecIndexBean holds a ControlsBean, which
 * holds one ControlBean per section key, and each ControlBean holds its list of ItemsBean. Field
 * names such as app_eindex_top spell the reply's keys exactly, so a by-name mapper can fill them,
 * and renaming a field would break that match. A section missing from the reply stays null.
 */
package com.albenix.ronghancheng.feature.electronicmall.bean;

import com.albenix.ronghancheng.feature.ItemsBean;
import java.util.List;

/**
 * Reply of GET page/eindex: the page sections of the e-mall home.
 */
public class ElecIndexBean {

    /**
     * Null when the reply has no controls, so a caller must check it before reading any section.
     */
    private ControlsBean controls;

    public ControlsBean getControls() {
        return controls;
    }

    public void setControls(ControlsBean controls) {
        this.controls = controls;
    }

    /**
     * The sections by their page keys.
     */
    public static class ControlsBean {

        /**
         * One field per page key, five in all. The getters and setters keep the same underscore
         * spelling, so code using a section must name it exactly.
         */
        private ControlBean app_eindex_top;
        private ControlBean app_eindex_middle;
        private ControlBean app_eindex_menu;
        private ControlBean app_eindex_tab_1;
        private ControlBean app_eindex_tab_2;

        public ControlBean getApp_eindex_top() {
            return app_eindex_top;
        }

        public void setApp_eindex_top(ControlBean app_eindex_top) {
            this.app_eindex_top = app_eindex_top;
        }

        public ControlBean getApp_eindex_middle() {
            return app_eindex_middle;
        }

        public void setApp_eindex_middle(ControlBean app_eindex_middle) {
            this.app_eindex_middle = app_eindex_middle;
        }

        public ControlBean getApp_eindex_menu() {
            return app_eindex_menu;
        }

        public void setApp_eindex_menu(ControlBean app_eindex_menu) {
            this.app_eindex_menu = app_eindex_menu;
        }

        public ControlBean getApp_eindex_tab_1() {
            return app_eindex_tab_1;
        }

        public void setApp_eindex_tab_1(ControlBean app_eindex_tab_1) {
            this.app_eindex_tab_1 = app_eindex_tab_1;
        }

        public ControlBean getApp_eindex_tab_2() {
            return app_eindex_tab_2;
        }

        public void setApp_eindex_tab_2(ControlBean app_eindex_tab_2) {
            this.app_eindex_tab_2 = app_eindex_tab_2;
        }
    }

    /**
     * One section and its items.
     */
    public static class ControlBean {

        /**
         * Null rather than empty when a section carries no items. The getter returns this same
         * list, not a copy.
         */
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }
    }
}
