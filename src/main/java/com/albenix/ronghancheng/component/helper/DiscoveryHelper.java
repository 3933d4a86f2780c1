/*
 * Sends discovery reports. It fetches the report categories, submits a report with a location and
 * contact phone, pages through the current user's past reports and opens the detail of one report.
 * The submit and history calls take the user id from CacheHelper; the category and detail lookups
 * send none.
 */
package com.albenix.ronghancheng.component.helper;

import com.albenix.gangwantechlibrary.httphelper.BaseManager;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.feature.discovery.bean.DiscoveryType;
import com.albenix.ronghancheng.feature.discovery.bean.ReportRecordDetailInfo;
import com.albenix.ronghancheng.feature.discovery.bean.ReportRecordInfo;
import com.loopj.android.http.RequestParams;

import java.util.List;

public class DiscoveryHelper extends BaseManager {

    public static void getDiscoveryType(OnJsonCallBack<List<DiscoveryType>> callBack){
        post("find/findType", new RequestParams(), callBack);
    }

    /**
     * position and address are sent as two separate strings, and the contact phone goes out under
     * the key userPone. describeType is the int the caller passes, sent unchanged.
     */
    public static void submitDiscovery(String describeContent, int describeType, String position, String address, String userPone, OnJsonCallBack<String> callBack){
        RequestParams params = new RequestParams();
        params.put("userId", CacheHelper.getCacheHelper().getUserId());
        params.put("userPone", userPone);
        params.put("describeContent", describeContent);
        params.put("describeType", describeType);
        params.put("position", position);
        params.put("address", address);
        post("find/insertFind", params, callBack);
    }

    /**
     * History is scoped only by the cached user id, which is "" when no user is cached.
     */
    public static void getSubmitRecordList(int pageNo, int pageSize, OnJsonCallBack<List<ReportRecordInfo>> callBack){
        RequestParams params = new RequestParams();
        params.put("userId", CacheHelper.getCacheHelper().getUserId());
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        post("find/reporting", params, callBack);
    }

    /**
     * findId alone selects the record; no user id is sent.
     */
    public static void getRecordDeatil(String findId, OnJsonCallBack<ReportRecordDetailInfo> callBack){
        RequestParams params = new RequestParams();
        params.put("findId", findId);
        post("find/reportingRecord", params, callBack);
    }

}
