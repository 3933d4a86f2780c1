package com.albenix.ronghancheng.feature.mine.address.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of getAddressAndUserList: the shipping addresses (group "地址") or the travellers
 * (group "游客") of the user, both as DataBean rows.
 */
public class AddressListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One address or traveller. select is kept on the phone only, for the traveller pickers.
     */
    public static class DataBean implements Serializable {

        private long sysNo;
        private String name;
        private String cellphone;
        private String idCard;
        private int cardType;
        private int areaSysNo;
        private String areaName;
        private String street;
        private String address;
        private boolean isDefault;
        private boolean select;

        public long getSysNo() {
            return sysNo;
        }

        public String getName() {
            return name;
        }

        public String getCellphone() {
            return cellphone;
        }

        public String getIdCard() {
            return idCard;
        }

        public int getCardType() {
            return cardType;
        }

        public int getAreaSysNo() {
            return areaSysNo;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getStreet() {
            return street;
        }

        public String getAddress() {
            return address;
        }

        public boolean isIsDefault() {
            return isDefault;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
