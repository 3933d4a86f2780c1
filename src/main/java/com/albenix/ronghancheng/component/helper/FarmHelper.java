/*
 * Calls for farm products: a paged list, a detail lookup, posting and listing evaluations, and
 * filing a complaint. The endpoint paths sit in private constants, and each constant is used by
 * one method. Only evaluate attaches the cached user id; the other four send none.
 */
package com.albenix.ronghancheng.component.helper;

import com.albenix.gangwantechlibrary.httphelper.BaseManager;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.feature.service.evalutaion.bean.EvaluationInfo;
import com.albenix.ronghancheng.feature.service.farm.bean.CommodityInfo;
import com.loopj.android.http.RequestParams;

import java.util.List;

public class FarmHelper extends BaseManager {

    private static final String GET_COMMODITY_LIST = "povertyFarm/povertyFarmList";
    private static final String COMMODITY_DETAIL = "povertyFarm/context";
    private static final String EVALUATE = "evaluation/receive";
    private static final String GET_EVALUATION_LIST = "evaluation/send";
    private static final String COMPLAIN = "report/receive";

    public static void getCommodityList(int pageNo, int pageSize, OnJsonCallBack<List<CommodityInfo>> callBack){
        RequestParams params = new RequestParams();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        post(GET_COMMODITY_LIST, params, callBack);
    }

    /**
     * The detail comes back as an unparsed String that the caller handles.
     */
    public static void getCommodityDetail(String id, OnJsonCallBack<String> callBack){
        RequestParams params = new RequestParams();
        params.put("id", id);
        post(COMMODITY_DETAIL, params, callBack);
    }

    public static void evaluate(String productId, String content, OnJsonCallBack<String> callBack){
        RequestParams params = new RequestParams();
        params.put("userId", CacheHelper.getCacheHelper().getUserId());
        params.put("productId", productId);
        params.put("evaluationContent", content);
        post(EVALUATE, params, callBack);
    }

    /**
     * The list is looked up by productId, the same key evaluate uses to post.
     */
    public static void getEvaluationList(String id, OnJsonCallBack<List<EvaluationInfo>> callBack){
        RequestParams params = new RequestParams();
        params.put("productId", id);
        post(GET_EVALUATION_LIST, params, callBack);
    }

    /**
     * The complaint carries only the product id and its text under reportContent. No user id is
     * attached.
     */
    public static void complain(String productId, String content, OnJsonCallBack<String> callBack){
        RequestParams params = new RequestParams();
        params.put("productId", productId);
        params.put("reportContent", content);
        post(COMPLAIN, params, callBack);
    }

}
