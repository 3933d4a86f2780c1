package com.albenix.ronghancheng.feature.market.bean;

/**
 * Reply of POST product/merchantshopcart (cartStore), which no screen calls.
 */
public class CartInfoStoreResponse {

}
