/*
 * Runs the hotel booking confirmation screen. It shows the stay dates and room from the launching
 * extras, then lets the user pick one to three rooms, a booker and one coupon, and submit the
 * order. Each change goes through checkout, which posts the product, dates and coupon list and
 * shows the payable total and coupon label from the reply. checkoutOrderInfo caches that reply for
 * the coupon popup. createOrder either opens the order detail for a free order or hands off to
 * payment, and a pay-success event closes the screen.
 */
package com.albenix.ronghancheng.feature.service.hotel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.atuan.datepickerlibrary.CalendarUtil;
import com.albenix.gangwantechlibrary.component.eventbus.EventCenter;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.ToastUtils;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.Contact;
import com.albenix.ronghancheng.feature.mine.address.bean.AddressListBean;
import com.albenix.ronghancheng.feature.order.ProductOrderDetailActivity;
import com.albenix.ronghancheng.feature.product.ChoosePayTypeFragment;
import com.albenix.ronghancheng.feature.product.CreatProductOrderParams;
import com.albenix.ronghancheng.feature.product.CreatProductOrderResultBean;
import com.albenix.ronghancheng.feature.product.ProductDetailBean;
import com.albenix.ronghancheng.feature.service.travel.EditTicketPersonFragment;
import com.albenix.ronghancheng.feature.widget.pop.CouponPopupWindow;
import com.google.gson.Gson;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * 确认预订
 */
public class HotelBookingActivity extends BaseActivity {
    @BindView(R.id.tv_booking_date)
    TextView tvBookingDate;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_room_content)
    TextView tvRoomContent;
    @BindView(R.id.tv_room_count)
    TextView tvRoomCount;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.cb_point)
    CheckBox cbPoint;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_choose_user)
    ImageView ivChooseUser;
    @BindView(R.id.iv_room_count_tip)
    ImageView ivRoomCountTip;

    /**
     * 房间数量选择
     */
    @BindView(R.id.rb_room_count_1)
    RadioButton rbRoomCount1;
    @BindView(R.id.rb_room_count_2)
    RadioButton rbRoomCount2;
    @BindView(R.id.rb_room_count_3)
    RadioButton rbRoomCount3;
    @BindView(R.id.rg_room_count)
    RadioGroup rgRoomCount;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;

    /**
     * Stay details come from the launching extras in getBundleExtras. startDate and endDate are
     * sent unchanged in every request and are reformatted only for display.
     */
    private String hotelName, startDate, startWeek, endDate, endWeek;
    private ProductDetailBean.ProductsBean product;
    /**
     * Number of rooms ordered, from 1 to 3. The radio group listener sets it, and checkout,
     * setTotalPrice and createOrder send it as the quantity.
     */
    private int roomCount = 1;
    /**
     * Bookers chosen in the picker. Only the first entry fills the name and phone fields that
     * createOrder sends.
     */
    private List<AddressListBean.DataBean> selectUsers = new ArrayList<>();
    private EditTicketPersonFragment fragment;
    /**
     * Tracks whether the room-count radio group is showing; each tap on tvRoomCount flips it.
     */
    private boolean isChooseCount = false;
    /**
     * Latest checkout reply. shoCouponPop reads its usable coupon list, so a checkout must have
     * succeeded before the popup opens.
     */
    private CreatProductOrderResultBean checkoutOrderInfo;
    /**
     * Coupon numbers sent with checkout and createOrder. It holds at most one entry, because
     * shoCouponPop rebuilds it with the single picked coupon.
     */
    private List<String> couponCodeList = new ArrayList<>();
    private ChoosePayTypeFragment payTypeFragment;
    /**
     * Order amount the selected coupon requires. While it is 0, no non-negative total falls below
     * it, so setTotalPrice clears nothing.
     */
    private double couponMaxAmount = 0;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Key names must match what the launching screen puts in. product is read in
        // initViewAndData and in every request, so it must be supplied.
        hotelName = extras.getString("hotelName");
        startDate = extras.getString("startDate");
        startWeek = extras.getString("startWeek");
        endDate = extras.getString("endDate");
        endWeek = extras.getString("endWeek");
        product = (ProductDetailBean.ProductsBean) extras.getSerializable("product");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_hotel_booking;
    }

    @Override
    protected void initViewAndData() {
        UltimateBarX.with(this).fitWindow(false).transparent().light(true).applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(toolbar);
        ToolbarHelper.init(this, hotelName, R.mipmap.ic_back_black, view -> finish());
        // Both dates are shortened to month-day and combined with their weekday strings into the
        // single header line.
        String from = CalendarUtil.FormatDateMD(startDate);
        String to = CalendarUtil.FormatDateMD(endDate);
        tvBookingDate.setText(from + "（" + startWeek + "）" + " —  " + to + "（" + endWeek + "）");
        tvRoom.setText(product.getProductName());
        tvRoomContent.setText(product.getProductNote());
        // This is checked before the radio listener is attached, so the default does not fire
        // setTotalPrice. The first price comes from checkout(false) at the end of this method.
        rbRoomCount1.setChecked(true);

        // 提交订单
        tvPay.setOnClickListener(view -> {
            // 检查联系人是否为空
            if (tvUser.getText().toString().trim().isEmpty()) {
                T.show("请选择预定人");
                return;
            }
            createOrder();
        });

        // 选择房间数量
        tvRoomCount.setOnClickListener(view -> {
            // Each tap toggles the room-count choices between shown and hidden.
            if (isChooseCount) {
                rgRoomCount.setVisibility(View.GONE);
                isChooseCount = false;
            } else {
                rgRoomCount.setVisibility(View.VISIBLE);
                isChooseCount = true;
            }

        });

        // 选择房间数量
        rgRoomCount.setOnCheckedChangeListener((radioGroup, i) -> {
            // roomCount is set before setTotalPrice runs, because setTotalPrice reads the field,
            // not its argument, for the quantity.
            switch (radioGroup.getCheckedRadioButtonId()) {
                case R.id.rb_room_count_1:
                    roomCount = 1;
                    tvRoomCount.setText("1间（每间最多住2人）");
                    setTotalPrice(1);
                    break;
                case R.id.rb_room_count_2:
                    roomCount = 2;
                    tvRoomCount.setText("2间（每间最多住2人）");
                    setTotalPrice(2);
                    break;
                case R.id.rb_room_count_3:
                    roomCount = 3;
                    tvRoomCount.setText("3间（每间最多住2人）");
                    setTotalPrice(3);
                    break;
            }
        });

        // 选择预定人
        ivChooseUser.setOnClickListener(view -> {
            // Opens the person picker with the current selection. The listener replaces
            // selectUsers with the picker's result, and an empty result blanks both name and
            // phone.
            fragment = EditTicketPersonFragment.newInstance(1, 1, selectUsers);
            fragment.setListener(addressBeans -> {
                selectUsers.clear();
                selectUsers.addAll(addressBeans);
                if (selectUsers.isEmpty()) {
                    tvUser.setText("");
                    etPhone.setText("");
                } else {
                    tvUser.setText(selectUsers.get(0).getName());
                    etPhone.setText(selectUsers.get(0).getCellphone());
                }
            });
            fragment.show(getSupportFragmentManager(), "editTicketPerson");
        });
        llCoupon.setOnClickListener(view -> {
            // With no coupon chosen, checkout(true) first fetches the usable coupons and opens the
            // popup only if some exist. Once a coupon is chosen, the cached checkoutOrderInfo is
            // reused.
            if (couponCodeList.isEmpty()) {
                checkout(true);
            } else {
                shoCouponPop();
            }
        });
        // Initial price check with no coupon, which fills tvPayPrice and checkoutOrderInfo.
        checkout(false);
    }

    /**
     * 变化后统计商品数量及价格
     */
    private void setTotalPrice(int count) {
        // Prices the new room count with an empty coupon list to get the total before any
        // discount. For example, if a coupon needs 200 and the new total is 150, then 150 < 200
        // clears the coupon, its threshold and its label. checkout(false) then reprices with
        // whatever codes remain.
        CreatProductOrderParams.ProductsBean productsBean = new CreatProductOrderParams.ProductsBean();
        productsBean.setProductSysNo(product.getSysNo());
        productsBean.setQuantity(roomCount);
        List<CreatProductOrderParams.ProductsBean> productsBeans = new ArrayList<>();
        productsBeans.add(productsBean);

        HttpUtils http = new HttpUtils<>(true);
        CreatProductOrderParams params = new CreatProductOrderParams();
        params.setCouponCodeList(new ArrayList<>());
        params.setSubscribeFromDate(startDate);
        params.setSubscribeToDate(endDate);
        params.setProducts(productsBeans);

        RequestBody body = HttpBodyUtils.getRequestBody(new Gson().toJson(params));
        http.request(this, http.httpService.checkoutOrder(body), new HttpUtils.RequsetCallBack<CreatProductOrderResultBean>() {
            @Override
            public void success(CreatProductOrderResultBean result) {
                // 新总价低于优惠券使用门槛时清除已选优惠券
                if (result != null && result.getTotalPayAbleAmount().doubleValue() < couponMaxAmount) {
                    couponMaxAmount = 0;
                    couponCodeList.clear();
                    tvCoupon.setText("");
                }
                checkout(false);
            }

            @Override
            public void failed(String msg) {
                T.show(msg);
            }
        });
    }

    /**
     * 优惠券弹窗
     */
    private void shoCouponPop() {
        // Shows the usable coupons from checkoutOrderInfo with the current pick marked. On a
        // choice, couponCodeList becomes a new list holding that coupon's number, or stays empty
        // if the popup returns null, and checkout(false) reprices. couponMaxAmount changes only
        // when the chosen coupon carries a usage threshold.
        CouponPopupWindow pop = new CouponPopupWindow(this, checkoutOrderInfo.getCanBeUsedCouponList(), couponCodeList);
        pop.showPopupWindow(coupon -> {
            couponCodeList = new ArrayList<>();
            if (coupon != null) {
                if (coupon.getUseOrderAmount() != null) {
                    couponMaxAmount = coupon.getUseOrderAmount().doubleValue();
                }
                couponCodeList.add(coupon.getCouponNo());
            }
            checkout(false);
        });
    }

    /**
     * 校验订单信息
     */
    private void checkout(boolean isShowPop) {
        // Builds the same product and date request as setTotalPrice, but with the current coupon
        // list, so the reply reflects the selected coupon.
        CreatProductOrderParams.ProductsBean productsBean = new CreatProductOrderParams.ProductsBean();
        productsBean.setProductSysNo(product.getSysNo());
        productsBean.setQuantity(roomCount);
        List<CreatProductOrderParams.ProductsBean> productsBeans = new ArrayList<>();
        productsBeans.add(productsBean);

        HttpUtils http = new HttpUtils<>(true);
        CreatProductOrderParams params = new CreatProductOrderParams();
        params.setCouponCodeList(couponCodeList);
        params.setSubscribeFromDate(startDate);
        params.setSubscribeToDate(endDate);
        params.setProducts(productsBeans);

        RequestBody body = HttpBodyUtils.getRequestBody(new Gson().toJson(params));
        http.request(this, http.httpService.checkoutOrder(body), new HttpUtils.RequsetCallBack<CreatProductOrderResultBean>() {
            @Override
            public void success(CreatProductOrderResultBean result) {
                checkoutOrderInfo = result;
                // isShowPop only decides whether the reply opens the coupon popup or refreshes the
                // price; the reply is cached in checkoutOrderInfo either way.
                if (isShowPop) {
                    if (checkoutOrderInfo != null && checkoutOrderInfo.getCanBeUsedCouponList() != null && !checkoutOrderInfo.getCanBeUsedCouponList().isEmpty()) {
                        shoCouponPop();
                    } else {
                        ToastUtils.show("没有可用优惠券");
                    }
                } else {
                    // The payable total is shown exactly as the server returns it, after the yuan
                    // sign.
                    tvPayPrice.setText("¥" + checkoutOrderInfo.getTotalPayAbleAmount());
                    if (checkoutOrderInfo.getUsedCouponNoList() == null || checkoutOrderInfo.getUsedCouponNoList().isEmpty()) {
                        tvCoupon.setText("");
                    } else {
                        if (checkoutOrderInfo.getCanBeUsedCouponList() == null || checkoutOrderInfo.getUsedCouponNoList().isEmpty()) {
                            return;
                        }
                        // Only the first used coupon number is looked up among the usable coupons
                        // to build the "name -¥ amount" label. If none matches, the label keeps
                        // its previous text.
                        for (int i = 0; i < checkoutOrderInfo.getCanBeUsedCouponList().size(); i++) {
                            if (checkoutOrderInfo.getUsedCouponNoList().get(0).equals(checkoutOrderInfo.getCanBeUsedCouponList().get(i).getCouponNo())) {
                                tvCoupon.setText(checkoutOrderInfo.getCanBeUsedCouponList().get(i).getCouponName() + "  -¥ " + checkoutOrderInfo.getCanBeUsedCouponList().get(i).getAmount());
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void failed(String msg) {
                T.show(msg);
            }
        });
    }

    /**
     * 创建订单
     */
    private void createOrder() {
        // Sends the booker name and phone as receiver info, along with the same dates, room
        // quantity and coupon list that checkout uses.
        HttpUtils http = new HttpUtils<>(true);
        CreatProductOrderParams params = new CreatProductOrderParams();
        CreatProductOrderParams.ReceiverInfoBean receiverInfo = new CreatProductOrderParams.ReceiverInfoBean();
        receiverInfo.setReceiveContact(tvUser.getText().toString());
        receiverInfo.setReceivePhone(etPhone.getText().toString());
        params.setReceiverInfo(receiverInfo);
        params.setSubscribeFromDate(startDate);
        params.setSubscribeToDate(endDate);
        CreatProductOrderParams.ProductsBean productsBean = new CreatProductOrderParams.ProductsBean();
        productsBean.setProductSysNo(product.getSysNo());
        productsBean.setQuantity(roomCount);
        params.setCouponCodeList(couponCodeList);
        List<CreatProductOrderParams.ProductsBean> productsBeans = new ArrayList<>();
        productsBeans.add(productsBean);
        params.setProducts(productsBeans);

        RequestBody body = HttpBodyUtils.getRequestBody(new Gson().toJson(params));
        http.request(this, http.httpService.createOrder(body), new HttpUtils.RequsetCallBack<CreatProductOrderResultBean>() {
            @Override
            public void success(CreatProductOrderResultBean createProductOrderResultBean) {
                // A zero payable amount leaves nothing to pay, so the order detail opens with the
                // order sysNo as a string id and this screen closes. Otherwise the pay type sheet
                // takes over, and this screen stays open until the pay-success event.
                if (createProductOrderResultBean.getTotalPayAbleAmount().doubleValue() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", "" + createProductOrderResultBean.getSysNo());
                    Intent intent = new Intent(HotelBookingActivity.this, ProductOrderDetailActivity.class);
                    intent.putExtras(bundle);
                    startActivity(new Intent(intent));
                    finish();
                } else {
                    payTypeFragment = ChoosePayTypeFragment.newInstance(0, createProductOrderResultBean);
                    payTypeFragment.show(getSupportFragmentManager(), "ChoosePayTypeFragment");
                }
            }

            @Override
            public void failed(String msg) {
                T.show(msg);
            }
        });
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Opts into the event bus so that onEventMainThread receives the pay-success event.
        return true;
    }

    @Override
    public void onEventMainThread(EventCenter center) {
        // Only EVENT_PAY_SUCCESS closes this screen; all other codes are ignored.
        if (center.getEventCode() == Contact.EVENT_PAY_SUCCESS) {
            finish();
        }
    }
}
