/*
 * Wraps one page of food list entries, each with id, title, a short profile, cover image and view
 * count. Getters only; nothing here sets a field.
 */
package com.albenix.ronghancheng.feature.service.food.bean;

import java.util.List;

/**
 * One page of the food list.
 */
public class NewFoodListBean {

    /**
     * Null if the response carried no list, so callers must check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String title;
        private String profile;
        private String coverImg;
        private int browsingCount;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getProfile() {
            return profile;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public int getBrowsingCount() {
            return browsingCount;
        }
    }
}
