package com.albenix.ronghancheng.feature.pay.bean;

/**
 * One pay way of the pay-view reply: payType 1 Alipay, 2 WeChat, 3 bank card; isShow 1 shows its row.
 */
public class PayView {

    private int payType;
    private int isShow;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }
}
