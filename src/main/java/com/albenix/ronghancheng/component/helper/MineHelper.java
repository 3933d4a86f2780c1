/*
 * Sends requests about the signed-in user's own data: rescue reports, daily sign-in, family phone
 * contacts, identity details, payment history, credits, coupons, favorites and orders. Each static
 * method builds a new RequestParams, most of them keyed by the user id that CacheHelper holds at
 * call time, and passes it to BaseManager's post with the caller's callback. The family phone
 * calls form a read, add, update and delete set. Reading and adding key by user id, while updating
 * and deleting key by the entry's own id.
 */
package com.albenix.ronghancheng.component.helper;

import com.albenix.gangwantechlibrary.httphelper.BaseManager;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.feature.mine.bean.FamilyPhone;
import com.albenix.ronghancheng.feature.mine.coupon.bean.CouponInfo;
import com.albenix.ronghancheng.feature.mine.order.bean.MyOrderBean;
import com.albenix.ronghancheng.feature.mine.payhistory.bean.PayHistoryInfo;
import com.albenix.ronghancheng.feature.service.rescue.RescueInfo;
import com.loopj.android.http.RequestParams;

import java.util.List;

public class MineHelper extends BaseManager {

    /**
     * Every field, the user id included, comes from the RescueInfo passed in rather than from
     * CacheHelper. The key userPositon mirrors its getter's spelling and must stay as written.
     */
    public static void uploadRescueInfo(RescueInfo rescueInfo, OnJsonCallBack<String> callBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId", rescueInfo.getUserId());
        requestParams.put("rescueName", rescueInfo.getRescueName());
        requestParams.put("rescuePhone", rescueInfo.getRescuePhone());
        requestParams.put("userAddress", rescueInfo.getUserAddress());
        requestParams.put("userPositon", rescueInfo.getUserPositon());
        requestParams.put("rescueInfo", rescueInfo.getRescueInfo());
        requestParams.put("userPhone", rescueInfo.getUserPhone());
        post("appUser/rescueSave", requestParams, callBack);
    }

    /**
     * Only the cached user id is sent, and the reply is read as an Integer.
     */
    public static void setValetVisibility(OnJsonCallBack<Integer> callBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId", CacheHelper.getCacheHelper().getUserId());
        post("appUser/qibaoShow", requestParams, callBack);
    }

    /**
     * Records a sign-in for the cached user. getSignStatus below reads the result back as an
     * Integer.
     */
    public static void signIn(OnJsonCallBack<String> callBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId", CacheHelper.getCacheHelper().getUserId());
        post("appUser/userSign", requestParams, callBack);
    }

    public static void getSignStatus(OnJsonCallBack<Integer> callBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId", CacheHelper.getCacheHelper().getUserId());
        post("appUser/findSignStatus", requestParams, callBack);
    }


    public static void getFamilyPhone(OnJsonCallBack<List<FamilyPhone>> callBack){
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId",CacheHelper.getCacheHelper().getUserId());
        post("familyPhone/findFamilyPhone",requestParams,callBack);
    }

    /**
     * The entry id is sent under mainId.
     */
    public static void updateFamilyPhone(String id,String name,String phone, OnJsonCallBack<String> callBack){
        RequestParams requestParams = new RequestParams();
        requestParams.put("mainId",id);
        requestParams.put("familyName",name);
        requestParams.put("phone",phone);
        post("familyPhone/updateFamilyPhone",requestParams,callBack);
    }

    /**
     * The same entry id is sent here under familyPhoneId, a different key from the mainId used by
     * updateFamilyPhone.
     */
    public static void deletFamilyPhone(String id, OnJsonCallBack<String> callBack){
        RequestParams requestParams = new RequestParams();
        requestParams.put("familyPhoneId",id);
        post("familyPhone/deleteFamilyPhone",requestParams,callBack);
    }

    /**
     * A new entry is tied to the cached user id. Only later calls use the entry's own id.
     */
    public static void addFamilyPhone(String name,String phone, OnJsonCallBack<String> callBack){
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId",CacheHelper.getCacheHelper().getUserId());
        requestParams.put("familyName",name);
        requestParams.put("phone",phone);
        post("familyPhone/saveFamilyPhone",requestParams,callBack);
    }

    /**
     * The cached user id goes out under the key id here, not userId as in the other methods.
     */
    public static void identityAuthentication(String userName,String identityCard,String userPhone,String remarks, OnJsonCallBack<String> callBack){
        RequestParams requestParams = new RequestParams();
        requestParams.put("id",CacheHelper.getCacheHelper().getUserId());
        requestParams.put("userName",userName);
        requestParams.put("identityCard",identityCard);
        requestParams.put("userPhone",userPhone);
        requestParams.put("remarks",remarks);
        post("appUser/updateAppUser",requestParams,callBack);
    }

    /**
     * Paging is sent as ints here, unlike the string paging in HotelHelper.
     */
    public static void getPaymentHistory(int pageNo,int pageSize, OnJsonCallBack<List<PayHistoryInfo>> callBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId", CacheHelper.getCacheHelper().getUserId());
        requestParams.put("pageNo", pageNo);
        requestParams.put("pageSize", pageSize);
        post("appUser/payLog", requestParams, callBack);
    }

    /**
     * Sends both the cached user id and the favorite's id under favoriteId.
     */
    public static void cancleCollection(String id, OnJsonCallBack<String> callBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId", CacheHelper.getCacheHelper().getUserId());
        requestParams.put("favoriteId", id);
        post("appUser/deleteFavorite", requestParams, callBack);
    }

    /**
     * The credits reply is read as a raw String, not a number.
     */
    public static void getMineCredits(OnJsonCallBack<String> callBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId", CacheHelper.getCacheHelper().getUserId());
        post("appUser/integral", requestParams, callBack);
    }

    public static void getMineCoupon(int pageNo,int pageSize, OnJsonCallBack<List<CouponInfo>> callBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId", CacheHelper.getCacheHelper().getUserId());
        requestParams.put("pageNo", pageNo);
        requestParams.put("pageSize", pageSize);
        post("appUser/myCoupons", requestParams, callBack);
    }

    public static void getMyOrderList(int pageNo,int pageSize, OnJsonCallBack<List<MyOrderBean>> callBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId", CacheHelper.getCacheHelper().getUserId());
        requestParams.put("pageNo", pageNo);
        requestParams.put("pageSize", pageSize);
        post("appUser/myOrderList", requestParams, callBack);
    }

    /**
     * Builds exactly the request getMyOrderList builds, with the same path, keys and reply type.
     */
    public static void getMyPhoneDetail(int pageNo,int pageSize, OnJsonCallBack<List<MyOrderBean>> callBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId", CacheHelper.getCacheHelper().getUserId());
        requestParams.put("pageNo", pageNo);
        requestParams.put("pageSize", pageSize);
        post("appUser/myOrderList", requestParams, callBack);
    }

    /**
     * No user id is attached. mercherType is forwarded as given alongside the order number.
     */
    public static void deleteMyOrder(String orderNumber,String mercherType, OnJsonCallBack<String> callBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("orderNumber", orderNumber);
        requestParams.put("mercherType", mercherType);
        post("appUser/deleteMyOrderList", requestParams, callBack);
    }
}
