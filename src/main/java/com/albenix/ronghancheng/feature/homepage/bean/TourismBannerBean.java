/*
 * Plain data holder for a tourism banner area. TourismBannerBean holds one ControlsBean, which in
 * turn holds two section objects, a top one and a hot one. The two section classes have the same
 * fields and accessors: a String id and title, a list of ItemsBean entries, and nine fields typed
 * as Object. Nothing here computes or checks values. Every getter returns exactly what the
 * matching setter last stored, or null if that setter was never called.
 */
package com.albenix.ronghancheng.feature.homepage.bean;

import com.albenix.ronghancheng.feature.ItemsBean;

import java.util.List;

public class TourismBannerBean {

    /**
     * Sole way into the banner sections; it stays null until setControls runs, so callers must
     * check it before reaching either section.
     */
    private ControlsBean controls;

    public ControlsBean getControls() {
        return controls;
    }

    public void setControls(ControlsBean controls) {
        this.controls = controls;
    }

    /**
     * Groups the two sections side by side; each is set on its own, so either one may be null
     * while the other holds a value.
     */
    public static class ControlsBean {

        /**
         * Top section, null until setApp_scenicspot_top stores one.
         */
        private AppScenicspotTopBean app_scenicspot_top;

        /**
         * Hot section, shaped like the top one but of a separate type, so a value of one class
         * cannot be assigned to the other field.
         */
        private AppScenicspotHotBean app_scenicspot_hot;

        public AppScenicspotTopBean getApp_scenicspot_top() {
            return app_scenicspot_top;
        }

        public void setApp_scenicspot_top(AppScenicspotTopBean app_scenicspot_top) {
            this.app_scenicspot_top = app_scenicspot_top;
        }

        public AppScenicspotHotBean getApp_scenicspot_hot() {
            return app_scenicspot_hot;
        }

        public void setApp_scenicspot_hot(AppScenicspotHotBean app_scenicspot_hot) {
            this.app_scenicspot_hot = app_scenicspot_hot;
        }

        /**
         * Top section record; fields typed Object carry no compile-time type, so code reading
         * subtitle, titleImg, moreLink and the like must check or cast what it gets back.
         */
        public static class AppScenicspotTopBean {
            /**
             * Declared as Object and never read inside this class; its contents are whatever the
             * setter was handed.
             */
            private Object children;
            private Object controlId;
            private Object moreLink;
            private Object moreLinkName;
            private Object moreLinkType;
            private Object background;
            /**
             * id and title are the only String fields; every other field except items is Object.
             */
            private String id;
            private String title;
            private Object subtitle;
            private Object titleBackground;
            private Object titleImg;
            /**
             * Entries of this section; setItems stores the caller's list reference itself, so
             * later changes to that list, or to the one returned by getItems, change this bean.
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

            /**
             * A null argument is stored as is, and getItems then returns null rather than an empty
             * list.
             */
            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }
        }

        /**
         * Hot section record with the same fields and accessors as AppScenicspotTopBean; the
         * classes share no code, so a field added to one must be added to the other to keep them
         * alike.
         */
        public static class AppScenicspotHotBean {
            private Object children;
            private Object controlId;
            private Object moreLink;
            private Object moreLinkName;
            private Object moreLinkType;
            private Object background;
            private String id;
            private String title;
            private Object subtitle;
            private Object titleBackground;
            private Object titleImg;
            /**
             * Same reference handling as the top section's items: no copy is made on set or get.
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
