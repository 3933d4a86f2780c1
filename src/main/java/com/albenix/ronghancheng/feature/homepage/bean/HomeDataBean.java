/*
 * Holds home-page data as a tree of plain mutable beans. HomeDataBean wraps one ControlsBean,
 * which has eight section slots. Each slot's nested type stores a String id, a title, several
 * Object-typed attributes and a list of entries. Data goes in only through setters and comes out
 * only through getters, and no method computes, validates or copies anything, so each getter
 * returns exactly the reference last set, or null if its setter was never called. The section
 * types differ in which fields have concrete types and whether their entries are ItemsBean, AdItem
 * or, for the tab section, ChildrenBean objects that each carry their own AdItem list.
 */
package com.albenix.ronghancheng.feature.homepage.bean;

import com.albenix.ronghancheng.feature.ItemsBean;
import com.albenix.ronghancheng.feature.common.AdBean;
import com.albenix.ronghancheng.feature.common.AdItem;

import java.util.List;

/**
 * Root object of the tree. It defines no constructor, equals or hashCode, so a new instance starts
 * with controls null and two instances with the same contents are still unequal under equals.
 */
public class HomeDataBean {

    /**
     * Only path from the root to any section. It stays null until setControls is called, so every
     * read of a section has to pass a null check on getControls() first.
     */
    private ControlsBean controls;

    /**
     * Returns the stored ControlsBean itself, so changes made through the returned object are seen
     * by every other holder of this HomeDataBean.
     */
    public ControlsBean getControls() {
        return controls;
    }

    /**
     * Replaces the whole ControlsBean in one assignment with no check, so passing null clears all
     * eight sections at once.
     */
    public void setControls(ControlsBean controls) {
        this.controls = controls;
    }

    /**
     * Groups the eight home sections under the snake_case names below. Seven have their own nested
     * type, and app_home_ad uses the shared AdBean. The getters and setters take their names from
     * these fields, so renaming a field renames the property that any name-based binding sees.
     */
    public static class ControlsBean {
        /**
         * The only section here typed with the shared AdBean. NewHomeDataBean uses that same type
         * for all eight of its sections.
         */
        private AdBean app_home_ad;
        /**
         * Uses AppHomeMenuRecommendBean, which has the same field layout as AppHomeMenuTopBean: an
         * Object title and AdItem entries.
         */
        private AppHomeMenuRecommendBean app_home_menu_recommend;
        private AppHomeMenuTopBean app_home_menu_top;
        /**
         * The three banner slots each have their own class. AppHomeBanner2Bean and
         * AppHomeBanner4Bean have identical fields, and AppHomeBanner3Bean differs only in a
         * String moreLinkName. Because they are separate types, a value of one cannot be assigned
         * to another slot.
         */
        private AppHomeBanner4Bean app_home_banner4;
        private AppHomeBanner2Bean app_home_banner2;
        private AppHomeBanner3Bean app_home_banner3;
        /**
         * Has the same field layout as AppHomeBanner2Bean and AppHomeBanner4Bean, with a List of
         * ItemsBean as its entries.
         */
        private AppHomeTopBean app_home_top;
        /**
         * The only section whose entries sit one level deeper, in ChildrenBean objects, and not
         * directly in its items.
         */
        private AppHomeTabBean app_home_tab;

        /**
         * Returns null when the section was never set. Callers check this before reading nested
         * fields.
         */
        public AdBean getApp_home_ad() {
            return app_home_ad;
        }

        /**
         * Stores the reference as given. Later changes to the passed AdBean show up through
         * getApp_home_ad.
         */
        public void setApp_home_ad(AdBean app_home_ad) {
            this.app_home_ad = app_home_ad;
        }

        /**
         * Like every section getter here, this returns the live nested object and not a copy.
         */
        public AppHomeMenuRecommendBean getApp_home_menu_recommend() {
            return app_home_menu_recommend;
        }

        public void setApp_home_menu_recommend(AppHomeMenuRecommendBean app_home_menu_recommend) {
            this.app_home_menu_recommend = app_home_menu_recommend;
        }

        public AppHomeMenuTopBean getApp_home_menu_top() {
            return app_home_menu_top;
        }

        public void setApp_home_menu_top(AppHomeMenuTopBean app_home_menu_top) {
            this.app_home_menu_top = app_home_menu_top;
        }

        public AppHomeBanner4Bean getApp_home_banner4() {
            return app_home_banner4;
        }

        public void setApp_home_banner4(AppHomeBanner4Bean app_home_banner4) {
            this.app_home_banner4 = app_home_banner4;
        }

        public AppHomeBanner2Bean getApp_home_banner2() {
            return app_home_banner2;
        }

        public void setApp_home_banner2(AppHomeBanner2Bean app_home_banner2) {
            this.app_home_banner2 = app_home_banner2;
        }

        public AppHomeBanner3Bean getApp_home_banner3() {
            return app_home_banner3;
        }

        public void setApp_home_banner3(AppHomeBanner3Bean app_home_banner3) {
            this.app_home_banner3 = app_home_banner3;
        }

        public AppHomeTopBean getApp_home_top() {
            return app_home_top;
        }

        public void setApp_home_top(AppHomeTopBean app_home_top) {
            this.app_home_top = app_home_top;
        }

        /**
         * Returns the tab section. To reach its AdItem entries, a caller goes through
         * getChildren() and then each child's getItems().
         */
        public AppHomeTabBean getApp_home_tab() {
            return app_home_tab;
        }

        public void setApp_home_tab(AppHomeTabBean app_home_tab) {
            this.app_home_tab = app_home_tab;
        }

        /**
         * Tab section. Unlike the other section types, children is a typed List of ChildrenBean
         * and items is a bare Object. Code that reads entries from here must walk the children,
         * not items.
         */
        public static class AppHomeTabBean {

            /**
             * Attributes typed as Object accept any value, so a reader must check the runtime type
             * with instanceof before casting. A cast to the wrong type throws ClassCastException.
             */
            private Object background;
            private Object controlId;
            private String id;
            private Object moreLink;
            private Object moreLinkName;
            /**
             * Typed String here, while the banner, top and menu sections type moreLinkType as
             * Object.
             */
            private String moreLinkType;
            private Object subtitle;
            private String title;
            private Object titleBackground;
            private Object titleImg;
            /**
             * Each element holds its own title, link fields and AdItem list. The list may be null
             * or empty, and both cases need handling before iterating.
             */
            private List<ChildrenBean> children;
            /**
             * Typed Object here, where other sections use a typed List. It has no element type, so
             * reading it needs a cast.
             */
            private Object items;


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

            /**
             * Returns the untyped items value as stored. Entries from the children list are read
             * through getChildren.
             */
            public Object getItems() {
                return items;
            }

            public void setItems(Object items) {
                this.items = items;
            }

            public String getMoreLinkType() {
                return moreLinkType;
            }

            public void setMoreLinkType(String moreLinkType) {
                this.moreLinkType = moreLinkType;
            }

            /**
             * Returns the stored List itself, so adding or removing elements through it changes
             * this bean's children.
             */
            public List<ChildrenBean> getChildren() {
                return children;
            }

            /**
             * Assigns the list reference without copying it. The caller and this bean then share
             * one list.
             */
            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            /**
             * One child of the tab section. It repeats the section's field names but types every
             * attribute as String, so no casts are needed here, and it adds its own list of AdItem
             * entries.
             */
            public static class ChildrenBean {


                /**
                 * Every String field here is null until its setter runs. No default or empty value
                 * is filled in.
                 */
                private String background;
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
                 * Entries belonging to this child alone. Two children can hold separate lists or,
                 * if the same list is passed to both setters, one shared list.
                 */
                private List<AdItem> items;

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

                /**
                 * Returns the String as stored, or null if it was never set.
                 */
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

                /**
                 * Returns the stored List itself. Changes made to it are visible through this
                 * child.
                 */
                public List<AdItem> getItems() {
                    return items;
                }

                /**
                 * Stores the reference as given, with no null or empty check.
                 */
                public void setItems(List<AdItem> items) {
                    this.items = items;
                }
            }
        }

        /**
         * Top section. Its entries are a typed List of ItemsBean, while children is an untyped
         * Object, the reverse of the tab section.
         */
        public static class AppHomeTopBean {

            private Object background;
            /**
             * Untyped, like most attributes here. Only id, title and items have concrete types in
             * this class.
             */
            private Object children;
            private Object controlId;
            private String id;
            private Object moreLink;
            private Object moreLinkName;
            private Object moreLinkType;
            private Object subtitle;
            private String title;
            private Object titleBackground;
            private Object titleImg;

            /**
             * List of ItemsBean entries. It is null when unset, and callers must check that before
             * iterating.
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
             * Returns children as an Object with no element type, so a reader must cast it.
             */
            public Object getChildren() {
                return children;
            }

            public void setChildren(Object children) {
                this.children = children;
            }

            /**
             * Returns the same List instance that setItems stored.
             */
            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }
        }



        /**
         * Third banner section. It has the same layout as AppHomeTopBean except that moreLinkName
         * is typed String.
         */
        public static class AppHomeBanner3Bean {


            private Object background;
            private Object children;
            private Object controlId;
            private String id;
            private Object moreLink;
            /**
             * The only moreLinkName typed String among the sections. The others use Object.
             */
            private String moreLinkName;
            private Object moreLinkType;
            private Object subtitle;
            private String title;
            private Object titleBackground;
            private Object titleImg;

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

            /**
             * Returns the String directly, so no cast is needed, unlike the moreLinkName getters
             * on the other sections.
             */
            public String getMoreLinkName() {
                return moreLinkName;
            }

            public void setMoreLinkName(String moreLinkName) {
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
             * Returns the stored ItemsBean list without copying it.
             */
            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }
        }

        /**
         * Second banner section. Its fields match AppHomeBanner4Bean and AppHomeTopBean exactly,
         * but as a separate type it needs its own code path.
         */
        public static class AppHomeBanner2Bean {


            private Object background;
            private Object children;
            private Object controlId;
            private String id;
            private Object moreLink;
            private Object moreLinkName;
            private Object moreLinkType;
            private Object subtitle;
            private String title;
            private Object titleBackground;
            private Object titleImg;

            /**
             * List of ItemsBean entries. It may be null or empty.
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
             * Returns the live list, so edits through it change this banner's entries.
             */
            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }
        }

        /**
         * Fourth banner section. It has the same layout as AppHomeBanner2Bean: an ItemsBean entry
         * list and untyped children.
         */
        public static class AppHomeBanner4Bean {

            private Object background;
            private Object children;
            private Object controlId;
            private String id;
            private Object moreLink;
            private Object moreLinkName;
            private Object moreLinkType;
            private Object subtitle;
            private String title;
            private Object titleBackground;
            private Object titleImg;

            /**
             * List of ItemsBean entries. It stays null until setItems is called.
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
             * Stores the given list reference with no copy or validation.
             */
            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }
        }

        /**
         * Top menu section. Its entries are AdItem objects, not ItemsBean, and its title is an
         * untyped Object.
         */
        public static class AppHomeMenuTopBean {

            private Object background;
            private Object children;
            private Object controlId;
            private String id;
            private Object moreLink;
            private Object moreLinkName;
            private Object moreLinkType;
            private Object subtitle;
            /**
             * Typed Object, unlike the String title of the tab, top and banner sections, so a
             * reader must check its type before using it as text.
             */
            private Object title;
            private Object titleBackground;
            private Object titleImg;

            /**
             * AdItem entries, the same element type as ChildrenBean items.
             */
            private List<AdItem> items;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Returns the title as an Object. The caller must check instanceof before casting to a
             * concrete type.
             */
            public Object getTitle() {
                return title;
            }

            public void setTitle(Object title) {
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
             * Returns the stored AdItem list itself.
             */
            public List<AdItem> getItems() {
                return items;
            }

            public void setItems(List<AdItem> items) {
                this.items = items;
            }
        }

        /**
         * Recommended menu section. It has the same fields and types as AppHomeMenuTopBean but is
         * a distinct class, so neither can be assigned to the other's slot.
         */
        public static class AppHomeMenuRecommendBean {


            private Object background;
            private Object children;
            private Object controlId;
            private String id;
            private Object moreLink;
            private Object moreLinkName;
            private Object moreLinkType;
            private Object subtitle;
            /**
             * Untyped Object, as in AppHomeMenuTopBean.
             */
            private Object title;
            private Object titleBackground;
            private Object titleImg;

            /**
             * AdItem entries. The list is null until set, and nothing here replaces null with an
             * empty list.
             */
            private List<AdItem> items;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Object getTitle() {
                return title;
            }

            public void setTitle(Object title) {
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
             * Returns the same AdItem list instance that was passed to setItems.
             */
            public List<AdItem> getItems() {
                return items;
            }

            /**
             * Stores the reference as given. Passing null clears the entries.
             */
            public void setItems(List<AdItem> items) {
                this.items = items;
            }
        }
    }
}
