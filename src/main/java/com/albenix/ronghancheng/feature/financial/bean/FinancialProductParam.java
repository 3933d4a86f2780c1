/*
 * Write-only request holder: callers set the page index, page size and an optional filter
 * condition, and nothing here reads them back.
 */
package com.albenix.ronghancheng.feature.financial.bean;

/**
 * Query of the loan product list: one page filtered by type and bank.
 */
public class FinancialProductParam {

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

    /**
     * Filter by bank type, bank id and bank name. The int type is 0 and the strings are null until
     * set, and a param given no condition keeps it null.
     */
    public static class ConditionBean {

        private int bankType;
        private String bankId;
        private String bankName;

        public void setBankType(int bankType) {
            this.bankType = bankType;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }
    }
}
