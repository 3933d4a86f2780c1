/*
 * Mutable paging request: an optional filter, a sort field string, and a page index and size. It
 * has no logic; an unset int reads 0 and an unset object reads null.
 */
package com.albenix.ronghancheng.feature.product;

/**
 * Paging request of POST product/group/query.
 */
public class ProductListParamBean {

    /**
     * Null until set.
     */
    private ConditionBean condition;
    /**
     * A plain string; its syntax is not checked here.
     */
    private String orderFields;
    /**
     * Primitive, so it reads 0 unless set; no range check.
     */
    private int pageIndex;
    /**
     * Also 0 by default; callers must set a size.
     */
    private int pageSize;

    public ConditionBean getCondition() {
        return condition;
    }

    public void setCondition(ConditionBean condition) {
        this.condition = condition;
    }

    public String getOrderFields() {
        return orderFields;
    }

    public void setOrderFields(String orderFields) {
        this.orderFields = orderFields;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Filter; fields left null are not sent.
     */
    public static class ConditionBean {

        /**
         * Each string here is stored as given, with no trimming or validation.
         */
        private String bizType;
        private String categoryCode;
        private String productName;
        private String title;

        public String getBizType() {
            return bizType;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public String getCategoryCode() {
            return categoryCode;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
