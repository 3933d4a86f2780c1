/*
 * A phone-plan order as two nested parts: the order figures with the buyer's name and phone, and
 * the package bought. Every field is private with only a getter, so nothing in this class changes
 * a value once it is filled. Either part stays null if it was never filled.
 */
package com.albenix.ronghancheng.feature.mine.order.bean;

/**
 * A phone-plan order: the order itself (goodsOrderT) and the package bought (goodsPackageT).
 */
public class PhoneOrder {

    /**
     * Stays null if nothing fills it, so getGoodsOrderT can return null.
     */
    private GoodsOrderT goodsOrderT;
    private GoodsPackageT goodsPackageT;

    public GoodsOrderT getGoodsOrderT() {
        return goodsOrderT;
    }

    public GoodsPackageT getGoodsPackageT() {
        return goodsPackageT;
    }

    /**
     * orderState 1 booked, 2 waiting for payment.
     */
    public static class GoodsOrderT {

        private double price;
        private int num;
        /**
         * totalMoney is stored, not computed from price and num, and nothing here checks that they
         * agree. For example, price 99.0 and num 2 need not give 198.0; the getter returns
         * whatever was stored.
         */
        private double totalMoney;
        private String userName;
        private String userPhone;
        private int orderState;

        public double getPrice() {
            return price;
        }

        public int getNum() {
            return num;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public int getOrderState() {
            return orderState;
        }
    }

    /**
     * The package bought: its name and price plus descriptive text fields, kept as plain strings
     * with no parsing.
     */
    public static class GoodsPackageT {

        private String packageName;
        /**
         * A separate value from GoodsOrderT.price. This class does not relate the two.
         */
        private double packagePrice;
        private String preOne;
        private String color;
        private String security;
        private String suit;
        private String version;

        public String getPackageName() {
            return packageName;
        }

        public double getPackagePrice() {
            return packagePrice;
        }

        public String getPreOne() {
            return preOne;
        }

        public String getColor() {
            return color;
        }

        public String getSecurity() {
            return security;
        }

        public String getSuit() {
            return suit;
        }

        public String getVersion() {
            return version;
        }
    }
}
