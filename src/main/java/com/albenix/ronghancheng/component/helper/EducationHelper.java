/*
 * Groups the education calls (paged list, detail, posting and listing evaluations) with the food
 * list and detail calls. Each is a single post of a RequestParams built from its arguments. List
 * calls take a page number and size, detail calls take an id, and only evaluate adds the cached
 * user id.
 */
package com.albenix.ronghancheng.component.helper;

import com.albenix.gangwantechlibrary.httphelper.BaseManager;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.feature.service.education.bean.EducationInfo;
import com.albenix.ronghancheng.feature.service.evalutaion.bean.EvaluationInfo;
import com.albenix.ronghancheng.feature.service.food.Food;
import com.loopj.android.http.RequestParams;

import java.util.List;

public class EducationHelper extends BaseManager {

    public static void getEducationList(int pageNo, int pageSize, OnJsonCallBack<List<EducationInfo>> callBack){
        RequestParams params = new RequestParams();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        post("education/list", params, callBack);
    }

    public static void getFoodList(int pageNo, int pageSize, OnJsonCallBack<List<Food>> callBack){
        RequestParams params = new RequestParams();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        post("deliciousFood/deliciousFoodRepertory", params, callBack);
    }

    /**
     * The response is parsed into a Food, whereas getEducationDetail returns a raw String.
     */
    public static void getFood(String id, OnJsonCallBack<Food> callBack){
        RequestParams params = new RequestParams();
        params.put("id", id);
        post("deliciousFood/context", params, callBack);
    }

    public static void getEducationDetail(String id, OnJsonCallBack<String> callBack){
        RequestParams params = new RequestParams();
        params.put("id", id);
        post("education/context", params, callBack);
    }

    /**
     * Uses the same keys as FarmHelper.evaluate but posts to the educationEvaluation endpoint, so
     * the two kinds of evaluation stay apart.
     */
    public static void evaluate(String productId, String content, OnJsonCallBack<String> callBack){
        RequestParams params = new RequestParams();
        params.put("userId", CacheHelper.getCacheHelper().getUserId());
        params.put("productId", productId);
        params.put("evaluationContent", content);
        post("educationEvaluation/receive", params, callBack);
    }

    /**
     * The id is sent under educationId here, while FarmHelper.getEvaluationList uses productId.
     */
    public static void getEvaluationList(String id, OnJsonCallBack<List<EvaluationInfo>> callBack){
        RequestParams params = new RequestParams();
        params.put("educationId", id);
        post("educationEvaluation/send", params, callBack);
    }

}
