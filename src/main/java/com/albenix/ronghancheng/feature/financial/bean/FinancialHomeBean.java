/*
 * Holds the data for a financial home screen as plain nested beans: the outer object wraps one
 * ControlsBean, which carries three separately typed slots (bottom, top and banner1) with the same
 * set of String fields plus a list of ItemsBean entries. Each class only stores and returns
 * values, and nothing is validated, copied or defaulted, so every field stays null until its
 * setter runs. All these classes implement Serializable, so a whole tree can be written out as one
 * object graph, provided every ItemsBean reached through items can be serialized too.
 */
package com.albenix.ronghancheng.feature.financial.bean;

import com.albenix.ronghancheng.feature.ItemsBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so the runtime derives one from
 * each class's shape. Adding, removing or renaming members changes it, and data serialized before
 * such a change no longer reads back.
 */
public class FinancialHomeBean implements Serializable {

    /**
     * Single root of the tree; it is null until setControls is called, so readers must check it
     * before going down to the three slots.
     */
    private ControlsBean controls;

    /**
     * Returns the stored ControlsBean reference directly, so changes made through it alter this
     * bean.
     */
    public ControlsBean getControls() {
        return controls;
    }

    public void setControls(ControlsBean controls) {
        this.controls = controls;
    }

    /**
     * Groups the three screen areas by field. Each slot has its own nested type even though all
     * three share the same members, so code written against one slot type does not accept another.
     */
    public static class ControlsBean implements Serializable {
        /**
         * The field names keep their underscores as they stand. Serialization records fields by
         * name, so renaming one breaks reading earlier serialized copies.
         */
        private AppFinancialmktBottomBean app_financialmkt_bottom;
        private AppFinancialmktTopBean app_financialmkt_top;
        private AppFinancialmktBanner1Bean app_financialmkt_banner1;

        public AppFinancialmktBottomBean getApp_financialmkt_bottom() {
            return app_financialmkt_bottom;
        }

        /**
         * Stores the given reference as is; passing null clears the slot.
         */
        public void setApp_financialmkt_bottom(AppFinancialmktBottomBean app_financialmkt_bottom) {
            this.app_financialmkt_bottom = app_financialmkt_bottom;
        }

        public AppFinancialmktTopBean getApp_financialmkt_top() {
            return app_financialmkt_top;
        }

        public void setApp_financialmkt_top(AppFinancialmktTopBean app_financialmkt_top) {
            this.app_financialmkt_top = app_financialmkt_top;
        }

        public AppFinancialmktBanner1Bean getApp_financialmkt_banner1() {
            return app_financialmkt_banner1;
        }

        public void setApp_financialmkt_banner1(AppFinancialmktBanner1Bean app_financialmkt_banner1) {
            this.app_financialmkt_banner1 = app_financialmkt_banner1;
        }

        /**
         * Bottom area: eleven String fields plus items, all null until set. Here children is kept
         * as a String, not a list, and is separate from items.
         */
        public static class AppFinancialmktBottomBean implements Serializable {
            private String background;
            private String children;
            private String controlId;
            private String id;
            private String moreLink;
            private String moreLinkName;
            private String moreLinkType;
            private String subtitle;
            private String title;
            private String titleBackground;
            private String titleImg;
            /**
             * Holds whatever list reference setItems received. It may be null, and an empty list
             * is stored as empty rather than replaced.
             */
            private List<ItemsBean> items;

            /**
             * The id is kept as a String, so comparisons must use equals rather than numeric
             * checks.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public String getTitleImg() {
                return titleImg;
            }

            public void setTitleImg(String titleImg) {
                this.titleImg = titleImg;
            }

            public String getTitleBackground() {
                return titleBackground;
            }

            public void setTitleBackground(String titleBackground) {
                this.titleBackground = titleBackground;
            }

            public String getMoreLinkName() {
                return moreLinkName;
            }

            public void setMoreLinkName(String moreLinkName) {
                this.moreLinkName = moreLinkName;
            }

            public String getMoreLink() {
                return moreLink;
            }

            public void setMoreLink(String moreLink) {
                this.moreLink = moreLink;
            }

            public String getBackground() {
                return background;
            }

            public void setBackground(String background) {
                this.background = background;
            }

            public String getControlId() {
                return controlId;
            }

            public void setControlId(String controlId) {
                this.controlId = controlId;
            }

            public String getMoreLinkType() {
                return moreLinkType;
            }

            public void setMoreLinkType(String moreLinkType) {
                this.moreLinkType = moreLinkType;
            }

            public String getChildren() {
                return children;
            }

            public void setChildren(String children) {
                this.children = children;
            }

            /**
             * Returns the stored list itself, not a copy, so adding or removing through the
             * returned list changes this bean's contents.
             */
            public List<ItemsBean> getItems() {
                return items;
            }

            /**
             * Keeps the caller's list reference, so later changes the caller makes to that list
             * show up here as well.
             */
            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }
        }

        /**
         * Top area, with the same eleven String fields and items list as
         * AppFinancialmktBottomBean. A change to the fields of one of the three slot types is not
         * carried over to the other two.
         */
        public static class AppFinancialmktTopBean implements Serializable {
            private String background;
            private String children;
            private String controlId;
            private String id;
            private String moreLink;
            private String moreLinkName;
            private String moreLinkType;
            private String subtitle;
            private String title;
            private String titleBackground;
            private String titleImg;
            private List<ItemsBean> items;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public String getTitleImg() {
                return titleImg;
            }

            public void setTitleImg(String titleImg) {
                this.titleImg = titleImg;
            }

            public String getTitleBackground() {
                return titleBackground;
            }

            public void setTitleBackground(String titleBackground) {
                this.titleBackground = titleBackground;
            }

            public String getMoreLinkName() {
                return moreLinkName;
            }

            public void setMoreLinkName(String moreLinkName) {
                this.moreLinkName = moreLinkName;
            }

            public String getMoreLink() {
                return moreLink;
            }

            public void setMoreLink(String moreLink) {
                this.moreLink = moreLink;
            }

            public String getBackground() {
                return background;
            }

            public void setBackground(String background) {
                this.background = background;
            }

            public String getControlId() {
                return controlId;
            }

            public void setControlId(String controlId) {
                this.controlId = controlId;
            }

            public String getMoreLinkType() {
                return moreLinkType;
            }

            public void setMoreLinkType(String moreLinkType) {
                this.moreLinkType = moreLinkType;
            }

            public String getChildren() {
                return children;
            }

            public void setChildren(String children) {
                this.children = children;
            }

            /**
             * As in the bottom slot, the list is returned by reference, so callers that modify it
             * change the bean.
             */
            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }
        }

        /**
         * Area stored under app_financialmkt_banner1, again with the same members as the bottom
         * and top types and the same null-until-set behaviour.
         */
        public static class AppFinancialmktBanner1Bean implements Serializable {
            private String background;
            private String children;
            private String controlId;
            private String id;
            private String moreLink;
            private String moreLinkName;
            private String moreLinkType;
            private String subtitle;
            private String title;
            private String titleBackground;
            private String titleImg;
            private List<ItemsBean> items;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public String getTitleImg() {
                return titleImg;
            }

            public void setTitleImg(String titleImg) {
                this.titleImg = titleImg;
            }

            public String getTitleBackground() {
                return titleBackground;
            }

            public void setTitleBackground(String titleBackground) {
                this.titleBackground = titleBackground;
            }

            public String getMoreLinkName() {
                return moreLinkName;
            }

            public void setMoreLinkName(String moreLinkName) {
                this.moreLinkName = moreLinkName;
            }

            public String getMoreLink() {
                return moreLink;
            }

            public void setMoreLink(String moreLink) {
                this.moreLink = moreLink;
            }

            public String getBackground() {
                return background;
            }

            public void setBackground(String background) {
                this.background = background;
            }

            public String getControlId() {
                return controlId;
            }

            public void setControlId(String controlId) {
                this.controlId = controlId;
            }

            public String getMoreLinkType() {
                return moreLinkType;
            }

            public void setMoreLinkType(String moreLinkType) {
                this.moreLinkType = moreLinkType;
            }

            public String getChildren() {
                return children;
            }

            public void setChildren(String children) {
                this.children = children;
            }

            /**
             * Returns the stored list itself; null here means setItems was never called or was
             * given null.
             */
            public List<ItemsBean> getItems() {
                return items;
            }

            /**
             * Replaces any earlier list reference; the earlier list is not cleared or otherwise
             * touched.
             */
            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }
        }
    }


}
