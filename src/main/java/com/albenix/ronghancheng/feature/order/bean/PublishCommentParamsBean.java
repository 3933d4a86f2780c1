/*
 * Mutable holder for one product's review: the order and product numbers, the product's name,
 * description and photo, the score, text and anonymity flag, and three picture lists. It has no
 * logic of its own. Every getter returns the stored reference, so a list taken from it and then
 * changed also changes this bean.
 */
package com.albenix.ronghancheng.feature.order.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One reviewed order line of POST discussion/saveproducts; the product fields also fill its row.
 * imagePaths are the local pictures, images their uploaded paths and fileNames their file names.
 */
public class PublishCommentParamsBean {

    private int orderSysNo;
    private int productSysNo;
    private String productName;
    private String productDesc;
    private String productPhoto;
    /**
     * Primitive, so an unset score reads 0.
     */
    private int score;
    private String content;
    /**
     * Defaults to false until setAnonymous is called.
     */
    private boolean anonymous;
    /**
     * Unlike the two lists below, this one starts null and stays null until setImagePaths is
     * called.
     */
    private List<String> imagePaths;
    /**
     * Starts as an empty list so callers can add uploaded paths without a null check; setImages
     * may replace it, even with null.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Starts empty for the same reason as images; the two lists are separate objects.
     */
    private List<String> fileNames = new ArrayList<>();

    public int getOrderSysNo() {
        return orderSysNo;
    }

    public void setOrderSysNo(int orderSysNo) {
        this.orderSysNo = orderSysNo;
    }

    public int getProductSysNo() {
        return productSysNo;
    }

    public void setProductSysNo(int productSysNo) {
        this.productSysNo = productSysNo;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getProductPhoto() {
        return productPhoto;
    }

    public void setProductPhoto(String productPhoto) {
        this.productPhoto = productPhoto;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public List<String> getImagePaths() {
        return imagePaths;
    }

    public void setImagePaths(List<String> imagePaths) {
        this.imagePaths = imagePaths;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<String> getFileNames() {
        return fileNames;
    }

    public void setFileNames(List<String> fileNames) {
        this.fileNames = fileNames;
    }
}
