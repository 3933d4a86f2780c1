/*
 * Integer codes 101 to 105 for payment categories; ChoosePayTypeFragment imports a different
 * PayType from feature.product.bean instead.
 */
package com.albenix.ronghancheng.feature.pay.bean;

/**
 * 描述：支付类型
 **/

public class PayType {
    public static final int PAY_COCAH = 101;
    // 宾馆支付
    public static final int PAY_HOTEL = 102;
    // 在线约车支付
    public static final int PAY_ONLINE_CAR = 103;
    // 旅行社支付
    public static final int PAY_TRAVEL = 104;

    // 商城支付
    public static final int PAY_MALL = 105;
}
