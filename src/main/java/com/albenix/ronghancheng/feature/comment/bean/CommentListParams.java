/*
 * Carries a paged list query: page position and size, a range of data indexes, a sort field
 * string, a flag for whether a total count is wanted, and a nested filter. Every member is a plain
 * field behind a getter and setter with no checks, so any page number, size or index, including a
 * negative one, is stored as given. Unset int fields read as 0, the flag as false, and the
 * condition and order string as null.
 */
package com.albenix.ronghancheng.feature.comment.bean;

public class CommentListParams {

    /**
     * Null until setCondition is called; the filter values live in the nested ConditionBean.
     */
    private ConditionBean condition;
    private int dataBeginIndex;
    private int dataCount;
    private int dataEndIndex;
    private String orderFields;
    private int pageCount;
    private int pageIndex;
    private int pageSize;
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
     * Filter block of the query, holding a name and a number as strings; both stay null until set.
     */
    public static class ConditionBean {

        private String masterName;
        private String masterSysNo;

        public String getMasterName() {
            return masterName;
        }

        public void setMasterName(String masterName) {
            this.masterName = masterName;
        }

        public String getMasterSysNo() {
            return masterSysNo;
        }

        public void setMasterSysNo(String masterSysNo) {
            this.masterSysNo = masterSysNo;
        }
    }
}
