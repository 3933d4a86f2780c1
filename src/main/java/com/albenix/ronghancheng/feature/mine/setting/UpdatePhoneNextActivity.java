/*
 * Lets the user enter a new phone number, get an SMS code through a picture-code dialog, and
 * submit the change to the server. A send-code click checks the number and shows
 * PictrueCodeFragment. When that dialog reports a code, the inner CountDownTimer starts and locks
 * the send button for 60 seconds. The commit click builds an UpdatePhoneReq from the two text
 * fields plus any old number passed in the extras, and on success signs the user out and opens the
 * login screen. One timer instance serves every send-code round and is cancelled in onDestroy.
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
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.albenix.ronghancheng.component.util.ToastUtils;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.login.NewLoginActivity;
import com.albenix.ronghancheng.feature.login.PictrueCodeFragment;
import com.albenix.ronghancheng.feature.mine.setting.bean.UpdatePhoneReq;
import com.google.gson.Gson;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import okhttp3.RequestBody;

public class UpdatePhoneNextActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etNewPhone)
    EditText etPhone;
    @BindView(R.id.etNewCode)
    EditText etCode;
    @BindView(R.id.tvNewSendCode)
    TextView tvSendCode;
    /**
     * Read from the OLD_PHONE extra; it is null when no such value was passed.
     */
    private String oldPhone;
    /**
     * Holds the last code the picture-code dialog reported through its listener.
     */
    private String verificationCode;

    @Override
    protected void getBundleExtras(Bundle extras) {
        oldPhone = extras.getString("OLD_PHONE");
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

    @OnClick({R.id.newCommit, R.id.tvNewSendCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.newCommit:
                // Sends both fields as typed. No local phone or code check runs on this path,
                // unlike the send-code path.
                updatePhone(etPhone.getText().toString(), etCode.getText().toString());
                break;
            case R.id.tvNewSendCode:
                String thePhone = etPhone.getText().toString();
                // checkPhone shows its own toast on failure, so an invalid number stops here
                // without opening the dialog.
                if (checkPhone(thePhone)) {
                    PictrueCodeFragment thePictrueCodeFragment = PictrueCodeFragment.newInstance(thePhone);
                    // The callback dismisses the dialog before starting the countdown. The timer
                    // field is set when the activity is constructed, so the null check only
                    // matters if it is ever cleared.
                    thePictrueCodeFragment.setListener(theCode -> {
                        verificationCode = theCode;
                        thePictrueCodeFragment.dismiss();
                        if (timer == null) {
                            return;
                        }

                        timer.start();
                    });

                    thePictrueCodeFragment.show(getSupportFragmentManager(), "pictrueCodeFragment");
                }
                break;
        }
    }

    private void updatePhone(String thePhone, String theCode) {
        UpdatePhoneReq updatePhoneReq = new UpdatePhoneReq();
        // The old number is attached only when it is non-empty. When the page opens without one,
        // the request holds just newPhone and verificationCode.
        if (oldPhone != null && !oldPhone.isEmpty()) {
            updatePhoneReq.setPhone(oldPhone);
        }
        updatePhoneReq.setNewPhone(thePhone);
        updatePhoneReq.setVerificationCode(theCode);
        RequestBody theBody = HttpBodyUtils.getRequestBody(new Gson().toJson(updatePhoneReq));
        HttpUtils httpUtils = new HttpUtils<>(true);
        httpUtils.request(this, httpUtils.httpService.updatePhone(theBody), new HttpUtils.RequsetCallBack<Boolean>() {
            @Override
            public void success(Boolean isSucess) {
                ToastUtils.show("修改手机号成功");
                // Any success callback, whatever Boolean it carries, clears the saved token, opens
                // the login screen and finishes this page.
                SharedPreUtils.clearToken();
                readyGo(NewLoginActivity.class);
                finish();
            }

            @Override
            public void failed(String code) {
                T.show(code);
            }
        });
    }

    /**
     * A single 60 000 ms countdown that ticks every 1000 ms, reused for every send-code round.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000,1000);

    /**
     * Rejects an empty number first, then one that StringUtils.isMobileNO refuses, each with its
     * own toast. Only a number that passes both opens the picture-code dialog.
     */
    private boolean checkPhone(String thePhone) {
        if (StringUtils.isEmpty(thePhone)) {
            showToastShort(R.string.phone_hint);
            return false;
        } else if (!StringUtils.isMobileNO(thePhone)) {
            showToastShort(R.string.phone_error_hint);
            return false;
        }

        return true;
    }



    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_update_next_phone;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from reaching the views after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Drives the send-code button. Each tick disables it and shows the remaining seconds; on
     * finish it restores its label, background and clickability.
     */
    private class CountDownTimer extends android.os.CountDownTimer {

        /**
         * Saved on the first tick so that onFinish can put the original drawable back.
         */
        private Drawable sendCodeBackground;

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        private CountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Ticks can still arrive while the activity is finishing; they are dropped then.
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
            tvSendCode.setClickable(false);
            tvSendCode.setBackground(ContextCompat.getDrawable(UpdatePhoneNextActivity.this, R.drawable.btn_unpressed_background));
            // Integer division floors the remainder, so 42 300 ms left shows 重新获取(42s).
            tvSendCode.setText("重新获取" + "(" + millisUntilFinished / 1000 + "s" + ")");
        }

        @Override
        public void onFinish() {
            if (isFinishing()) {
                return;
            }
            if(tvSendCode==null) {
                return;
            }

            tvSendCode.setText(R.string.again_get_verification_code);
            // Restores the drawable saved by the first tick. If no tick ever stored one, this is
            // null and the background is cleared.
            tvSendCode.setBackground(sendCodeBackground);
            tvSendCode.setClickable(true);
        }
    }
}
