/*
 * Write-only request holder with setters only. The page index and size are 0, and the condition is
 * null, until set.
 */
package com.albenix.ronghancheng.feature.homepage.bean;

/**
 * Query of the article list: one page of a category ("news" or "activity").
 */
public class NewsParamsBean {

    private int pageIndex;
    private int pageSize;
    private ConditionBean condition;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCondition(ConditionBean condition) {
        this.condition = condition;
    }

    public static class ConditionBean {

        /**
         * The category code is passed through as given, with no check against the two named
         * values.
         */
        private String categoryCode;

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }
    }
}
