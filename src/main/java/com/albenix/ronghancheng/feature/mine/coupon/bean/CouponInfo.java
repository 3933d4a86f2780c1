package com.albenix.ronghancheng.feature.mine.coupon.bean;

/**
 * A coupon of the older backend. couponsType: 1 hotel, 2 scenic spot, 4 airport coach, 5 phone
 * mall. fullMoney is the least amount the coupon applies to. from and selected are kept on the
 * phone only.
 */
public class CouponInfo {

    private String id;
    private String couponsName;
    private String couponsImg;
    private int couponsType;
    private double money;
    private double fullMoney;
    private long startTime;
    private long endTime;
    private String introduce;
    private String object;
    private String rule;
    private String notice;
    private String from;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getCouponsName() {
        return couponsName;
    }

    public String getCouponsImg() {
        return couponsImg;
    }

    public int getCouponsType() {
        return couponsType;
    }

    public double getMoney() {
        return money;
    }

    public double getFullMoney() {
        return fullMoney;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getObject() {
        return object;
    }

    public String getRule() {
        return rule;
    }

    public String getNotice() {
        return notice;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
