/*
 * Holds one after-sale submission: the record number, the type and status strings, the customer's
 * reason, a list of image URLs and the order lines being returned, each with a quantity. The
 * setters assign what they are given without copying or checking it. A list passed in is therefore
 * shared with the caller, and later changes to it show up here.
 */
package com.albenix.ronghancheng.feature.aftersale.bean;

import java.util.List;

/**
 * Body of POST appuser/rma/submit.
 */
public class CommitAfterSaleParam {

    /**
     * An int, so a number that was never set reads as 0, not null.
     */
    private int sysNo;
    private String type;
    private String status;
    private String customerReason;
    private List<String> productvVucherUrlList;
    private List<ItemsBean> items;

    public int getSysNo() {
        return sysNo;
    }

    public void setSysNo(int sysNo) {
        this.sysNo = sysNo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCustomerReason() {
        return customerReason;
    }

    public void setCustomerReason(String customerReason) {
        this.customerReason = customerReason;
    }

    public List<String> getProductvVucherUrlList() {
        return productvVucherUrlList;
    }

    public void setProductvVucherUrlList(List<String> productvVucherUrlList) {
        this.productvVucherUrlList = productvVucherUrlList;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One order line and the quantity sent back.
     */
    public static class ItemsBean {

        /**
         * Picks an order line by its number, and rmaquantity is how many units of that line go
         * back; neither value is range-checked here.
         */
        private int soitemSysNo;
        private int rmaquantity;

        public int getSoitemSysNo() {
            return soitemSysNo;
        }

        public void setSoitemSysNo(int soitemSysNo) {
            this.soitemSysNo = soitemSysNo;
        }

        public int getRmaquantity() {
            return rmaquantity;
        }

        public void setRmaquantity(int rmaquantity) {
            this.rmaquantity = rmaquantity;
        }
    }
}
