/*
 * Holder with no getters on its two fields. ViewMainBean has no members, so only BannersBean
 * carries data: one image URL with a getter and a setter.
 */
package com.albenix.ronghancheng.feature.homepage.bean;

import java.util.List;

/**
 * Legacy recommended scenic spot with its banners.
 */
public class ParticularLyTravelInfo {

    private ViewMainBean viewMain;
    private List<BannersBean> banners;

    public static class ViewMainBean {
    }

    public static class BannersBean {

        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
