/*
 * Lets the user pick a payment method for an order passed in the extras, then starts the payment.
 * On start it shows the order total and asks the server, through HomePageHelper.showPayView, which
 * method rows to show; tapping a method icon records the choice in payWay. The pay button sends
 * orderInfo and payWay to the helper picked by payType, and the helper's string reply goes through
 * pay() and payMoney() to PayUtils for Ali or WeChat. Ali outcomes come back through an
 * OnAliPayCallBack and WeChat success through an EventBus WechatPayBean event. Both paths end in a
 * dialog whose dismissal opens HomeActivity and finishes this activity.
 */
package com.albenix.ronghancheng.feature.pay;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.helper.CoachHelper;
import com.albenix.ronghancheng.component.helper.HomePageHelper;
import com.albenix.ronghancheng.component.helper.HotelHelper;
import com.albenix.ronghancheng.component.helper.OnlineCarHelper;
import com.albenix.ronghancheng.component.helper.TravelHelper;
import com.albenix.ronghancheng.component.util.DoubleClickUtil;
import com.albenix.ronghancheng.component.widget.NormalAlertDialog;
import com.albenix.ronghancheng.feature.HomeActivity;
import com.albenix.ronghancheng.feature.pay.ali.OnAliPayCallBack;
import com.albenix.ronghancheng.feature.pay.bean.OrderInfo;
import com.albenix.ronghancheng.feature.pay.bean.PayType;
import com.albenix.ronghancheng.feature.pay.bean.PayView;
import com.albenix.ronghancheng.feature.pay.bean.WechatPayBean;
import com.albenix.ronghancheng.feature.pay.util.PayUtils;
import com.albenix.ronghancheng.wxapi.WechatPayRequestEntity;
import com.google.gson.Gson;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public class PayActivity extends BaseActivity {

    @BindView(R.id.pay_number) TextView payNumber;
    @BindView(R.id.wechat_pay) ImageView wechatPay;
    @BindView(R.id.ali_pay) ImageView aliPay;
    @BindView(R.id.bank_card_pay) ImageView bankCardPay;
    @BindView(R.id.balance_pay) ImageView balancePay;
    @BindView(R.id.btn_back) ImageView btnBack;
    @BindView(R.id.rl_wechat_pay) AutoRelativeLayout rlWechatPay;
    @BindView(R.id.rl_ali_pay) AutoRelativeLayout rlAliPay;
    @BindView(R.id.rl_back_card_pay) AutoRelativeLayout rlBackCardPay;
    @BindView(R.id.pay_btn) TextView payBtn;

    /**
     * These payWay codes are passed to the order helpers as they are and are tested in payMoney,
     * which acts on ALI_PAY and WECHAT_PAY.
     */
    private static final int ALI_PAY = 1;
    private static final int WECHAT_PAY = 2;
    private static final int BANKCARD_PAY = 3;
    private static final int BALANCE_PAY = 4;
    /**
     * -1 means no method has been chosen yet; pay_btn refuses to go on while payWay holds it.
     */
    private static final int NOTHING_SELECTED = -1;

    /**
     * Starts unselected each time the activity is created. Only the four method icons change it,
     * and nothing resets it.
     */
    private int payWay = NOTHING_SELECTED;
    /**
     * PAY_COCAH coach, PAY_HOTEL hotel, PAY_ONLINE_CAR online car, PAY_TRAVEL travel, PAY_MALL
     * mall, going by the helper each value calls.
     */
    private int payType;
    /**
     * Comes from the "order" extra and may be null. In that case the amount is not shown, and
     * pay_btn sends nothing even after a method is chosen.
     */
    private OrderInfo orderInfo;
    /**
     * The order of this array does not matter, because updateSelectedState compares view ids, not
     * positions.
     */
    private ImageView[] selectViews;
    /**
     * Kept in a field so the dialog's own button listeners can dismiss it.
     */
    private NormalAlertDialog confirmDialog;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pay;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Bundle.getInt returns 0 when "from" is absent, and getParcelable returns null when
        // "order" is absent.
        payType = extras.getInt("from");
        orderInfo = extras.getParcelable("order");
    }

    @Override
    protected void initViewAndData() {
        // Registering lets onEventMainThread receive WechatPayBean events. It is paired with the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this);
        // Built from the bound icon fields, so binding must already have run; otherwise the array
        // holds nulls.
        selectViews = new ImageView[]{wechatPay, aliPay, bankCardPay, balancePay};
        if (orderInfo != null) {
            payNumber.setText(getString(R.string.rmb) + StringUtils.toDoubleFloat(orderInfo.getTotalAmount()));
        }
        // The server's list decides which method rows appear. A row not named in the list keeps
        // the visibility set in the layout.
        HomePageHelper.showPayView(new OnJsonCallBack<List<PayView>>() {
            @Override
            public void onResponse(List<PayView> obj) {
                // The reply may arrive after the user has left the screen, so the views of a
                // finishing activity are not touched.
                if (isFinishing()) return;
                 if(obj!=null&&obj.size()>0){
                     for (int i = 0; i < obj.size(); i++) {
                         // payType values 1, 2 and 3 map to the Ali, WeChat and bank-card rows,
                         // matching ALI_PAY, WECHAT_PAY and BANKCARD_PAY. Other values, such as 4,
                         // are ignored, so the balance row is not changed here. An isShow of 1
                         // shows a row and any other value hides it; for example, {payType 2,
                         // isShow 0} hides rlWechatPay.
                         switch (obj.get(i).getPayType()) {
                             case 1:
                                 rlAliPay.setVisibility(obj.get(i).getIsShow() == 1 ? View.VISIBLE : View.GONE);
                                 break;
                             case 2:
                                 rlWechatPay.setVisibility(obj.get(i).getIsShow() == 1 ? View.VISIBLE : View.GONE);
                                 break;
                             case 3:
                                 rlBackCardPay.setVisibility(obj.get(i).getIsShow() == 1 ? View.VISIBLE : View.GONE);
                                 break;
                         }
                     }
                 }
            }
        });
    }

    /**
     * One handler serves all six clickable views; PayActivity_ViewBinding wraps each one in a
     * DebouncingOnClickListener.
     */
    @OnClick({R.id.wechat_pay, R.id.balance_pay, R.id.bank_card_pay, R.id.ali_pay, R.id.btn_back, R.id.pay_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wechat_pay:
                // Each method icon first redraws the check marks and then records its code.
                // Tapping the same icon again only repeats this.
                updateSelectedState(view.getId());
                payWay = WECHAT_PAY;
                break;
            case R.id.ali_pay:
                updateSelectedState(view.getId());
                payWay = ALI_PAY;
                break;
            case R.id.bank_card_pay:
                updateSelectedState(view.getId());
                payWay = BANKCARD_PAY;
                break;
            case R.id.balance_pay:
                updateSelectedState(view.getId());
                payWay = BALANCE_PAY;
                break;
            case R.id.btn_back:
                // Closes the screen without sending any payment request.
                finish();
                break;
            case R.id.pay_btn:
                // Ignores a tap that DoubleClickUtil reports as coming too soon after the last
                // one, so one press cannot start two payment requests.
                if (DoubleClickUtil.isFastDoubleClick()) return;
                // Example: pressing pay before tapping any icon leaves payWay at -1, so a toast
                // asks the user to choose a method and nothing is sent.
                if (NOTHING_SELECTED == payWay) {
                    showToastShort(R.string.pay_way_selected_hint);
                    return;
                }
                if (orderInfo != null) {
                    payMoneyByOrderType();
                }
                break;
        }
    }

    /**
     * 更新选中状态
     *
     * @param id 选中的view的id
     */
    private void updateSelectedState(int id) {
        // Only the icon whose id matches gets the selected drawable and every other icon is reset,
        // so at most one appears selected. If the id matches none of them, all show unselected.
        for (ImageView v: selectViews) {
            v.setImageResource(id == v.getId() ? R.drawable.selected_icon : R.drawable.unselected_icon);
        }
    }

    /**
     * 根据不同的订单类型调用不同的接口支付
     */
    private void payMoneyByOrderType() {
        // payType picks which helper sends the order and payWay to the server, and each helper's
        // string reply is passed to pay(). If payType matches none of the PayType constants, no
        // request is made.
        if (PayType.PAY_ONLINE_CAR == payType) {
            OnlineCarHelper.pay(orderInfo, payWay, new OnJsonCallBack<String>() {
                @Override
                public void onResponse(String obj) {
                    pay(obj);
                }
            });
        } else if (PayType.PAY_TRAVEL == payType) {

            TravelHelper.pay(orderInfo, payWay, new OnJsonCallBack<String>() {
                @Override
                public void onResponse(String obj) {
                    pay(obj);
                }
            });
        }
        // Hotel and mall orders both go through HotelHelper, using hotelPay and mallPay
        // respectively.
        if(PayType.PAY_HOTEL==payType){
            HotelHelper.hotelPay(orderInfo, payWay, new OnJsonCallBack<String>() {
                @Override
                public void onResponse(String obj) {
                    pay(obj);
                }
            });
        }
        if(PayType.PAY_COCAH ==payType){

            CoachHelper.pay(orderInfo, payWay, new OnJsonCallBack<String>() {
                @Override
                public void onResponse(String obj) {
                    pay(obj);
                }
            });
        }
        if(PayType.PAY_MALL==payType){
            HotelHelper.mallPay(orderInfo, payWay, new OnJsonCallBack<String>() {
                @Override
                public void onResponse(String obj) {
                    pay(obj);
                }
            });
        }
    }

    /**
     * 请求网络接口成功回调
     *
     * @param obj 网络数据拼接的对象
     */
    private void pay(String obj) {
        // The server reply can arrive while the screen is closing; in that case no payment app is
        // started.
        if (isFinishing()) return;
        payMoney(obj);
    }

    /**
     * 支付方法
     *
     * @param json json解析的字符串
     */
    private void payMoney(String json) {
        // For Ali the server string is handed on unchanged. For WeChat it is parsed as JSON into
        // WechatPayRequestEntity before launch.
        if (payWay == ALI_PAY) {
            payToAli(json);
        } else if (payWay == WECHAT_PAY) {
            // Gson.fromJson throws JsonSyntaxException on malformed JSON and returns null for a
            // null or empty input string.
            WechatPayRequestEntity weChatPayRequestEntity = new Gson().fromJson(json, WechatPayRequestEntity.class);
            payToWechat(weChatPayRequestEntity);
        }
    }

    /**
     * 微信支付
     */
    private void payToWechat(WechatPayRequestEntity weChatPayRequestEntity) {
        // No result is read from this call. This class learns of a WeChat success only through the
        // WechatPayBean event handled in onEventMainThread.
        PayUtils.pay_wechat(this, weChatPayRequestEntity);
    }

    /**
     * 支付宝支付
     */
    private void payToAli(String url) {
        // Each Ali outcome maps to one callback. Success opens the success dialog; every other
        // outcome only shows a toast and leaves the user on this screen, so another method or
        // another attempt can be made.
        PayUtils.pay_ali(PayActivity.this, url, new OnAliPayCallBack() {
            @Override
            public void onSuccess() {
                showPaySuccessDialog();
            }

            @Override
            public void onFail() {
                showToastShort("支付失败");
            }

            @Override
            public void onProgress() {
                showToastShort("正在处理中");
            }

            @Override
            public void onRepeat() {
                showToastShort("重复请求");
            }

            @Override
            public void onCancel() {
                showToastShort("取消操作");
            }

            @Override
            public void onNetError() {
                showToastShort("网络错误");
            }

            @Override
            public void onUnKnown() {
                showToastShort("未知异常");
            }
        });
    }

    /**
     * 支付成功对话框
     */
    private void showPaySuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        // The layout is inflated with a null parent because AlertDialog.Builder.setView attaches
        // it to the dialog's own container.
        final View view1 = factory.inflate(R.layout.dialog_pay_success, null);
        final ImageView closeBtn = view1.findViewById(R.id.dialog_close_btn);
        builder.setView(view1);
        final AlertDialog dialog = builder.create();
        Window dialogWindow = dialog.getWindow();
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setGravity(Gravity.CENTER);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Navigation is tied to dismissal rather than to the close icon. Any way the dialog closes
        // therefore sends the user to HomeActivity and finishes this screen: the close icon, or
        // back and outside touches, which the builder allows by default.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                readyGo(HomeActivity.class);
                finish();
            }
        });
        dialog.show();
    }


    /**
     * 显示确认对话框
     */
    private void showConfirmDialog() {
        // Asks for confirmation, then calls the helper for PAY_COCAH, PAY_HOTEL, PAY_TRAVEL or
        // PAY_MALL.
        String content = getResources().getString(R.string.pay_hint);
        // The right button dismisses the dialog and then sends the request; the left button and
        // touches outside only close it.
        confirmDialog = new NormalAlertDialog.Builder(this)
                .setContentText(content)
                .setSingleMode(false)
                .setRightButtonText("确定")
                .setLeftButtonText("取消")
                .setCanceledOnTouchOutside(true)
                .setOnclickListener(new NormalAlertDialog.DialogOnClickListener() {
                    @Override
                    public void clickLeftButton(View view) {
                        confirmDialog.dismiss();

                    }

                    @Override
                    public void clickRightButton(View view) {
                        confirmDialog.dismiss();
                        // Each matching PayType constant sends the order with the current payWay,
                        // and the reply goes through pay() just as in payMoneyByOrderType.
                        if (PayType.PAY_TRAVEL == payType) {
                            TravelHelper.pay(orderInfo, payWay, new OnJsonCallBack<String>() {
                                @Override
                                public void onResponse(String obj) {
                                    pay(obj);
                                }
                            });
                        }
                        if(PayType.PAY_HOTEL==payType){
                            HotelHelper.hotelPay(orderInfo, payWay, new OnJsonCallBack<String>() {
                                @Override
                                public void onResponse(String obj) {
                                    pay(obj);
                                }
                            });
                        }
                        if(PayType.PAY_COCAH==payType){

                            CoachHelper.pay(orderInfo, payWay, new OnJsonCallBack<String>() {
                                @Override
                                public void onResponse(String obj) {
                                    pay(obj);
                                }
                            });
                        }
                        if(PayType.PAY_MALL==payType){
                            HotelHelper.mallPay(orderInfo, payWay, new OnJsonCallBack<String>() {
                                @Override
                                public void onResponse(String obj) {
                                    pay(obj);
                                }
                            });
                        }

                    }
                }).build();
        confirmDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click listeners through PayActivity_ViewBinding,
        // searching the window's decor view.
        ButterKnife.bind(this);

    }

    /**
     * Delivered on the main thread, so showing a dialog here is allowed. Any WechatPayBean posted
     * while this activity is registered opens the success dialog, whatever its contents.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(WechatPayBean wechatPayBean) {
        showPaySuccessDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from holding this destroyed activity and from delivering
        // later WechatPayBean events to it.
        EventBus.getDefault().unregister(this);
    }



}
