/*
 * Shows one phone-mall order fetched by its order number and lets the user pay for it or cancel
 * it. getBundleExtras posts the order number from the launching intent, parses the reply into
 * phoneOrder and hands it to showOrder, which fills the views and picks the action buttons from
 * the order state. The pay and cancel handlers reuse the id field and phoneOrder filled by that
 * request. A coupon path keeps couponMoney and couponId in step with the selected coupon and
 * recomputes the shown total; initRecyclerView must run before getMineCoupon because it creates
 * the adapter that getMineCoupon fills.
 */
package com.albenix.ronghancheng.feature.mine.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.albenix.gangwantechlibrary.component.recyclerview.RecycleViewDivider;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.GsonUtil;
import com.albenix.gangwantechlibrary.util.HttpUtil;
import com.albenix.gangwantechlibrary.util.ImageUtil;
import com.albenix.gangwantechlibrary.util.JsonEntity;
import com.albenix.gangwantechlibrary.util.JsonProcessor;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.helper.HotelHelper;
import com.albenix.ronghancheng.component.helper.MineHelper;
import com.albenix.ronghancheng.feature.mine.coupon.bean.CouponInfo;
import com.albenix.ronghancheng.feature.mine.order.bean.PhoneOrder;
import com.albenix.ronghancheng.feature.pay.PayActivity;
import com.albenix.ronghancheng.feature.pay.bean.OrderInfo;
import com.albenix.ronghancheng.feature.pay.bean.PayType;
import com.albenix.ronghancheng.feature.service.couponuse.adapter.CouponUseAdapter;
import com.loopj.android.http.RequestParams;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class MyPhoneOrderActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_phone_name)
    TextView tvPhoneName;
    @BindView(R.id.tv_phone_price)
    TextView tvPhonePrice;
    @BindView(R.id.iv_phone_cover)
    ImageView ivPhoneCover;
    @BindView(R.id.tv_phone_title)
    TextView tvPhoneTitle;
    @BindView(R.id.tv_phone_color)
    TextView tvPhoneColor;
    @BindView(R.id.tv_phone_versions)
    TextView tvPhoneVersions;
    @BindView(R.id.tv_phone_suit)
    TextView tvPhoneSuit;
    @BindView(R.id.tv_phone_insurance)
    TextView tvPhoneInsurance;
    @BindView(R.id.tv_phone_count)
    TextView tvPhoneCount;
    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.coupon_recyclerView)
    RecyclerView couponRecyclerView;
    @BindView(R.id.tv_phone_total_price)
    TextView tvPhoneTotalPrice;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.rootView)
    AutoLinearLayout rootView;
    @BindView(R.id.tv_book)
    TextView tvBook;

    private CouponUseAdapter couponUseAdapter;
    /**
     * Quantity multiplied in updatePayMoneyView; it starts at 1 and no method of this class
     * changes it.
     */
    private int phoneCount = 1;
    /**
     * price is the package price set by showOrder; totalPrice is the coupon-adjusted amount
     * recomputed by updatePayMoneyView.
     */
    private double price, totalPrice;
    /**
     * Zero means no coupon is selected; the coupon selection listener sets it and resets it to 0
     * on deselection.
     */
    private double couponMoney = 0;

    private ArrayList<CouponInfo> couponInfos;
    /**
     * Order number taken from the intent extra "id"; the fetch request, the pay order and the
     * cancel call all use it.
     */
    String id;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.btn_group)
    AutoLinearLayout btnGroup;

    PhoneOrder phoneOrder;

    /**
     * Holds the selected coupon's id, becomes "" after a deselection and stays null until any
     * coupon is first selected.
     */
    private String couponId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_phone_order;
    }

    @Override
    protected void initViewAndData() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The order number is read from getIntent() directly, so the extras argument passed in is
        // not consulted.
        id = getIntent().getStringExtra("id");
        // The endpoint is the server_ip string resource followed by /mall/mallOrder.
        String url = String.format("%s/mall/mallOrder", getString(R.string.server_ip));
        RequestParams requestParams = new RequestParams();
        requestParams.add("orderNumber", id);
        HttpUtil.post(url, requestParams, this
                , new JsonProcessor() {

                    @Override
                    public void process(JsonEntity jsonEntity) {
                        // On a failed response the server message is shown and the screen keeps
                        // its unfilled layout. showOrder is never reached.
                        if (!jsonEntity.isSuccess()) {
                            Toast.makeText(MyPhoneOrderActivity.this, jsonEntity.getMessage(), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // phoneOrder is assigned only here, so until this reply arrives the pay
                        // handler finds it null and does nothing.
                        phoneOrder = GsonUtil.fromJson(jsonEntity.getData(), PhoneOrder.class);
                        showOrder();
                    }
                }
        );
    }

    protected void showOrder() {
        // The package name fills both tvPhoneName and tvPhoneTitle.
        tvPhoneName.setText(phoneOrder.getGoodsPackageT().getPackageName());
        // Without the order part the prices are not shown and the method returns early, so the
        // remaining fields and the action buttons keep their layout defaults.
        if (null != phoneOrder.getGoodsOrderT()) {
            tvPhonePrice.setText("¥" + StringUtils.toDoubleFloat(phoneOrder.getGoodsOrderT().getPrice()));
            tvPhoneTotalPrice.setText("¥" + StringUtils.toDoubleFloat(phoneOrder.getGoodsOrderT().getTotalMoney()));
        } else {
            T.show("没有获取到套餐信息");
            return;
        }

        ImageUtil.displayImage(phoneOrder.getGoodsPackageT().getPreOne(), ivPhoneCover);
        tvPhoneColor.setText(phoneOrder.getGoodsPackageT().getColor());
        tvPhoneInsurance.setText(phoneOrder.getGoodsPackageT().getSecurity());
        tvPhoneSuit.setText(phoneOrder.getGoodsPackageT().getSuit());
        tvPhoneTitle.setText(phoneOrder.getGoodsPackageT().getPackageName());
        tvPhoneVersions.setText(phoneOrder.getGoodsPackageT().getVersion());
        tvPhoneCount.setText(phoneOrder.getGoodsOrderT().getNum()+"");

        // This is the package price, not the order's price; only updatePayMoneyView reads it.
        price = phoneOrder.getGoodsPackageT().getPackagePrice();

        etName.setText(phoneOrder.getGoodsOrderT().getUserName());
        etPhone.setText(phoneOrder.getGoodsOrderT().getUserPhone());

        // State 1 shows only tvBook, state 2 shows only the button group, and any other state
        // hides both.
        int orderState = phoneOrder.getGoodsOrderT().getOrderState();
        if (orderState == 1) {
            btnGroup.setVisibility(View.GONE);
            tvBook.setVisibility(View.VISIBLE);
        } else if (orderState == 2) {
            btnGroup.setVisibility(View.VISIBLE);
            tvBook.setVisibility(View.GONE);
        } else {
            // INVISIBLE rather than GONE, so the hidden button group still takes up its space in
            // the layout.
            btnGroup.setVisibility(View.INVISIBLE);
            tvBook.setVisibility(View.GONE);
        }
    }

    public void getMineCoupon() {
        // The list request passes 1 and 100 to MineHelper; the reply is dropped if the screen is
        // already finishing.
        MineHelper.getMineCoupon(1, 100, new OnJsonCallBack<List<CouponInfo>>(){
            @Override
            public void onResponse(List<CouponInfo> couponInfoList) {
                if (isFinishing()) return;
                if (null == couponInfoList || couponInfoList.size() <= 0) {
                    couponRecyclerView.setVisibility(View.GONE);
                    return;
                }
                couponRecyclerView.setVisibility(View.VISIBLE);
                couponInfos = new ArrayList<>();
                for (int i=0; i<couponInfoList.size(); i++) {
                    // Only coupons whose type is 5 are kept; couponInfos is rebuilt from scratch
                    // on every reply.
                    if (couponInfoList.get(i).getCouponsType() != 5) continue;
                    couponInfos.add(couponInfoList.get(i));
                }
                // If the filter leaves nothing, the list is hidden just as for an empty reply.
                if (couponInfos.size() > 0) {
                    couponUseAdapter.addAll(couponInfos);
                }else {
                    //没有可用优惠券
                    couponRecyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initRecyclerView() {
        // Vertical scrolling is turned off so the coupon list does not scroll on its own.
        couponRecyclerView.setLayoutManager(new LinearLayoutManager(MyPhoneOrderActivity.this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        couponUseAdapter = new CouponUseAdapter(MyPhoneOrderActivity.this);
        couponUseAdapter.setFooterShow(false);
        couponUseAdapter.setOnSelectChangedListener(new CouponUseAdapter.OnSelectChangedListener() {
            @Override
            public void onSelectChanged(int position) {
                // position indexes the adapter's own list, so it must match the items added in
                // getMineCoupon.
                CouponInfo couponInfo = couponUseAdapter.getList().get(position);
                if (couponInfo.isSelected()) {
                    couponMoney = couponInfo.getMoney();
                    couponId = couponInfo.getId();
                }else {
                    couponMoney = 0;
                    couponId = "";
                }
                updatePayMoneyView();
            }
        });
        couponRecyclerView.addItemDecoration(new RecycleViewDivider(MyPhoneOrderActivity.this
                , 1, 4
                , ContextCompat.getColor(MyPhoneOrderActivity.this, R.color.white)));
        couponRecyclerView.setAdapter(couponUseAdapter);
    }


    private void updatePayMoneyView() {
        // Example: price 3999, phoneCount 1 and couponMoney 200 give 3799; a coupon of 5000
        // exceeds 3999, so the total is clamped to 0 instead of going negative.
        totalPrice = phoneCount * price;
        if (totalPrice < couponMoney) {
            totalPrice = 0;
        }else {
            totalPrice = phoneCount * price - couponMoney;
        }

        tvPhoneTotalPrice.setText("¥" + StringUtils.toDoubleFloat(totalPrice));
    }

    @OnClick({R.id.btn_back, R.id.tv_pay, R.id.tv_book, R.id.tv_cancel_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_pay:
                //支付
                if (null == phoneOrder || null == phoneOrder.getGoodsOrderT()) break;
                OrderInfo orderInfo = new OrderInfo();
                orderInfo.setOrderNumber(id);
                orderInfo.setSubject("shangpingyuding");
                // The amount sent to payment is the server's totalMoney, not the coupon-adjusted
                // totalPrice, and couponId is not put into the OrderInfo.
                orderInfo.setTotalAmount(phoneOrder.getGoodsOrderT().getTotalMoney());
                Bundle bundle = new Bundle();
                bundle.putParcelable("order", orderInfo);
                bundle.putInt("from", PayType.PAY_MALL);
                readyGo(PayActivity.class, bundle);
                break;
            case R.id.tv_book:
            // Both tv_book and tv_cancel_order fall through to the same cancel request.
            case R.id.tv_cancel_order:
                cancelOrder();
                break;
        }
    }

    private void cancelOrder() {
        // tvBook and tvCancelOrder are disabled while the cancel request is pending so it cannot be
        // sent twice. They are enabled again on success and on error.
        tvBook.setEnabled(false);
        tvCancelOrder.setEnabled(false);
        // Cancels the order by its number; the value 3 is passed to HotelHelper as given.
        HotelHelper.cancelOrder(id, 3, new OnJsonCallBack<String>() {
            @Override
            public void onResponse(String s) {
                // The reply is ignored if the screen is already finishing; otherwise the buttons
                // are re-enabled, a success toast is shown and the screen closes.
                if (isFinishing()) return;
                tvBook.setEnabled(true);
                tvCancelOrder.setEnabled(true);
                T.show("取消订单成功");
                finish();
            }

            @Override
            public void onError(String errorMessage) {
                // The base handler runs first, then the error text is shown only if the screen is
                // still alive.
                super.onError(errorMessage);
                if (isFinishing()) return;
                T.show(errorMessage);
                tvBook.setEnabled(true);
                tvCancelOrder.setEnabled(true);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate assigns every @BindView field and routes the four clickable
        // ids to onViewClicked.
        ButterKnife.bind(this);
    }
}
