/*
 * A scenic-ticket order as two nested parts: the order details and the scenic spot's cover,
 * profile and notice. All fields are private with only getters. Either part stays null if it was
 * never filled, so callers of getViewOrder and getViewMain may get null.
 */
package com.albenix.ronghancheng.feature.mine.order.bean;

/**
 * A scenic-ticket order: the order (viewOrder) and the scenic spot (viewMain).
 */
public class TravelOrder {

    private ViewOrder viewOrder;
    private ViewMain viewMain;

    public ViewOrder getViewOrder() {
        return viewOrder;
    }

    public ViewMain getViewMain() {
        return viewMain;
    }

    /**
     * orderState 1 paid (can be cancelled), 2 waiting for payment. endTime is the visit day.
     */
    public static class ViewOrder {

        private String orderNumber;
        private String viewName;
        private String userName;
        private String idCardNumber;
        /**
         * num and totalMoney are stored independently. For example, num 3 does not by itself fix
         * totalMoney; the stored figure is returned as is.
         */
        private int num;
        private long endTime;
        private double totalMoney;
        /**
         * Kept as a raw string. Nothing here checks or formats it.
         */
        private String qrcode;
        private int orderState;

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getViewName() {
            return viewName;
        }

        public String getUserName() {
            return userName;
        }

        public String getIdCardNumber() {
            return idCardNumber;
        }

        public int getNum() {
            return num;
        }

        public long getEndTime() {
            return endTime;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public String getQrcode() {
            return qrcode;
        }

        public int getOrderState() {
            return orderState;
        }
    }

    /**
     * The scenic spot the order is for.
     */
    public static class ViewMain {

        private String coverImg;
        private String profile;
        private String notice;

        public String getCoverImg() {
            return coverImg;
        }

        public String getProfile() {
            return profile;
        }

        public String getNotice() {
            return notice;
        }
    }
}
