/*
 * Collects the app-wide constants that other screens share. These are full server addresses,
 * relative endpoint paths, string keys for pages and features, two integer link kinds, and integer
 * event codes. HomeActivity compares incoming EventCenter codes against GO_HOME, GO_DISCOVERY and
 * GO_PERSONAL, so those values must stay distinct from the other event codes.
 */
package com.albenix.ronghancheng.feature;

public class Contact {
    public static final String BASE_URL = "https://erp.qa.company.example:8080/rhcv2/";
    public static final String SERVICE_URL = "https://erp.qa.company.example:8080/rhcv2/api/service";
    /**
     * This repeats the text of SERVICE_URL and appends a menu segment; it does not reference
     * SERVICE_URL. Changing one address does not change the other, so each must be edited on its
     * own.
     */
    public static final String MORE_SERVICE_URL = "https://erp.qa.company.example:8080/rhcv2/api/service/" + "menu";


    /**
     * These are relative paths with no host, so the caller has to join them to a base address. The
     * ones holding {sysNo} or {id} contain the braces literally, and nothing here replaces them,
     * so the caller must substitute the value before sending.
     */
    public static final String URL_HOTEL = "page/hotel";
    public static final String URL_FOOD = "page/food";
    public static final String URL_DISCOVERY = "page/discovery";
    public static final String URL_SCENICSPOT = "page/scenicspot";
    public static final String URL_NEWS_LIST = "article/query";
    public static final String URL_NEWS_DETAIL = "article/{sysNo}";
    public static final String URL_FOOD_LIST = "deliciousfood/query";
    public static final String URL_FOOD_DETAIL = "deliciousfood/{id}";
    public static final String URL_PRODUCT_LIST = "product/group/query";
    public static final String URL_PRODUCT_DETAIL = "product/group/{id}";
    public static final String URL_PRODUCT_DETAIL_ = "product/{id}";
    public static final String URL_HOME = "home";

    /**
     * These are plain string keys. HOME has the same text as URL_HOME, and several keys repeat the
     * last segment of the page paths above, such as "food" in "page/food".
     */
    public static final String HOME = "home";
    public static final String FOOD = "food";
    public static final String HOTEL = "hotel";
    public static final String MARKET = "mall";
    public static final String DISCOVERY = "discovery";
    public static final String SCENICSPOT = "scenicspot";
    public static final String FAST_SALE = "flashsale";
    public static final String COUPON = "coupon";
    public static final String GROUP_BUY = "groupbuy";
    public static final String TIME_LIMIT = "timelimit";
    public static final String ALL_SORT = "mallcategory";
    public static final String PRODUCT = "product";
    public static final String PERSONAL_CENTER = "personalcenter";
    public static final String SERVICE = "service";
    public static final String MY_COUPON = "mycoupon";
    public static final String MY_WALLET = "mywallet";
    public static final String YILIAN_BACK = "yillionsxnd";

    public static final String FINANCIAL_MARKET = "financialmkt";
    public static final String TRAFFIC = "traffic";
    public static final String E_INDEX = "eindex";
    public static final String SCAN = "scan";
    public static final String HEALTH_CODE = "healthcode";

    public static final String ARTICLE_DETAIL = "articledetail";
    public static final String FOOD_DETAIL = "fooddetail";
    public static final String HOTEL_DETAIL = "hoteldetail";
    public static final String SCENICSPOT_DETAIL = "scenicspotdetail";
    public static final String PRODUCT_DETAIL = "productdetail";
    public static final String FAVORITE_SAVE = "appuser/favorite/save";
    public static final String FAVORITE_DEL = "appuser/favorite/delete";


    public static final int LINK = 2;
    public static final int NATIVE = 0;


    /**
     * These are consecutive codes from 10001 to 10012, each used once, so an event is identified
     * by a single equality check on its code.
     */
    public static final int EVENT_PAY_SUCCESS = 10001;//支付成功
    public static final int EVENT_CHOOSE_TICKET_DATE = 10002;//选中日期
    public static final int EVENT_CLOSE_SCAN = 10003;//关闭扫码
    public static final int EVENT_REFRESH_ORDER = 10004;//刷新订单
    public static final int EVENT_UPDATE_USER_INFO = 10005;//更新用户信息
    public static final int GO_HOME = 10006;//去首页
    public static final int GO_DISCOVERY = 10007;//去发现
    public static final int GO_PERSONAL = 10008;//去我的
    public static final int LOGIN_OUT = 10009;//退出登录
    public static final int EVENT_REFRESH_AFTER_SALE = 10010;//刷新售后
    public static final int EVENT_RESET_FINANCIAL = 10011;//刷新理财页面
    public static final int EVENT_REFRESH_CART = 10012;//刷新购物车

}
