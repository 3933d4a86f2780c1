/*
 * Holds the result of creating a product order as a serializable bean whose accessors Lombok
 * generates. The outer class carries order-level amounts and discounts, a nested receiver record,
 * a list of line items each with its own property list, and coupon lists. Coupon differs from the
 * other nested types: it uses @Data and replaces its two amount getters with truncating versions,
 * so coupon amounts read back with exactly two decimals.
 */
package com.albenix.ronghancheng.feature.product;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CreatProductOrderResultBean implements Serializable {

    @Getter
    @Setter
    public static class ReceiverInfoBean implements Serializable{

        private int receiveAreaSysNo;
        private String receiveContact;
        private String receivePhone;
        private String receiveAddress;
        private String receiveZipCode;
    }

    @Getter
    @Setter
    public static class ItemsBean implements Serializable{

        private int productSysNo;
        private String productName;
        private String defaultImage;
        private BigDecimal currentPrice;
        private BigDecimal originPrice;
        private int quantity;
        private int sendPoint;
        private int weight;
        private BigDecimal originAmount;
        private BigDecimal currentAmount;
        private String memo;
        private String groupPropertiesValue;
        /**
         * Each entry pairs a property name and value with an image URL, all belonging to this one
         * line item.
         */
        private List<ProductProperty> groupProps;
        private int itemType;
        private int inventory;//库存
        @Getter
        @Setter
        public static class ProductProperty implements Serializable{

            private String propertyName;
            private String propertyValue;
            private String imageUrl;
        }
    }

    private int httpCode;
    private int sysNo;
    private int customerType;
    private int customerSysNo;
    private String customerDisplayName;
    private int clientSource;
    private int merchantSysNo;
    private int soType;
    private int payMode;
    private BigDecimal productOriginAmt;
    private String userMemo;
    private BigDecimal shippingOriginAmt;
    private String shippingDescription;
    private BigDecimal taxAmt;
    private BigDecimal productDiscountAmt;
    private BigDecimal productCountDownDiscountAmt;
    private BigDecimal couponDiscountAmt;
    private BigDecimal shippingDiscountAmt;
    private BigDecimal totalPayAbleAmount;
    private BigDecimal changeAmount;
    private BigDecimal productPayAbleAmount;
    private BigDecimal cashPayAbleAmount;
    private BigDecimal pointPayAmount;
    private BigDecimal balancePayAmount;
    private BigDecimal giftCardPayAmount;
    private int consumedPoint;
    private int weight;
    private String shoppingCartID;
    private String customerMemo;
    private String clientIP;
    private ReceiverInfoBean receiverInfo;
    /**
     * Typed as Object, so no shape is enforced for this field or the next one; callers must cast
     * or inspect whatever value is stored in them.
     */
    private Object discountList;
    private Object subOrderList;
    private List<Coupon> canBeUsedCouponList;
    private List<String> usedCouponNoList;
    private List<ItemsBean> items;
    @Data
    public static class Coupon {
        private String couponName;//	优惠券名称
        private String couponNo;//	优惠券编码
        private Integer couponSysNo;//	优惠券编号
        private Integer sysNo;//	用户优惠券系统编号
        private String useStartDate;//	使用开始日期
        private String useEndDate;//	使用结束日期
        private Integer useOrderSysNo;//	使用订单系统编号
        private BigDecimal amount;//	优惠金额
        private BigDecimal useOrderAmount;//	订单满金额

        public BigDecimal getAmount() {
            // Truncates toward zero rather than rounding, so 12.349 becomes 12.34 and -1.239
            // becomes -1.23; amount must be set before this is read, since setScale is called on
            // it directly.
            return amount.setScale(2, BigDecimal.ROUND_DOWN);
        }

        public BigDecimal getUseOrderAmount() {
            // The same two-decimal truncation applies to the order threshold, so 99.999 reads back
            // as 99.99.
            return useOrderAmount.setScale(2, BigDecimal.ROUND_DOWN);
        }

        /**
         * For a boolean field named isSelected, Lombok generates isSelected() and
         * setSelected(boolean) rather than isIsSelected().
         */
        private boolean isSelected;
    }
}
