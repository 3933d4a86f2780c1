/*
 * Read-only wrapper around one page of DataBean items; data is null, not empty, when the page is
 * absent.
 */
package com.albenix.ronghancheng.feature.homepage.bean;

import java.util.List;

/**
 * One page of articles.
 */
public class NewsListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One article of the list; sysNo opens its detail.
     */
    public static class DataBean {

        /**
         * sysNo is an int, so a missing value reads as 0; currentTime stays a raw string.
         */
        private int sysNo;
        private String title;
        private String imageUrl;
        private String currentTime;

        public int getSysNo() {
            return sysNo;
        }

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getCurrentTime() {
            return currentTime;
        }
    }
}
