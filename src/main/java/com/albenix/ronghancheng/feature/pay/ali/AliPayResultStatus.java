package com.albenix.ronghancheng.feature.pay.ali;

/**
 * 描述：支付的结果状态
 **/

public interface AliPayResultStatus {
    // 成功
    int PAY_RESULT_SUCCESS = 9000;
    // 重复的请求
    int PAY_RESULT_REPEAT = 5000;
    // 网络错误
    int PAY_RESULT_NETERROR = 6002;
    // 正在处理
    int PAY_RESULT_PROGRESS = 8000;
    // 失败
    int PAY_RESULT_FAIL = 4000;
    // 未知
    int PAY_RESULT_UNKNOWN = 6004;
    // 取消
    int PAY_RESULT_CANCEL = 6001;
}
