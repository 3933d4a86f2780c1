/*
 * Bottom dialog that shows an order's payable amount and, when payBtn is tapped, asks the server
 * for WeChat payment parameters and hands them to PayUtils.pay_wechat. newInstance packs the type
 * and a CreatProductOrderResultBean into arguments. onCreateView registers on EventBus and binds
 * views, then initView reads those arguments before initData shows the amount. When the dialog
 * closes with type 0, it posts EVENT_PAY_SUCCESS and opens the order detail screen. Receiving that
 * event also dismisses the dialog, and the fragment unregisters from EventBus in onDestroy.
 */
package com.albenix.ronghancheng.feature.product;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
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
import com.albenix.ronghancheng.feature.order.ProductOrderDetailActivity;
import com.albenix.ronghancheng.feature.pay.util.PayUtils;
import com.albenix.ronghancheng.feature.product.bean.PayReq;
import com.albenix.ronghancheng.feature.product.bean.PayType;
import com.albenix.ronghancheng.wxapi.WechatPayRequestEntity;
import com.github.timelineview.Utils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import okhttp3.RequestBody;

public class ChoosePayTypeFragment extends DialogFragment {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.iv_wechat_pay)
    ImageView ivWechatPay;
    @BindView(R.id.ll_wechat_pay)
    LinearLayout llWechatPay;
    @BindView(R.id.iv_ali_pay)
    ImageView ivAliPay;
    @BindView(R.id.ll_ali_pay)
    LinearLayout llAliPay;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.payBtn)
    CardView payBtn;
    /**
     * Read from the arguments in initView; the value 0 turns on the post-close navigation in
     * onDismiss.
     */
    private int type = 0;
    /**
     * The order returned when the order was created; its SysNo identifies the order both for
     * payment and for the detail screen.
     */
    private CreatProductOrderResultBean result;

    public static ChoosePayTypeFragment newInstance(int type, CreatProductOrderResultBean bean) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putSerializable("result", bean);
        ChoosePayTypeFragment fragment = new ChoosePayTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent background lets only the layout's own shape show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.dialog_pay, null);
        // This registration pairs with the unregister call in onDestroy, so onEventMainThread gets
        // events only while the fragment exists.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, view);
        // initView must run before initData, because it sets result, which initData reads.
        initView();
        initData();
        return view;
    }

    private void initView() {
        type = getArguments().getInt("type");
        result = (CreatProductOrderResultBean) getArguments().getSerializable("result");
        ivClose.setOnClickListener(v -> {
            dismiss();
        });
        // The button always requests WeChat payment parameters; the Alipay row gets no listener
        // here.
        payBtn.setOnClickListener(v -> {
            HttpUtils utils = new HttpUtils(true);
            // The request body is the JSON of a PayReq built from the order's SysNo and the WeChat
            // pay code.
            RequestBody body = HttpBodyUtils.getRequestBody(GsonUtil.toJson(new PayReq(result.getSysNo(), PayType.WECHAT_PAY.getCode())));
            utils.request(getContext(), utils.httpService.pay(body), new HttpUtils.RequsetCallBack<WechatPayRequestEntity>() {
                @Override
                public void success(WechatPayRequestEntity wechatPayRequestEntity) {
                    // pay_wechat returns once the request is sent, so no payment outcome comes
                    // back through this callback.
                    PayUtils.pay_wechat(getContext(), wechatPayRequestEntity);
                }

                @Override
                public void failed(String msg) {
                    T.show(msg);
                }
            });
        });
    }

    private void initData() {
        // Concatenating with an empty string turns the amount into a String for setText.
        tvOrderAmount.setText(result.getTotalPayAbleAmount() + "");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only with type 0 does closing the dialog post EVENT_PAY_SUCCESS and open
        // ProductOrderDetailActivity with the order's SysNo as "id".
        if (type == 0) {
            EventBus.getDefault().post(new EventCenter(Contact.EVENT_PAY_SUCCESS));
            Bundle bundle = new Bundle();
            bundle.putString("id", result.getSysNo() + "");
            Intent intent = new Intent(getActivity(), ProductOrderDetailActivity.class);
            intent.putExtras(bundle);
            // The prepared intent is copied into a new Intent before the activity starts.
            startActivity(new Intent(intent));
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are set in onStart, after the dialog window exists, to pin the dialog
        // to the bottom at full screen width and 400dp height.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = getResources().getDisplayMetrics().widthPixels;
        wlp.height = Utils.dpToPx(400, getActivity());
        window.setAttributes(wlp);
    }

    @Subscribe
    public void onEventMainThread(EventCenter eventCenter) {
        int code = eventCenter.getEventCode();
        // Other event codes are ignored.
        switch (code) {
            // EVENT_PAY_SUCCESS, also posted from onDismiss, closes this dialog.
            case Contact.EVENT_PAY_SUCCESS:
                dismiss();
                break;
        }
    }
}
