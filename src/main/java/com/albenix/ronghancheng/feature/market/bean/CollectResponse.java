/*
 * Carries one favourited item's fields; Lombok's @Data generates its getters, setters, equals,
 * hashCode and toString.
 */
package com.albenix.ronghancheng.feature.market.bean;

import lombok.Data;

@Data
public class CollectResponse {
    //收藏商品id
    private String dataId;
    //商品类型
    private Integer dataType;
    //商品图片url
    private String image;
    //收藏时间
    private String inDate;
    //商品名称
    private String name;
    //收藏系统编号
    private Integer sysNo;
}
