/*
 * Shows a single end-state label for an after-sale request: a status of 2 gives "拒绝" (refused),
 * and any other value gives "已取消" (cancelled). Only the two-argument constructor inflates the
 * layout and finds tvRefuse. It starts as refused, and initStatus relies on that lookup.
 */
package com.albenix.ronghancheng.feature.aftersale.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albenix.ronghancheng.R;

public class AfterSaleRefuseStatusView extends RelativeLayout {

    private TextView tvRefuse;

    public AfterSaleRefuseStatusView(Context context) {
        super(context);
    }

    public AfterSaleRefuseStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_after_sale_refuse_status, this);
        tvRefuse = findViewById(R.id.tv_refuse);
        initStatus(2);
    }

    /**
     * Like the one-argument constructor, this inflates nothing and leaves tvRefuse null.
     */
    public AfterSaleRefuseStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AfterSaleRefuseStatusView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Only status 2 is tested, so every other code, including 0 or an unknown value, reads as
     * cancelled.
     */
    public void initStatus(int status) {
        if (status == 2) {
            tvRefuse.setText("拒绝");
        } else {
            tvRefuse.setText("已取消");
        }
    }
}
