/*
 * Sends the ride-booking requests: price information, ride order submission, ride history,
 * payment, cancellation and the user's current order. Each static method fills a new RequestParams
 * and hands it to BaseManager's post with the caller's callback. The OrderInfo that submitOrder's
 * callback is typed to is what pay and cancleOrder take back as input. User details come from
 * CacheHelper, and the push registration id comes from JPush, both read at call time.
 */
package com.albenix.ronghancheng.component.helper;

import cn.jpush.android.api.JPushInterface;

import com.albenix.gangwantechlibrary.httphelper.BaseManager;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.component.MyApplication;
import com.albenix.ronghancheng.feature.mine.bean.UserInfo;
import com.albenix.ronghancheng.feature.pay.bean.OrderInfo;
import com.albenix.ronghancheng.feature.service.goout.onlinecar.bean.OnlineCarHistoryInfo;
import com.albenix.ronghancheng.feature.service.goout.onlinecar.bean.OnlineCarPriceInfo;
import com.loopj.android.http.RequestParams;

import java.util.List;

public class OnlineCarHelper extends BaseManager {

    /**
     * Sends an empty parameter set, so the reply does not depend on the user.
     */
    public static void getOnlineCarInfo(OnJsonCallBack<OnlineCarPriceInfo> callBack){
        RequestParams requestParams = new RequestParams();
        post("aboutCar/aboutCarPrice",requestParams,callBack);
    }

    /**
     * The long time value is sent under startTime and money as a double. The user id, name and
     * phone come from the cache, and the device's push registration id is attached.
     */
    public static void submitOrder(String start,String end,long time,double money,boolean isUseCoupon, String couponsId,OnJsonCallBack<OrderInfo> callBack){
        RequestParams requestParams = new RequestParams();
        requestParams.put("startAddress",start);
        requestParams.put("endAddress",end);
        requestParams.put("startTime",time);
        requestParams.put("money",money);
        requestParams.put("userId",CacheHelper.getCacheHelper().getUserId());
        UserInfo userInfo = CacheHelper.getCacheHelper().getUserInfo();
        // A null cached UserInfo sends empty strings for the name and phone instead of throwing,
        // while the user id is still read separately.
        requestParams.put("userName",userInfo == null ? "" : userInfo.getUserName());
        requestParams.put("userPhone",userInfo == null ? "" : userInfo.getPhone());
        requestParams.put("registrationId", JPushInterface.getRegistrationID(MyApplication.getInstance()));
        // The flag maps true to 1 and false to 2. For example, false sends isUse=2, and couponsId
        // is still sent as given either way.
        requestParams.put("isUse",isUseCoupon?1:2);
        requestParams.put("couponsId",couponsId);
        post("aboutCar/aboutCar",requestParams,callBack);
    }

    public static void getHistoryList(int pageNo,int pageSize,OnJsonCallBack<List<OnlineCarHistoryInfo>> callBack){
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId",CacheHelper.getCacheHelper().getUserId());
        requestParams.put("pageNo",pageNo);
        requestParams.put("pageSize",pageSize);
        post("aboutCar/aboutCarReporting",requestParams,callBack);
    }

    /**
     * payWay is sent under the key orderType, the same key the hotel and travel pay calls use.
     */
    public static void pay(OrderInfo orderInfo,int payWay,OnJsonCallBack<String> callBack){
        RequestParams requestParams = new RequestParams();
        requestParams.put("totalAmount",orderInfo.getTotalAmount());//支付金额
        requestParams.put("subject",orderInfo.getSubject());
        requestParams.put("orderType",payWay);
        requestParams.put("orderNumber",orderInfo.getOrderNumber());
        post("aboutCarOrders/aboutCarPay",requestParams,callBack);
    }

    /**
     * Only the order number is taken from orderInfo, and it is paired with the cached user id.
     */
    public static void cancleOrder(OrderInfo orderInfo,OnJsonCallBack<String> callBack){
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId",CacheHelper.getCacheHelper().getUserId());
        requestParams.put("orderNumber",orderInfo.getOrderNumber());
        post("aboutCar/cancellationOfOrder",requestParams,callBack);
    }

    /**
     * The reply is read as a raw String.
     */
    public static void getUserOrder(OnJsonCallBack<String> callBack){
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId",CacheHelper.getCacheHelper().getUserId());
        post("aboutCar/context",requestParams,callBack);
    }

}
