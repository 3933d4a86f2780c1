/*
 * Data holder for one activity page: the banner, text, a decoration object and the products on
 * offer, each kept as given by its setter. The product list uses ProductDetailBean's product type,
 * so the items can be shown by the same code as product-detail products.
 */
package com.albenix.ronghancheng.feature.market.bean;

import com.albenix.ronghancheng.feature.product.ProductDetailBean;
import java.util.List;

/**
 * A sales activity page (newcomer or time-limited offer) of GET salesactivity/{sysNo}.
 */
public class NewComerBean {

    private String bannerImage;
    private String description;
    /**
     * Null until set, so a reader must check it before asking for the background colour.
     */
    private ExtensionBean extension;
    private String name;
    /**
     * Stored by reference, not copied, and null until set; an empty list means a page with no
     * products.
     */
    private List<ProductDetailBean.ProductsBean> products;

    public String getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ExtensionBean getExtension() {
        return extension;
    }

    public void setExtension(ExtensionBean extension) {
        this.extension = extension;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ProductDetailBean.ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductDetailBean.ProductsBean> products) {
        this.products = products;
    }

    /**
     * Page decoration; backgroundColor is a colour string such as "#FF5500".
     */
    public static class ExtensionBean {

        /**
         * Kept as the raw string; nothing here parses or checks it, so a malformed value only
         * fails where it is turned into a colour.
         */
        private String backgroundColor;

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }
    }
}
