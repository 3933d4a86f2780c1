/*
 * Holds the fields of one address to be saved, with Lombok supplying the accessors.
 */
package com.albenix.ronghancheng.feature.mine.address.bean;

import lombok.Data;

@Data
public class AddressReq {

    private String address;
    private String areaName;
    private Long areaSysNo;
    private Integer cardType;
    private String cellphone;
    private String group;
    private String idCard;
    /**
     * getDefault and setDefault read and write the isDefault field by hand. Being a Boolean, it
     * can be null.
     */
    public Boolean getDefault() {
        return isDefault;
    }

    public void setDefault(Boolean aDefault) {
        isDefault = aDefault;
    }

    private Boolean isDefault;
    private String name;
    private Long sysNo;
    private String street;
}
