/*
 * Serializable snapshot of one order: int ids and status codes, BigDecimal amounts, delivery and
 * subscription details kept as strings, a list of SubscriberBean entries and a list of
 * OrderProductBean items. Every member is a plain getter or setter, so nothing here derives,
 * validates or checks consistency between fields; whatever fills the object decides what they
 * hold. TicketOrderUserAda reads each SubscriberBean's name and card number to fill its rows.
 */
package com.albenix.ronghancheng.feature.order.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class OrderInfoBean implements Serializable {

    /**
     * Unset int fields such as this one read 0, so 0 cannot be told apart from an absent value.
     */
    private int sysNo;
    /**
     * Dates and times are kept as raw strings; no parsing or formatting happens in this class, so
     * their format is whatever was stored.
     */
    private String soDate;
    private int merchantSysNo;
    private int payMode;
    private String payTypeName;
    private String paySerialNumber;//商户流水编号
    private int customerSysNo;
    private int bizType;
    /**
     * soStatus is a bare int code; this class defines no constants for it and accepts any value.
     */
    private int soStatus;
    private int invoiceType;
    private String invoiceHeader;
    /**
     * Money values use BigDecimal and stay null until set, so callers must check for null before
     * arithmetic or display.
     */
    private BigDecimal productOriginAmt;
    private BigDecimal productDiscountAmt;
    private BigDecimal couponDiscountAmt;
    private BigDecimal taxAmt;
    private BigDecimal commissionAmt;
    private BigDecimal shippingOriginAmt;
    private BigDecimal shippingDiscountAmt;
    private BigDecimal changeAmount;
    /**
     * No relation between fullPayableAmt, cashPayAbleAmount and totalPayAbleAmount, or between
     * them and the discount fields, is enforced here; each is stored exactly as given.
     */
    private BigDecimal fullPayableAmt;
    private BigDecimal cashPayAbleAmount;
    private BigDecimal totalPayAbleAmount;
    private BigDecimal pointPayAmount;
    private BigDecimal balancePayAmount;
    private BigDecimal giftCardPayAmount;
    /**
     * consumedPoint is an int count, unlike pointPayAmount, which is a BigDecimal; the class does
     * not convert between them.
     */
    private int consumedPoint;
    private int weight;
    private int receiveAreaSysNo;
    private String receiveAddress;
    private String receiveZipCode;
    private String receiveContact;
    private String receivePhone;
    /**
     * subscribeTime, subscribeFromDate and subscribeToDate are independent strings; there is no
     * check that the from date comes before the to date.
     */
    private String subscribeTime;
    private String subscribeFromDate;
    private String subscribeToDate;
    private String customerDisplayName;
    /**
     * soPayStatus is kept separate from soStatus, and nothing here keeps the two consistent.
     */
    private int soPayStatus;
    private String customerMemo;
    private String userMemo;
    private String completedDate;
    private String refuseReason;
    private String cancelReason;
    /**
     * Null until set; TicketOrderUserAda takes a List of SubscriberBean and indexes it by row
     * position.
     */
    private List<SubscriberBean> subscribers;
    private String statusText;
    /**
     * Flags default to false when never set, so an order missing this value reads as not
     * cancelable.
     */
    private boolean cancelable;

    private boolean discussioned;
    public boolean isDiscussioned() {
        return discussioned;
    }

    public void setDiscussioned(boolean discussioned) {
        this.discussioned = discussioned;
    }
    /**
     * soType sits apart from the other int codes but behaves the same: any int is accepted, and it
     * reads 0 when unset.
     */
    private int soType;
    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public List<SubscriberBean> getSubscribers() {
        return subscribers;
    }

    /**
     * Stores the given list as is, not a copy, so later changes the caller makes to it show
     * through getSubscribers.
     */
    public void setSubscribers(List<SubscriberBean> subscribers) {
        this.subscribers = subscribers;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getPaySerialNumber() {
        return paySerialNumber;
    }

    public void setPaySerialNumber(String paySerialNumber) {
        this.paySerialNumber = paySerialNumber;
    }
    /**
     * orderTitile, dateDescription and productDescription are ready-made text; no getter here
     * builds them from the other fields.
     */
    private String orderTitile;
    private String dateDescription;
    private String productDescription;

    /**
     * Null until setSoItems is called; getSoItems hands back this same list reference.
     */
    private List<OrderProductBean> soItems;

    /**
     * sysNo is a plain int with no uniqueness check; two instances with the same value are still
     * unequal, since equals is not overridden.
     */
    public int getSysNo() {
        return sysNo;
    }

    public void setSysNo(int sysNo) {
        this.sysNo = sysNo;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public int getCustomerSysNo() {
        return customerSysNo;
    }

    public void setCustomerSysNo(int customerSysNo) {
        this.customerSysNo = customerSysNo;
    }

    public String getCustomerDisplayName() {
        return customerDisplayName;
    }

    public void setCustomerDisplayName(String customerDisplayName) {
        this.customerDisplayName = customerDisplayName;
    }

    public String getSoDate() {
        return soDate;
    }

    public void setSoDate(String soDate) {
        this.soDate = soDate;
    }

    public int getMerchantSysNo() {
        return merchantSysNo;
    }

    public void setMerchantSysNo(int merchantSysNo) {
        this.merchantSysNo = merchantSysNo;
    }

    public String getSubscribeTime() {
        return subscribeTime;
    }

    public void setSubscribeTime(String subscribeTime) {
        this.subscribeTime = subscribeTime;
    }

    public String getSubscribeFromDate() {
        return subscribeFromDate;
    }

    public void setSubscribeFromDate(String subscribeFromDate) {
        this.subscribeFromDate = subscribeFromDate;
    }

    public String getSubscribeToDate() {
        return subscribeToDate;
    }

    public void setSubscribeToDate(String subscribeToDate) {
        this.subscribeToDate = subscribeToDate;
    }

    public int getSoType() {
        return soType;
    }

    public void setSoType(int soType) {
        this.soType = soType;
    }

    public int getPayMode() {
        return payMode;
    }

    public void setPayMode(int payMode) {
        this.payMode = payMode;
    }

    /**
     * Getters return the stored BigDecimal itself; because BigDecimal is immutable, callers cannot
     * change the stored amount through it, only replace it with the setter.
     */
    public BigDecimal getProductOriginAmt() {
        return productOriginAmt;
    }

    public void setProductOriginAmt(BigDecimal productOriginAmt) {
        this.productOriginAmt = productOriginAmt;
    }

    public BigDecimal getProductDiscountAmt() {
        return productDiscountAmt;
    }

    public void setProductDiscountAmt(BigDecimal productDiscountAmt) {
        this.productDiscountAmt = productDiscountAmt;
    }

    public BigDecimal getCouponDiscountAmt() {
        return couponDiscountAmt;
    }

    public void setCouponDiscountAmt(BigDecimal couponDiscountAmt) {
        this.couponDiscountAmt = couponDiscountAmt;
    }

    public BigDecimal getTaxAmt() {
        return taxAmt;
    }

    public void setTaxAmt(BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
    }

    public BigDecimal getCommissionAmt() {
        return commissionAmt;
    }

    public void setCommissionAmt(BigDecimal commissionAmt) {
        this.commissionAmt = commissionAmt;
    }

    public BigDecimal getShippingOriginAmt() {
        return shippingOriginAmt;
    }

    public void setShippingOriginAmt(BigDecimal shippingOriginAmt) {
        this.shippingOriginAmt = shippingOriginAmt;
    }

    public BigDecimal getShippingDiscountAmt() {
        return shippingDiscountAmt;
    }

    public void setShippingDiscountAmt(BigDecimal shippingDiscountAmt) {
        this.shippingDiscountAmt = shippingDiscountAmt;
    }

    public BigDecimal getFullPayableAmt() {
        return fullPayableAmt;
    }

    public void setFullPayableAmt(BigDecimal fullPayableAmt) {
        this.fullPayableAmt = fullPayableAmt;
    }

    public BigDecimal getTotalPayAbleAmount() {
        return totalPayAbleAmount;
    }

    public void setTotalPayAbleAmount(BigDecimal totalPayAbleAmount) {
        this.totalPayAbleAmount = totalPayAbleAmount;
    }

    public BigDecimal getCashPayAbleAmount() {
        return cashPayAbleAmount;
    }

    public void setCashPayAbleAmount(BigDecimal cashPayAbleAmount) {
        this.cashPayAbleAmount = cashPayAbleAmount;
    }

    public BigDecimal getChangeAmount() {
        return changeAmount;
    }

    public void setChangeAmount(BigDecimal changeAmount) {
        this.changeAmount = changeAmount;
    }

    public BigDecimal getPointPayAmount() {
        return pointPayAmount;
    }

    public void setPointPayAmount(BigDecimal pointPayAmount) {
        this.pointPayAmount = pointPayAmount;
    }

    public BigDecimal getBalancePayAmount() {
        return balancePayAmount;
    }

    public void setBalancePayAmount(BigDecimal balancePayAmount) {
        this.balancePayAmount = balancePayAmount;
    }

    public BigDecimal getGiftCardPayAmount() {
        return giftCardPayAmount;
    }

    public void setGiftCardPayAmount(BigDecimal giftCardPayAmount) {
        this.giftCardPayAmount = giftCardPayAmount;
    }

    /**
     * Returns 0 both when no points were used and when the value was never set.
     */
    public int getConsumedPoint() {
        return consumedPoint;
    }

    public void setConsumedPoint(int consumedPoint) {
        this.consumedPoint = consumedPoint;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getReceiveAreaSysNo() {
        return receiveAreaSysNo;
    }

    public void setReceiveAreaSysNo(int receiveAreaSysNo) {
        this.receiveAreaSysNo = receiveAreaSysNo;
    }

    public String getReceiveContact() {
        return receiveContact;
    }

    public void setReceiveContact(String receiveContact) {
        this.receiveContact = receiveContact;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getReceiveZipCode() {
        return receiveZipCode;
    }

    public void setReceiveZipCode(String receiveZipCode) {
        this.receiveZipCode = receiveZipCode;
    }

    public int getSoStatus() {
        return soStatus;
    }

    /**
     * The getter and setter use different names, soStatus and status, for the same field; the
     * setter stores any int unchecked.
     */
    public void setSoStatus(int status) {
        this.soStatus = status;
    }

    public int getSoPayStatus() {
        return soPayStatus;
    }

    public void setSoPayStatus(int soPayStatus) {
        this.soPayStatus = soPayStatus;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceHeader() {
        return invoiceHeader;
    }

    public void setInvoiceHeader(String invoiceHeader) {
        this.invoiceHeader = invoiceHeader;
    }

    public String getCustomerMemo() {
        return customerMemo;
    }

    public void setCustomerMemo(String customerMemo) {
        this.customerMemo = customerMemo;
    }

    public String getUserMemo() {
        return userMemo;
    }

    public void setUserMemo(String userMemo) {
        this.userMemo = userMemo;
    }

    public String getCompletedDate() {
        return completedDate;
    }

    public void setCompletedDate(String completedDate) {
        this.completedDate = completedDate;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    /**
     * Returns whatever text was stored, or null; there is no fallback to productDescription or any
     * other field.
     */
    public String getOrderTitile() {
        return orderTitile;
    }

    public void setOrderTitile(String orderTitile) {
        this.orderTitile = orderTitile;
    }

    public String getDateDescription() {
        return dateDescription;
    }

    public void setDateDescription(String dateDescription) {
        this.dateDescription = dateDescription;
    }
    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    /**
     * Returns the stored list or null; nothing here checks it against subscribers or any amount.
     */
    public List<OrderProductBean> getSoItems() {
        return soItems;
    }

    public void setSoItems(List<OrderProductBean> soItems) {
        this.soItems = soItems;
    }

    /**
     * One subscriber on the order; it is nested static and Serializable itself, so serializing an
     * OrderInfoBean with subscribers does not fail on the list elements.
     */
    public static class SubscriberBean implements Serializable{

        private int sysNo;
        private String name;
        private int cardType;
        /**
         * cardNo may be null or empty; TicketOrderUserAda shows an empty string in both cases.
         */
        private String cardNo;
        private String phone;
        private int productSysNo;
        /**
         * code and phone are stored strings with no format check.
         */
        private String code;
        /**
         * status is an int code like the order's soStatus, 0 when unset, with no constants defined
         * here.
         */
        private int status;

        public int getSysNo() {
            return sysNo;
        }

        public void setSysNo(int sysNo) {
            this.sysNo = sysNo;
        }

        /**
         * TicketOrderUserAda passes this straight to setText without a null check, unlike cardNo.
         */
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        /**
         * Returns the stored value unchanged; the handling of empty or null values lives in the
         * adapter, not here.
         */
        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getProductSysNo() {
            return productSysNo;
        }

        public void setProductSysNo(int productSysNo) {
            this.productSysNo = productSysNo;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * Returns any stored int; 0 also covers a status that was never set.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
