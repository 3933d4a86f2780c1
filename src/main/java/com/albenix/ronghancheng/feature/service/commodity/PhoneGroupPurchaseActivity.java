/*
 * Lets the user leave a group-purchase message along with a contact phone number. The phone field
 * is prefilled from the cached user info. Tapping submit trims both fields and checks them in
 * order: phone present, phone in mobile format, then message present. The first failure shows a
 * toast and stops. When all checks pass, it disables the submit view and calls
 * CommonHelpter.croupPurchase. Either callback re-enables the view, and a successful reply also
 * shows a toast and closes the screen.
 */
package com.albenix.ronghancheng.feature.service.commodity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.helper.CacheHelper;
import com.albenix.ronghancheng.component.helper.CommonHelpter;

public class PhoneGroupPurchaseActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_phone_croup_purchase;
    }

    @Override
    protected void initViewAndData() {
        // Prefilled so a logged-in user usually only types the message; this relies on cached user
        // info being present.
        etPhone.setText(CacheHelper.getCacheHelper().getUserInfo().getPhone());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields and wires onViewClicked, and the prefill and click
        // handler both depend on these fields being set.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.btn_back, R.id.tv_feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_feedback:
                // 提交留言

                String content= etContent.getText().toString().trim();
                String phone= etPhone.getText().toString().trim();

                if (StringUtils.isEmpty(phone)) {
                    T.show("请输入手机号");
                    return;
                }
                if (!StringUtils.isMobileNO(phone)) {
                    T.show("手机格式错误");
                    return;
                }
                if (StringUtils.isEmpty(content)){
                    T.show("请输入留言内容");
                    return;
                }
                // Disabled while the request is in flight so repeated taps cannot send duplicate
                // messages; both callbacks below turn it back on.
                tvFeedback.setEnabled(false);
                CommonHelpter.croupPurchase(phone, content, new OnJsonCallBack<String>() {
                    @Override
                    public void onResponse(String s) {
                        // Once the activity is closing, its views are no longer touched.
                        if (isFinishing()){
                            return;
                        }
                        tvFeedback.setEnabled(true);
                        T.show("留言成功");
                        finish();
                    }

                    @Override
                    public void onError(String error) {
                        // Calling super first keeps OnJsonCallBack's default onError behaviour
                        // before the submit view is re-enabled.
                        super.onError(error);
                        if (isFinishing()){
                            return;
                        }
                        tvFeedback.setEnabled(true);
                    }
                });
                break;
            default:
                break;
        }
    }
}
