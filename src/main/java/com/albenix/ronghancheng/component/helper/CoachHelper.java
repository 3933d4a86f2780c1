/*
 * Builds form parameters for the coach-bus requests (route list, sold seats per shift, order
 * submission, payment and order history) and sends each one through the inherited post with a
 * fixed endpoint path. Results come back to the caller's OnJsonCallBack, typed for each endpoint.
 * User identity is read from CacheHelper when the call is made and is never passed in.
 */
package com.albenix.ronghancheng.component.helper;

import com.albenix.gangwantechlibrary.httphelper.BaseManager;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.feature.mine.bean.UserInfo;
import com.albenix.ronghancheng.feature.pay.bean.OrderInfo;
import com.albenix.ronghancheng.feature.service.citycoach.bean.CoachHistoryInfo;
import com.albenix.ronghancheng.feature.service.citycoach.bean.CoachInfo;
import com.loopj.android.http.RequestParams;

import java.util.List;

public class CoachHelper extends BaseManager {

    public static void getCoachList(OnJsonCallBack<List<CoachInfo>> callBack){
        post("airportBus/airportBusList", new RequestParams(), callBack);
    }

    /**
     * Only the shift type is sent, so the result covers that one shift.
     */
    public static void getSoldSeats(int shiftType, OnJsonCallBack<List<String>> callBack){
        RequestParams params = new RequestParams();
        params.put("shiftType", shiftType);
        post("airportBus/stockSell", params, callBack);
    }

    /**
     * Takes an OrderInfo, the type that submitOrder's callback delivers. payType is sent under the
     * key orderType.
     */
    public static void pay(OrderInfo info, int payType, OnJsonCallBack<String> callBack){
        RequestParams params = new RequestParams();
        params.put("totalAmount", info.getTotalAmount());
        params.put("subject", info.getSubject());
        params.put("orderType", payType);
        params.put("orderNumber", info.getOrderNumber());
        post("airportBusOrder/airportBusPay", params, callBack);
    }

    /**
     * Copies the route fields from CoachInfo and adds the cached user's id, name and phone.
     * totalAmount comes from the caller and is not worked out here from money and num, so the
     * caller must keep the three consistent. seat goes out as one string under seatNumber.
     */
    public static void submitOrder(CoachInfo info, int num, String seat, double totalAmount, OnJsonCallBack<OrderInfo> callBack){
        RequestParams params = new RequestParams();
        params.put("carNumber", info.getCarNumber());
        params.put("startTime", info.getStartTime());
        params.put("userId", CacheHelper.getCacheHelper().getUserId());
        // UserInfo is dereferenced directly, so this path expects a user to be cached when the
        // order is submitted.
        UserInfo userInfo = CacheHelper.getCacheHelper().getUserInfo();
        params.put("userName", userInfo.getUserName());
        params.put("userPhone", userInfo.getPhone());
        params.put("money", info.getMoney());
        params.put("num", num);
        params.put("seatNumber", seat);
        params.put("shiftType", info.getShiftType());
        params.put("totalAmount", totalAmount);
        post("airportBus/airportBusAddOrder", params, callBack);
    }

    /**
     * pageNo and pageSize are passed on unchanged. The server decides where paging starts.
     */
    public static void getHistoryList(int pageNo, int pageSize, OnJsonCallBack<List<CoachHistoryInfo>> callBack){
        RequestParams params = new RequestParams();
        params.put("userId", CacheHelper.getCacheHelper().getUserId());
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        post("airportBus/airportBusOrder", params, callBack);
    }

}
