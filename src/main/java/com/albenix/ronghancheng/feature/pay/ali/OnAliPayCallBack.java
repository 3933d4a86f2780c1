/*
 * Callbacks that PayUtils invokes, one for each recognized Alipay result status code.
 */
package com.albenix.ronghancheng.feature.pay.ali;

public interface OnAliPayCallBack {
    void onSuccess();

    void onNetError();

    void onRepeat();

    void onUnKnown();

    void onFail();

    void onProgress();

    void onCancel();
}
