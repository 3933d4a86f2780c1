/*
 * Builds and sends the hotel requests: listing, filtering and searching hotels, hotel and room
 * details, placing and paying for orders, and reading order history. Every method is static and
 * keeps no state. Each one fills a fresh RequestParams with the keys its endpoint expects. It then
 * hands that, with a path relative to BaseManager's server, to the inherited post along with the
 * caller's callback, whose type parameter names the shape the reply is read as. Methods that need
 * the signed-in user read its id from CacheHelper at the moment of the call, not when the class
 * loads.
 */
package com.albenix.ronghancheng.component.helper;

import com.albenix.gangwantechlibrary.httphelper.BaseManager;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.feature.pay.bean.OrderInfo;
import com.albenix.ronghancheng.feature.service.hotel.bean.HotelDetail;
import com.albenix.ronghancheng.feature.service.hotel.bean.HotelList;
import com.albenix.ronghancheng.feature.service.hotel.bean.HotelOrderHistory;
import com.albenix.ronghancheng.feature.service.hotel.bean.HotelOrderHistoryDetails;
import com.albenix.ronghancheng.feature.service.hotel.bean.HotelRoomReservedDetail;
import com.loopj.android.http.RequestParams;

import java.util.List;

public class HotelHelper extends BaseManager {

    /**
     * The order type goes out under the key ordersType, while the pay methods below use orderType,
     * so keep each key exactly as written rather than matching it to the parameter name.
     */
    public static void cancelOrder(String orderNumber,int orderType,OnJsonCallBack<String> callBack){
        RequestParams requestParams = new RequestParams();
        requestParams.put("orderNumber",orderNumber);
        requestParams.put("ordersType",orderType);
        post("view/cancelOrder",requestParams,callBack);
    }

    /**
     * 全部酒店
     * @param pageNo
     * @param pageSize
     * @param callBack
     */
    public static void getHotelList(String pageNo,String pageSize,OnJsonCallBack<HotelList> callBack){
        // Paging values are passed through as strings with no parsing, checking or defaults. The
        // reply is typed as the HotelList wrapper, not a bare list.
        RequestParams requestParams = new RequestParams();
        requestParams.put("pageNo",pageNo);
        requestParams.put("pageSize",pageSize);
        post("hotel/hotelList",requestParams,callBack);
    }

    /**
     * 附近酒店
     * @param pageNo
     * @param pageSize
     * @param position
     * @param distance
     * @param callBack
     */
    public static void getNearbyHotelList(String pageNo,String pageSize,String position,String distance,OnJsonCallBack<List<HotelList.HotelInfo>> callBack){
        // position and distance are forwarded unchanged as strings. Unlike getHotelList, the reply
        // is typed as a bare list of HotelInfo rather than the HotelList wrapper.
        RequestParams requestParams = new RequestParams();
        requestParams.put("pageNo",pageNo);
        requestParams.put("pageSize",pageSize);
        requestParams.put("position",position);
        requestParams.put("distance",distance);
        post("hotel/findHotelMainNearBy",requestParams,callBack);
    }

    /**
     * 酒店价格
     * @param pageNo
     * @param pageSize
     * @param frontPrice
     * @param backPrice
     * @param callBack
     */
    public static void getHotelPriceList(String pageNo,String pageSize,String frontPrice,String backPrice,OnJsonCallBack<HotelList> callBack){
        // frontPrice and backPrice are forwarded as given, with no check on their order or format.
        // The reply uses the HotelList wrapper, like getHotelList.
        RequestParams requestParams = new RequestParams();
        requestParams.put("pageNo",pageNo);
        requestParams.put("pageSize",pageSize);
        requestParams.put("frontPrice",frontPrice);
        requestParams.put("backPrice",backPrice);
        post("hotel/findHotelMainPrice",requestParams,callBack);
    }

    /**
     * sortState is forwarded as given, and the reply is a bare HotelInfo list, like the nearby and
     * search calls.
     */
    public static void getHotelSortList(String pageNo,String pageSize,String sortState,OnJsonCallBack<List<HotelList.HotelInfo>> callBack){
        RequestParams requestParams = new RequestParams();
        requestParams.put("pageNo",pageNo);
        requestParams.put("pageSize",pageSize);
        requestParams.put("sortState",sortState);
        post("hotel/findHotelMainSort",requestParams,callBack);
    }

    /**
     * The cached user id is sent alongside the hotel's mainId, so this reads CacheHelper on every
     * call.
     */
    public static void getHotelDetail(String mainId, OnJsonCallBack<HotelDetail> callBack){
        RequestParams params = new RequestParams();
        params.put("mainId",mainId);
        params.put("userId",CacheHelper.getCacheHelper().getUserId());
        post("hotel/hotelInfo",params,callBack);
    }

    /**
     * The date range is sent as two strings with no check that startTime comes before endTime.
     */
    public static void getRoomReservedDetail(String roomId, String startTime, String endTime, OnJsonCallBack<List<HotelRoomReservedDetail>> callBack){
        RequestParams params = new RequestParams();
        params.put("roomId",roomId);
        params.put("startTime",startTime);
        params.put("endTime",endTime);
        post("hotel/roomDetail",params,callBack);
    }

    /**
     * The reply is typed as a plain list of strings, one per image entry.
     */
    public static void getRoomBanner(String roomMainId,OnJsonCallBack<List<String>> callBack){
        RequestParams params = new RequestParams();
        params.put("roomMainId",roomMainId);
        post("hotel/roomImg",params,callBack);
    }

    /**
     * Several values go out under different keys: hotelNum is sent as num, roomPrice as price, and
     * mainId as hotelId. The prices are put as doubles exactly as given, for example 199.0 and
     * 20.0, because this method does no arithmetic on them.
     */
    public static void createHotelOrder(String hotelName,String roomName,int hotelNum,String startTime,String endTime,String userName,String userPhone,double roomPrice,double couponsPrice,String couponsId,String mainId,String roomId,String isOnline,OnJsonCallBack<OrderInfo> callBack){
        RequestParams params = new RequestParams();
        params.put("userId",CacheHelper.getCacheHelper().getUserId());
        params.put("hotelName",hotelName);
        params.put("roomName",roomName);
        params.put("num",hotelNum);
        params.put("startTime",startTime);
        params.put("endTime",endTime);
        params.put("userName",userName);
        params.put("userPhone",userPhone);
        params.put("price",roomPrice);
        params.put("couponsPrice",couponsPrice);
        params.put("couponsId",couponsId);
        params.put("hotelId",mainId);
        params.put("roomId",roomId);
        params.put("isOnline",isOnline);
        post("hotel/hotelAddOrder",params,callBack);
    }

    /**
     * Builds the same request as the overload above minus couponsPrice and couponsId, for an order
     * placed without a coupon. A field added to one overload needs adding to the other to keep the
     * two in step.
     */
    public static void createHotelOrder(String hotelName,String roomName,int hotelNum,String startTime,String endTime,String userName,String userPhone,double roomPrice,String mainId,String roomId,String isOnline,OnJsonCallBack<OrderInfo> callBack){
        RequestParams params = new RequestParams();
        params.put("userId",CacheHelper.getCacheHelper().getUserId());
        params.put("hotelName",hotelName);
        params.put("roomName",roomName);
        params.put("num",hotelNum);
        params.put("startTime",startTime);
        params.put("endTime",endTime);
        params.put("userName",userName);
        params.put("userPhone",userPhone);
        params.put("price",roomPrice);

        params.put("hotelId",mainId);
        params.put("roomId",roomId);
        params.put("isOnline",isOnline);
        post("hotel/hotelAddOrder",params,callBack);
    }


    /**
     * Reads the number, amount and subject from the OrderInfo that createHotelOrder's callback is
     * typed to, so orderInfo must be non-null. orderType is sent as the caller's int unchanged.
     */
    public static void hotelPay(OrderInfo orderInfo,int orderType,OnJsonCallBack<String> callBack){
        RequestParams params = new RequestParams();
        params.put("orderNumber",orderInfo.getOrderNumber());
        params.put("totalAmount",orderInfo.getTotalAmount());
        params.put("subject",orderInfo.getSubject());
        params.put("orderType",orderType);
        post( "hotelOrder/hotelPay",params,callBack);
    }

    /**
     * Sends the same four fields as hotelPay but posts to the mallOrder path instead of the
     * hotelOrder one.
     */
    public static void mallPay(OrderInfo orderInfo, int orderType,OnJsonCallBack<String> callBack){
        RequestParams params = new RequestParams();
        params.put("orderNumber",orderInfo.getOrderNumber());
        params.put("totalAmount",orderInfo.getTotalAmount());
        params.put("subject",orderInfo.getSubject());
        params.put("orderType",orderType);
        post( "mallOrder/mallPay",params,callBack);
    }

    /**
     * Lists orders for the cached user only, with paging passed as strings.
     */
    public static void getOrderHistory(String pageNo,String pageSize,OnJsonCallBack<List<HotelOrderHistory>> callBack){
        RequestParams params = new RequestParams();
        params.put("userId",CacheHelper.getCacheHelper().getUserId());
        params.put("pageNo",pageNo);
        params.put("pageSize",pageSize);
        post("hotel/findHotelOrderHistory",params,callBack);
    }

    /**
     * Looks an order up by its number alone, with no user id attached.
     */
    public static void getOrderHistoryDetails(String orderNumber,OnJsonCallBack<HotelOrderHistoryDetails> callBack){
        RequestParams params = new RequestParams();
        params.put("orderNumber",orderNumber);
        post("hotel/findHotelOrderHistoryDetails",params,callBack);
    }

    /**
     * The keyword goes out under the key hotelSearch, not a name matching the parameter.
     */
    public static void hotelSearch(String pageNo,String pageSize,String searchKeyword,OnJsonCallBack<List<HotelList.HotelInfo>> callBack){
        RequestParams requestParams = new RequestParams();
        requestParams.put("pageNo",pageNo);
        requestParams.put("pageSize",pageSize);
        requestParams.put("hotelSearch",searchKeyword);
        post("hotel/findHotelMainSearch",requestParams,callBack);
    }





}
