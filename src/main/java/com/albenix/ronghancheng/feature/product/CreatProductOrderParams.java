/*
 * Mutable request body for an order. The top level holds the optional activity and group numbers,
 * coupon choice, memo, product lines, delivery address, a date range and a traveller list; the
 * three static nested classes describe one product line, the address and one traveller. It has no
 * logic: each getter returns the stored reference, so changing a returned list changes the params.
 * The Integer fields can be left null, while the primitive fields always hold a value, 0 or false
 * when unset.
 */
package com.albenix.ronghancheng.feature.product;

import java.util.List;

/**
 * Body of the order checkout and create requests (goods, hotel rooms and tickets).
 */
public class CreatProductOrderParams {

    /**
     * Boxed so it can be null when the order has no activity.
     */
    private Integer activitySysNo;
    /**
     * Boxed like activitySysNo, so it can be left null.
     */
    private Integer activityType;
    /**
     * Also boxed and nullable; an unset value is null rather than 0.
     */
    private Integer groupPointSysNo;
    /**
     * Primitive, so it is false unless set.
     */
    private boolean autoUseCoupon;
    /**
     * Null until set; the list is stored as given, not copied.
     */
    private List<String> couponCodeList;
    private String customerMemo;
    private List<ProductsBean> products;
    private ReceiverInfoBean receiverInfo;
    /**
     * Held as text; no format is checked here.
     */
    private String subscribeFromDate;
    /**
     * Stored as-is, with no check that it comes after subscribeFromDate.
     */
    private String subscribeToDate;
    /**
     * Null until set; used for orders that carry travellers.
     */
    private List<SubscribersBean> subscribers;

    public Integer getActivitySysNo() {
        return activitySysNo;
    }

    public void setActivitySysNo(Integer activitySysNo) {
        this.activitySysNo = activitySysNo;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public Integer getGroupPointSysNo() {
        return groupPointSysNo;
    }

    public void setGroupPointSysNo(Integer groupPointSysNo) {
        this.groupPointSysNo = groupPointSysNo;
    }

    public boolean isAutoUseCoupon() {
        return autoUseCoupon;
    }

    public void setAutoUseCoupon(boolean autoUseCoupon) {
        this.autoUseCoupon = autoUseCoupon;
    }

    public List<String> getCouponCodeList() {
        return couponCodeList;
    }

    public void setCouponCodeList(List<String> couponCodeList) {
        this.couponCodeList = couponCodeList;
    }

    public String getCustomerMemo() {
        return customerMemo;
    }

    public void setCustomerMemo(String customerMemo) {
        this.customerMemo = customerMemo;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    public ReceiverInfoBean getReceiverInfo() {
        return receiverInfo;
    }

    public void setReceiverInfo(ReceiverInfoBean receiverInfo) {
        this.receiverInfo = receiverInfo;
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

    public List<SubscribersBean> getSubscribers() {
        return subscribers;
    }

    public void setSubscribers(List<SubscribersBean> subscribers) {
        this.subscribers = subscribers;
    }

    /**
     * One product and its quantity.
     */
    public static class ProductsBean {

        /**
         * Primitive, so it reads 0 if never set.
         */
        private int productSysNo;
        /**
         * No range is enforced here; zero or negative values are stored as given.
         */
        private int quantity;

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
    }

    /**
     * The delivery address.
     */
    public static class ReceiverInfoBean {

        private String receiveContact;
        private String receivePhone;
        /**
         * A long, unlike the int numbers elsewhere in this class.
         */
        private long receiveAreaSysNo;
        private String receiveAddress;
        private String receiveZipCode;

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

        public long getReceiveAreaSysNo() {
            return receiveAreaSysNo;
        }

        public void setReceiveAreaSysNo(long receiveAreaSysNo) {
            this.receiveAreaSysNo = receiveAreaSysNo;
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
    }

    /**
     * One traveller of a ticket order.
     */
    public static class SubscribersBean {

        /**
         * Product number stored with this traveller; nothing here checks it against the products
         * list.
         */
        private int productSysNo;
        private String name;
        /**
         * An int code whose values are not defined in this class.
         */
        private int cardType;
        private String cardNo;
        private String phone;

        public int getProductSysNo() {
            return productSysNo;
        }

        public void setProductSysNo(int productSysNo) {
            this.productSysNo = productSysNo;
        }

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
    }
}
