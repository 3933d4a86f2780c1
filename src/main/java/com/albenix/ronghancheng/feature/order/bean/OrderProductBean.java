/*
 * Holds one product line of an order as plain mutable state, with a nested detail type for the
 * per-item rows kept in soItemDetails. Every member is a field that is read or written unchanged
 * through a getter and setter pair. Nothing is validated, derived or defaulted beyond Java's own
 * defaults of 0, false and null. Both the outer and the nested type implement Serializable, so an
 * instance can be passed whole through Java serialization, provided every object it references is
 * serializable as well.
 */
package com.albenix.ronghancheng.feature.order.bean;

import com.albenix.ronghancheng.feature.aftersale.bean.RmaInfoBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class OrderProductBean implements Serializable {

    /**
     * sysNo and productSysNo are primitive ints, so an unset value reads as 0 rather than null,
     * and callers cannot tell an absent number from zero.
     */
    private int sysNo;
    private int productSysNo;
    /**
     * Prices at this level are BigDecimal and start as null, while the nested detail rows use
     * double. Code that compares the two levels must convert first, for example with
     * BigDecimal.valueOf(detail.getCurrentPrice()).
     */
    private BigDecimal originPrice;
    private BigDecimal currentPrice;

    /**
     * quantity, weight, sendPoint and itemType read as 0 when they were never set.
     */
    private int quantity;
    private int weight;
    private int sendPoint;
    private int itemType;
    private String productName;
    private String productImage;
    private String memo;
    private String groupPropertiesName;
    private String days;
    private String productDesc;
    private String productCommonName;
    /**
     * productCommonSysNo is a String, while productSysNo above is an int, so the two cannot be
     * compared without parsing.
     */
    private String productCommonSysNo;
    /**
     * Defaults to false and is kept apart from rmaInfo; the bean never checks that the flag and
     * rmaInfo agree.
     */
    private boolean canApplyForRma;
    /**
     * Stored by reference and null until setRmaInfo is called. Serializing this bean also
     * serializes this object.
     */
    private RmaInfoBean rmaInfo;
    /**
     * The list is kept by reference: setSoItemDetails stores the caller's list and
     * getSoItemDetails returns that same object, so a change made through either side is seen by
     * the bean. The field is null until it is set.
     */
    private List<SoItemDetailsBean> soItemDetails;

    public boolean isCanApplyForRma() {
        return canApplyForRma;
    }

    public void setCanApplyForRma(boolean canApplyForRma) {
        this.canApplyForRma = canApplyForRma;
    }

    public RmaInfoBean getRmaInfo() {
        return rmaInfo;
    }

    public void setRmaInfo(RmaInfoBean rmaInfo) {
        this.rmaInfo = rmaInfo;
    }

    public String getProductCommonSysNo() {
        return productCommonSysNo;
    }

    public void setProductCommonSysNo(String productCommonSysNo) {
        this.productCommonSysNo = productCommonSysNo;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getProductCommonName() {
        return productCommonName;
    }

    public void setProductCommonName(String productCommonName) {
        this.productCommonName = productCommonName;
    }

    public String getGroupPropertiesName() {
        return groupPropertiesName;
    }

    public void setGroupPropertiesName(String groupPropertiesName) {
        this.groupPropertiesName = groupPropertiesName;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public BigDecimal getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(BigDecimal currentPrice) {
        this.currentPrice = currentPrice;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public BigDecimal getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(BigDecimal originPrice) {
        this.originPrice = originPrice;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getProductSysNo() {
        return productSysNo;
    }

    public void setProductSysNo(int productSysNo) {
        this.productSysNo = productSysNo;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getSendPoint() {
        return sendPoint;
    }

    public void setSendPoint(int sendPoint) {
        this.sendPoint = sendPoint;
    }

    public int getSysNo() {
        return sysNo;
    }

    public void setSysNo(int sysNo) {
        this.sysNo = sysNo;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public List<SoItemDetailsBean> getSoItemDetails() {
        return soItemDetails;
    }

    public void setSoItemDetails(List<SoItemDetailsBean> soItemDetails) {
        this.soItemDetails = soItemDetails;
    }

    /**
     * Static nested, so a detail row holds no reference to an enclosing OrderProductBean and can
     * be built or serialized on its own. Several field names repeat the outer class (quantity,
     * sendPoint, productCommonName, groupPropertiesName, days), but they are separate copies:
     * setting one on a row leaves the parent unchanged.
     */
    public static class SoItemDetailsBean implements Serializable{

        private int sysNo;
        /**
         * Kept as a String with no parsing, so its format is whatever the setter receives.
         */
        private String subscribeDate;
        private int quantity;
        /**
         * These prices are primitive doubles that default to 0.0, so an unset price looks the same
         * as a zero price. Binary floating point cannot hold most decimal amounts exactly; for
         * example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double originPrice;
        private double currentPrice;
        private double costPrice;

        private int soItemSysNo;
        private int sendPoint;
        private String productCommonName;
        private String groupPropertiesName;
        private String days;

        public double getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(double costPrice) {
            this.costPrice = costPrice;
        }

        public double getCurrentPrice() {
            return currentPrice;
        }

        public void setCurrentPrice(double currentPrice) {
            this.currentPrice = currentPrice;
        }

        public double getOriginPrice() {
            return originPrice;
        }

        public void setOriginPrice(double originPrice) {
            this.originPrice = originPrice;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public int getSendPoint() {
            return sendPoint;
        }

        public void setSendPoint(int sendPoint) {
            this.sendPoint = sendPoint;
        }

        public int getSoItemSysNo() {
            return soItemSysNo;
        }

        public void setSoItemSysNo(int soItemSysNo) {
            this.soItemSysNo = soItemSysNo;
        }

        public String getSubscribeDate() {
            return subscribeDate;
        }

        public void setSubscribeDate(String subscribeDate) {
            this.subscribeDate = subscribeDate;
        }

        public int getSysNo() {
            return sysNo;
        }

        public void setSysNo(int sysNo) {
            this.sysNo = sysNo;
        }

        public String getProductCommonName() {
            return productCommonName;
        }

        public void setProductCommonName(String productCommonName) {
            this.productCommonName = productCommonName;
        }

        public String getGroupPropertiesName() {
            return groupPropertiesName;
        }

        public void setGroupPropertiesName(String groupPropertiesName) {
            this.groupPropertiesName = groupPropertiesName;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }
    }
}
