/*
 * Holds one page of coupons as a list of entries, and the same entry shape serves both the "mine"
 * and the "to receive" lists. An entry carries its number, names, amount and display strings, a
 * status code, a received count and a receivable flag. It also has a link with parameters of the
 * same form as ItemsBean's.
 */
package com.albenix.ronghancheng.feature.coupon.bean;

import com.albenix.ronghancheng.feature.ItemsBean;
import java.util.List;

/**
 * A page of coupons (mine or to receive).
 */
public class CouponListBean {

    /**
     * Stays null until set; it holds only one page and carries no total count.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One coupon. status: "1" unused, "-1" expired, others used.
     */
    public static class DataBean {

        private int sysNo;
        private String name;
        private String couponName;
        /**
         * amount and useOrderAmount are Strings, not numbers, so any arithmetic on them needs
         * parsing first, which fails on a malformed value.
         */
        private String amount;
        private String typeText;
        private String useDateDesc;
        private String useOrderAmount;
        private String validityPeriod;
        private String memo;
        /**
         * Compare with "1".equals(status), not ==; by the rule above, a null or unknown status
         * falls under "others" and so reads as used.
         */
        private String status;
        /**
         * The accessor pair is getGetCount and setGetCount because the field name already begins
         * with get.
         */
        private int getCount;
        /**
         * A primitive boolean, so an entry that never had it set reads as false.
         */
        private boolean receivable;
        private int linkType;
        private String linkUrl;
        /**
         * Uses the same key/value type as ItemsBean, so these parameters can be read by key in the
         * same way.
         */
        private List<ItemsBean.ParamBean> parameters;

        public int getSysNo() {
            return sysNo;
        }

        public void setSysNo(int sysNo) {
            this.sysNo = sysNo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getTypeText() {
            return typeText;
        }

        public void setTypeText(String typeText) {
            this.typeText = typeText;
        }

        public String getUseDateDesc() {
            return useDateDesc;
        }

        public void setUseDateDesc(String useDateDesc) {
            this.useDateDesc = useDateDesc;
        }

        public String getUseOrderAmount() {
            return useOrderAmount;
        }

        public void setUseOrderAmount(String useOrderAmount) {
            this.useOrderAmount = useOrderAmount;
        }

        public String getValidityPeriod() {
            return validityPeriod;
        }

        public void setValidityPeriod(String validityPeriod) {
            this.validityPeriod = validityPeriod;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getGetCount() {
            return getCount;
        }

        public void setGetCount(int getCount) {
            this.getCount = getCount;
        }

        public boolean isReceivable() {
            return receivable;
        }

        public void setReceivable(boolean receivable) {
            this.receivable = receivable;
        }

        public int getLinkType() {
            return linkType;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public List<ItemsBean.ParamBean> getParameters() {
            return parameters;
        }

        public void setParameters(List<ItemsBean.ParamBean> parameters) {
            this.parameters = parameters;
        }
    }
}
