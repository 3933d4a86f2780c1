/*
 * Fetches service entries for the navigation menus and bus positions for a line. The first two
 * calls use BaseManager's post with relative paths, one carrying the cached user id and one
 * carrying nothing. The bus lookup instead goes through post1 with a full absolute address rather
 * than a relative path.
 */
package com.albenix.ronghancheng.component.helper;

import com.albenix.gangwantechlibrary.httphelper.BaseManager;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.feature.service.bean.ServiceInfo;
import com.albenix.ronghancheng.feature.service.goout.onlinecar.bean.BusLocationInfo;
import com.loopj.android.http.RequestParams;

import java.util.List;

public class ServiceHelper extends BaseManager {

    /**
     * Sends the cached user id, unlike getAllService, which sends no parameters.
     */
    public static void getRecommendService(OnJsonCallBack<List<ServiceInfo>> callBack){
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId",CacheHelper.getCacheHelper().getUserId());
        post("head/navigationMy",requestParams,callBack);
    }

    public static void getAllService(OnJsonCallBack<List<ServiceInfo>> callBack){
        RequestParams requestParams = new RequestParams();
        post("head/navigation",requestParams,callBack);
    }

    /**
     * The business argument is sent under the key busLine.
     */
    public static void getBusLocationInfo(String business, OnJsonCallBack<List<BusLocationInfo>> callBack){
        RequestParams requestParams = new RequestParams();
        requestParams.put("busLine",business);
        post1("http://203.0.113.7:8888/beidou-em-war/location/line",requestParams,callBack);
    }

}
