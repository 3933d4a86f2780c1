/*
 * Carries one page request for the after-sale list: a filter object plus a page index and a page
 * size. The setters store what they are given with no checks or defaults, so pageIndex and
 * pageSize read 0 and condition reads null until a caller sets them.
 */
package com.albenix.ronghancheng.feature.aftersale.bean;

/**
 * Paging request of POST appuser/rma/query.
 */
public class AfterSaleListParams {

    /**
     * Stays null unless setCondition is called, and the getter returns it as it is.
     */
    private ConditionBean condition;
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
     * finish false lists the requests in progress, true the finished ones.
     */
    public static class ConditionBean {

        private boolean finish;
        private String fuzzyField;

        public boolean isFinish() {
            return finish;
        }

        public void setFinish(boolean finish) {
            this.finish = finish;
        }

        public String getFuzzyField() {
            return fuzzyField;
        }

        public void setFuzzyField(String fuzzyField) {
            this.fuzzyField = fuzzyField;
        }
    }
}
