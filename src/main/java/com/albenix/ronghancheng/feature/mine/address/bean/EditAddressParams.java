package com.albenix.ronghancheng.feature.mine.address.bean;

/**
 * Body of editAddress for a traveller: sysNo 0 adds one, any other sysNo edits that one.
 */
public class EditAddressParams {

    private long sysNo;
    private String name;
    private String cellphone;
    private String idCard;
    private int cardType;
    private String group;

    public void setSysNo(long sysNo) {
        this.sysNo = sysNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setGroup(String group) {
        this.group = group;
    }
}
