/*
 * Wraps a list of FinancialMarketBean entries in one data field, which is returned and replaced by
 * reference without copying.
 */
package com.albenix.ronghancheng.feature.financial.bean;

import java.io.Serializable;
import java.util.List;

public class FinancialProductBean implements Serializable {


    private List<FinancialMarketBean> data;

    public List<FinancialMarketBean> getData() {
        return data;
    }

    public void setData(List<FinancialMarketBean> data) {
        this.data = data;
    }


}
