/*
 * Gson maps a JSON reply onto the seven private string fields, packageX through its SerializedName
 * and the rest by their own names; the getters and setters only read and write them, with no
 * checks, so a key absent from the reply reads back as null.
 */
package com.albenix.ronghancheng.wxapi;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of POST appuser/order/pay: the signed fields handed unchanged to the WeChat PayReq.
 */
public class WechatPayRequestEntity {

    private String appId;
    private String partnerId;
    private String prepayId;
    /**
     * package is a Java keyword, so no field can carry that name; this annotation binds the JSON
     * key package to packageX, and without it that key would no longer fill the field.
     */
    @SerializedName("package")
    private String packageX;
    private String nonceStr;
    private String timeStamp;
    private String sign;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getPackageX() {
        return packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
