/*
 * Holds one item of an ad block: its number, texts, image, price pair, tags and the link that
 * tapping it follows. Only sysNo has a setter, so every other field keeps the value the object was
 * built with.
 */
package com.albenix.ronghancheng.feature.common;

import com.albenix.ronghancheng.feature.ItemsBean;
import java.math.BigDecimal;
import java.util.List;

/**
 * One item of an ad block (AdBean). Tapping it opens linkType/linkUrl/parameters through RouteUtil.
 */
public class AdItem {

    private int sysNo;
    private String title;
    private String summary;
    private String image;
    private int linkType;
    private String linkUrl;
    private List<ItemsBean.ParamBean> parameters;
    /**
     * BigDecimal keeps prices exact; a missing price stays null rather than zero, so check it
     * before comparing or formatting.
     */
    private BigDecimal price;
    private BigDecimal originalPrice;
    private List<String> tags;

    public int getSysNo() {
        return sysNo;
    }

    public void setSysNo(int sysNo) {
        this.sysNo = sysNo;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getImage() {
        return image;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public List<ItemsBean.ParamBean> getParameters() {
        return parameters;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public List<String> getTags() {
        return tags;
    }
}
