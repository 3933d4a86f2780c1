/*
 * Holds the body of a paging request: a filter object plus a page index and a page size, each set
 * through a plain setter and read back unchanged. Nothing here checks the values, so any range on
 * the index or size is left to the caller and the server.
 */
package com.albenix.ronghancheng.feature.market.bean;

/**
 * Paging request for the flash-sale and group-buy product queries.
 */
public class FastSaleProductParam {

    /**
     * May stay null when no setter is called; an unset filter is simply absent.
     */
    private ConditionBean condition;
    /**
     * Primitive int, so an unset index or size reads as 0 rather than absent, unlike the filter
     * fields below, which can be null.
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

        /**
         * Boxed Boolean so that it can stay null. That gives three distinct states (null, true,
         * false), which a primitive boolean could not hold.
         */
        private Boolean activityRunning;
        private String beginTime;
        private String productName;

        public Boolean getActivityRunning() {
            return activityRunning;
        }

        public void setActivityRunning(Boolean activityRunning) {
            this.activityRunning = activityRunning;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }
    }
}
