/*
 * Carries filter and paging parameters for a collection-list query as a plain bean. Every field is
 * a boxed type, so a field that is never set stays null instead of 0 or false. The setters store
 * values as given, with no range check and no link between fields; for instance, pageIndex and
 * dataBeginIndex are not kept consistent with each other.
 */
package com.albenix.ronghancheng.feature.mine.collection.bean;

public class CollectFilterReq {

    /**
     * Integer rather than int, so an unset condition is null.
     */
    private Integer condition;
    private Integer dataBeginIndex;
    private Integer dataCount;
    private Integer dataEndIndex;
    private String orderFields;
    private Integer pageCount;
    private Integer pageIndex;
    private Integer pageSize;
    private Boolean searchDataCount;

    public Integer getCondition() {
        return condition;
    }

    public void setCondition(Integer condition) {
        this.condition = condition;
    }

    public Integer getDataBeginIndex() {
        return dataBeginIndex;
    }

    public void setDataBeginIndex(Integer dataBeginIndex) {
        this.dataBeginIndex = dataBeginIndex;
    }

    public Integer getDataCount() {
        return dataCount;
    }

    public void setDataCount(Integer dataCount) {
        this.dataCount = dataCount;
    }

    public Integer getDataEndIndex() {
        return dataEndIndex;
    }

    public void setDataEndIndex(Integer dataEndIndex) {
        this.dataEndIndex = dataEndIndex;
    }

    public String getOrderFields() {
        return orderFields;
    }

    public void setOrderFields(String orderFields) {
        this.orderFields = orderFields;
    }

    public Integer getPageCount() {
        return pageCount;
    }

    public void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns the boxed value; assigning a null result to a primitive boolean throws
     * NullPointerException.
     */
    public Boolean getSearchDataCount() {
        return searchDataCount;
    }

    public void setSearchDataCount(Boolean searchDataCount) {
        this.searchDataCount = searchDataCount;
    }


}
