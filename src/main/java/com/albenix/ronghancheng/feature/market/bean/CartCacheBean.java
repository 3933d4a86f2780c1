package com.albenix.ronghancheng.feature.market.bean;

/**
 * One line of the local cart (preference CART_BEAN, as JSON). Two lines are equal when they hold
 * the same product.
 */
public class CartCacheBean {

    private int productSysNo;
    private int quantity;
    private boolean selected;

    public int getProductSysNo() {
        return productSysNo;
    }

    public void setProductSysNo(int productSysNo) {
        this.productSysNo = productSysNo;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CartCacheBean && ((CartCacheBean) o).productSysNo == productSysNo;
    }

    @Override
    public int hashCode() {
        return productSysNo;
    }
}
