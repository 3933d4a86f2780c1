/*
 * Carries one page request for a coupon list: an optional filter plus a page index and a page
 * size, all stored by plain setters without checks.
 */
package com.albenix.ronghancheng.feature.coupon.bean;

/**
 * Paging request of the coupon lists.
 */
public class CouponListParams {

    private ConditionBean condition;
    /**
     * Reads 0 until it is set.
     */
    private int pageIndex;
    private int pageSize;

    public ConditionBean getCondition() {
        return condition;
    }

    public void setCondition(ConditionBean condition) {
        this.condition = condition;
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

        private String status;
        /**
         * This is a boxed Boolean so it can stay null and be left out of the filter; a primitive
         * would always carry false.
         */
        private Boolean expired;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Boolean getExpired() {
            return expired;
        }

        public void setExpired(Boolean expired) {
            this.expired = expired;
        }
    }
}
