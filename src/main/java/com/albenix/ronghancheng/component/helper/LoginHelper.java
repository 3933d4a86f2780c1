/*
 * Sends the account requests: requesting an SMS code, logging in by code or by password,
 * registering and resetting a password. Each static method packs the phone plus a code and/or
 * password into a new RequestParams and passes it to BaseManager's post with the caller's
 * callback. None of them reads CacheHelper, so the caller supplies every field.
 */
package com.albenix.ronghancheng.component.helper;

import com.albenix.gangwantechlibrary.httphelper.BaseManager;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.feature.mine.bean.UserInfo;
import com.loopj.android.http.RequestParams;

public class LoginHelper extends BaseManager {

    public static void sendSmsCode(String phone,OnJsonCallBack<String> callBack){
        RequestParams requestParams = new RequestParams();
        requestParams.put("phone",phone);
        post("appUser2/sendCode",requestParams,callBack);
    }

    /**
     * The vCode argument is sent under the key code, as in register and forgetPassword.
     */
    public static void login(String phone, String vCode,OnJsonCallBack<UserInfo> callBack){
        RequestParams requestParams =new RequestParams();
        requestParams.put("phone",phone);
        requestParams.put("code",vCode);
        post("appUser2/login",requestParams,callBack);
    }

    public static void register(String phone,String vCode,String password,OnJsonCallBack<UserInfo> callBack){
        RequestParams requestParams = new RequestParams();
        requestParams.put("phone",phone);
        requestParams.put("code",vCode);
        requestParams.put("password",password);
        post("appUser2/regist",requestParams,callBack);
    }

    /**
     * Password login posts to login1, a path separate from the code login's login.
     */
    public static void loginWithPassword(String phone,String password,OnJsonCallBack<UserInfo> callBack){
        RequestParams requestParams = new RequestParams();
        requestParams.put("phone",phone);
        requestParams.put("password",password);
        post("appUser2/login1",requestParams,callBack);
    }

    /**
     * The reply is typed as UserInfo, the same as login and register.
     */
    public static void forgetPassword(String phone,String vCode,String password,OnJsonCallBack<UserInfo> callBack){
        RequestParams requestParams = new RequestParams();
        requestParams.put("phone",phone);
        requestParams.put("code",vCode);
        requestParams.put("password",password);
        post("appUser2/forgetPassword",requestParams,callBack);

    }

}
