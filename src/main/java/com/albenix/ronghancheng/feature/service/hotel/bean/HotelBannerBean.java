/*
 * Holds a nested, mutable data tree with no logic of its own. HotelBannerBean wraps one
 * ControlsBean, which holds two section beans. Each section carries display fields and a list of
 * ItemsBean. Every getter returns the stored reference and every setter replaces it, so lists and
 * objects passed in are shared with the caller rather than copied. Any field never set stays null,
 * so readers must check each level before going deeper.
 */
package com.albenix.ronghancheng.feature.service.hotel.bean;

import com.albenix.ronghancheng.feature.ItemsBean;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree: controls is its only state and stays null until setControls is called, so
 * callers must null-check before reading the sections.
 */
public class HotelBannerBean implements Serializable{

    private ControlsBean controls;

    public ControlsBean getControls() {
        return controls;
    }

    public void setControls(ControlsBean controls) {
        this.controls = controls;
    }

    /**
     * Groups the two section beans; either may be null independently of the other, so each must be
     * checked before its items are read.
     */
    public static class ControlsBean {

        /**
         * The underscored field names are used as they stand, and their getters and setters keep
         * the underscores too, so renaming a field means renaming its accessors to match.
         */
        private AppHotelHotBean app_hotel_hot;
        private AppHotelTopBean app_hotel_top;

        public AppHotelHotBean getApp_hotel_hot() {
            return app_hotel_hot;
        }

        public void setApp_hotel_hot(AppHotelHotBean app_hotel_hot) {
            this.app_hotel_hot = app_hotel_hot;
        }

        public AppHotelTopBean getApp_hotel_top() {
            return app_hotel_top;
        }

        public void setApp_hotel_top(AppHotelTopBean app_hotel_top) {
            this.app_hotel_top = app_hotel_top;
        }

        /**
         * Declares the same twelve fields as AppHotelTopBean, with one difference: subtitle is a
         * String here and an Object there. The two classes share no common supertype besides
         * Object, so code handling both must treat them separately or cast.
         */
        public static class AppHotelHotBean {

            private String id;
            private String title;
            private String subtitle;
            /**
             * Fields typed Object accept any value, so a reader must test the runtime type, for
             * example with instanceof, before casting; otherwise a ClassCastException follows.
             */
            private Object titleImg;
            private Object titleBackground;
            private Object moreLinkName;
            private Object moreLink;
            private Object background;
            private Object controlId;
            private Object moreLinkType;
            private Object children;
            /**
             * The section's content list; getItems returns this same instance, so adding or
             * removing through it changes the bean itself.
             */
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

            public Object getTitleImg() {
                return titleImg;
            }

            public void setTitleImg(Object titleImg) {
                this.titleImg = titleImg;
            }

            public Object getTitleBackground() {
                return titleBackground;
            }

            public void setTitleBackground(Object titleBackground) {
                this.titleBackground = titleBackground;
            }

            public Object getMoreLinkName() {
                return moreLinkName;
            }

            public void setMoreLinkName(Object moreLinkName) {
                this.moreLinkName = moreLinkName;
            }

            public Object getMoreLink() {
                return moreLink;
            }

            public void setMoreLink(Object moreLink) {
                this.moreLink = moreLink;
            }

            public Object getBackground() {
                return background;
            }

            public void setBackground(Object background) {
                this.background = background;
            }

            public Object getControlId() {
                return controlId;
            }

            public void setControlId(Object controlId) {
                this.controlId = controlId;
            }

            public Object getMoreLinkType() {
                return moreLinkType;
            }

            public void setMoreLinkType(Object moreLinkType) {
                this.moreLinkType = moreLinkType;
            }

            public Object getChildren() {
                return children;
            }

            public void setChildren(Object children) {
                this.children = children;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

        }

        /**
         * Mirror of AppHotelHotBean field for field, except that subtitle is typed Object.
         */
        public static class AppHotelTopBean {

            private String id;
            private String title;
            /**
             * Object rather than String, so check it for null and for its runtime type before
             * showing it as text.
             */
            private Object subtitle;
            private Object titleImg;
            private Object titleBackground;
            private Object moreLinkName;
            private Object moreLink;
            private Object background;
            private Object controlId;
            private Object moreLinkType;
            private Object children;
            /**
             * Stored as given, like the hot section's list: the caller and the bean hold the same
             * List instance.
             */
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

            public Object getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(Object subtitle) {
                this.subtitle = subtitle;
            }

            public Object getTitleImg() {
                return titleImg;
            }

            public void setTitleImg(Object titleImg) {
                this.titleImg = titleImg;
            }

            public Object getTitleBackground() {
                return titleBackground;
            }

            public void setTitleBackground(Object titleBackground) {
                this.titleBackground = titleBackground;
            }

            public Object getMoreLinkName() {
                return moreLinkName;
            }

            public void setMoreLinkName(Object moreLinkName) {
                this.moreLinkName = moreLinkName;
            }

            public Object getMoreLink() {
                return moreLink;
            }

            public void setMoreLink(Object moreLink) {
                this.moreLink = moreLink;
            }

            public Object getBackground() {
                return background;
            }

            public void setBackground(Object background) {
                this.background = background;
            }

            public Object getControlId() {
                return controlId;
            }

            public void setControlId(Object controlId) {
                this.controlId = controlId;
            }

            public Object getMoreLinkType() {
                return moreLinkType;
            }

            public void setMoreLinkType(Object moreLinkType) {
                this.moreLinkType = moreLinkType;
            }

            public Object getChildren() {
                return children;
            }

            public void setChildren(Object children) {
                this.children = children;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

        }
    }
}
