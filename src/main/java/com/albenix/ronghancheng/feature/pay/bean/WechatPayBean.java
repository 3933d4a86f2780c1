package com.albenix.ronghancheng.feature.pay.bean;

/**
 * 描述：调起微信支付后需要的bean
 **/

public class WechatPayBean {
}
