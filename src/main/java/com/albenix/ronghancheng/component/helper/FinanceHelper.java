/*
 * Two finance-product calls: a paged list parsed into FinanceInfo objects, and a detail lookup by
 * id returned as a raw String. Both are posted through BaseManager, with their paths held in
 * private constants.
 */
package com.albenix.ronghancheng.component.helper;

import com.albenix.gangwantechlibrary.httphelper.BaseManager;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.feature.service.finance.bean.FinanceInfo;
import com.loopj.android.http.RequestParams;

import java.util.List;

/**
 * @category 理财帮助类
 */

public class FinanceHelper extends BaseManager {

    private static final String FINANCE__LIST = "financialSupermarket/financialSupermarketList";
    private static final String FINANCE_DETAIL = "financialSupermarket/context";

    public static void getFinanceList(int pageNo, int pageSize, OnJsonCallBack<List<FinanceInfo>> callBack){
        RequestParams params = new RequestParams();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        post(FINANCE__LIST, params, callBack);
    }

    /**
     * Only the id is sent, and the caller parses the returned String.
     */
    public static void getFinanceDetail(String id, OnJsonCallBack<String> callBack){
        RequestParams params = new RequestParams();
        params.put("id", id);
        post(FINANCE_DETAIL, params, callBack);
    }

}
