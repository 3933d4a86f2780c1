/*
 * Launches payments through two SDKs. pay_wechat turns a server-issued WechatPayRequestEntity into
 * a WeChat PayReq and sends it through IWXAPI, returning without any result. pay_ali starts an
 * AliPayTask, which creates the Alipay PayTask on the UI thread and calls payV2 on a background
 * thread. Back on the UI thread it parses the resultStatus string and calls the matching
 * OnAliPayCallBack method. The class keeps no shared state, and each call builds its own SDK
 * objects.
 */
package com.albenix.ronghancheng.feature.pay.util;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.alipay.sdk.app.PayTask;
import com.albenix.ronghancheng.feature.pay.ali.AliPayResult;
import com.albenix.ronghancheng.feature.pay.ali.AliPayResultStatus;
import com.albenix.ronghancheng.feature.pay.ali.OnAliPayCallBack;
import com.albenix.ronghancheng.wxapi.WechatPayRequestEntity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayUtils {

    private PayUtils() {
    }

    public static void pay_wechat(Context context, WechatPayRequestEntity requestEntity) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, requestEntity.getAppId());
        // The app is registered under its appId before sendReq, and this happens on every call.
        wxapi.registerApp(requestEntity.getAppId());
        final PayReq request = new PayReq();
        request.appId = requestEntity.getAppId();
        request.partnerId = requestEntity.getPartnerId();
        request.prepayId = requestEntity.getPrepayId();
        request.packageValue = requestEntity.getPackageX();
        request.nonceStr = requestEntity.getNonceStr();
        request.timeStamp = requestEntity.getTimeStamp();
        request.sign = requestEntity.getSign();
        wxapi.sendReq(request);
    }

    public static void pay_ali(Activity activity,String orderInfo, OnAliPayCallBack payCallBack){
        // Each call creates a new task, because an AsyncTask instance can be executed only once.
        new AliPayTask(activity,orderInfo,payCallBack).execute();
    }

    static class AliPayTask extends AsyncTask<Void, Void, Map<String, String>> {
        private PayTask mPayTask;
        private String mOrderInfo;
        private OnAliPayCallBack mPayCallBack;
        private Activity mActivity;

        public AliPayTask(Activity activity, String orderInfo, OnAliPayCallBack payCallBack) {
            mOrderInfo = orderInfo;
            mPayCallBack = payCallBack;
            this.mActivity = activity;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // PayTask is built in onPreExecute, which runs on the UI thread, before doInBackground
            // uses it.
            mPayTask = new PayTask(mActivity);
        }

        @Override
        protected Map<String, String> doInBackground(Void... voids) {
            // payV2 blocks this background thread until the Alipay flow ends; the true argument
            // asks the SDK to show its loading indicator.
            return mPayTask.payV2(mOrderInfo, true);
        }

        @Override
        protected void onPostExecute(Map<String, String> stringStringMap) {
            super.onPostExecute(stringStringMap);
            // With no callback, the result is dropped without being parsed.
            if (mPayCallBack == null)
                return;
            AliPayResult result = new AliPayResult(stringStringMap);
            // Integer.parseInt throws NumberFormatException if resultStatus is not a numeric
            // string.
            int resultStatus = Integer.parseInt(result.getResultStatus());
            switch (resultStatus) {
                case AliPayResultStatus.PAY_RESULT_SUCCESS:
                    mPayCallBack.onSuccess();
                    break;
                case AliPayResultStatus.PAY_RESULT_FAIL:
                    mPayCallBack.onFail();
                    break;
                case AliPayResultStatus.PAY_RESULT_REPEAT:
                    mPayCallBack.onRepeat();
                    break;
                case AliPayResultStatus.PAY_RESULT_PROGRESS:
                    mPayCallBack.onProgress();
                    break;
                case AliPayResultStatus.PAY_RESULT_CANCEL:
                    mPayCallBack.onCancel();
                    break;
                case AliPayResultStatus.PAY_RESULT_NETERROR:
                    mPayCallBack.onNetError();
                    break;
                case AliPayResultStatus.PAY_RESULT_UNKNOWN:
                    mPayCallBack.onUnKnown();
                    break;
                // Status codes not listed in AliPayResultStatus invoke no callback.
                default:
                    break;
            }
        }
    }

}
