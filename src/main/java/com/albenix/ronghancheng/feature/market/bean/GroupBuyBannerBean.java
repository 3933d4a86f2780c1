/*
 * Data holder for the group-buy page header, made of two lists of nested value classes: recent
 * orders for the scrolling line and slides for the banner. Each class keeps exactly what its
 * setters are given and returns it from its getters. The lists are stored by reference, not
 * copied, so changes a caller makes to a list it passed in show through the getter. Both lists
 * stay null until set.
 */
package com.albenix.ronghancheng.feature.market.bean;

import com.albenix.ronghancheng.feature.ItemsBean;
import java.util.List;

/**
 * Group-buy page header: the latest group orders (scrolling line) and the recommended products
 * (banner).
 */
public class GroupBuyBannerBean {

    /**
     * Null until set, so readers must check it before iterating; an empty list and a missing one
     * are different states.
     */
    private List<OrdersBean> orders;
    private List<RecommendProductsBean> recommendProducts;

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public void setOrders(List<OrdersBean> orders) {
        this.orders = orders;
    }

    public List<RecommendProductsBean> getRecommendProducts() {
        return recommendProducts;
    }

    public void setRecommendProducts(List<RecommendProductsBean> recommendProducts) {
        this.recommendProducts = recommendProducts;
    }

    /**
     * One recent group order: the buyer's avatar and a line of text.
     */
    public static class OrdersBean {

        private String customerAvatar;
        private String description;

        public String getCustomerAvatar() {
            return customerAvatar;
        }

        public void setCustomerAvatar(String customerAvatar) {
            this.customerAvatar = customerAvatar;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }

    /**
     * One banner slide and the route it opens.
     */
    public static class RecommendProductsBean {

        private String image;
        /**
         * Stored as a plain int with no meaning given to its values here; an unset type reads as
         * 0.
         */
        private int linkType;
        private String linkUrl;
        /**
         * Uses the parameter type nested in ItemsBean, so a slide's route parameters have the same
         * shape as those of ItemsBean entries and can be handled by the same code.
         */
        private List<ItemsBean.ParamBean> parameters;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getLinkType() {
            return linkType;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public List<ItemsBean.ParamBean> getParameters() {
            return parameters;
        }

        public void setParameters(List<ItemsBean.ParamBean> parameters) {
            this.parameters = parameters;
        }
    }
}
