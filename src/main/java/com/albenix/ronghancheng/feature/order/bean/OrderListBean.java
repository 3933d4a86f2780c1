/*
 * Holds one page of order records as plain data: an outer wrapper exposes a single list of
 * DataBean entries, and each DataBean carries an order's amounts, dates, status codes, addressee
 * details and nested records for cancellation requests, logistics, a coupon, discounts,
 * subscribers and line items. Nothing here computes or validates; every method either returns a
 * field or overwrites it, so values arrive exactly as whoever fills the bean sets them. Most
 * fields have hand-written accessors, while the small nested classes get theirs from Lombok
 * annotations at compile time. Each class implements Serializable so the tree can go through Java
 * serialization, provided the element types from other classes are serializable too.
 */
package com.albenix.ronghancheng.feature.order.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

/**
 * Implements Serializable without declaring a serialVersionUID, so the JVM derives one from the
 * class shape; adding, removing or retyping a field changes it, and copies serialized before the
 * change then fail to deserialize.
 */
public class OrderListBean implements Serializable {

    /**
     * Null until setData is called, so code iterating the list must check for null rather than
     * expect an empty list.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list itself, not a copy, so changes made through the result show up in
     * this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order entry. Some fields (quantity, soPayStatus, soDiscounts, soItems) are declared
     * below their accessors; Java allows this, so where a field sits has no effect on behaviour.
     */
    public static class DataBean implements Serializable {

        /**
         * Money uses two types: double for balancePayAmount and the other primitive amounts,
         * BigDecimal for couponDiscountAmt, productOriginAmt, shippingOriginAmt and
         * totalPayAbleAmount. Arithmetic mixing them needs an explicit conversion, and an unset
         * double reads 0.0 while an unset BigDecimal is null.
         */
        private double balancePayAmount;
        /**
         * bizType, soStatus, soType, payMode and invoiceType are bare int codes with no mapping to
         * meanings in this class; an unset code reads as 0, which cannot be told apart from a real
         * 0.
         */
        private int bizType;
        /**
         * Dates such as cancelEndDate, completedDate, soDate and the subscribe fields are kept as
         * raw strings; nothing here parses or checks their format, so ordering or comparing them
         * needs parsing first.
         */
        private String cancelEndDate;
        /**
         * A stored flag, not derived from soStatus or cancelEndDate; it stays false unless
         * setCancelable is called.
         */
        private boolean cancelable;
        private double cashPayAbleAmount;
        private double changeAmount;
        private String completedDate;
        private int consumedPoint;
        private BigDecimal couponDiscountAmt;
        private String customerDisplayName;
        private String customerMemo;
        private int customerSysNo;
        private double fullPayableAmt;
        private double giftCardPayAmount;
        private String invoiceHeader;
        private int invoiceType;
        private int merchantSysNo;
        private int payMode;
        private double pointPayAmount;
        private BigDecimal productOriginAmt;
        private String receiveAddress;
        private int receiveAreaSysNo;
        private String receiveContact;
        private String receivePhone;
        private String receiveZipCode;
        private String refuseReason;
        private BigDecimal shippingOriginAmt;
        private String soDate;
        private int soStatus;
        private int soType;
        private int sysNo;
        private BigDecimal totalPayAbleAmount;
        private String userMemo;
        private int weight;
        private boolean discussioned;
        /**
         * Kept apart from the numeric soStatus and the soPayStatus string; setting one never
         * updates the others.
         */
        private String statusText;

        private String payTypeName;
        private String paySerialNumber;
        private String refundChargeDesc;

        /**
         * These nested references start as null and are replaced wholesale by their setters, so an
         * order with no cancellation request, shipment or coupon simply leaves them null.
         */
        private AbandonRequestBean abandonRequest;
        private SoLogisticsBean soLogistics;
        private CouponRecordBean couponRecord;
        /**
         * The element type comes from OrderInfoBean, so this list shares its subscriber model with
         * that class instead of defining its own.
         */
        private List<OrderInfoBean.SubscriberBean> subscribers;

        private String orderTitile;
        private String dateDescription;
        private String productDescription;

        private String subscribeFromDate;
        private String subscribeToDate;
        private String subscribeTime;

        /**
         * Returns the live list, so edits made through it change this order's discounts.
         */
        public List<SoDiscountsBean> getSoDiscounts() {
            return soDiscounts;
        }

        public void setSoDiscounts(List<SoDiscountsBean> soDiscounts) {
            this.soDiscounts = soDiscounts;
        }

        @Data
        public static class SoDiscountsBean implements Serializable {
            private int sysNo;
            private int soSysNo;
            private int promotionType;
            private int promotionSysNo;
            private String promotionTitle;
            /**
             * Null until set, so code summing soDiscounts must guard each entry's amount before
             * adding it.
             */
            private BigDecimal discountAmount;
        }

        private List<SoDiscountsBean> soDiscounts;

        private double taxAmt;
        private double shippingDiscountAmt;
        private double productDiscountAmt;
        private double commissionAmt;

        public String getCancelEndDate() {
            return cancelEndDate;
        }

        public void setCancelEndDate(String cancelEndDate) {
            this.cancelEndDate = cancelEndDate;
        }

        public String getRefundChargeDesc() {
            return refundChargeDesc;
        }

        public void setRefundChargeDesc(String refundChargeDesc) {
            this.refundChargeDesc = refundChargeDesc;
        }

        public AbandonRequestBean getAbandonRequest() {
            return abandonRequest;
        }

        public void setAbandonRequest(AbandonRequestBean abandonRequest) {
            this.abandonRequest = abandonRequest;
        }

        public SoLogisticsBean getSoLogistics() {
            return soLogistics;
        }

        public void setSoLogistics(SoLogisticsBean soLogistics) {
            this.soLogistics = soLogistics;
        }

        public CouponRecordBean getCouponRecord() {
            return couponRecord;
        }

        public void setCouponRecord(CouponRecordBean couponRecord) {
            this.couponRecord = couponRecord;
        }

        public List<OrderInfoBean.SubscriberBean> getSubscribers() {
            return subscribers;
        }

        public void setSubscribers(List<OrderInfoBean.SubscriberBean> subscribers) {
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

        public boolean isDiscussioned() {
            return discussioned;
        }

        public void setDiscussioned(boolean discussioned) {
            this.discussioned = discussioned;
        }

        /**
         * The backing field is declared further down; it reads 0 when never set.
         */
        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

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

        private int quantity;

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

        public double getBalancePayAmount() {
            return balancePayAmount;
        }

        public void setBalancePayAmount(double balancePayAmount) {
            this.balancePayAmount = balancePayAmount;
        }

        public int getBizType() {
            return bizType;
        }

        public void setBizType(int bizType) {
            this.bizType = bizType;
        }

        public double getCashPayAbleAmount() {
            return cashPayAbleAmount;
        }

        public void setCashPayAbleAmount(double cashPayAbleAmount) {
            this.cashPayAbleAmount = cashPayAbleAmount;
        }

        public double getChangeAmount() {
            return changeAmount;
        }

        public void setChangeAmount(double changeAmount) {
            this.changeAmount = changeAmount;
        }

        public double getCommissionAmt() {
            return commissionAmt;
        }

        public void setCommissionAmt(double commissionAmt) {
            this.commissionAmt = commissionAmt;
        }

        public String getCompletedDate() {
            return completedDate;
        }

        public void setCompletedDate(String completedDate) {
            this.completedDate = completedDate;
        }

        public int getConsumedPoint() {
            return consumedPoint;
        }

        public void setConsumedPoint(int consumedPoint) {
            this.consumedPoint = consumedPoint;
        }

        public BigDecimal getCouponDiscountAmt() {
            return couponDiscountAmt;
        }

        public void setCouponDiscountAmt(BigDecimal couponDiscountAmt) {
            this.couponDiscountAmt = couponDiscountAmt;
        }

        public String getCustomerDisplayName() {
            return customerDisplayName;
        }

        public void setCustomerDisplayName(String customerDisplayName) {
            this.customerDisplayName = customerDisplayName;
        }

        public String getCustomerMemo() {
            return customerMemo;
        }

        public void setCustomerMemo(String customerMemo) {
            this.customerMemo = customerMemo;
        }

        public int getCustomerSysNo() {
            return customerSysNo;
        }

        public void setCustomerSysNo(int customerSysNo) {
            this.customerSysNo = customerSysNo;
        }

        public double getFullPayableAmt() {
            return fullPayableAmt;
        }

        public void setFullPayableAmt(double fullPayableAmt) {
            this.fullPayableAmt = fullPayableAmt;
        }

        public double getGiftCardPayAmount() {
            return giftCardPayAmount;
        }

        public void setGiftCardPayAmount(double giftCardPayAmount) {
            this.giftCardPayAmount = giftCardPayAmount;
        }

        public String getInvoiceHeader() {
            return invoiceHeader;
        }

        public void setInvoiceHeader(String invoiceHeader) {
            this.invoiceHeader = invoiceHeader;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        public int getMerchantSysNo() {
            return merchantSysNo;
        }

        public void setMerchantSysNo(int merchantSysNo) {
            this.merchantSysNo = merchantSysNo;
        }

        public int getPayMode() {
            return payMode;
        }

        public void setPayMode(int payMode) {
            this.payMode = payMode;
        }

        public double getPointPayAmount() {
            return pointPayAmount;
        }

        public void setPointPayAmount(double pointPayAmount) {
            this.pointPayAmount = pointPayAmount;
        }

        public double getProductDiscountAmt() {
            return productDiscountAmt;
        }

        public void setProductDiscountAmt(double productDiscountAmt) {
            this.productDiscountAmt = productDiscountAmt;
        }

        public BigDecimal getProductOriginAmt() {
            return productOriginAmt;
        }

        public void setProductOriginAmt(BigDecimal productOriginAmt) {
            this.productOriginAmt = productOriginAmt;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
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

        public String getReceiveZipCode() {
            return receiveZipCode;
        }

        public void setReceiveZipCode(String receiveZipCode) {
            this.receiveZipCode = receiveZipCode;
        }

        public String getRefuseReason() {
            return refuseReason;
        }

        public void setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason;
        }

        public double getShippingDiscountAmt() {
            return shippingDiscountAmt;
        }

        public void setShippingDiscountAmt(double shippingDiscountAmt) {
            this.shippingDiscountAmt = shippingDiscountAmt;
        }

        public BigDecimal getShippingOriginAmt() {
            return shippingOriginAmt;
        }

        public void setShippingOriginAmt(BigDecimal shippingOriginAmt) {
            this.shippingOriginAmt = shippingOriginAmt;
        }

        public String getSoDate() {
            return soDate;
        }

        public void setSoDate(String soDate) {
            this.soDate = soDate;
        }

        /**
         * A String here, while OrderListParams.ConditionBean holds soPayStatus as an Integer;
         * moving a value between them needs a conversion such as Integer.valueOf, which throws
         * NumberFormatException on non-numeric text.
         */
        public String getSoPayStatus() {
            return soPayStatus;
        }

        public void setSoPayStatus(String soPayStatus) {
            this.soPayStatus = soPayStatus;
        }

        private String soPayStatus;

        public int getSoStatus() {
            return soStatus;
        }

        public void setSoStatus(int soStatus) {
            this.soStatus = soStatus;
        }

        public int getSoType() {
            return soType;
        }

        public void setSoType(int soType) {
            this.soType = soType;
        }

        public String getSubscribeFromDate() {
            return subscribeFromDate;
        }

        public void setSubscribeFromDate(String subscribeFromDate) {
            this.subscribeFromDate = subscribeFromDate;
        }

        public String getSubscribeTime() {
            return subscribeTime;
        }

        public void setSubscribeTime(String subscribeTime) {
            this.subscribeTime = subscribeTime;
        }

        public String getSubscribeToDate() {
            return subscribeToDate;
        }

        public void setSubscribeToDate(String subscribeToDate) {
            this.subscribeToDate = subscribeToDate;
        }

        public int getSysNo() {
            return sysNo;
        }

        public void setSysNo(int sysNo) {
            this.sysNo = sysNo;
        }

        public double getTaxAmt() {
            return taxAmt;
        }

        public void setTaxAmt(double taxAmt) {
            this.taxAmt = taxAmt;
        }

        /**
         * Returns the stored BigDecimal; since BigDecimal is immutable, sharing the reference
         * cannot let a caller alter this amount, unlike the lists returned elsewhere in this
         * class.
         */
        public BigDecimal getTotalPayAbleAmount() {
            return totalPayAbleAmount;
        }

        public void setTotalPayAbleAmount(BigDecimal totalPayAbleAmount) {
            this.totalPayAbleAmount = totalPayAbleAmount;
        }

        public String getUserMemo() {
            return userMemo;
        }

        public void setUserMemo(String userMemo) {
            this.userMemo = userMemo;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        /**
         * Returns the live soItems list, which stays null until setSoItems runs.
         */
        public List<OrderProductBean> getSoItems() {
            return soItems;
        }

        public void setSoItems(List<OrderProductBean> soItems) {
            this.soItems = soItems;
        }

        @Getter
        @Setter
        public static class AbandonRequestBean implements Serializable{

            private int sysNo;
            private int soSysNo;
            private int status;
            private String cancelReason;
            private String rejectedReason;
            private String inDate;
            private String editDate;

        }

        /**
         * Keeps only the carrier name and tracking number, both as strings with no format check.
         */
        @Getter
        @Setter
        public static class SoLogisticsBean implements Serializable{

            private String carrierName;
            private String trackingNumber;

        }

        /**
         * Same Lombok accessor generation; for the primitive boolean needToConfirm the getter is
         * named isNeedToConfirm, following Lombok's rule for primitive booleans.
         */
        @Getter
        @Setter
        public static class CouponRecordBean implements Serializable{

            /**
             * couponName : 折扣券
             * needToConfirm : true
             * status : 0
             */

            private String couponName;
            private boolean needToConfirm;
            private int status;

        }

        /**
         * Declared after the nested classes but still an instance field of DataBean, backing
         * getSoItems and setSoItems.
         */
        private List<OrderProductBean> soItems;
    }
}
