/*
 * Bottom-anchored dialog that cancels one order. newInstance stores the order number in the
 * arguments, onCreateView inflates and binds the layout, and initView wires the two buttons.
 * Confirm reads the checked radio button's text as the reason, and cancelOrder sends it with the
 * stored number as a JSON body. On success it toasts, posts the refresh event and closes; on
 * failure it only toasts, so the user can choose again. onStart pins the window to the bottom at
 * full screen width.
 */
package com.albenix.ronghancheng.feature.order;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.gangwantechlibrary.component.eventbus.EventCenter;
import com.albenix.gangwantechlibrary.util.GsonUtil;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.Contact;
import com.albenix.ronghancheng.feature.order.bean.CancelOrderParams;
import com.albenix.ronghancheng.feature.order.bean.OrderInfoBean;

import de.greenrobot.event.EventBus;
import okhttp3.RequestBody;

/**
 * Cancel-order dialog: the user picks a reason and confirms; the order "soSysNo" is cancelled with
 * that reason, and EVENT_REFRESH_ORDER is posted so the order list and detail reload.
 */
public class OrderCancelFragment extends DialogFragment {
    @BindView(R.id.rg_reason)
    RadioGroup rgReason;
    @BindView(R.id.tv_dismiss)
    TextView tvDismiss;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    /**
     * Keeping the number in the arguments rather than a field lets it survive the fragment being
     * recreated; cancelOrder reads it back under the same key.
     */
    public static OrderCancelFragment newInstance(int soSysNo) {
        Bundle arg = new Bundle();
        arg.putInt("soSysNo", soSysNo);
        OrderCancelFragment fragment = new OrderCancelFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Inflated without a parent, so the root's own layout width is not applied; onStart sets
        // the window width instead.
        View view = inflater.inflate(R.layout.dialog_order_cancel, null);
        // Binding must run before initView, whose listeners dereference rgReason, tvDismiss and
        // tvOk.
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    private void initView(View view) {
        tvDismiss.setOnClickListener(v -> dismiss());
        tvOk.setOnClickListener(v -> {
            int checkedId = rgReason.getCheckedRadioButtonId();
            // With no button checked the group returns NO_ID, and no request is sent.
            if (checkedId == View.NO_ID) {
                T.show("请选择取消原因");
                return;
            }
            // The reason sent is the visible label of the checked button, looked up inside this
            // dialog's view.
            cancelOrder(((RadioButton) view.findViewById(checkedId)).getText().toString());
        });
    }

    private void cancelOrder(String reason) {
        CancelOrderParams params = new CancelOrderParams();
        params.setReason(reason);
        // Arguments exist only when the fragment is built through newInstance; otherwise
        // getArguments is null and this throws.
        params.setSoSysNo(getArguments().getInt("soSysNo"));
        RequestBody body = HttpBodyUtils.getRequestBody(GsonUtil.toJson(params));
        HttpUtils<OrderInfoBean> utils = new HttpUtils<>(true);
        utils.request(getContext(), utils.httpService.cancelOrder(body), new HttpUtils.RequsetCallBack<OrderInfoBean>() {
            @Override
            public void success(OrderInfoBean result) {
                T.show("订单取消成功");
                EventBus.getDefault().post(new EventCenter<>(Contact.EVENT_REFRESH_ORDER));
                // Dismissing only on success keeps the dialog open so the user can retry after a
                // failed request.
                dismiss();
            }

            @Override
            public void failed(String errorMsg) {
                T.show(errorMsg);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // Full display width in pixels, e.g. 1080 on a 1080-pixel-wide screen, so the dialog spans
        // edge to edge.
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }
}
