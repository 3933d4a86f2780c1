/*
 * Describes one package option for a goods item: its own id, the goodsId it belongs to, the
 * package name and price, color, version, suit and security text, a recommendation flag and a
 * discounted amount. It implements Serializable, so instances can be carried by Java
 * serialization, such as Bundle or Intent extras. All fields have plain setters that store values
 * unchecked, and PhoneHelper keeps these objects in packageList.
 */
package com.albenix.ronghancheng.feature.service.commodity.bean;

import java.io.Serializable;

public class PhoneInfo implements Serializable {
    private String id;
    private String goodsId;
    //套餐名称
    private String packageName;

    private double packagePrice;
    private String preOne;
    /**
     * Recommendation flag stored as an int, 0 until set; nothing here maps its values.
     */
    private int isRecommend;
    //颜色
    private String color;
    //版本
    private String version;

    private String suit;

    private String security;
    //优惠后的金额
    private double goodsPriceCoupons;

    public double getGoodsPriceCoupons() {
        return goodsPriceCoupons;
    }

    public void setGoodsPriceCoupons(double goodsPriceCoupons) {
        this.goodsPriceCoupons = goodsPriceCoupons;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public double getPackagePrice() {
        return packagePrice;
    }

    public void setPackagePrice(double packagePrice) {
        this.packagePrice = packagePrice;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getSuit() {
        return suit;
    }

    public void setSuit(String suit) {
        this.suit = suit;
    }

    public String getSecurity() {
        return security;
    }

    public void setSecurity(String security) {
        this.security = security;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getPreOne() {
        return preOne;
    }

    public void setPreOne(String preOne) {
        this.preOne = preOne;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
