/*
 * Declares the app's REST calls for Retrofit. Each method names a path relative to the base URL
 * that the building HttpUtils constructor chose, and says how its arguments fill the request. Each
 * returns a cold Observable of ResultData wrapping the expected data type, so nothing is sent
 * until HttpUtils.request subscribes on the io scheduler. POST methods take a ready RequestBody
 * built by the caller, while @Path and @Query arguments are written into the URL, and the
 * converter factory set in HttpUtils parses the reply into the declared type.
 */
package com.albenix.ronghancheng.component.util.http;

import com.albenix.gangwantechlibrary.util.ServerSetting;
import com.albenix.ronghancheng.component.base.ResultData;
import com.albenix.ronghancheng.feature.aftersale.bean.AfterSaleOrderListBean;
import com.albenix.ronghancheng.feature.aftersale.bean.AfterSaleReasonBean;
import com.albenix.ronghancheng.feature.aftersale.bean.RmaInfoBean;
import com.albenix.ronghancheng.feature.comment.bean.CommentListBean;
import com.albenix.ronghancheng.feature.common.FileUploadBean;
import com.albenix.ronghancheng.feature.coupon.bean.CouponListBean;
import com.albenix.ronghancheng.feature.electronicmall.bean.ElecIndexBean;
import com.albenix.ronghancheng.feature.financial.bean.FinancialBankBean;
import com.albenix.ronghancheng.feature.financial.bean.FinancialHomeBean;
import com.albenix.ronghancheng.feature.financial.bean.FinancialMarketBean;
import com.albenix.ronghancheng.feature.financial.bean.FinancialProductBean;
import com.albenix.ronghancheng.feature.homepage.bean.DiscoveryDataBean;
import com.albenix.ronghancheng.feature.homepage.bean.FoodBannerBean;
import com.albenix.ronghancheng.feature.homepage.bean.HomeDataBean;
import com.albenix.ronghancheng.feature.homepage.bean.NewHomeDataBean;
import com.albenix.ronghancheng.feature.homepage.bean.NewsDetailBean;
import com.albenix.ronghancheng.feature.homepage.bean.NewsListBean;
import com.albenix.ronghancheng.feature.homepage.bean.TourismBannerBean;
import com.albenix.ronghancheng.feature.homepage.bean.service.ServicePageModel;
import com.albenix.ronghancheng.feature.homepage.bean.service.SiteMenuModel;
import com.albenix.ronghancheng.feature.login.bean.LoginResponse;
import com.albenix.ronghancheng.feature.market.bean.BulidCartResponse;
import com.albenix.ronghancheng.feature.market.bean.CartInfoResponse;
import com.albenix.ronghancheng.feature.market.bean.CartInfoStoreResponse;
import com.albenix.ronghancheng.feature.market.bean.CategoryBean;
import com.albenix.ronghancheng.feature.market.bean.CollectResponse;
import com.albenix.ronghancheng.feature.market.bean.FastSaleDateBean;
import com.albenix.ronghancheng.feature.market.bean.FastSaleProductBean;
import com.albenix.ronghancheng.feature.market.bean.GroupBuyBannerBean;
import com.albenix.ronghancheng.feature.market.bean.MarketAdResponse;
import com.albenix.ronghancheng.feature.market.bean.NewComerBean;
import com.albenix.ronghancheng.feature.mine.address.bean.AddressListBean;
import com.albenix.ronghancheng.feature.mine.address.bean.AddressStreetBean;
import com.albenix.ronghancheng.feature.mine.address.bean.AreaBean;
import com.albenix.ronghancheng.feature.mine.address.bean.EditAddressParams;
import com.albenix.ronghancheng.feature.mine.address.bean.ShippingInfoBean;
import com.albenix.ronghancheng.feature.mine.bean.AppInfoBean;
import com.albenix.ronghancheng.feature.mine.bean.UserInfo;
import com.albenix.ronghancheng.feature.mine.collection.bean.MineCollectResponse;
import com.albenix.ronghancheng.feature.order.bean.OrderInfoBean;
import com.albenix.ronghancheng.feature.order.bean.OrderListBean;
import com.albenix.ronghancheng.feature.product.CreatProductOrderResultBean;
import com.albenix.ronghancheng.feature.product.ProductDetailBean;
import com.albenix.ronghancheng.feature.product.ProductListBean;
import com.albenix.ronghancheng.feature.service.food.bean.NewFoodDetailBean;
import com.albenix.ronghancheng.feature.service.food.bean.NewFoodListBean;
import com.albenix.ronghancheng.feature.service.hotel.bean.HotelBannerBean;
import com.albenix.ronghancheng.wxapi.WechatPayRequestEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HttpService {
    /**
     * Retrofit resolves every relative path below against this value and rejects a base URL
     * without a trailing slash, so whatever ServerSetting.of returns must keep that slash.
     */
    public static final String BASE_URL = ServerSetting.of("https://mp-api.mall.example/v2/api/");
    /**
     * The no-argument HttpUtils constructor uses this base instead, so on that instance every
     * method here is resolved against it, not just uploadFile.
     */
    public static final String BASE_UPLOAD_FILE_URL = ServerSetting.of("https://img.mall.example/");

    /**
     * Password login posts to appuser/login1, while loginByVerify posts to appuser/login. Both
     * parse the reply as LoginResponse, so callers can handle the two results the same way.
     */
    @POST("appuser/login1")
    Observable<ResultData<LoginResponse>> loginByPsw(@Body RequestBody json);

    @POST("appuser/register")
    Observable<ResultData<LoginResponse>> register(@Body RequestBody json);

    @POST("appuser/updatepwd")
    Observable<ResultData<Boolean>> updatePwd(@Body RequestBody json);
    /**
     * Sends no body, so the session is identified only by headers that HttpUtils adds, such as the
     * stored token.
     */
    @GET("appuser/logout")
    Observable<ResultData<Boolean>> loginOut();

    @POST("appuser/forgetpwd")
    Observable<ResultData<Boolean>> forgetPwd(@Body RequestBody json);

    /**
     * Parsed as LoginResponse like the login calls. Any field the reply lacks stays at its Gson
     * default (null, 0 or false).
     */
    @POST("appuser/sendcode")
    Observable<ResultData<LoginResponse>> sendCode(@Body RequestBody json);

    @POST("appuser/login")
    Observable<ResultData<LoginResponse>> loginByVerify(@Body RequestBody json);

    @POST("appuser/wxlogin")
    Observable<ResultData<LoginResponse>> wxLogin(@Body RequestBody json);

    /**
     * Takes no argument, so whose info comes back depends on the token header, which HttpUtils
     * omits when no token is stored.
     */
    @GET("appuser/info")
    Observable<ResultData<UserInfo>> getUserInfo();

    @POST("appuser/updatenickname")
    Observable<ResultData<Boolean>> updateNickname(@Body RequestBody json);

    @POST("appuser/updateavatar")
    Observable<ResultData<Boolean>> updatePhoto(@Body RequestBody json);

    @POST("appuser/updatephone")
    Observable<ResultData<Boolean>> updatePhone(@Body RequestBody json);

    @POST("appuser/verificationphone")
    Observable<ResultData<Boolean>> verificationPhone(@Body RequestBody json);

    @POST("appuser/updateLatLng")
    Observable<ResultData<Boolean>> updateUserLatLng(@Body RequestBody json);

    @POST("discussion/saveproducts")
    Observable<ResultData<Boolean>> publishComment(@Body RequestBody json);

    /**
     * The data is a bare JSON string, so ResultData<String> carries it without a bean.
     */
    @GET("appuser/getyilliontoken")
    Observable<ResultData<String>> getYilianBank();

    /**
     * Sends no paging or parent parameter, so the whole area list arrives in one reply.
     */
    @GET("areas")
    Observable<ResultData<List<AreaBean>>> getArea();

    @GET("deliveryaddress")
    Observable<ResultData<List<AddressStreetBean>>> getStreetList();
    /**
     * The data comes back as EditAddressParams rather than a Boolean, so callers can read the
     * saved address from the reply.
     */
    @POST("appuser/address/save")
    Observable<ResultData<EditAddressParams>> editAddress(@Body RequestBody json);

    @POST("appuser/address/delete")
    Observable<ResultData<Boolean>> deleteAddress(@Body RequestBody json);
    /**
     * Any filters or paging go in the JSON body, not in the URL.
     */
    @POST("appuser/address/query")
    Observable<ResultData<AddressListBean>> getAddressAndUserList(@Body RequestBody json);
    @POST("discussion/query")
    Observable<ResultData<CommentListBean>> getCommentList(@Body RequestBody json);

    /**
     * getHomeData and getNewHomeData both request GET home and differ only in the bean Gson fills,
     * so the same reply is read through whichever type the caller picks.
     */
    @GET("home")
    Observable<ResultData<HomeDataBean>> getHomeData();

    @GET("home")
    Observable<ResultData<NewHomeDataBean>> getNewHomeData();

    /**
     * Same path and result type as getServiceInfo below, so the two methods return the same data.
     */
    @GET("service")
    Observable<ResultData<ServicePageModel>> getService();

    /**
     * page/scenicspot, page/hotel and page/food follow the same page/{code} pattern as getAd, each
     * parsed into its own banner bean.
     */
    @GET("page/scenicspot")
    Observable<ResultData<TourismBannerBean>> getTourismBanner();
    @GET("page/hotel")
    Observable<ResultData<HotelBannerBean>> getHotelBanner();

    @GET("page/food")
    Observable<ResultData<FoodBannerBean>> getFoodBanner();

    @POST("article/query")
    Observable<ResultData<NewsListBean>> getNewsList(@Body RequestBody json);

    /**
     * newsId fills {sysNo} and Retrofit percent-encodes it. For example, getNewsDetail("42")
     * requests article/42 relative to the base URL.
     */
    @GET("article/{sysNo}")
    Observable<ResultData<NewsDetailBean>> getNewsDetail(@Path("sysNo") String newsId);

    @POST("product/group/query")
    Observable<ResultData<ProductListBean>> getProductListData(@Body RequestBody json);

    /**
     * bizType is written as a path segment. For example, getCategory("1") requests
     * product/category/1 and yields a list of categories.
     */
    @GET("product/category/{bizType}")
    Observable<ResultData<List<CategoryBean>>> getCategory(@Path("bizType") String bizType);

    /**
     * Loads by product group id. getProductDetail_ below loads product/{id} with two extra query
     * values, and both parse into ProductDetailBean.
     */
    @GET("product/group/{id}")
    Observable<ResultData<ProductDetailBean>> getProductDetail(@Path("id") String productId);

    /**
     * Example: getProductDetail_("7", 2, 15) requests product/7?atype=2&ano=15. Both ints are
     * always sent, 0 included, because primitives cannot be null.
     */
    @GET("product/{id}")
    Observable<ResultData<ProductDetailBean>> getProductDetail_(@Path("id") String productId,
                                                                @Query("atype") int bizType,
                                                                @Query("ano") int salesActivityNo);

    /**
     * cart and cartStore post to two shopcart paths and return lists of different beans.
     * cartCalaAmount posts to shopcart/build and returns one BulidCartResponse.
     */
    @POST("product/shopcart")
    Observable<ResultData<List<CartInfoResponse>>> cart(@Body RequestBody json);

    @GET("page/discovery")
    Observable<ResultData<DiscoveryDataBean>> getDiscovery();

    /**
     * getServiceMenuInfo and getMordeService share service/menu and the same result type.
     */
    @GET("service/menu")
    Observable<ResultData<List<SiteMenuModel>>> getServiceMenuInfo();

    @GET("service/menu")
    Observable<ResultData<List<SiteMenuModel>>> getMordeService();

    @GET("service")
    Observable<ResultData<ServicePageModel>> getServiceInfo();



    /**
     * Multipart upload: the caller builds every part, Retrofit sends them as one multipart body,
     * and the reply data is a list of FileUploadBean.
     */
    @Multipart
    @POST("file/upload")
    Observable<ResultData<List<FileUploadBean>>> uploadFile(@Part List<MultipartBody.Part> parts);

    @POST("appuser/favorite/save")
    Observable<ResultData<CollectResponse>> saveFavorite(@Body RequestBody json);
    @POST("appuser/favorite/query")
    Observable<ResultData<MineCollectResponse>> getCollect(@Body RequestBody json);
    @POST("appuser/favorite/delete")
    Observable<ResultData<Boolean>> delFavorite(@Body RequestBody json);
    /**
     * A POST with no body, so the account is identified only by request headers.
     */
    @POST("appuser/delete")
    Observable<ResultData<Boolean>> deleteUser();

    @POST("product/merchantshopcart")
    Observable<ResultData<List<CartInfoStoreResponse>>> cartStore(@Body RequestBody json);

    @POST("product/shopcart/build")
    Observable<ResultData<BulidCartResponse>> cartCalaAmount(@Body RequestBody json);

    /**
     * createOrder and checkoutOrder return CreatProductOrderResultBean. HttpUtils.request casts
     * the data to this type for codes 400 and 121, which the converter lets through instead of
     * throwing.
     */
    @POST("appuser/order/create")
    Observable<ResultData<CreatProductOrderResultBean>> createOrder(@Body RequestBody json);

    @POST("appuser/order/checkout")
    Observable<ResultData<CreatProductOrderResultBean>> checkoutOrder(@Body RequestBody json);


    @POST("appuser/order/query")
    Observable<ResultData<OrderListBean>> orderList(@Body RequestBody json);

    @POST("appuser/order/pay")
    Observable<ResultData<WechatPayRequestEntity>> pay(@Body RequestBody json);
    @POST("appuser/order/cancel")
    Observable<ResultData<OrderInfoBean>> cancelOrder(@Body RequestBody json);

    /**
     * Returns a single OrderListBean.DataBean, the nested type used inside the paged reply of
     * orderList.
     */
    @GET("appuser/order/info/{sysNo}")
    Observable<ResultData<OrderListBean.DataBean>> orderInfo(@Path("sysNo") String orderId);

    /**
     * confirmAndCompleteOrder and completeOrder post to different paths but both return
     * OrderInfoBean, as cancelOrder does.
     */
    @POST("appuser/order/confimandcomplete")
    Observable<ResultData<OrderInfoBean>> confirmAndCompleteOrder(@Body RequestBody json);
    @POST("appuser/order/complete")
    Observable<ResultData<OrderInfoBean>> completeOrder(@Body RequestBody json);
   /**
    * After-sale calls use the rma paths: list, reasons, detail by sysNo, then submit, cancel,
    * receipt confirmation and express info. Each write posts a JSON body.
    */
   @POST("appuser/rma/query")
    Observable<ResultData<AfterSaleOrderListBean>> getAfterSaleList(@Body RequestBody json);

   @GET("rmareason")
    Observable<ResultData<List<AfterSaleReasonBean>>> getAfterSaleReason();

   /**
    * sysNo fills the path. For example, afterSaleDetail("88") requests appuser/rma/88.
    */
   @GET("appuser/rma/{sysNo}")
    Observable<ResultData<RmaInfoBean>> afterSaleDetail(@Path("sysNo") String sysNo);

   @POST("appuser/rma/submit")
    Observable<ResultData<RmaInfoBean>> commitAfterSale(@Body RequestBody body);
   @POST("appuser/rma/cancel")
    Observable<ResultData<RmaInfoBean>> cancelAfterSale(@Body RequestBody body);
   @POST("appuser/rma/receivingconfirm")
    Observable<ResultData<Boolean>> receiptAfterSale(@Body RequestBody body);
   @POST("appuser/rma/submitexpressinfo")
    Observable<ResultData<Boolean>> commitAfterSaleExpreInfo(@Body RequestBody body);


   @GET("page/financialmkt")
    Observable<ResultData<FinancialHomeBean>> getFinancialHome();
    /**
     * The int type is written into the path, so 3 gives financialsupermarket/query/3.
     */
    @GET("financialsupermarket/query/{type}")
    Observable<ResultData<List<FinancialMarketBean>>> getFinancialMarketList(@Path("type") int type);

    @POST("financialsupermarket/pagequery")
    Observable<ResultData<FinancialProductBean>> getFinancialProductList(@Body RequestBody body);

    /**
     * bankType is written into the path the same way, so 2 gives financialsupermarket/bank/2.
     */
    @GET("financialsupermarket/bank/{bankType}")
    Observable<ResultData<List<FinancialBankBean>>> getFinancialBankList(@Path("bankType") int bankType);
    /**
     * couponList and receiveCouponList post to different paths but parse into the same
     * CouponListBean.
     */
    @POST("appuser/coupon/record/query")
    Observable<ResultData<CouponListBean>> couponList(@Body RequestBody body);

    @POST("appuser/coupon/receiving")
    Observable<ResultData<Boolean>> receiveCoupon(@Body RequestBody body);

    @POST("coupon/query")
    Observable<ResultData<CouponListBean>> receiveCouponList(@Body RequestBody body);


    @GET("article/shipping")
    Observable<ResultData<ShippingInfoBean>> getShippingInfo();

    /**
     * sysNo fills the path, so one method serves any sales activity whose reply fits NewComerBean.
     */
    @GET("salesactivity/{sysNo}")
    Observable<ResultData<NewComerBean>> getNewComer(@Path("sysNo") String sysNo);
    /**
     * code selects the page. For example, getAd("food") requests page/food, the same path as
     * getFoodBanner, but parses the reply as MarketAdResponse.
     */
    @GET("page/{code}")
    Observable<ResultData<MarketAdResponse>> getAd(@Path("code") String code);

    @GET("salesactivity/groupbuy")
    Observable<ResultData<GroupBuyBannerBean>> getGroupBuyBanner();
    @GET("salesactivity/getFalshSaleDate")
    Observable<ResultData<List<FastSaleDateBean>>> getFastSaleDate();
    /**
     * Flash-sale and group-buy product queries post to different paths but share
     * FastSaleProductBean as their result type.
     */
    @POST("salesactivity/queryFlashSaleProduct")
    Observable<ResultData<FastSaleProductBean>> getFastSaleProductList(@Body RequestBody body);

    @POST("salesactivity/queryGroupBuyProduct")
    Observable<ResultData<FastSaleProductBean>> getGroupBuyProductList(@Body RequestBody body);

    @GET("page/eindex")
    Observable<ResultData<ElecIndexBean>> getElecIndexData();

    @POST("deliciousfood/query")
    Observable<ResultData<NewFoodListBean>> getFoodListData(@Body RequestBody body);
    /**
     * newsId fills {id}. For example, getFoodDetail("5") requests deliciousfood/5.
     */
    @GET("deliciousfood/{id}")
    Observable<ResultData<NewFoodDetailBean>> getFoodDetail(@Path("id") String newsId);

    /**
     * Takes no argument, yet the app version still reaches the server as the x-app-version header
     * added in HttpUtils.
     */
    @GET("appinfo")
    Observable<ResultData<AppInfoBean>> getAppInfo();

}
