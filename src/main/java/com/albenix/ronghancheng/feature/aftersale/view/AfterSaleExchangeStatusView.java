/*
 * Draws a five-step after-sale progress track of commit, back, return, receipt and complete,
 * joined by four connector lines. setStatus first greys every label, icon and connector, then
 * lights the steps reached for the given status code. The views are found only by the two-argument
 * constructor, which inflates the layout and starts at status 1. setStatus depends on that lookup.
 */
package com.albenix.ronghancheng.feature.aftersale.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albenix.ronghancheng.R;

public class AfterSaleExchangeStatusView extends RelativeLayout {

    /**
     * A label is enabled to mark its step as reached; its icon switches from the none image to the
     * ok image.
     */
    private TextView tvCommit;
    private TextView tvBack;
    private TextView tvReturn;
    private TextView tvReceipt;
    private TextView tvComplete;
    private ImageView ivCommit;
    private ImageView ivBack;
    private ImageView ivReturn;
    private ImageView ivReceipt;
    private ImageView ivComplete;
    /**
     * view1 to view4 are the connectors; view n is coloured once step n+1 is reached, e.g. view1
     * joins commit and back.
     */
    private View view1;
    private View view2;
    private View view3;
    private View view4;

    public AfterSaleExchangeStatusView(Context context) {
        super(context);
    }

    /**
     * Inflates the layout into this view so the ids can be found on it, then shows the first step
     * as reached.
     */
    public AfterSaleExchangeStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_after_sale_exchange_status, this);
        initView(this);
    }

    /**
     * Like the one-argument and four-argument constructors, this one inflates nothing and leaves
     * every field null.
     */
    public AfterSaleExchangeStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AfterSaleExchangeStatusView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView(View view) {
        tvCommit = view.findViewById(R.id.tv_commit);
        tvBack = view.findViewById(R.id.tv_back);
        tvReturn = view.findViewById(R.id.tv_return);
        tvReceipt = view.findViewById(R.id.tv_receipt);
        tvComplete = view.findViewById(R.id.tv_complete);
        ivCommit = view.findViewById(R.id.iv_commit);
        ivBack = view.findViewById(R.id.iv_back);
        ivReturn = view.findViewById(R.id.iv_return);
        ivReceipt = view.findViewById(R.id.iv_receipt);
        ivComplete = view.findViewById(R.id.iv_complete);
        view1 = view.findViewById(R.id.view1);
        view2 = view.findViewById(R.id.view2);
        view3 = view.findViewById(R.id.view3);
        view4 = view.findViewById(R.id.view4);

        // Starting state: only the commit step is lit and every connector stays grey.
        setStatus(1);
    }

    /**
     * 先全部置灰，再根据售后状态点亮已到达的进度节点
     *
     * @param status
     */
    public void setStatus(int status) {
        // The reset comes first because the same view is reused across updates; without it, going
        // from 20 to 1 would leave the later steps lit.
        tvCommit.setEnabled(false);
        tvBack.setEnabled(false);
        tvReturn.setEnabled(false);
        tvReceipt.setEnabled(false);
        tvComplete.setEnabled(false);

        ivCommit.setImageResource(R.mipmap.ic_after_sale_status_none);
        ivBack.setImageResource(R.mipmap.ic_after_sale_status_none);
        ivReturn.setImageResource(R.mipmap.ic_after_sale_status_none);
        ivReceipt.setImageResource(R.mipmap.ic_after_sale_status_none);
        ivComplete.setImageResource(R.mipmap.ic_after_sale_status_none);

        // color_364045 marks a connector not yet reached and color_F4A427 one that is.
        view1.setBackgroundColor(getResources().getColor(R.color.color_364045));
        view2.setBackgroundColor(getResources().getColor(R.color.color_364045));
        view3.setBackgroundColor(getResources().getColor(R.color.color_364045));
        view4.setBackgroundColor(getResources().getColor(R.color.color_364045));

        // Each case lights every step up to its own, not only the newest one, so any code can be
        // shown without knowing the previous state.
        switch (status) {
            case 1:
                tvCommit.setEnabled(true);
                ivCommit.setImageResource(R.mipmap.ic_after_sale_status_ok);
                break;
            case 4:
            case 5:
                tvCommit.setEnabled(true);
                tvBack.setEnabled(true);
                ivCommit.setImageResource(R.mipmap.ic_after_sale_status_ok);
                ivBack.setImageResource(R.mipmap.ic_after_sale_status_ok);
                view1.setBackgroundColor(getResources().getColor(R.color.color_F4A427));
                break;
            case 7:
                tvCommit.setEnabled(true);
                tvBack.setEnabled(true);
                tvReturn.setEnabled(true);
                ivCommit.setImageResource(R.mipmap.ic_after_sale_status_ok);
                ivBack.setImageResource(R.mipmap.ic_after_sale_status_ok);
                ivReturn.setImageResource(R.mipmap.ic_after_sale_status_ok);
                view1.setBackgroundColor(getResources().getColor(R.color.color_F4A427));
                view2.setBackgroundColor(getResources().getColor(R.color.color_F4A427));
                break;
            case 9:
                tvCommit.setEnabled(true);
                tvBack.setEnabled(true);
                tvReturn.setEnabled(true);
                tvReceipt.setEnabled(true);
                ivCommit.setImageResource(R.mipmap.ic_after_sale_status_ok);
                ivBack.setImageResource(R.mipmap.ic_after_sale_status_ok);
                ivReturn.setImageResource(R.mipmap.ic_after_sale_status_ok);
                ivReceipt.setImageResource(R.mipmap.ic_after_sale_status_ok);
                view1.setBackgroundColor(getResources().getColor(R.color.color_F4A427));
                view2.setBackgroundColor(getResources().getColor(R.color.color_F4A427));
                view3.setBackgroundColor(getResources().getColor(R.color.color_F4A427));
                break;
            case 20:
                tvCommit.setEnabled(true);
                tvBack.setEnabled(true);
                tvReturn.setEnabled(true);
                tvReceipt.setEnabled(true);
                tvComplete.setEnabled(true);
                ivCommit.setImageResource(R.mipmap.ic_after_sale_status_ok);
                ivBack.setImageResource(R.mipmap.ic_after_sale_status_ok);
                ivReceipt.setImageResource(R.mipmap.ic_after_sale_status_ok);
                ivReturn.setImageResource(R.mipmap.ic_after_sale_status_ok);
                ivComplete.setImageResource(R.mipmap.ic_after_sale_status_ok);
                view1.setBackgroundColor(getResources().getColor(R.color.color_F4A427));
                view2.setBackgroundColor(getResources().getColor(R.color.color_F4A427));
                view3.setBackgroundColor(getResources().getColor(R.color.color_F4A427));
                view4.setBackgroundColor(getResources().getColor(R.color.color_F4A427));
                break;
        }
    }
}
