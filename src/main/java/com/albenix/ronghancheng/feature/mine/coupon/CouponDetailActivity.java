/*
 * Shows one coupon's details, fetched by the "couponId" intent extra, and offers a button to claim
 * the coupon when the screen was opened with "from" equal to "homePage". initViewAndData reads the
 * origin stored by getBundleExtras, so that method must run first. The detail request fills the
 * views later in its callback. Claiming first checks the stored login flag and sends the user to
 * log in if it is false; otherwise it disables the button until the claim request answers.
 */
package com.albenix.ronghancheng.feature.mine.coupon;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.DateUtils;
import com.albenix.gangwantechlibrary.util.PreferenceUtil;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.helper.HomePageHelper;
import com.albenix.ronghancheng.feature.login.NewLoginActivity;
import com.albenix.ronghancheng.feature.mine.coupon.bean.CouponInfo;

/**
 * 优惠券详情
 */
public class CouponDetailActivity extends BaseActivity {
    @BindView(R.id.coupon_img)
    ImageView couponImg;
    @BindView(R.id.coupon_money)
    TextView couponMoney;
    @BindView(R.id.activity_Introduction)
    TextView activityIntroduction;
    @BindView(R.id.activity_object)
    TextView activityObject;
    @BindView(R.id.activity_date)
    TextView activityDate;
    @BindView(R.id.receive_rules)
    TextView receiveRules;
    @BindView(R.id.use_notice)
    TextView useNotice;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_coupon_type)
    TextView tvCouponType;
    @BindView(R.id.receive_btn)
    TextView receiveBtn;

    /**
     * The screen's origin, taken from the "from" extra; it must be non-null, since initViewAndData
     * calls equals on it.
     */
    private String from;

    @Override
    protected void getBundleExtras(Bundle extras) {
        this.from = extras.getString("from");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_coupon_detail;
    }

    @Override
    protected void initViewAndData() {
        //调用优惠券详情
        HomePageHelper.getCouponDeatil(getIntent().getStringExtra("couponId"),new OnJsonCallBack<CouponInfo>(){
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(CouponInfo couponInfo) {
                // Skips the update if the activity is already closing when the response arrives.
                if(isFinishing()){
                    return;
                }
                // Types 1 to 5 each pick a fixed label; any other value leaves tvCouponType
                // unchanged.
                switch (couponInfo.getCouponsType()){
                    case 1:
                        tvCouponType.setText("（酒店专用）");
                        break;
                    case 2:
                        tvCouponType.setText("（景点专用）");
                        break;
                    case 3:
                        tvCouponType.setText("（网约车专用）");
                        break;
                    case 4:
                        tvCouponType.setText("（机场大巴专用）");
                        break;
                    case 5:
                        tvCouponType.setText("（特色商品专用）");
                        break;
                }

                couponMoney.setText(couponInfo.getMoney()+"元优惠券");
                activityIntroduction.setText(couponInfo.getIntroduce());
                activityObject.setText(couponInfo.getObject());
                // Both timestamps are formatted by DateUtils.getDateToString and joined with "至"
                // into one range.
                activityDate.setText(DateUtils.getDateToString(couponInfo.getStartTime())+"至"+DateUtils.getDateToString(couponInfo.getEndTime()));
                receiveRules.setText(couponInfo.getRule());
                useNotice.setText(couponInfo.getNotice());
                Glide.with(CouponDetailActivity.this).load(couponInfo.getCouponsImg()).into(couponImg);
            }
        });

        //如果是首页过来的就显示领取优惠券
        if(from.equals("homePage")){
            // This runs right after the request is sent, not in its callback, so the button's
            // visibility is set before any detail arrives.
            receiveBtn.setVisibility(View.VISIBLE);
        }else {
            receiveBtn.setVisibility(View.GONE);
        }


    }


    @OnClick({R.id.btn_back, R.id.receive_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.receive_btn://点击领取优惠券
                //未登录先去登录
                if (!PreferenceUtil.readBoolean("loginStatus")) {
                    // Without the login flag no claim is sent; the login screen opens with "flag"
                    // set to true, and the user must tap again after logging in.
                    Intent intent = new Intent(this, NewLoginActivity.class);
                    intent.putExtra("flag", true);
                    startActivity(intent);
                    return;
                }
                //领取优惠券
                receiveBtn.setEnabled(false);
                // The button was disabled just before this call, so repeated taps cannot send a
                // second claim while this one is pending.
                HomePageHelper.receiveCoupon(getIntent().getStringExtra("couponId"), new OnJsonCallBack<String>() {
                    @Override
                    public void onResponse(String url) {
                        // If the activity is closing, the button stays disabled and no toast is
                        // shown.
                        if (isFinishing()) {
                            return;
                        }
                       receiveBtn.setEnabled(true);
                       showToastShort(R.string.receive_coupon_suc_hint);
                    }

                    @Override
                    public void onError(String errMsg) {
                        // Runs the base callback's error handling first, then re-enables the
                        // button so a failed claim can be retried.
                        super.onError(errMsg);
                        receiveBtn.setEnabled(true);
                    }
                });


                break;
        }
    }
}
