/*
 * Holds one rescue request. RescueActivity fills it in for each alerted contact and passes it to
 * MineHelper.uploadRescueInfo. It has no logic beyond getters and setters.
 */
package com.albenix.ronghancheng.feature.service.rescue;

public class RescueInfo {
    /**
     * User id taken from the cache helper.
     */
    private String userId;
    /**
     * Name of the family contact being alerted, not of the user; the user's own number goes in
     * userPhone.
     */
    private String rescueName;
    private String rescuePhone;
    private String userAddress;
    /**
     * Set as "longitude,latitude", e.g. "114.3,30.5", the reverse of the order used in the SMS
     * text.
     */
    private String userPositon;
    /**
     * Holds the full SMS text that was sent to this contact.
     */
    private String rescueInfo;
    private String userPhone;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRescueName() {
        return rescueName;
    }

    public void setRescueName(String rescueName) {
        this.rescueName = rescueName;
    }

    public String getRescuePhone() {
        return rescuePhone;
    }

    public void setRescuePhone(String rescuePhone) {
        this.rescuePhone = rescuePhone;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public String getUserPositon() {
        return userPositon;
    }

    public void setUserPositon(String userPositon) {
        this.userPositon = userPositon;
    }

    public String getRescueInfo() {
        return rescueInfo;
    }

    public void setRescueInfo(String rescueInfo) {
        this.rescueInfo = rescueInfo;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
