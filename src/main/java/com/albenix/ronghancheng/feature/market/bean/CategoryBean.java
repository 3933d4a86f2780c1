package com.albenix.ronghancheng.feature.market.bean;

/**
 * One mall category of GET product/category/{bizType}. select marks the category chosen in the
 * list.
 */
public class CategoryBean {

    private String categoryCode;
    private String name;
    private boolean select;

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
