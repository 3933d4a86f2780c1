/*
 * Draws a four-step reissue progress track of commit, delivered, receipt and complete, joined by
 * three connector lines. setStatus greys every label, icon and connector, then lights the steps
 * the status code has reached. Only the two-argument constructor inflates the layout and finds the
 * views, then starts at status 1. The other constructors leave the fields null.
 */
package com.albenix.ronghancheng.feature.aftersale.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albenix.ronghancheng.R;

public class AfterSaleReissueStatusView extends RelativeLayout {

    private TextView tvCommit;
    private TextView tvDelivered;
    private TextView tvReceipt;
    private TextView tvComplete;
    private ImageView ivCommit;
    private ImageView ivDelivered;
    private ImageView ivReceipt;
    private ImageView ivComplete;
    /**
     * view1 to view3 are the connectors; view n is coloured once step n+1 is reached.
     */
    private View view1;
    private View view2;
    private View view3;

    public AfterSaleReissueStatusView(Context context) {
        super(context);
    }

    public AfterSaleReissueStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_after_sale_reissue_status, this);
        // Inflates into this view so the ids below resolve, then shows the commit step as reached.
        initView(this);
    }

    public AfterSaleReissueStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AfterSaleReissueStatusView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView(View view) {
        tvCommit = view.findViewById(R.id.tv_commit);
        tvDelivered = view.findViewById(R.id.tv_delivered);
        tvReceipt = view.findViewById(R.id.tv_receipt);
        tvComplete = view.findViewById(R.id.tv_complete);
        ivCommit = view.findViewById(R.id.iv_commit);
        ivDelivered = view.findViewById(R.id.iv_delivered);
        ivReceipt = view.findViewById(R.id.iv_receipt);
        ivComplete = view.findViewById(R.id.iv_complete);
        view1 = view.findViewById(R.id.view1);
        view2 = view.findViewById(R.id.view2);
        view3 = view.findViewById(R.id.view3);

        setStatus(1);
    }

    /**
     * Status codes map to steps reached: 1 lights one step, 4 or 7 two, 9 three and 20 all four.
     * Any other value leaves everything grey. Unlike the exchange track, 7 here means the second
     * step. E.g. setStatus(9) lights commit, delivered and receipt and colours view1 and view2,
     * and view3 stays grey.
     */
    public void setStatus(int status) {
        // Resetting first lets the view be updated repeatedly; otherwise lowering the status would
        // leave later steps lit.
        tvCommit.setEnabled(false);
        tvDelivered.setEnabled(false);
        tvReceipt.setEnabled(false);
        tvComplete.setEnabled(false);

        ivCommit.setImageResource(R.mipmap.ic_after_sale_status_none);
        ivDelivered.setImageResource(R.mipmap.ic_after_sale_status_none);
        ivReceipt.setImageResource(R.mipmap.ic_after_sale_status_none);
        ivComplete.setImageResource(R.mipmap.ic_after_sale_status_none);

        view1.setBackgroundColor(getResources().getColor(R.color.color_364045));
        view2.setBackgroundColor(getResources().getColor(R.color.color_364045));
        view3.setBackgroundColor(getResources().getColor(R.color.color_364045));

        // Each case re-lights every earlier step as well, so the result depends only on the code
        // passed in.
        switch (status) {
            case 1:
                tvCommit.setEnabled(true);
                ivCommit.setImageResource(R.mipmap.ic_after_sale_status_ok);
                break;
            case 4:
            case 7:
                tvCommit.setEnabled(true);
                tvDelivered.setEnabled(true);
                ivCommit.setImageResource(R.mipmap.ic_after_sale_status_ok);
                ivDelivered.setImageResource(R.mipmap.ic_after_sale_status_ok);
                view1.setBackgroundColor(getResources().getColor(R.color.color_F4A427));
                break;
            case 9:
                tvCommit.setEnabled(true);
                tvDelivered.setEnabled(true);
                tvReceipt.setEnabled(true);
                ivCommit.setImageResource(R.mipmap.ic_after_sale_status_ok);
                ivDelivered.setImageResource(R.mipmap.ic_after_sale_status_ok);
                ivReceipt.setImageResource(R.mipmap.ic_after_sale_status_ok);
                view1.setBackgroundColor(getResources().getColor(R.color.color_F4A427));
                view2.setBackgroundColor(getResources().getColor(R.color.color_F4A427));
                break;
            case 20:
                tvCommit.setEnabled(true);
                tvDelivered.setEnabled(true);
                tvReceipt.setEnabled(true);
                tvComplete.setEnabled(true);
                ivCommit.setImageResource(R.mipmap.ic_after_sale_status_ok);
                ivDelivered.setImageResource(R.mipmap.ic_after_sale_status_ok);
                ivReceipt.setImageResource(R.mipmap.ic_after_sale_status_ok);
                ivComplete.setImageResource(R.mipmap.ic_after_sale_status_ok);
                view1.setBackgroundColor(getResources().getColor(R.color.color_F4A427));
                view2.setBackgroundColor(getResources().getColor(R.color.color_F4A427));
                view3.setBackgroundColor(getResources().getColor(R.color.color_F4A427));
                break;
        }
    }
}
