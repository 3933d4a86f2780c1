package com.albenix.ronghancheng.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.albenix.gangwantechlibrary.component.eventbus.EventCenter;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.Contact;
import com.albenix.ronghancheng.feature.login.bean.LoginResponse;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;
import okhttp3.RequestBody;

/**
 * WeChat's answer to the SendAuth request of NewLoginActivity's 微信登录 (the SDK opens this screen of the app's
 * wxapi package). An authorised answer's code logs in at appuser/wxlogin the way the other logins do; any other
 * answer just closes the screen.
 */
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // An intent that is not WeChat's answer has nothing to handle.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            wxLogin(((SendAuth.Resp) resp).code);
        } else {
            finish();
        }
    }

    /** As the code and password logins: the token is saved before EVENT_UPDATE_USER_INFO is posted, which closes the login screen. */
    private void wxLogin(String code) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        RequestBody requsetBody = HttpBodyUtils.getRequestBody(body.toString());
        HttpUtils httpUtils = new HttpUtils<>(true);
        httpUtils.request(this, httpUtils.httpService.wxLogin(requsetBody), new HttpUtils.RequsetCallBack<LoginResponse>() {
            @Override
            public void success(LoginResponse response) {
                SharedPreUtils.saveToken(response.getAuthToken());
                SharedPreUtils.saveLoginType("wechat");
                EventBus.getDefault().post(new EventCenter(Contact.EVENT_UPDATE_USER_INFO));
                finish();
            }

            @Override
            public void failed(String error) {
                T.show(error);
                finish();
            }
        });
    }
}
