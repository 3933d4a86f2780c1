/*
 * Carries the paging and filter parameters for an address-list query. It holds a condition string,
 * sort fields, page index and size, and the data range and count. Each field has a getter and
 * setter, and nothing here checks the values or keeps them in step.
 */
package com.albenix.ronghancheng.feature.mine.address.bean;

public class AddressListParams {

    private String condition;
    /**
     * The begin and end indexes are not worked out from pageIndex and pageSize, so callers must
     * set them consistently.
     */
    private int dataBeginIndex;
    private int dataCount;
    private int dataEndIndex;
    private String orderFields;
    /**
     * The int fields default to 0 when unset, so an untouched instance asks for page 0 with size
     * 0.
     */
    private int pageCount;
    private int pageIndex;
    private int pageSize;
    /**
     * This is only a flag. Nothing in the class fills dataCount or pageCount based on it.
     */
    private boolean searchDataCount;

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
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
}
