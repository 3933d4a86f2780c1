/*
 * Groups home-page image entries, a list of PhoneInfo packages and a single CommodityInfo in one
 * mutable bean. The fields are package-private and start as null, so callers must check them
 * before iterating or reading.
 */
package com.albenix.ronghancheng.feature.service.commodity.bean;

import java.util.List;

public class PhoneHelper {
    List<HomePageImg> homePageImg;
    List<PhoneInfo> packageList;
    CommodityInfo mallGoods;

    public List<PhoneInfo> getPackageList() {
        return packageList;
    }

    public void setPackageList(List<PhoneInfo> packageList) {
        this.packageList = packageList;
    }

    public List<HomePageImg> getHomePageImg() {
        return homePageImg;
    }

    public void setHomePageImg(List<HomePageImg> homePageImg) {
        this.homePageImg = homePageImg;
    }

    public CommodityInfo getMallGoods() {
        return mallGoods;
    }

    public void setMallGoods(CommodityInfo mallGoods) {
        this.mallGoods = mallGoods;
    }

    /**
     * Static nested bean that holds one image URL for each homePageImg entry.
     */
    public static class HomePageImg {
        String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
