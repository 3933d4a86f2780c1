/*
 * Read-only holder of the banner list and its display restrictions; each is null when absent.
 */
package com.albenix.ronghancheng.feature.homepage.bean;

import java.util.List;

/**
 * The legacy home banners and how often their popup may show.
 */
public class NewBannerInfo {

    private List<AdvertisingListBean> advertisingList;
    private AdvertisingRestrictionsBean advertisingRestrictions;

    public List<AdvertisingListBean> getAdvertisingList() {
        return advertisingList;
    }

    public AdvertisingRestrictionsBean getAdvertisingRestrictions() {
        return advertisingRestrictions;
    }

    /**
     * itShow and showTimes are plain ints, 0 when missing, and they are returned without checks or
     * range limits.
     */
    public static class AdvertisingRestrictionsBean {

        private int itShow;
        private int showTimes;

        public int getItShow() {
            return itShow;
        }

        public int getShowTimes() {
            return showTimes;
        }
    }

    /**
     * One banner: its id and its image URL, both strings.
     */
    public static class AdvertisingListBean {

        private String id;
        private String imgUrl;

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
