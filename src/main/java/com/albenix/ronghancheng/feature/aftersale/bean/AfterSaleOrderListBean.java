/*
 * Wraps one page of after-sale records: the data list is null until it is set, and it is returned
 * exactly as stored.
 */
package com.albenix.ronghancheng.feature.aftersale.bean;

import java.util.List;

public class AfterSaleOrderListBean {
    private List<RmaInfoBean> data;

    public List<RmaInfoBean> getData() {
        return data;
    }

    public void setData(List<RmaInfoBean> data) {
        this.data = data;
    }
}
