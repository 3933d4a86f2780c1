/*
 * Dialog that shows a loan notice built from HTML text, whose OK button opens YiLianBankActivity
 * and dismisses itself. Views are bound in onCreate after setContentView, and initView runs only
 * after both.
 */
package com.albenix.ronghancheng.feature;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.ronghancheng.R;

public class YilianBankTipsFragment extends Dialog {
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_result)
    TextView tvResult;

    public YilianBankTipsFragment(Context context) {
        super(context);
    }

    public YilianBankTipsFragment(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected YilianBankTipsFragment(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_yilian_bank);
        // Binding needs the layout set above; otherwise tvOk and tvResult would not be found.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Html.fromHtml turns each br tag into a line break and the font tag into a red span on
        // the working-hours line.
        tvResult.setText(Html.fromHtml("办理本贷款需预先取得推荐人编码，如需帮助请联系本地服务商【示例服务】，电话<br/>000-0000-0001<br/>000-0000-0002<br/><font color='#FF3333'>工作时间：每日8：00-18：00</font>"));

        tvOk.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), YiLianBankActivity.class);
            getContext().startActivity(intent);
            dismiss();
        });

    }
}
