/*
 * First step of changing the phone number: the user enters the current number, asks for a code,
 * and submits number and code for checking. Send-code validates the number and opens
 * PictrueCodeFragment. When the fragment returns a code, it is dismissed and a 60-second countdown
 * disables the send button. A true check result opens UpdatePhoneNextActivity with the number
 * under "OLD_PHONE" and closes this screen. onDestroy cancels the countdown.
 */
package com.albenix.ronghancheng.feature.mine.setting;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.login.PictrueCodeFragment;
import com.albenix.ronghancheng.feature.mine.setting.bean.UpdatePhoneReq;
import com.google.gson.Gson;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import okhttp3.RequestBody;

/**
 * 手机验证
 */
public class UpdatePhoneActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_phone)
    EditText etPhone;

    @BindView(R.id.et_code)
    EditText etCode;

    @BindView(R.id.tv_send_code)
    TextView tvSendCode;

    @BindView(R.id.tv_commit)
    TextView tvCommit;

    private String verificationCode;

    /**
     * Counts 60000 ms in 1000 ms ticks. It is created with the activity but only started from the
     * picture-code callback.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000);


    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected void initViewAndData() {
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(toolbar);
        ToolbarHelper.init(this, "修改手机号", R.mipmap.ic_back_black, v -> finish());
    }

    @Override
    protected void onDestroy() {
        // Cancelled before the activity is torn down, so no tick or finish callback touches
        // tvSendCode afterwards.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * One handler serves both clicks, and the view id picks the branch.
     */
    @OnClick({R.id.tv_send_code, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_code:
                // The text is checked as typed, without trimming.
                String phoneNumber = etPhone.getText().toString();
                if (checkPhone(phoneNumber)) {
                    PictrueCodeFragment pictrueCodeFragment = PictrueCodeFragment.newInstance(phoneNumber);
                    // Runs when the picture-code dialog reports a code: stores it, closes the
                    // dialog, then starts the countdown.
                    pictrueCodeFragment.setListener(code -> {
                        verificationCode = code;
                        pictrueCodeFragment.dismiss();
                        if (timer == null) {
                            return;
                        }
                        timer.start();
                    });
                    pictrueCodeFragment.show(getSupportFragmentManager(), "pictrueCodeFragment");
                }
                break;
            case R.id.commit:
                // Sends the raw phone and code texts without checking them first. The server
                // result decides what happens next.
                verificationPhone(etPhone.getText().toString(), etCode.getText().toString());

                break;
        }
    }

    /**
     * 判断旧的手机验证是否通过
     */
    private void verificationPhone(final String phoneNumber, String code) {
        UpdatePhoneReq updatePhoneReq = new UpdatePhoneReq();
        updatePhoneReq.setPhone(phoneNumber);
        updatePhoneReq.setVerificationCode(code);
        Gson gson = new Gson();
        RequestBody requestBody = HttpBodyUtils.getRequestBody(gson.toJson(updatePhoneReq));
        HttpUtils<Boolean> httpUtils = new HttpUtils<>(true);
        httpUtils.request(this, httpUtils.httpService.verificationPhone(requestBody), new HttpUtils.RequsetCallBack<Boolean>() {
            @Override
            public void success(Boolean object) {
                // Only true moves on. A false result leaves the screen as it is, with no message.
                if (object) {
                    Bundle bundle = new Bundle();
                    bundle.putString("OLD_PHONE", phoneNumber);
                    // Finishing right after opening the next step keeps this screen off the back
                    // stack.
                    readyGo(UpdatePhoneNextActivity.class, bundle);
                    finish();
                }
            }

            @Override
            public void failed(String error) {
                T.show(error);
            }
        });
    }

    /**
     * An empty number shows phone_hint and an invalid one shows phone_error_hint. The method
     * returns true only when both checks pass.
     */
    private boolean checkPhone(String phone) {
        if (StringUtils.isEmpty(phone)) {
            showToastShort(R.string.phone_hint);
            return false;
        }
        if (!StringUtils.isMobileNO(phone)) {
            showToastShort(R.string.phone_error_hint);
            return false;
        }
        return true;
    }

    /**
     * An inner subclass of the platform timer that reaches this activity's views and isFinishing.
     * Its name shadows the platform class inside this file.
     */
    private class CountDownTimer extends android.os.CountDownTimer {

        /**
         * The button's own background, saved on the first tick so onFinish can restore it.
         */
        private Drawable sendCodeBackground;

        private CountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Skips ticks while finishing, or once the views are unbound and tvSendCode is null.
            if (isFinishing()) {
                return;
            }
            if (tvSendCode == null) {
                return;
            }
            // The first tick finds the button still clickable and keeps its own background.
            if (tvSendCode.isClickable()) {
                sendCodeBackground = tvSendCode.getBackground();
            }
            // Disables the button and shows the unpressed background for the rest of the
            // countdown.
            tvSendCode.setClickable(false);
            tvSendCode.setBackground(ContextCompat.getDrawable(UpdatePhoneActivity.this, R.drawable.btn_unpressed_background));
            // Uses integer division: 59400 ms left gives 59, so the text reads "重新获取(59s)".
            tvSendCode.setText("重新获取" + "(" + millisUntilFinished / 1000 + "s" + ")");
        }

        @Override
        public void onFinish() {
            // The same guards as onTick keep a finishing or unbound screen from being touched.
            if (isFinishing()) {
                return;
            }
            if (tvSendCode == null) {
                return;
            }
            // Restores the retry text, the saved background and clickability, so a new code can be
            // requested.
            tvSendCode.setText(R.string.again_get_verification_code);
            tvSendCode.setBackground(sendCodeBackground);
            tvSendCode.setClickable(true);
        }
    }
}
