/*
 * Carries a shipment number, an int record number and a list of voucher URL strings. Each setter
 * stores its argument unchanged, and each getter returns that same reference. Until they are set,
 * the int reads 0 and the other fields read null.
 */
package com.albenix.ronghancheng.feature.aftersale.bean;

import java.io.Serializable;
import java.util.List;

public class CommitExpreInfoParams  implements Serializable {
    private String expressNumber;

    private int rmaSysNo;

    private List<String> expressVucherUrlList;

    public String getExpressNumber() {
        return expressNumber;
    }

    public void setExpressNumber(String expressNumber) {
        this.expressNumber = expressNumber;
    }

    public int getRmaSysNo() {
        return rmaSysNo;
    }

    public void setRmaSysNo(int rmaSysNo) {
        this.rmaSysNo = rmaSysNo;
    }

    public List<String> getExpressVucherUrlList() {
        return expressVucherUrlList;
    }

    public void setExpressVucherUrlList(List<String> expressVucherUrlList) {
        this.expressVucherUrlList = expressVucherUrlList;
    }
}
