/*
 * Holds one commodity's display data: id, name, profile text, cover image, shop, model, list price
 * and a separate discounted unit price. Every field has a plain getter and setter with no checks,
 * so nulls and zero or negative prices are stored as given; PhoneHelper holds one instance as
 * mallGoods.
 */
package com.albenix.ronghancheng.feature.service.commodity.bean;

public class CommodityInfo {
    private String id;
    private String goodsName;
    private String profile;
    /**
     * List price, kept apart from goodsPriceCoupons; both default to 0.0, and no setter derives
     * one from the other, so callers must set both.
     */
    private double goodsPrice;
    private String coverImg;
    private String shopName;
    private String goodsModel;
    /**
     * Favorite flag stored as an int, 0 until set; this bean gives no meaning to other values.
     */
    private int isFavorite;
    //优惠后单价
    private double goodsPriceCoupons;

    public int getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public double getGoodsPriceCoupons() {
        return goodsPriceCoupons;
    }

    public void setGoodsPriceCoupons(double goodsPriceCoupons) {
        this.goodsPriceCoupons = goodsPriceCoupons;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getGoodsModel() {
        return goodsModel;
    }

    public void setGoodsModel(String goodsModel) {
        this.goodsModel = goodsModel;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
