/*
 * Holds the result of building a cart as a plain mutable bean: BigDecimal money fields, boxed
 * Integer codes and identifiers, a receiver address, and lists of discounts, usable coupons, line
 * items and nested sub-orders. Every getter returns its field and every setter overwrites it, so
 * fields start null and nothing checks ranges or keeps the amounts consistent with each other.
 * subOrderList holds further instances of this same class, so one response can nest orders to any
 * depth. Five static nested classes each describe one coupon, discount, line item, address or item
 * property; OrderItem reaches ProductProperty through groupProps.
 */
package com.albenix.ronghancheng.feature.market.bean;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class BulidCartResponse
{

    /**
     * Money amounts are nullable BigDecimal values with no scale or rounding fixed here;
     * BigDecimal.equals treats 5.0 and 5.00 as different, so compare amounts with compareTo, which
     * returns 0 for that pair.
     */
    private BigDecimal balancePayAmount;
    private BigDecimal cashPayAbleAmount;
    private BigDecimal changeAmount;
    private BigDecimal couponDiscountAmt;
    private BigDecimal giftCardPayAmount;
    private BigDecimal pointPayAmount;
    private BigDecimal productCountDownDiscountAmt;
    private BigDecimal productDiscountAmt;
    private BigDecimal productOriginAmt;
    private BigDecimal productPayAbleAmount;
    private BigDecimal shippingDiscountAmt;
    private BigDecimal shippingOriginAmt;
    private BigDecimal taxAmt;
    /**
     * Stored on its own rather than computed, so it agrees with the component amounts above only
     * if whoever fills the bean makes it so.
     */
    private BigDecimal totalPayAbleAmount;
    /**
     * Nested address object that stays null until setReceiverInfo is called, so readers must check
     * it before reading its fields.
     */
    private ReceiverInfo receiverInfo;
    /**
     * Kept as a free-form String; no address format is checked.
     */
    private String clientIP;
    /**
     * These codes and identifiers are boxed Integers that start null; unboxing one into an int, as
     * in a switch or arithmetic, throws NullPointerException when it was never set.
     */
    private Integer clientSource;
    /**
     * Order-level weight as an Integer, with no unit stated and no check that it equals the sum of
     * the OrderItem weights.
     */
    private Integer weight;
    private Integer consumedPoint;
    private Integer customerSysNo;
    private Integer merchantSysNo;
    private Integer payMode;
    private Integer customerType;
    private Integer soType;

    /**
     * Free-text strings with no length or content limit enforced here.
     */
    private String customerDisplayName;

    private String customerMemo;

    /**
     * A sysNo field distinct from customerSysNo and merchantSysNo; the nested Coupon and Discount
     * classes each have a sysNo of their own as well.
     */
    private Integer sysNo;
    private String shoppingCartID;
    /**
     * Coupon numbers as plain strings; nothing here ties them to the couponNo values in
     * canBeUsedCouponList or removes duplicates.
     */
    private List<String> usedCouponNoList;
    /**
     * Each element is another BulidCartResponse with its own amounts and lists, so code that walks
     * sub-orders must recurse and check for a null list at every level; the class places no limit
     * on depth.
     */
    private List<BulidCartResponse> subOrderList;
    /**
     * Discount entries for this order; each Discount records its own amount, and the class does
     * not sum them into couponDiscountAmt or productDiscountAmt.
     */
    private List<Discount> discountList;
    /**
     * Full Coupon objects offered for selection, separate from usedCouponNoList, which holds only
     * number strings.
     */
    private List<Coupon> canBeUsedCouponList;
    /**
     * Line items of this order; each OrderItem carries its own price and amount fields with no
     * check that they add up to the order-level product amounts.
     */
    private List<OrderItem> items;

    public BigDecimal getBalancePayAmount() {
        return balancePayAmount;
    }

    /**
     * No setter validates its argument, so negative, null or inconsistent amounts are stored as
     * given.
     */
    public void setBalancePayAmount(BigDecimal balancePayAmount) {
        this.balancePayAmount = balancePayAmount;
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

    public BigDecimal getCouponDiscountAmt() {
        return couponDiscountAmt;
    }

    public void setCouponDiscountAmt(BigDecimal couponDiscountAmt) {
        this.couponDiscountAmt = couponDiscountAmt;
    }

    public BigDecimal getGiftCardPayAmount() {
        return giftCardPayAmount;
    }

    public void setGiftCardPayAmount(BigDecimal giftCardPayAmount) {
        this.giftCardPayAmount = giftCardPayAmount;
    }

    public BigDecimal getPointPayAmount() {
        return pointPayAmount;
    }

    public void setPointPayAmount(BigDecimal pointPayAmount) {
        this.pointPayAmount = pointPayAmount;
    }

    public BigDecimal getProductCountDownDiscountAmt() {
        return productCountDownDiscountAmt;
    }

    public void setProductCountDownDiscountAmt(BigDecimal productCountDownDiscountAmt) {
        this.productCountDownDiscountAmt = productCountDownDiscountAmt;
    }

    public BigDecimal getProductDiscountAmt() {
        return productDiscountAmt;
    }

    public void setProductDiscountAmt(BigDecimal productDiscountAmt) {
        this.productDiscountAmt = productDiscountAmt;
    }

    public BigDecimal getProductOriginAmt() {
        return productOriginAmt;
    }

    public void setProductOriginAmt(BigDecimal productOriginAmt) {
        this.productOriginAmt = productOriginAmt;
    }

    public BigDecimal getProductPayAbleAmount() {
        return productPayAbleAmount;
    }

    public void setProductPayAbleAmount(BigDecimal productPayAbleAmount) {
        this.productPayAbleAmount = productPayAbleAmount;
    }

    public BigDecimal getShippingDiscountAmt() {
        return shippingDiscountAmt;
    }

    public void setShippingDiscountAmt(BigDecimal shippingDiscountAmt) {
        this.shippingDiscountAmt = shippingDiscountAmt;
    }

    public BigDecimal getShippingOriginAmt() {
        return shippingOriginAmt;
    }

    public void setShippingOriginAmt(BigDecimal shippingOriginAmt) {
        this.shippingOriginAmt = shippingOriginAmt;
    }

    public BigDecimal getTaxAmt() {
        return taxAmt;
    }

    public void setTaxAmt(BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
    }

    public BigDecimal getTotalPayAbleAmount() {
        return totalPayAbleAmount;
    }

    public void setTotalPayAbleAmount(BigDecimal totalPayAbleAmount) {
        this.totalPayAbleAmount = totalPayAbleAmount;
    }

    public ReceiverInfo getReceiverInfo() {
        return receiverInfo;
    }

    public void setReceiverInfo(ReceiverInfo receiverInfo) {
        this.receiverInfo = receiverInfo;
    }

    public String getClientIP() {
        return clientIP;
    }

    public void setClientIP(String clientIP) {
        this.clientIP = clientIP;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through it changes this bean;
     * the same holds for the other list getters.
     */
    public List<String> getUsedCouponNoList() {
        return usedCouponNoList;
    }

    public void setUsedCouponNoList(List<String> usedCouponNoList) {
        this.usedCouponNoList = usedCouponNoList;
    }

    public Integer getClientSource() {
        return clientSource;
    }

    public void setClientSource(Integer clientSource) {
        this.clientSource = clientSource;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public Integer getConsumedPoint() {
        return consumedPoint;
    }

    public void setConsumedPoint(Integer consumedPoint) {
        this.consumedPoint = consumedPoint;
    }

    public Integer getCustomerSysNo() {
        return customerSysNo;
    }

    public void setCustomerSysNo(Integer customerSysNo) {
        this.customerSysNo = customerSysNo;
    }

    public Integer getMerchantSysNo() {
        return merchantSysNo;
    }

    public void setMerchantSysNo(Integer merchantSysNo) {
        this.merchantSysNo = merchantSysNo;
    }

    public Integer getPayMode() {
        return payMode;
    }

    public void setPayMode(Integer payMode) {
        this.payMode = payMode;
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

    public Integer getCustomerType() {
        return customerType;
    }

    public void setCustomerType(Integer customerType) {
        this.customerType = customerType;
    }

    public Integer getSoType() {
        return soType;
    }

    public void setSoType(Integer soType) {
        this.soType = soType;
    }

    public Integer getSysNo() {
        return sysNo;
    }

    public void setSysNo(Integer sysNo) {
        this.sysNo = sysNo;
    }

    public String getShoppingCartID() {
        return shoppingCartID;
    }

    public void setShoppingCartID(String shoppingCartID) {
        this.shoppingCartID = shoppingCartID;
    }

    /**
     * Returns null when no sub-orders were set, not an empty list.
     */
    public List<BulidCartResponse> getSubOrderList() {
        return subOrderList;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setSubOrderList(List<BulidCartResponse> subOrderList) {
        this.subOrderList = subOrderList;
    }

    public List<Discount> getDiscountList() {
        return discountList;
    }

    public void setDiscountList(List<Discount> discountList) {
        this.discountList = discountList;
    }

    public List<Coupon> getCanBeUsedCouponList() {
        return canBeUsedCouponList;
    }

    public void setCanBeUsedCouponList(List<Coupon> canBeUsedCouponList) {
        this.canBeUsedCouponList = canBeUsedCouponList;
    }

    public List<OrderItem> getItems() {
        return items;
    }

    public void setItems(List<OrderItem> items) {
        this.items = items;
    }

    /**
     * One coupon entry; couponSysNo and sysNo are two separate Integer fields, and the date window
     * and order-amount limit are carried as data only, never checked against the order here.
     */
    public static class Coupon
    {
        private String couponName;
        private String couponNo;
        private Integer couponSysNo;
        private BigDecimal faceValue;
        private Integer sysNo;
        /**
         * java.util.Date is mutable and the getter hands out the stored instance, so a caller
         * calling setTime on it alters this coupon's window.
         */
        private Date useEndDate;
        /**
         * Stored as a BigDecimal with no rule here comparing it to any order total.
         */
        private BigDecimal useOrderAmountLimit;
        private Integer useOrderSysNo;
        /**
         * Start of the window; nothing here ensures it comes before useEndDate.
         */
        private Date useStartDate;

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getCouponNo() {
            return couponNo;
        }

        public void setCouponNo(String couponNo) {
            this.couponNo = couponNo;
        }

        public Integer getCouponSysNo() {
            return couponSysNo;
        }

        public void setCouponSysNo(Integer couponSysNo) {
            this.couponSysNo = couponSysNo;
        }

        public BigDecimal getFaceValue() {
            return faceValue;
        }

        public void setFaceValue(BigDecimal faceValue) {
            this.faceValue = faceValue;
        }

        public Integer getSysNo() {
            return sysNo;
        }

        public void setSysNo(Integer sysNo) {
            this.sysNo = sysNo;
        }

        public Date getUseEndDate() {
            return useEndDate;
        }

        public void setUseEndDate(Date useEndDate) {
            this.useEndDate = useEndDate;
        }

        public BigDecimal getUseOrderAmountLimit() {
            return useOrderAmountLimit;
        }

        public void setUseOrderAmountLimit(BigDecimal useOrderAmountLimit) {
            this.useOrderAmountLimit = useOrderAmountLimit;
        }

        public Integer getUseOrderSysNo() {
            return useOrderSysNo;
        }

        public void setUseOrderSysNo(Integer useOrderSysNo) {
            this.useOrderSysNo = useOrderSysNo;
        }

        public Date getUseStartDate() {
            return useStartDate;
        }

        public void setUseStartDate(Date useStartDate) {
            this.useStartDate = useStartDate;
        }
    }

    /**
     * One discount entry; promotionType is a String while the identifiers beside it are Integers,
     * so code branching on the type must compare strings.
     */
    public static class Discount
    {
        /**
         * Nullable BigDecimal whose sign is not checked.
         */
        private BigDecimal discountAmount;
        private Integer promotionSysNo;
        /**
         * Kept apart from sysNo on the next line; the class does not relate the two.
         */
        private Integer sosysNo;
        private Integer sysNo;
        //主动营销活动标题
        private String promotionTitle;
        private String promotionType;

       public BigDecimal getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(BigDecimal discountAmount) {
            this.discountAmount = discountAmount;
        }

        public Integer getPromotionSysNo() {
            return promotionSysNo;
        }

        public void setPromotionSysNo(Integer promotionSysNo) {
            this.promotionSysNo = promotionSysNo;
        }

        public Integer getSosysNo() {
            return sosysNo;
        }

        public void setSosysNo(Integer sosysNo) {
            this.sosysNo = sosysNo;
        }

        public Integer getSysNo() {
            return sysNo;
        }

        public void setSysNo(Integer sysNo) {
            this.sysNo = sysNo;
        }

        public String getPromotionTitle() {
            return promotionTitle;
        }

        public void setPromotionTitle(String promotionTitle) {
            this.promotionTitle = promotionTitle;
        }

        public String getPromotionType() {
            return promotionType;
        }

        public void setPromotionType(String promotionType) {
            this.promotionType = promotionType;
        }
    }

    /**
     * One line item: origin and current prices and amounts are four independent fields, so nothing
     * forces originAmount to equal originPrice times quantity; for quantity 3 at originPrice 10.00
     * the bean accepts any originAmount it is given, not only 30.00.
     */
    public static class OrderItem
    {
        private String defaultImage;
        private Integer productSysNo;
        private Integer weight;
        private Integer quantity;
        private BigDecimal currentAmount;
        private BigDecimal currentPrice;
        private BigDecimal originAmount;
        private BigDecimal originPrice;
        /**
         * inventory and quantity are unrelated here; a quantity above inventory is stored without
         * complaint.
         */
        private Integer inventory;
        private Integer itemType;
        private Integer sendPoint;
        private String memo;
        private String productName;

        /**
         * Property entries for this item, each a ProductProperty with name, value and image URL
         * strings; null until set.
         */
        private List<ProductProperty> groupProps;

        public BigDecimal getCurrentAmount() {
            return currentAmount;
        }

        public void setCurrentAmount(BigDecimal currentAmount) {
            this.currentAmount = currentAmount;
        }

        public BigDecimal getCurrentPrice() {
            return currentPrice;
        }

        public void setCurrentPrice(BigDecimal currentPrice) {
            this.currentPrice = currentPrice;
        }

        public BigDecimal getOriginAmount() {
            return originAmount;
        }

        public void setOriginAmount(BigDecimal originAmount) {
            this.originAmount = originAmount;
        }

        public BigDecimal getOriginPrice() {
            return originPrice;
        }

        public void setOriginPrice(BigDecimal originPrice) {
            this.originPrice = originPrice;
        }

        public String getDefaultImage() {
            return defaultImage;
        }

        public void setDefaultImage(String defaultImage) {
            this.defaultImage = defaultImage;
        }

        public Integer getInventory() {
            return inventory;
        }

        public void setInventory(Integer inventory) {
            this.inventory = inventory;
        }

        public Integer getItemType() {
            return itemType;
        }

        public void setItemType(Integer itemType) {
            this.itemType = itemType;
        }

        public Integer getProductSysNo() {
            return productSysNo;
        }

        public void setProductSysNo(Integer productSysNo) {
            this.productSysNo = productSysNo;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public void setQuantity(Integer quantity) {
            this.quantity = quantity;
        }

        public Integer getWeight() {
            return weight;
        }

        public void setWeight(Integer weight) {
            this.weight = weight;
        }

        public Integer getSendPoint() {
            return sendPoint;
        }

        public void setSendPoint(Integer sendPoint) {
            this.sendPoint = sendPoint;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public List<ProductProperty> getGroupProps() {
            return groupProps;
        }

        public void setGroupProps(List<ProductProperty> groupProps) {
            this.groupProps = groupProps;
        }
    }


    /**
     * Delivery address as five Strings; receiveAreaSysNo is a String even though the other sysNo
     * fields in this file are Integers, so comparing it with those needs an explicit conversion.
     */
    public static class ReceiverInfo
    {
        private String receiveAddress;
        private String receiveAreaSysNo;
        private String receiveContact;
        private String receivePhone;
        private String receiveZipCode;

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        public String getReceiveAreaSysNo() {
            return receiveAreaSysNo;
        }

        public void setReceiveAreaSysNo(String receiveAreaSysNo) {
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
    }


    /**
     * Name and value pair with a nullable image URL, used as the element type of
     * OrderItem.groupProps.
     */
    public static class ProductProperty{
        private String imageUrl;
        private String propertyName;
        private String propertyValue;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public String getPropertyValue() {
            return propertyValue;
        }

        public void setPropertyValue(String propertyValue) {
            this.propertyValue = propertyValue;
        }
    }

}
