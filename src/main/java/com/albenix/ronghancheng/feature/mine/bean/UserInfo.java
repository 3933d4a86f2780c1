package com.albenix.ronghancheng.feature.mine.bean;

/**
 * The user. The older backend fills id, phone, userName, userImg, identityCard, the sign-in
 * state and walletIsShow (1 hides the wallet); getUserInfo of the newer one fills cellphone,
 * nickname and avatar.
 */
public class UserInfo {

    private String id;
    private String phone;
    private String userName;
    private String userImg;
    private String identityCard;
    private int signNumber;
    /**
     * 1 signed in today, 2 not yet.
     */
    private int signStatus;
    private int walletIsShow;
    private String cellphone;
    private String nickname;
    private String avatar;

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public int getSignNumber() {
        return signNumber;
    }

    public void setSignNumber(int signNumber) {
        this.signNumber = signNumber;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public int getWalletIsShow() {
        return walletIsShow;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
