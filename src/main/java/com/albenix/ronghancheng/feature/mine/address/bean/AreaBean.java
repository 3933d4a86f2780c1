/*
 * Holds an area record with Lombok accessors. Its children list nests further AreaBean records of
 * the same shape.
 */
package com.albenix.ronghancheng.feature.mine.address.bean;

import java.util.List;

import lombok.Data;

@Data
public class AreaBean {

    private String cityName;
    private long citySysNo;
    private String districtName;
    private String gbCode;
    private String name;
    private String orderNumber;
    private String provinceName;
    private long provinceSysNo;
    private long sysNo;
    private String zipCode;
    private List<AreaBean> children;
}
