package com.albenix.ronghancheng.feature;

import java.math.BigDecimal;
import java.util.List;

/**
 * One server-configured tile (banner, menu or card item). linkType, linkUrl and parameters are the
 * route RouteUtil.startAct opens when the tile is tapped.
 */
public class ItemsBean {

    private String title;
    private String summary;
    private String image;
    private String background;
    private int linkType;
    private String linkUrl;
    private List<ParamBean> parameters;
    private BigDecimal price;
    private BigDecimal originalPrice;

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getImage() {
        return image;
    }

    public String getBackground() {
        return background;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public List<ParamBean> getParameters() {
        return parameters;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    /**
     * One route parameter of a tile: RouteUtil reads it by key.
     */
    public static class ParamBean {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
