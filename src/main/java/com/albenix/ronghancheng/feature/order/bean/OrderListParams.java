/*
 * Carries a paged order-list query as paging numbers plus a nested ConditionBean of filters. Every
 * method only stores or returns a field without checks, so the caller must supply values that
 * agree with each other.
 */
package com.albenix.ronghancheng.feature.order.bean;

import java.util.List;

/**
 * Unlike OrderListBean, this class does not implement Serializable.
 */
public class OrderListParams {

    private ConditionBean condition;
    /**
     * Setters accept any int, and nothing ties dataBeginIndex, dataEndIndex or dataCount to
     * pageIndex and pageSize; for example, pageIndex 2 with pageSize 10 leaves both indexes at 0
     * unless they are set separately.
     */
    private int dataBeginIndex;
    private int dataCount;
    private int dataEndIndex;
    private String orderFields;
    private int pageCount;
    private int pageIndex;
    private int pageSize;
    /**
     * Stays false unless setSearchDataCount is called.
     */
    private boolean searchDataCount;

    public ConditionBean getCondition() {
        return condition;
    }

    public void setCondition(ConditionBean condition) {
        this.condition = condition;
    }

    public int getDataBeginIndex() {
        return dataBeginIndex;
    }

    public void setDataBeginIndex(int dataBeginIndex) {
        this.dataBeginIndex = dataBeginIndex;
    }

    public int getDataCount() {
        return dataCount;
    }

    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }

    public int getDataEndIndex() {
        return dataEndIndex;
    }

    public void setDataEndIndex(int dataEndIndex) {
        this.dataEndIndex = dataEndIndex;
    }

    public String getOrderFields() {
        return orderFields;
    }

    public void setOrderFields(String orderFields) {
        this.orderFields = orderFields;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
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

    public boolean isSearchDataCount() {
        return searchDataCount;
    }

    public void setSearchDataCount(boolean searchDataCount) {
        this.searchDataCount = searchDataCount;
    }

    /**
     * Filter fields use object types, soStatus and soPayStatus included as boxed Integer, so each
     * stays null until set and can be told apart from a real 0.
     */
    public static class ConditionBean {

        private String beginSODate;
        private String endSODate;
        private Integer soStatus;
        private Integer soPayStatus;
        /**
         * getBizTypes returns the same list passed to setBizTypes, so later changes to that list
         * also change this filter.
         */
        private List<Integer> bizTypes;
        private String fuzzyField;

        public String getFuzzyField() {
            return fuzzyField;
        }

        public void setFuzzyField(String fuzzyField) {
            this.fuzzyField = fuzzyField;
        }

        public String getBeginSODate() {
            return beginSODate;
        }

        public void setBeginSODate(String beginSODate) {
            this.beginSODate = beginSODate;
        }

        public List<Integer> getBizTypes() {
            return bizTypes;
        }

        public void setBizTypes(List<Integer> bizTypes) {
            this.bizTypes = bizTypes;
        }

        public String getEndSODate() {
            return endSODate;
        }

        public void setEndSODate(String endSODate) {
            this.endSODate = endSODate;
        }

        public Integer getSoPayStatus() {
            return soPayStatus;
        }

        public void setSoPayStatus(Integer soPayStatus) {
            this.soPayStatus = soPayStatus;
        }

        public Integer getSoStatus() {
            return soStatus;
        }

        public void setSoStatus(Integer soStatus) {
            this.soStatus = soStatus;
        }
    }
}
