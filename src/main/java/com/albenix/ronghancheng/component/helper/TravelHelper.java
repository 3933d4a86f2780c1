/*
 * Sends the scenic-spot and travel requests: banners, ticket lists, scenic details, order history,
 * ticket order creation and payment. Each static method builds a new RequestParams and hands it
 * with a relative path to BaseManager's post and the caller's callback. submitOrder is the only
 * method that picks values itself. It reads prices and ratios from a TravelTicketDeatilInfo, the
 * type getScenicDeatil replies with, and the phone from the cached user. Its OrderInfo reply is
 * what pay takes.
 */
package com.albenix.ronghancheng.component.helper;

import com.albenix.gangwantechlibrary.httphelper.BaseManager;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.feature.pay.bean.OrderInfo;
import com.albenix.ronghancheng.feature.service.travel.bean.BannerDeatilsBean;
import com.albenix.ronghancheng.feature.service.travel.bean.TravelBanner;
import com.albenix.ronghancheng.feature.service.travel.bean.TravelHistoryInfo;
import com.albenix.ronghancheng.feature.service.travel.bean.TravelTicketDeatilInfo;
import com.albenix.ronghancheng.feature.service.travel.bean.TravelTicketInfo;
import com.loopj.android.http.RequestParams;

import java.util.List;

public class TravelHelper extends BaseManager {

    public static void getBanner(OnJsonCallBack<List<TravelBanner>> callBack){
        RequestParams requestParams = new RequestParams();
        post("head/consultView",requestParams,callBack);
    }

    /**
     * Posts with no parameters to the ticket list path, and the reply is a list of
     * TravelTicketInfo.
     */
    public static void getTravelBanner(OnJsonCallBack<List<TravelTicketInfo>> callBack){
        RequestParams requestParams = new RequestParams();
        post("view/findViewTicketList",requestParams,callBack);
    }

    /**
     * The id is sent under consultViewId.
     */
    public static void getBannerDeatils(String id,OnJsonCallBack<BannerDeatilsBean> callBack){
        RequestParams requestParams = new RequestParams();
        requestParams.put("consultViewId",id);
        post("head/consultViewContents",requestParams,callBack);
    }

    /**
     * The reply is a single TravelTicketInfo, not a list.
     */
    public static void getSpecialRecommend(OnJsonCallBack<TravelTicketInfo> callBack){
        RequestParams requestParams = new RequestParams();
        post("view/findFloatImgView",requestParams,callBack);
    }

    public static void getScenicList(int pageNo,int pageSize, OnJsonCallBack<List<TravelTicketInfo>> callBack){
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId",CacheHelper.getCacheHelper().getUserId());
        requestParams.put("pageNo",pageNo);
        requestParams.put("pageSize",pageSize);
        post("view/findViewList",requestParams,callBack);
    }

    /**
     * Sends the cached user id along with viewId. getTravelDeatils below sends viewId alone to a
     * different path and reads a raw String.
     */
    public static void getScenicDeatil(String viewId, OnJsonCallBack<TravelTicketDeatilInfo> callBack){
        RequestParams requestParams = new RequestParams();
        requestParams.put("viewId",viewId);
        requestParams.put("userId",CacheHelper.getCacheHelper().getUserId());
        post("view/findViewById",requestParams,callBack);
    }

    public static void getTravelDeatils(String viewId, OnJsonCallBack<String> callBack){
        RequestParams requestParams = new RequestParams();
        requestParams.put("viewId",viewId);
        post("view/findViewByIdTwo",requestParams,callBack);
    }

    public static void getHistoryList(int pageNo, int pageSize, OnJsonCallBack<List<TravelHistoryInfo>> callBack){
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId",CacheHelper.getCacheHelper().getUserId());
        requestParams.put("pageNo",pageNo);
        requestParams.put("pageSize",pageSize);
        post("view/findViewOrder",requestParams,callBack);
    }

    /**
     * deatilInfo must be non-null, along with its getViewMain and getServerParameter results. A
     * cached UserInfo is also required, since its phone is read directly. The base price and view
     * id come from the scenic info, not from the caller.
     */
    public static void submitOrder(TravelTicketDeatilInfo deatilInfo,String viewNum,String outDate,boolean hasGuide,boolean hasCar,String useIntegral,String userName,String userIdCard,String mId,String couponId,double couponPrice,OnJsonCallBack<OrderInfo> callBack){
        RequestParams requestParams = new RequestParams();
        requestParams.put("num",viewNum);
        requestParams.put("endTime",outDate);
        TravelTicketDeatilInfo.ScenicInfo scenicInfo = deatilInfo.getViewMain();
        requestParams.put("viewName",scenicInfo.getViewName());
        requestParams.put("price",scenicInfo.getMoney());
        requestParams.put("viewId",scenicInfo.getId());
        requestParams.put("userId",CacheHelper.getCacheHelper().getUserId());
        requestParams.put("userPhone",CacheHelper.getCacheHelper().getUserInfo().getPhone());
        TravelTicketDeatilInfo.ServerParameterInfo parameterInfo = deatilInfo.getServerParameter();
        // Add-on prices are sent only when chosen. For example, with hasGuide false and hasCar
        // true, viewGuidePrice is 0.0 and viewCarPrice is the detail's car price.
        requestParams.put("viewGuidePrice",hasGuide?parameterInfo.getViewGuidePrice():0.0);
        requestParams.put("viewCarPrice",hasCar?parameterInfo.getViewCarPrice():0.0);
        // The integral ratio is always sent, and useIntegral is forwarded as a string with no
        // conversion here.
        requestParams.put("IntegralRatio",parameterInfo.getIntegralRatio());
        requestParams.put("integral",useIntegral);
        requestParams.put("userName",userName);
        requestParams.put("idCardNumber",userIdCard);
        requestParams.put("mid",mId);
        requestParams.put("couponsId",couponId);
        requestParams.put("couponsPrice",couponPrice);
        post("view/viewMainAddOrder",requestParams,callBack);
    }

    /**
     * payWay is sent under orderType, and the three other fields are read from orderInfo, which
     * must be non-null.
     */
    public static void pay(OrderInfo orderInfo,int payWay,OnJsonCallBack<String> callBack){
        RequestParams requestParams = new RequestParams();
        requestParams.put("totalAmount",orderInfo.getTotalAmount());//支付金额
        requestParams.put("subject",orderInfo.getSubject());
        requestParams.put("orderType",payWay);
        requestParams.put("orderNumber",orderInfo.getOrderNumber());
        post("viewOrders/viewPay",requestParams,callBack);
    }

}
