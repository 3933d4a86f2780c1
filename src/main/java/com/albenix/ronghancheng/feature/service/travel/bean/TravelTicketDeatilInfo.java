/*
 * Read-only aggregate of two parts. ScenicInfo holds the spot's texts, image list, price and three
 * int flags, and ServerParameterInfo holds the guide price, car price and integral ratio. Every
 * getter returns its field as it is, so either part, or the image list, is null when the incoming
 * data lacked it.
 */
package com.albenix.ronghancheng.feature.service.travel.bean;

import java.util.List;

/**
 * A scenic spot with its ticket data, and the prices of the guide and car services.
 */
public class TravelTicketDeatilInfo {

    private ScenicInfo viewMain;
    private ServerParameterInfo serverParameter;

    public ScenicInfo getViewMain() {
        return viewMain;
    }

    public ServerParameterInfo getServerParameter() {
        return serverParameter;
    }

    /**
     * Only getters: isFavorite, isCoupons and isIntegral are int values whose meaning is not fixed
     * here.
     */
    public static class ScenicInfo {

        private String id;
        private String mid;
        private String viewName;
        private List<String> viewImg;
        private double money;
        private String address;
        private String officeHours;
        private String position;
        private String profile;
        private int isFavorite;
        private int isCoupons;
        private int isIntegral;

        public String getId() {
            return id;
        }

        public String getMid() {
            return mid;
        }

        public String getViewName() {
            return viewName;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made to it show in this object.
         */
        public List<String> getViewImg() {
            return viewImg;
        }

        public double getMoney() {
            return money;
        }

        public String getAddress() {
            return address;
        }

        public String getOfficeHours() {
            return officeHours;
        }

        public String getPosition() {
            return position;
        }

        public String getProfile() {
            return profile;
        }

        public int getIsFavorite() {
            return isFavorite;
        }

        public int getIsCoupons() {
            return isCoupons;
        }

        public int getIsIntegral() {
            return isIntegral;
        }
    }

    /**
     * Three plain doubles, and this class does no arithmetic with any of them.
     */
    public static class ServerParameterInfo {

        private double viewGuidePrice;
        private double viewCarPrice;
        private double integralRatio;

        public double getViewGuidePrice() {
            return viewGuidePrice;
        }

        public double getViewCarPrice() {
            return viewCarPrice;
        }

        public double getIntegralRatio() {
            return integralRatio;
        }
    }
}
