/*
 * Turns a route description into navigation. Type 0 picks a native screen from a route keyword,
 * type 2 opens the route as a URL in the web view, and any other type does nothing. Key/value
 * params become Bundle extras: some routes take only the first param's value whatever its key,
 * others match keys. Coupon routes and the Yilian route check the stored token first and send
 * users without one to login. The home, discovery and personal-center routes start HomeActivity
 * and then post an EventBus event that names the tab to show.
 */
package com.albenix.ronghancheng.component.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.albenix.gangwantechlibrary.component.eventbus.EventCenter;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.Contact;
import com.albenix.ronghancheng.feature.HomeActivity;
import com.albenix.ronghancheng.feature.ItemsBean;
import com.albenix.ronghancheng.feature.NewWebViewActivity;
import com.albenix.ronghancheng.feature.YilianBankTipsFragment;
import com.albenix.ronghancheng.feature.coupon.MyCouponActivity;
import com.albenix.ronghancheng.feature.coupon.ReceiveCouponActivity;
import com.albenix.ronghancheng.feature.electronicmall.ElectronicMallIndexActivity;
import com.albenix.ronghancheng.feature.financial.FinancialMarketNewActivity;
import com.albenix.ronghancheng.feature.homepage.ArticleDetailActivity;
import com.albenix.ronghancheng.feature.homepage.NewFoodActivity;
import com.albenix.ronghancheng.feature.homepage.TourismActivity;
import com.albenix.ronghancheng.feature.homepage.scan.ScanActivity;
import com.albenix.ronghancheng.feature.login.NewLoginActivity;
import com.albenix.ronghancheng.feature.market.AllSortActivity;
import com.albenix.ronghancheng.feature.market.FastSaleActivity;
import com.albenix.ronghancheng.feature.market.GroupBuyActivity;
import com.albenix.ronghancheng.feature.market.LimitActivityActivity;
import com.albenix.ronghancheng.feature.market.NewProductDetailActivity;
import com.albenix.ronghancheng.feature.market.ShopActivity;
import com.albenix.ronghancheng.feature.mine.bean.UserInfo;
import com.albenix.ronghancheng.feature.mine.setting.UpdatePhoneNextActivity;
import com.albenix.ronghancheng.feature.service.food.NewFoodDetailActivity;
import com.albenix.ronghancheng.feature.service.goout.GooutActivity;
import com.albenix.ronghancheng.feature.service.hotel.NewHotelActivity;
import com.albenix.ronghancheng.feature.service.hotel.NewHotelDetailActivity;
import com.albenix.ronghancheng.feature.service.travel.ScenicTicketDetailActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import java.util.List;

public class RouteUtil {

    /**
     * Fetches the user profile to decide between the Yilian tips dialog and a prompt to bind a
     * phone number. The context must be able to show dialogs, such as an Activity.
     */
    public static void getUserInfo(Context context) {
        HttpUtils<UserInfo> httpUtils = new HttpUtils<>(true);
        httpUtils.request(context, httpUtils.httpService.getUserInfo(), new HttpUtils.RequsetCallBack<UserInfo>() {
            @Override
            public void success(UserInfo result) {
                // A null result does nothing, so neither dialog appears.
                if (result != null) {
                    // A cellphone of exactly 11 characters counts as bound. Null or any other
                    // length leads to the binding prompt.
                    if (result.getCellphone() != null && result.getCellphone().length() == 11) {
                        new YilianBankTipsFragment(context).show();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setCancelable(true);
                        // "绑定" opens UpdatePhoneNextActivity, while "取消" only closes the dialog.
                        // Both buttons dismiss it.
                        builder.setTitle("提示").setMessage("需要获取您的手机号，是否立即绑定？").setPositiveButton("绑定", (dialogInterface, i) -> {
                            Intent intent = new Intent(context, UpdatePhoneNextActivity.class);
                            context.startActivity(intent);
                            dialogInterface.dismiss();
                        }).setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss()).create();
                        builder.show();
                    }
                }
            }

            @Override
            public void failed(String str) {
                // The failure text from HttpUtils is passed straight to T.show.
                T.show(str);
            }
        });
    }

    /**
     * Only type 0 and type 2 are handled. With a non-Activity context, startActivity requires
     * FLAG_ACTIVITY_NEW_TASK, which is not added here.
     */
    public static void startAct(Context context, int type, String route, List<ItemsBean.ParamBean> param) {
        Intent intent;
        Bundle bundle;
        if (type == 0) {
            // One bundle is made per call. Routes that take no params never attach it.
            bundle = new Bundle();
            // A null or empty route for type 0 exits before the switch. Unknown keywords fall to
            // the default case and do nothing.
            if (route == null || route.isEmpty()) {
                return;
            }
            switch (route) {
                case "scenicspot":     //景点门票栏
                    intent = new Intent(context, TourismActivity.class);
                    context.startActivity(intent);
                    break;
                case "coupon":        //领券中心
                    // getToken returns "" when no token is stored, so isEmpty means logged out and
                    // the user is sent to login instead.
                    if (SharedPreUtils.getToken().isEmpty()){
                        intent = new Intent(context, NewLoginActivity.class);
                        context.startActivity(intent);
                    }else {
                        intent = new Intent(context, ReceiveCouponActivity.class);
                        context.startActivity(intent);
                    }
                    break;
                case "mycoupon":      //我的优惠券
                    if (SharedPreUtils.getToken().isEmpty()){
                        intent = new Intent(context, NewLoginActivity.class);
                        context.startActivity(intent);
                    }else {
                        intent = new Intent(context, MyCouponActivity.class);
                        context.startActivity(intent);
                    }
                    break;
                case "flashsale":   //快抢秒杀
                    intent = new Intent(context, FastSaleActivity.class);
                    context.startActivity(intent);
                    break;
                case "timelimit":   //限时活动
                    // Uses the first param's value as "id" without checking its key.
                    if (param != null && !param.isEmpty()) {
                        bundle.putString("id", param.get(0).getValue());
                    }
                    intent = new Intent(context, LimitActivityActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    break;
                case "yillionsxnd":        //易联惠享榕 -普通权限用户（即申请审核通过前）
                    String token = SharedPreUtils.getToken();
                    // Without a token, the user goes to login. With a token but no saved phone,
                    // getUserInfo asks the server. With a saved phone, the tips dialog opens at
                    // once.
                    if (token.isEmpty()) {
                        intent = new Intent(context, NewLoginActivity.class);
                        context.startActivity(intent);
                    }else{
                        if(SharedPreUtils.getPhone().isEmpty()){
                            getUserInfo(context);
                        }else{
                            new YilianBankTipsFragment(context).show();
                        }
                    }
                    break;
                case "groupbuy":            //拼团
                    intent = new Intent(context, GroupBuyActivity.class);
                    context.startActivity(intent);
                    break;
                case "mallcategory":  //商城分类列表
                    if (param != null && !param.isEmpty()) {
                        // Key "id" becomes categoryCode and "biztype" becomes bizType, and other
                        // keys are ignored. A repeated key overwrites the earlier value, and a
                        // null key throws on equals.
                        for (int i = 0; i < param.size(); i++) {
                            if (param.get(i).getKey().equals("id")) {
                                bundle.putString("categoryCode", param.get(i).getValue());
                            } else if (param.get(i).getKey().equals("biztype")) {
                                bundle.putString("bizType", param.get(i).getValue());
                            }
                        }
                    }
                    intent = new Intent(context, AllSortActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    break;
                case "product":   //商城首页
                case "mall":
                    intent = new Intent(context, ShopActivity.class);
                    context.startActivity(intent);
                    break;
                case "financialmkt":     //金融专区
                    intent = new Intent(context, FinancialMarketNewActivity.class);
                    context.startActivity(intent);
                    break;
                case "productdetail":    //商品详情
                    if (param != null && !param.isEmpty()) {
                        for (int i = 0; i < param.size(); i++) {
                            // Switching on a String throws NullPointerException when the key is
                            // null.
                            switch (param.get(i).getKey()) {
                                // "id" and "pid" both write marketId, so when both are present the
                                // later one in the list wins.
                                case "id":
                                case "pid":
                                    bundle.putString("marketId", param.get(i).getValue());
                                    break;
                                case "atype":
                                    // "atype" and "ano" must be decimal integers, because
                                    // Integer.parseInt throws NumberFormatException otherwise and
                                    // nothing here catches it.
                                    bundle.putInt("activityType", Integer.parseInt(param.get(i).getValue()));
                                    break;
                                case "ano":
                                    bundle.putInt("activitySysNo", Integer.parseInt(param.get(i).getValue()));
                                    break;
                            }
                        }
                    }
                    intent = new Intent(context, NewProductDetailActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    break;
                case "discovery":    //发现页面
                    intent = new Intent(context, HomeActivity.class);
                    context.startActivity(intent);
                    // The event is posted after startActivity, so HomeActivity, or whoever
                    // subscribes, switches to the discovery tab when it receives it.
                    EventBus.getDefault().post(new EventCenter<>(Contact.GO_DISCOVERY));
                    break;
                case "food":     //美食首页
                    intent = new Intent(context, NewFoodActivity.class);
                    context.startActivity(intent);
                    break;
                case "fooddetail":       //美食商品详情
                    if (param != null && !param.isEmpty()) {
                        // Takes the first param's value as foodId whatever its key.
                        bundle.putString("foodId", param.get(0).getValue());
                    }
                    intent = new Intent(context, NewFoodDetailActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    break;
                case "home":    //首页
                    intent = new Intent(context, HomeActivity.class);
                    context.startActivity(intent);
                    // Same pattern as discovery, with GO_HOME selecting the home tab.
                    EventBus.getDefault().post(new EventCenter<>(Contact.GO_HOME));
                    break;
                case "personalcenter":  //个人中心
                    intent = new Intent(context, HomeActivity.class);
                    context.startActivity(intent);
                    // GO_PERSONAL selects the personal-center tab.
                    EventBus.getDefault().post(new EventCenter<>(Contact.GO_PERSONAL));
                    break;
                case "articledetail":  //文章详情
                    if (param != null && !param.isEmpty()) {
                        // First param's value becomes "id" whatever its key.
                        bundle.putString("id", param.get(0).getValue());
                    }
                    intent = new Intent(context, ArticleDetailActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    break;
                case "eindex":  //电商主页
                    intent = new Intent(context, ElectronicMallIndexActivity.class);
                    context.startActivity(intent);
                    break;
                case "scan":    //扫码
                    intent = new Intent(context, ScanActivity.class);
                    context.startActivity(intent);
                    break;
                case "traffic":
                    intent = new Intent(context, GooutActivity.class);
                    context.startActivity(intent);
                    break;
                case "hotel":
                    intent = new Intent(context, NewHotelActivity.class); //宾馆
                    context.startActivity(intent);
                    break;
                case "hoteldetail":
                    if (param != null && !param.isEmpty()) {
                        // First param's value becomes "id" whatever its key.
                        bundle.putString("id", param.get(0).getValue());
                    }
                    intent = new Intent(context, NewHotelDetailActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    break;
                case "scenicspotdetail":   //门票详情
                    if (param != null && !param.isEmpty()) {
                        // First param's value becomes "id" whatever its key.
                        bundle.putString("id", param.get(0).getValue());
                    }
                    intent = new Intent(context, ScenicTicketDetailActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    break;
                case "healthcode":
                    //健康码
                    IWXAPI api;
                    // Creates the WeChat SDK API object used to open a mini program.
                    api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
                    // Without the app installed, the user is asked to install it and the method
                    // returns.
                    if (!api.isWXAppInstalled()) {
                        T.show("安装微信后再试");
                        return;
                    }
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                    // Fixed page path inside the mini program that the request opens.
                    req.path = "pages/codehome/codehome2";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    // Opens the release build of the mini program.
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                    // 可选打开 开发版，体验版和正式版
                    api.sendReq(req);
                    break;
                default:
                    break;
            }
        } else if (type == 2) {
            // Here the route is a URL passed as the "url" extra. A null or empty route opens
            // nothing.
            if (route != null && !route.isEmpty()) {
                bundle = new Bundle();
                bundle.putString("url", route);
                intent = new Intent(context, NewWebViewActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        }
    }
}
