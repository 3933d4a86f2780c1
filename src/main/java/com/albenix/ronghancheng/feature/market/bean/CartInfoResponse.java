/*
 * Describes one product entry as shown in a cart: product identity and text, prices, quantity,
 * images, tags, activity details and a selection flag, reusing the ActivityInfo, SaleInfoBean and
 * GroupProperty types nested in ProductDetailBean. It is a plain bean whose accessors only read
 * and write fields, so reference fields start null while the two boolean flags start false.
 */
package com.albenix.ronghancheng.feature.market.bean;

import com.albenix.ronghancheng.feature.product.ProductDetailBean;

import java.math.BigDecimal;
import java.util.List;

public class CartInfoResponse {

    private ProductDetailBean.ActivityInfo activityInfo;
    /**
     * activityPrice and originalPrice are independent nullable amounts; nothing here consults
     * activityRunning when returning either, so choosing which one applies is left to callers.
     */
    private BigDecimal activityPrice;
    /**
     * Primitive boolean, so an entry whose flag was never set reads as false rather than null.
     */
    private boolean activityRunning;
    private String defaultImage;
    private Integer deliverMode;
    /**
     * Boxed Integer quantity; nothing bounds it, and unboxing a never-set value throws
     * NullPointerException.
     */
    private Integer quantity;
    private String description;
    /**
     * Declared as Object, so the stored value may be of any type; callers must check its runtime
     * type before casting, or a ClassCastException follows.
     */
    private Object productID;
    private String productName;
    private String productNote;
    /**
     * A single name string kept alongside the groupProperties list; the two are set separately and
     * never synchronized.
     */
    private String groupPropertiesName;
    private Integer merchantSysNo;
    private Integer score;
    private Integer sysNo;
    private Integer weight;
    private Integer productCommonSysNo;
    private ProductDetailBean.SaleInfoBean saleInfo;
    private BigDecimal originalPrice;
    /**
     * images and tags are nullable lists stored by reference, and their getters return the same
     * list instance.
     */
    private List<String> images;
    private List<String> tags;
    /**
     * Starts false; setSelected is the only way it changes.
     */
    private boolean selected;
    private List<ProductDetailBean.GroupProperty> groupProperties;

    public BigDecimal getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(BigDecimal activityPrice) {
        this.activityPrice = activityPrice;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    public ProductDetailBean.SaleInfoBean getSaleInfo() {
        return saleInfo;
    }

    public void setSaleInfo(ProductDetailBean.SaleInfoBean saleInfo) {
        this.saleInfo = saleInfo;
    }

    public String getDefaultImage() {
        return defaultImage;
    }

    public void setDefaultImage(String defaultImage) {
        this.defaultImage = defaultImage;
    }

    public Integer getDeliverMode() {
        return deliverMode;
    }

    public void setDeliverMode(Integer deliverMode) {
        this.deliverMode = deliverMode;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the stored value as Object with no conversion.
     */
    public Object getProductID() {
        return productID;
    }

    public void setProductID(Object productID) {
        this.productID = productID;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductNote() {
        return productNote;
    }

    public void setProductNote(String productNote) {
        this.productNote = productNote;
    }

    public String getGroupPropertiesName() {
        return groupPropertiesName;
    }

    public void setGroupPropertiesName(String groupPropertiesName) {
        this.groupPropertiesName = groupPropertiesName;
    }

    public Integer getMerchantSysNo() {
        return merchantSysNo;
    }

    public void setMerchantSysNo(Integer merchantSysNo) {
        this.merchantSysNo = merchantSysNo;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Integer getSysNo() {
        return sysNo;
    }

    public void setSysNo(Integer sysNo) {
        this.sysNo = sysNo;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public Integer getProductCommonSysNo() {
        return productCommonSysNo;
    }

    public void setProductCommonSysNo(Integer productCommonSysNo) {
        this.productCommonSysNo = productCommonSysNo;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<ProductDetailBean.GroupProperty> getGroupProperties() {
        return groupProperties;
    }

    public void setGroupProperties(List<ProductDetailBean.GroupProperty> groupProperties) {
        this.groupProperties = groupProperties;
    }

    /**
     * Boolean properties use the is-prefix getter, the JavaBean convention for primitive boolean,
     * so bean-aware tools see a property named selected.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isActivityRunning() {
        return activityRunning;
    }

    public void setActivityRunning(boolean activityRunning) {
        this.activityRunning = activityRunning;
    }

    public ProductDetailBean.ActivityInfo getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(ProductDetailBean.ActivityInfo activityInfo) {
        this.activityInfo = activityInfo;
    }
}
