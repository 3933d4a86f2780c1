/*
 * Shows a scanned code's text on its own screen and closes when its one button is tapped.
 * getBundleExtras keeps the "result" extra in a field, and initViewAndData writes that field into
 * the text view, so text appears only if the extras were read first.
 */
package com.albenix.ronghancheng.feature.homepage.scan;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;

public class QRcodeResultActivity extends BaseActivity {

    @BindView(R.id.setting_btn)
    ImageView settingBtn;
    @BindView(R.id.tv_result)
    TextView tvResult;
    private String result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        result = extras.getString("result");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_qr_code_result;
    }

    @Override
    protected void initViewAndData() {
        // An empty or missing result leaves the text view as the layout defines it.
        if (!StringUtils.isEmpty(result)) {
            tvResult.setText(result);
        }
    }


    @OnClick(R.id.setting_btn)
    public void onViewClicked() {
        finish();
    }
}
