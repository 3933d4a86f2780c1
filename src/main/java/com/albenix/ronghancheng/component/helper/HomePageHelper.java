/*
 * Collects home-page and account calls: banners, news tabs and details, welcome images,
 * recommendations, ads, pay and feature switches, bills, bank cards, coupons and mall phones. Each
 * method builds RequestParams from its arguments, sometimes adds the cached user id from
 * CacheHelper, and posts to a fixed endpoint with a typed callback. Several calls send an empty
 * parameter set. Nothing is cached or shared between calls, so they can be made in any order.
 */
package com.albenix.ronghancheng.component.helper;

import com.albenix.gangwantechlibrary.httphelper.BaseManager;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.feature.homepage.bankcard.bean.BankCardInfo;
import com.albenix.ronghancheng.feature.homepage.bean.Advertising;
import com.albenix.ronghancheng.feature.homepage.bean.Banner;
import com.albenix.ronghancheng.feature.homepage.bean.BannerInfo;
import com.albenix.ronghancheng.feature.homepage.bean.NewBannerInfo;
import com.albenix.ronghancheng.feature.homepage.bean.NewsBean;
import com.albenix.ronghancheng.feature.homepage.bean.ParticularLyTravelInfo;
import com.albenix.ronghancheng.feature.homepage.bill.bean.BillInfo;
import com.albenix.ronghancheng.feature.homepage.tab.bean.FragmentItemInfo;
import com.albenix.ronghancheng.feature.login.bean.WelcomeImageBean;
import com.albenix.ronghancheng.feature.mine.coupon.bean.CouponInfo;
import com.albenix.ronghancheng.feature.pay.bean.PayView;
import com.albenix.ronghancheng.feature.service.commodity.bean.CommodityInfo;
import com.albenix.ronghancheng.feature.service.commodity.bean.PhoneHelper;
import com.albenix.ronghancheng.feature.service.goout.bean.Functional;
import com.albenix.ronghancheng.feature.service.hotel.bean.HotelList;
import com.albenix.ronghancheng.feature.service.travel.bean.TravelTicketInfo;
import com.loopj.android.http.RequestParams;

import java.util.List;

/**
 * 主页接口调用方法
 */

public class HomePageHelper extends BaseManager {

    /**
     * A fixed value sent under "type" by getPaymentBill. Callers cannot choose another.
     */
    private static final int PAYMENT_BILL_TYPE = 2;

    /**
     * The newer banner endpoint returns one NewBannerInfo object, while getHomePageBanner's
     * endpoint returns a list.
     */
    public static void getNewHomeBanner(OnJsonCallBack<NewBannerInfo> callBack){
        post("head/advertisingNew", new RequestParams(), callBack);
    }

    public static void getNewHomeBannerDetails(String bannerId, OnJsonCallBack<Banner> callBack){
        RequestParams params = new RequestParams();
        // Uses add, the String-valued method of RequestParams, to send bannerId under the key id.
        params.add("id", bannerId);
        post("head/findDetailsById", params, callBack);
    }

    /**
     * 获取主页轮播图
     * @param callBack
     *
     */
    public static void getHomePageBanner(OnJsonCallBack<List<BannerInfo>> callBack){
        post("head/advertising", new RequestParams(), callBack);
    }

    /**
     * 获取主页tab信息
     * @param id
     * @param pageNo
     * @param pageSize
     * @param callBack
     */
    public static void getTabList(int id, int pageNo, int pageSize, OnJsonCallBack<List<FragmentItemInfo>> callBack){
        RequestParams param = new RequestParams();
        // The tab id is sent under the key "type", not "id".
        param.put("type", id);
        param.put("pageNo", pageNo);
        param.put("pageSize", pageSize);
        post("head/contsultList", param, callBack);
    }

    /**
     * One of two detail calls. This endpoint returns a raw String, while getInformationDetail2
     * posts to contextNew and gets a parsed NewsBean.
     */
    public static void getInformationDetail(String Id, OnJsonCallBack<String> callBack){
        RequestParams params = new RequestParams();
        params.put("id", Id);
        post("head/context", params, callBack);
    }

    public static void getInformationDetail2(String Id, OnJsonCallBack<NewsBean> callBack){
        RequestParams params = new RequestParams();
        params.put("id", Id);
        post("head/contextNew", params, callBack);
    }

    /**
     * Fetches the cached user's bills with the fixed type. With no user cached, userId is sent as
     * "".
     */
    public static void getPaymentBill(OnJsonCallBack<List<BillInfo>> callBack){
        RequestParams params = new RequestParams();
        params.put("userId", CacheHelper.getCacheHelper().getUserId());
        params.put("type", PAYMENT_BILL_TYPE);
        post("head/paymentBill", params, callBack);
    }

    public static void getBankCardList(OnJsonCallBack<List<BankCardInfo>> callBack){
        RequestParams params = new RequestParams();
        params.put("userId", CacheHelper.getCacheHelper().getUserId());
        post("head/findBankCards", params, callBack);
    }

    /**
     * The card fields are sent exactly as given and are not checked here.
     */
    public static void addBankCard(String name, String cardNumber, String bankName, OnJsonCallBack<String> callBack){
        RequestParams params = new RequestParams();
        params.put("userId", CacheHelper.getCacheHelper().getUserId());
        params.put("name", name);
        params.put("cardNumber", cardNumber);
        params.put("bankName", bankName);
        post("head/addBankCard", params, callBack);
    }

    /**
     * The list request carries no user id. receiveCoupon is the call that ties a coupon to the
     * cached user.
     */
    public static void getCouponList(int pageNo, int pageSize, OnJsonCallBack<List<CouponInfo>> callBack){
        RequestParams params = new RequestParams();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        post("appUser/couponsList", params, callBack);
    }

    /**
     * Looks up one coupon by couponsId and parses it into a CouponInfo.
     */
    public static void getCouponDeatil(String couponsId, OnJsonCallBack<CouponInfo> callBack){
        RequestParams params = new RequestParams();
        params.put("couponsId", couponsId);
        post("appUser/findCouponsById", params, callBack);
    }

    public static void receiveCoupon(String couponsId, OnJsonCallBack<String> callBack){
        RequestParams params = new RequestParams();
        params.put("userId", CacheHelper.getCacheHelper().getUserId());
        params.put("couponsId", couponsId);
        post("appUser/gainCoupons", params, callBack);
    }

    public static void getWelcomeImage(OnJsonCallBack<List<WelcomeImageBean>> callBack){
        post("head/bootPage", new RequestParams(), callBack);
    }

    public static void getHotelRecommend(OnJsonCallBack<List<HotelList.HotelInfo>> callBack){
        post("hotel/findSpecialRecommendHotel", new RequestParams(), callBack);
    }

    public static void getTravelRecommend(OnJsonCallBack<List<TravelTicketInfo>> callBack){
        post("view/findRecommendView", new RequestParams(), callBack);
    }

    public static void getParticularlyTravelRecommend(OnJsonCallBack<ParticularLyTravelInfo> callBack){
        post("view/findSpecialRecommendView", new RequestParams(), callBack);
    }

    public static void getAdvertising(OnJsonCallBack<List<Advertising>> callBack){
        post("head/pushAdvertising", new RequestParams(), callBack);
    }

    /**
     * The ad detail comes back as a raw String, unlike getAdvertising, whose list is parsed into
     * Advertising objects.
     */
    public static void getAdvertisingDetails(String id, OnJsonCallBack<String> callBack){
        RequestParams params = new RequestParams();
        params.put("id", id);
        post("head/pushAdvertisingInfo", params, callBack);
    }

    /**
     * Takes no parameters, and the response is parsed into a list of PayView.
     */
    public static void showPayView(OnJsonCallBack<List<PayView>> callBack){
        post("head/payControl", new RequestParams(), callBack);
    }

    /**
     * functionalName is an int and is sent under the same key.
     */
    public static void showFunctional(int functionalName, OnJsonCallBack<Functional> callBack){
        RequestParams params = new RequestParams();
        params.put("functionalName", functionalName);
        post("functionalIntroduction/context", params, callBack);
    }

    /**
     * Unlike most calls here, userId is an argument and is not read from CacheHelper, so the
     * caller decides which id (or "") is sent. It shares its path with
     * CommonHelpter.getPhoneCommonList but parses into CommodityInfo.
     */
    public static void getPhoneList(int pageNo, int pageSize, String userId, OnJsonCallBack<List<CommodityInfo>> callBack){
        RequestParams params = new RequestParams();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("userId", userId);
        post("mall/findMallGoodsList", params, callBack);
    }

    /**
     * userId is passed in by the caller here too, alongside the item id.
     */
    public static void getPhoneDetails(String id, String userId, OnJsonCallBack<PhoneHelper> callBack){
        RequestParams params = new RequestParams();
        params.put("id", id);
        params.put("userId", userId);
        post("mall/findGoodsDetailsList", params, callBack);
    }

}
