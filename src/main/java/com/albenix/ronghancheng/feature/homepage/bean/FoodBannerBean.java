/*
 * Holds three food sections, reached through controls as the top, hot and local sections. Each
 * section carries an id, a title, a list of ItemsBean entries and nine fields typed as Object.
 * Every class here only stores values: setters assign the reference they are given and getters
 * return it unchanged, with no copying, checking or defaults, so any field that was never set
 * reads as null. Callers walk it as getControls, then one section getter, then getItems, and must
 * check each step for null.
 */
package com.albenix.ronghancheng.feature.homepage.bean;

import com.albenix.ronghancheng.feature.ItemsBean;

import java.util.List;

public class FoodBannerBean {

    /**
     * Root of the structure, null until setControls is called, so calling
     * getControls().getApp_food_top() on an unfilled instance throws NullPointerException.
     */
    private ControlsBean controls;

    public ControlsBean getControls() {
        return controls;
    }

    public void setControls(ControlsBean controls) {
        this.controls = controls;
    }

    /**
     * Groups the three sections, and each may be null on its own because nothing requires all
     * three to be present.
     */
    public static class ControlsBean {

        /**
         * Each section field has its own type even though the three types declare identical
         * members, so a value of one section type cannot be stored in another section's field.
         */
        private AppFoodTopBean app_food_top;
        private AppFoodHotBean app_food_hot;
        private AppFoodLocalBean app_food_local;

        public AppFoodTopBean getApp_food_top() {
            return app_food_top;
        }

        /**
         * Replaces the section reference outright, and passing null removes it.
         */
        public void setApp_food_top(AppFoodTopBean app_food_top) {
            this.app_food_top = app_food_top;
        }

        public AppFoodHotBean getApp_food_hot() {
            return app_food_hot;
        }

        public void setApp_food_hot(AppFoodHotBean app_food_hot) {
            this.app_food_hot = app_food_hot;
        }

        public AppFoodLocalBean getApp_food_local() {
            return app_food_local;
        }

        public void setApp_food_local(AppFoodLocalBean app_food_local) {
            this.app_food_local = app_food_local;
        }

        /**
         * The same section shape is repeated member for member in AppFoodHotBean and
         * AppFoodLocalBean. A member added or retyped here must be repeated in both to keep the
         * three alike, because no common supertype ties them together.
         */
        public static class AppFoodTopBean {

            /**
             * id and title are the only String fields, and apart from the items list every other
             * section field is an Object.
             */
            private String id;
            private String title;
            /**
             * Declared as Object, so the setter accepts any value. Readers must test with
             * instanceof and cast before use, and a wrong cast fails only at runtime with
             * ClassCastException.
             */
            private Object subtitle;
            private Object titleImg;
            private Object titleBackground;
            private Object moreLinkName;
            private Object moreLink;
            private Object background;
            private Object controlId;
            private Object moreLinkType;
            /**
             * children is also untyped, and nothing here fixes whether it holds a collection or a
             * single value, so callers should check its type before use.
             */
            private Object children;
            /**
             * Items use the ItemsBean type from the feature package and are not nested here, so a
             * change to ItemsBean affects all three sections at once.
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

            /**
             * Returns the stored list itself, so changes made through it are seen by every other
             * holder of this bean. The result may be null or empty.
             */
            public List<ItemsBean> getItems() {
                return items;
            }

            /**
             * Keeps the caller's list reference without copying it, so later edits to that list
             * show through getItems.
             */
            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

        }

        /**
         * Same members as AppFoodTopBean. Code that treats the sections alike has to branch on the
         * three types or repeat itself for each one.
         */
        public static class AppFoodHotBean {

            private String id;
            private String title;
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
             * Like the top section's list, stored by reference and null until set.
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

            /**
             * As in the top section, the Object type gives no hint of the value's shape, so a
             * caller must check it before casting.
             */
            public Object getChildren() {
                return children;
            }

            public void setChildren(Object children) {
                this.children = children;
            }

            /**
             * An empty list and a null list are different states here, and callers that iterate
             * must handle both.
             */
            public List<ItemsBean> getItems() {
                return items;
            }

            /**
             * Stores the given reference, so passing the same list to two sections makes them
             * share it.
             */
            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }
        }

        /**
         * Third copy of the section shape, and it has to be kept in step with the other two by
         * hand.
         */
        public static class AppFoodLocalBean {

            private String id;
            private String title;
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
             * The local section's entries, stored and returned by reference like the other two
             * sections.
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

            /**
             * May return null if setItems was never called on this section.
             */
            public List<ItemsBean> getItems() {
                return items;
            }

            /**
             * Accepts null, which puts the section back to having no list.
             */
            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

        }
    }
}
