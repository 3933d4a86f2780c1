/*
 * Request body wrapping a list of CartCacheBean products; Lombok @Data generates the accessors.
 */
package com.albenix.ronghancheng.feature.market.bean;

import java.util.List;

import lombok.Data;

@Data
public class CartReq {
    private List<CartCacheBean> products;
}
