/*
 * Shows one scenic-spot ticket order, looked up by the order number that arrives in the launching
 * Intent under "id", and lets the user pay for it or cancel it. getBundleExtras stores that number
 * and initViewAndData calls getData, which posts it to the order-info endpoint and fills the views
 * from the parsed TravelOrder. The order state then decides whether the pay button or the cancel
 * button is shown. onViewClicked routes taps on the three bound views: back closes the screen,
 * cancel runs cancelOrder, and pay builds an OrderInfo from the order number and the loaded total
 * and opens PayActivity.
 */
package com.albenix.ronghancheng.feature.mine.order;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.DimenUtil;
import com.albenix.gangwantechlibrary.util.GsonUtil;
import com.albenix.gangwantechlibrary.util.HttpUtil;
import com.albenix.gangwantechlibrary.util.ImageUtil;
import com.albenix.gangwantechlibrary.util.JsonEntity;
import com.albenix.gangwantechlibrary.util.JsonProcessor;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.gangwantechlibrary.util.TimeUtil;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.helper.HotelHelper;
import com.albenix.ronghancheng.component.util.QRCodeUtils;
import com.albenix.ronghancheng.feature.mine.order.bean.TravelOrder;
import com.albenix.ronghancheng.feature.pay.PayActivity;
import com.albenix.ronghancheng.feature.pay.bean.OrderInfo;
import com.albenix.ronghancheng.feature.pay.bean.PayType;
import com.loopj.android.http.RequestParams;

//旅游订票订单
public class MyTravelTicketOrderActivity extends BaseActivity {

    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.et_idcard)
    TextView etIdcard;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.textViewPrice)
    TextView price;
    @BindView(R.id.qrCode)
    ImageView qrCode;
    @BindView(R.id.login_btn)
    TextView loginBtn;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.scenic_img)
    ImageView scenicImg;
    @BindView(R.id.scenic_name)
    TextView scenicName;
    @BindView(R.id.scenic_description)
    TextView scenicDescription;
    @BindView(R.id.credits_exchange_hint)
    TextView creditsExchangeHint;
    @BindView(R.id.credits)
    TextView credits;
    @BindView(R.id.scenic_remark)
    TextView scenicRemark;
    @BindView(R.id.cancel_btn)
    Button cancelBtn;

    /**
     * Parsed reply from getData; it stays null until a successful response arrives, and the pay
     * branch of onViewClicked reads its total from here.
     */
    TravelOrder order;
    /**
     * Order number taken from the Intent extra "id"; the same value is the lookup parameter, the
     * key passed to cancelOrder and the order number handed to payment.
     */
    String id;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_travel_ticket_order;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initViewAndData() {
        getData();
    }

    /**
     * Posts the order number as form field "orderNumber" to server_ip + "/view/viewOrderInfo". On
     * an unsuccessful reply it only toasts the server message, so order and every view keep their
     * previous content.
     */
    private void getData() {
        //拼接接口地址
        String url = String.format("%s/view/viewOrderInfo", getString(R.string.server_ip));

        RequestParams params = new RequestParams();
        /* 景点门票订单号 */
        params.add("orderNumber", id);

        HttpUtil.post(url, params, this, new JsonProcessor() {
            @Override
            public void process(JsonEntity entity) {
                if (!entity.isSuccess()) {
                    Toast.makeText(MyTravelTicketOrderActivity.this, entity.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }

                // viewOrder holds the booking fields (buyer, count, end time, total, QR payload,
                // state), while viewMain holds the attraction's cover image, profile and notice.
                order = GsonUtil.fromJson(entity.getData(), TravelOrder.class);

                orderNumber.setText(order.getViewOrder().getOrderNumber());
                ImageUtil.displayImage(order.getViewMain().getCoverImg(), scenicImg);
                scenicDescription.setText(order.getViewMain().getProfile());
                //不显示积分
                creditsExchangeHint.setVisibility(View.GONE);
                credits.setVisibility(View.GONE);
                scenicRemark.setText(order.getViewMain().getNotice());
                etName.setText(order.getViewOrder().getUserName());
                scenicName.setText(order.getViewOrder().getViewName());
                etIdcard.setText(order.getViewOrder().getIdCardNumber());
                // Appending "" makes the count a string, so it reaches the CharSequence overload
                // of setText; setText(int) would read a number as a string resource id.
                number.setText(order.getViewOrder().getNum() + "");
                date.setText(TimeUtil.long2DateTime(order.getViewOrder().getEndTime()));
                price.setText("¥" + order.getViewOrder().getTotalMoney());
                // The QR image is drawn only when the server returns a non-empty payload, as an 80
                // dp square converted to pixels for this screen's density. Otherwise qrCode keeps
                // whatever the layout gave it.
                if (!StringUtils.isEmpty(order.getViewOrder().getQrcode())) {
                    Bitmap bitmap = QRCodeUtils.createQRCode(order.getViewOrder().getQrcode(), DimenUtil.Dp2Px(80, MyTravelTicketOrderActivity.this), DimenUtil.Dp2Px(80, MyTravelTicketOrderActivity.this));
                    qrCode.setImageBitmap(bitmap);
                }

                // State 1 shows only the cancel button and state 2 shows only the pay button. Any
                // other state hides both: pay with INVISIBLE, which keeps its space in the layout,
                // and cancel with GONE.
                if (order.getViewOrder().getOrderState() == 1) {
                    loginBtn.setVisibility(View.GONE);
                    cancelBtn.setVisibility(View.VISIBLE);
                } else if (order.getViewOrder().getOrderState() == 2) {
                    loginBtn.setVisibility(View.VISIBLE);
                    cancelBtn.setVisibility(View.GONE);
                } else {
                    loginBtn.setVisibility(View.INVISIBLE);
                    cancelBtn.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Disables the cancel button before the request so repeated taps can't send a second cancel,
     * then calls HotelHelper.cancelOrder with the order number and type 2. Success toasts and
     * closes the screen; an error shows the message and re-enables the button so the user can
     * retry. Both callbacks stop early if the activity is already finishing, skipping the view
     * updates.
     */
    private void cancelOrder() {
        cancelBtn.setEnabled(false);
        HotelHelper.cancelOrder(id, 2, new OnJsonCallBack<String>() {

            @Override
            public void onResponse(String s) {
                if (isFinishing()) return;
                cancelBtn.setEnabled(true);

                T.show("取消订单成功");

                finish();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                if (isFinishing()) return;

                T.show(msg);

                cancelBtn.setEnabled(true);
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate because the binding looks views up in the window's decor view,
        // so they must already be inflated there. Until this call every @BindView field is null.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_back, R.id.login_btn, R.id.cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;

            case R.id.cancel_btn:
                cancelOrder();
                break;

            // Packs the order number, a fixed subject and the loaded total into a Parcelable
            // OrderInfo under "order", tagged with "from" = PayType.PAY_TRAVEL, and starts
            // PayActivity with that bundle.
            case R.id.login_btn:
                Intent intent = new Intent(this, PayActivity.class);
                Bundle bundle = new Bundle();
                OrderInfo info = new OrderInfo();
                info.setOrderNumber(id);
                info.setSubject("景点门票预计");
                info.setTotalAmount(order.getViewOrder().getTotalMoney());
                bundle.putParcelable("order", info);
                bundle.putInt("from", PayType.PAY_TRAVEL);
                intent.putExtras(bundle);

                startActivity(intent);
                break;
        }
    }
}
