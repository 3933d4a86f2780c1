/*
 * Shows the user's credit points and the number of days they have signed in. initViewAndData
 * starts an asynchronous credits request and, in the same pass, fills the sign-in count from the
 * cached user. The back button closes the screen.
 */
package com.albenix.ronghancheng.feature.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.helper.CacheHelper;
import com.albenix.ronghancheng.component.helper.MineHelper;
import com.albenix.ronghancheng.feature.mine.bean.UserInfo;

public class MineCreditsActivity extends BaseActivity {

    @BindView(R.id.credits)
    TextView credits;
    @BindView(R.id.sign_in_days)
    TextView signInDays;

    @Override
    protected void initViewAndData() {
        MineHelper.getMineCredits(new OnJsonCallBack<String>() {
            @Override
            public void onResponse(String s) {
                // A response that arrives after the activity starts finishing is ignored.
                if (isFinishing()) return;
                // An empty result leaves the credits text as set in the layout.
                if (!StringUtils.isEmpty(s)) {
                    credits.setText(s);
                }
            }
        });
        // The sign-in count comes from the cache, not the network. With no cached user, the label
        // keeps its layout text.
        UserInfo userInfo = CacheHelper.getCacheHelper().getUserInfo();
        if (null != userInfo) {
            int signNumber = userInfo.getSignNumber();
            // A signNumber of 5 produces "已签到5天".
            signInDays.setText("已签到" + signNumber + "天");
        }


    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_credits;
    }


    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
}
