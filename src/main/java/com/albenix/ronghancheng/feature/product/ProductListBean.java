/*
 * Mutable holder for one page of products, a list of DataBean items. data is null until set, and
 * the getter returns that reference as-is.
 */
package com.albenix.ronghancheng.feature.product;

import java.math.BigDecimal;
import java.util.List;

/**
 * A page of products of POST product/group/query.
 */
public class ProductListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One product group in a list.
     */
    public static class DataBean {

        /**
         * Primitive, so it reads 0 if never set.
         */
        private int sysNo;
        private String productCommonName;
        private String summary;
        private String defaultImage;
        /**
         * BigDecimal keeps decimal prices exact, e.g. 19.90 stays 19.90 instead of a nearby binary
         * double.
         */
        private BigDecimal salePrice;
        /**
         * Same type as salePrice so the two can be compared exactly with compareTo; it may be
         * null.
         */
        private BigDecimal originalPrice;
        /**
         * Null until set; it is not replaced by an empty list.
         */
        private List<String> tags;

        public int getSysNo() {
            return sysNo;
        }

        public void setSysNo(int sysNo) {
            this.sysNo = sysNo;
        }

        public String getProductCommonName() {
            return productCommonName;
        }

        public void setProductCommonName(String productCommonName) {
            this.productCommonName = productCommonName;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getDefaultImage() {
            return defaultImage;
        }

        public void setDefaultImage(String defaultImage) {
            this.defaultImage = defaultImage;
        }

        public BigDecimal getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(BigDecimal salePrice) {
            this.salePrice = salePrice;
        }

        public BigDecimal getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(BigDecimal originalPrice) {
            this.originalPrice = originalPrice;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }
    }
}
