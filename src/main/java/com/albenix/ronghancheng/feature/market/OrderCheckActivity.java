/*
 * Shows an order confirmation page: it reads the chosen products from intent extras, loads the
 * user's first saved address, and asks the server to price the order through checkout(), which
 * fills the product rows, shipping, discount, coupon and total views. checkout() runs again
 * whenever the address or coupon changes, from the address list callback, the coupon popup and
 * onActivityResult. Its response is kept in checkoutOrderInfo, which the coupon and shipping-info
 * clicks read. couponCodeList and isUseCoupon are shared by every request, and checkout() writes
 * the server's applied coupon back into couponCodeList so the next request repeats it.
 * createOrder() submits the same products, address, coupons and remark, trims the cached cart when
 * the page came from the cart, then opens the order detail page or a payment-type sheet.
 */
package com.albenix.ronghancheng.feature.market;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.albenix.gangwantechlibrary.component.eventbus.EventCenter;
import com.albenix.gangwantechlibrary.util.GsonUtil;
import com.albenix.gangwantechlibrary.util.ImageLoader;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.albenix.ronghancheng.component.util.ToastUtils;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.Contact;
import com.albenix.ronghancheng.feature.coupon.ReceiveCouponActivity;
import com.albenix.ronghancheng.feature.market.bean.CartCacheBean;
import com.albenix.ronghancheng.feature.mine.address.AddressManageActivity;
import com.albenix.ronghancheng.feature.mine.address.bean.AddressListBean;
import com.albenix.ronghancheng.feature.mine.address.bean.AddressListParams;
import com.albenix.ronghancheng.feature.mine.address.bean.ShippingInfoBean;
import com.albenix.ronghancheng.feature.order.ProductOrderDetailActivity;
import com.albenix.ronghancheng.feature.product.ChoosePayTypeFragment;
import com.albenix.ronghancheng.feature.product.CreatProductOrderParams;
import com.albenix.ronghancheng.feature.product.CreatProductOrderResultBean;
import com.albenix.ronghancheng.feature.service.travel.TicketBookingNoticeFragment;
import com.albenix.ronghancheng.feature.widget.pop.CouponPopupWindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class OrderCheckActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.orderCheckAddrName)
    TextView orderCheckAddrName;
    @BindView(R.id.orderCheckAddrText)
    TextView orderCheckAddrText;
    @BindView(R.id.productLayout)
    LinearLayout productLayout;
    @BindView(R.id.orderCheckCreateLayout)
    QMUILinearLayout orderCheckCreateLayout;
    @BindView(R.id.orderCheckRemarks)
    EditText orderCheckRemarks;
    @BindView(R.id.orderCheckTotalAmount)
    TextView orderCheckTotalAmount;
    @BindView(R.id.orderCheckoutCouponPrice)
    TextView orderCheckoutCouponPrice;
    @BindView(R.id.orderCheckoutCouponActivityPrice)
    TextView orderCheckoutCouponActivityPrice;
    @BindView(R.id.orderCheckoutActivityCouponSign)
    TextView orderCheckoutActivityCouponSign;
    @BindView(R.id.orderCheckoutActivityCouponLayout)
    LinearLayout orderCheckoutActivityCouponLayout;
    @BindView(R.id.orderCheckoutCoupon)
    LinearLayout orderCheckoutCoupon;
    @BindView(R.id.tv_choose_address)
    TextView tvChooseAddress;
    @BindView(R.id.iv_post_info)
    ImageView ivPostInfo;
    @BindView(R.id.tv_shipping_amt)
    TextView tvShippingAmt;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_address_out)
    TextView tvAddressOut;
    @BindView(R.id.tv_get_coupon)
    TextView tvGetCoupon;

    /**
     * Request code for picking an address in AddressManageActivity; onActivityResult accepts that
     * result only when resultCode is 20001.
     */
    private static final int ORDER_CHECK_ADDRESS_CODE = 2000;

    /**
     * Request code for ReceiveCouponActivity; a result for it is acted on whatever its resultCode,
     * switching coupon auto-use back on and re-pricing the order.
     */
    private static final int ORDER_GET_COUPON_CODE = 3000;

    /**
     * Activity identifiers from the extras, where -1 means absent; each is sent to the server only
     * when it is not -1. activityType -1 also shows the coupon row, and 0 or 1 picks the discount
     * label.
     */
    private int activitySysNo, activityType, groupPointSysNo;

    /**
     * Products sent in both the checkout and createOrder requests, parsed from the PRODUCT_LIST
     * extra.
     */
    private List<CreatProductOrderParams.ProductsBean> productsBeanList;
    /**
     * Last successful checkout response; null until one arrives, so the coupon and shipping-info
     * clicks check it before use.
     */
    private CreatProductOrderResultBean checkoutOrderInfo;
    /**
     * Shipping info fetched on demand by getInfo() and cached, so later taps on the info icon skip
     * the request.
     */
    private ShippingInfoBean shippingInfoBean;
    /**
     * Receiver address for requests; null until the address list returns entries or an address is
     * picked, and createOrder refuses to submit while it is null.
     */
    private AddressListBean.DataBean addressInfo;
    private List<AddressListBean.DataBean> addressList;
    /**
     * Coupon numbers sent with each request; every assignment in this class leaves it with zero or
     * one entry, from the popup choice or from the coupon the server reports as used.
     */
    private List<String> couponCodeList = new ArrayList<>();

    /**
     * The same PRODUCT_LIST JSON read as cart entries, filled only when FROM_CART is set; these
     * entries are removed from the stored cart after an order is created.
     */
    private List<CartCacheBean> cartProductsBeanList;
    private boolean fromCart;
    private ChoosePayTypeFragment payTypeFragment;
    /**
     * Sent as autoUseCoupon by checkout(); starts true, turns false when the popup returns no
     * coupon, and turns true again when a coupon is chosen or the coupon page returns.
     */
    private boolean isUseCoupon = true;


    @Override
    protected void getBundleExtras(Bundle extras) {
        // Missing int extras default to -1, the value the request builders treat as unset.
        activitySysNo = extras.getInt("activitySysNo", -1);
        activityType = extras.getInt("activityType", -1);
        groupPointSysNo = extras.getInt("groupPointSysNo", -1);
        fromCart = extras.getBoolean("FROM_CART");
        String data = extras.getString("PRODUCT_LIST");
        // PRODUCT_LIST is one JSON array read as two types: order products here, and cart entries
        // below when FROM_CART is true.
        productsBeanList = GsonUtil.fromJson(data, new TypeToken<List<CreatProductOrderParams.ProductsBean>>() {
        }.getType());
        if (fromCart){
            cartProductsBeanList= GsonUtil.fromJson(data, new TypeToken<List<CartCacheBean>>() {}.getType());
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_check;
    }

    @Override
    protected void initViewAndData() {
        UltimateBarX.with(this)
                .fitWindow(false)  //prevent layout from fitting window
                .transparent()
                .light(true)
                .applyStatusBar();
        // fit status bar
        UltimateBarX.addStatusBarTopPadding(toolbar);

        ToolbarHelper.init(this, "订单确认", R.mipmap.ic_back_black, view -> finish());
        // Coupon selection is offered only for orders outside an activity, that is when
        // activityType is -1.
        if (activityType == -1) {
            orderCheckoutCoupon.setVisibility(View.VISIBLE);
        } else {
            orderCheckoutCoupon.setVisibility(View.GONE);
        }
        // Both calls start requests: checkout() prices the order at once without an address, and
        // the address callback calls checkout() again once a default address is known, so the page
        // can be priced twice.
        getAddressList();
        checkout();



    }

    @OnClick({R.id.orderCheckCreateLayout, R.id.orderCheckAddrLayout, R.id.orderCheckoutCoupon, R.id.orderCheckOriginalAmt, R.id.ll_tips, R.id.iv_post_info
            , R.id.tv_get_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.orderCheckCreateLayout:
                createOrder();
                break;
            case R.id.orderCheckAddrLayout:
                Bundle bundle = new Bundle();
                bundle.putBoolean("CHECK",true);
                readyGoForResult(AddressManageActivity.class, ORDER_CHECK_ADDRESS_CODE,bundle);
                break;
            case R.id.orderCheckoutCoupon:
                // A missing checkout response or an empty usable-coupon list stops here with a
                // toast instead of opening the popup.
                if (checkoutOrderInfo == null || checkoutOrderInfo.getCanBeUsedCouponList() == null || checkoutOrderInfo.getCanBeUsedCouponList().size() <= 0) {
                    ToastUtils.show("没有可用优惠券");
                    return;
                }

                CouponPopupWindow couponPopupWindow = new CouponPopupWindow(this, checkoutOrderInfo.getCanBeUsedCouponList(), couponCodeList);
                // The list is rebuilt with at most the returned coupon's number; a null coupon
                // leaves it empty, which also turns auto-use off, and checkout() re-prices either
                // way.
                couponPopupWindow.showPopupWindow(coupon -> {
                    couponCodeList = new ArrayList<>();
                    if (coupon != null) {
                        couponCodeList.add(coupon.getCouponNo());
                    }
                    isUseCoupon = !couponCodeList.isEmpty();
                    checkout();

                });

                break;

            // Tapping the tip banner closes the page.
            case R.id.ll_tips:
                finish();
                break;
            case R.id.iv_post_info:
                // The explanation comes from the checkout response first, then from the cached
                // shippingInfoBean; when neither exists getInfo() fetches it and shows the same
                // dialog itself once it arrives.
                if (checkoutOrderInfo != null && checkoutOrderInfo.getShippingDescription() != null){
                    TicketBookingNoticeFragment.newInstance("配送费说明",this.checkoutOrderInfo.getShippingDescription()).show(getSupportFragmentManager(),"bookingNoticeFragment");
                    return;
                }
                if (shippingInfoBean==null){
                    getInfo();
                    return;

                }

                TicketBookingNoticeFragment.newInstance("配送费说明",this.shippingInfoBean.getSummary()).show(getSupportFragmentManager(),"bookingNoticeFragment");

                break;
            case R.id.tv_get_coupon:
                // The result comes back through onActivityResult under ORDER_GET_COUPON_CODE.
                startActivityForResult(new Intent(OrderCheckActivity.this, ReceiveCouponActivity.class), ORDER_GET_COUPON_CODE);
                break;
        }
    }

    /**
     * Fetches shipping info, caches it in shippingInfoBean and shows its summary in the shipping
     * dialog; a null body shows nothing and leaves the cache empty, so the next tap requests
     * again.
     */
    private void getInfo() {
        HttpUtils httpUtils = new HttpUtils<>(true);
        httpUtils.request(this, httpUtils.httpService.getShippingInfo(), new HttpUtils.RequsetCallBack<ShippingInfoBean>() {
            @Override
            public void success(ShippingInfoBean shippingInfoBean) {
                if (shippingInfoBean!=null){
                    OrderCheckActivity.this.shippingInfoBean=shippingInfoBean;
                    TicketBookingNoticeFragment.newInstance("配送费说明",shippingInfoBean.getSummary()).show(getSupportFragmentManager(),"bookingNoticeFragment");

                }

            }

            @Override
            public void failed(String message) {
                T.show(message);
            }
        });
    }

    /*
     * 获取默认地址
     * */

    private void getAddressList() {
        // Requests the first page of up to 20 addresses with this condition; only the first entry
        // returned is used.
        AddressListParams addressListParams = new AddressListParams();
        addressListParams.setCondition("地址");
        addressListParams.setPageIndex(0);
        addressListParams.setPageSize(20);
        HttpUtils httpUtils = new HttpUtils<>(true);
        RequestBody requestBody = HttpBodyUtils.getRequestBody(new Gson().toJson(addressListParams));
        httpUtils.request(this, httpUtils.httpService.getAddressAndUserList(requestBody), new HttpUtils.RequsetCallBack<AddressListBean>() {
            @Override
            public void success(AddressListBean addressListBean) {
                // A non-empty list makes its first entry addressInfo, fills the header and
                // re-prices with it; a null or empty list only shows the choose-address prompt and
                // leaves addressInfo as it was.
                addressList = addressListBean.getData();
                if (addressList != null && addressList.size() > 0) {
                    tvChooseAddress.setVisibility(View.GONE);
                    addressInfo = addressList.get(0);
                    // Name and phone are joined by two spaces; the address line is area, then
                    // street when present, then detail, so area "A", street "B", address "C" gives
                    // "ABC".
                    orderCheckAddrName.setText(addressInfo.getName() + "  " + addressInfo.getCellphone());
                    if (addressInfo.getStreet() != null) {
                        orderCheckAddrText.setText(addressInfo.getAreaName() + addressInfo.getStreet() + addressInfo.getAddress());
                    } else {
                        orderCheckAddrText.setText(addressInfo.getAreaName() + addressInfo.getAddress());

                    }

                    //校验订单信息
                    checkout();
                } else {
                    tvChooseAddress.setVisibility(View.VISIBLE);
                }

            }

            // Failure is ignored, so the page keeps no address and createOrder will ask for one.
            @Override
            public void failed(String message) {

            }
        });

    }

    /*
     * 提交订单
     * */
    private void createOrder() {
        // Builds the same request as checkout() but also requires an address and adds the remark;
        // the activity fields are set before the address check, so a missing address returns
        // before any request is made.
        HttpUtils httpUtils = new HttpUtils<>(true);
        CreatProductOrderParams creatProductOrderParams = new CreatProductOrderParams();

        if (activitySysNo != -1) {
            creatProductOrderParams.setActivitySysNo(activitySysNo);
        }
        if (activityType != -1) {
            creatProductOrderParams.setActivityType(activityType);
        }
        if (groupPointSysNo != -1) {
            creatProductOrderParams.setGroupPointSysNo(groupPointSysNo);
        }
        if (addressInfo == null) {
            ToastUtils.show("请添加收货人信息");
            return;
        }

        // Unlike checkout(), which sends only the detail address, this sends street plus detail
        // address; when a street exists it is also put in the zip code field.
        CreatProductOrderParams.ReceiverInfoBean receiverInfoBean = new CreatProductOrderParams.ReceiverInfoBean();
        receiverInfoBean.setReceivePhone(addressInfo.getCellphone());
        receiverInfoBean.setReceiveContact(addressInfo.getName());
        receiverInfoBean.setReceiveAreaSysNo(addressInfo.getAreaSysNo());
        if (addressInfo.getStreet() != null) {
            receiverInfoBean.setReceiveZipCode(addressInfo.getStreet());
            receiverInfoBean.setReceiveAddress(addressInfo.getStreet() + addressInfo.getAddress());
        } else {
            receiverInfoBean.setReceiveAddress(addressInfo.getAddress());

        }


        creatProductOrderParams.setReceiverInfo(receiverInfoBean);
        creatProductOrderParams.setCouponCodeList(couponCodeList);
        creatProductOrderParams.setProducts(productsBeanList);
        creatProductOrderParams.setCustomerMemo(orderCheckRemarks.getText().toString());

        RequestBody requestBody = HttpBodyUtils.getRequestBody(new Gson().toJson(creatProductOrderParams));
        httpUtils.request(this, httpUtils.httpService.createOrder(requestBody), new HttpUtils.RequsetCallBack<CreatProductOrderResultBean>() {
            @Override
            public void success(CreatProductOrderResultBean creatProductOrderResultBean) {
                // httpCode 121 shows tvAddressOut and the server's message and returns before the
                // cart cleanup and navigation, so the page stays open.
                if (creatProductOrderResultBean.getHttpCode() == 121) {

                    tvAddressOut.setVisibility(View.VISIBLE);
                    ToastUtils.show(creatProductOrderResultBean.getUserMemo());
                    return;
                }
                // Cart cleanup: removeAll drops every stored CART_BEAN entry equal to an ordered
                // cart entry, then the list and its size are written back, so a stored cart of 5
                // with 2 matching entries ordered leaves 3 in CART_BEAN_NUM.
                String stringJson = SharedPreUtils.getString("CART_BEAN");
                if (fromCart && !TextUtils.isEmpty(stringJson)){
                    List<CartCacheBean> cartCacheBeanList = GsonUtil.fromJson(stringJson, new TypeToken<List<CartCacheBean>>() {}.getType());
                    if (cartCacheBeanList==null){
                        cartCacheBeanList=new ArrayList<>();
                    }
                    cartCacheBeanList.removeAll(cartProductsBeanList);
                    SharedPreUtils.putString("CART_BEAN", GsonUtil.toJson(cartCacheBeanList));

                    SharedPreUtils.putInt("CART_BEAN_NUM",cartCacheBeanList.size());
                }
                //支付
                if (creatProductOrderResultBean.getTotalPayAbleAmount().doubleValue() == 0) {
                    //如果金额为0则不需要选择支付方式直接支付
                    Bundle bundle = new Bundle();
                    // A zero payable amount skips the payment choice: the order's sysNo goes to
                    // ProductOrderDetailActivity as the string extra "id" and this page closes.
                    bundle.putString("id", "" + creatProductOrderResultBean.getSysNo());
                    Intent detailIntent = new Intent(OrderCheckActivity.this, ProductOrderDetailActivity.class);
                    detailIntent.putExtras(bundle);
                    startActivity(new Intent(detailIntent));
                    finish();
                    return;
                }
                // Any other amount opens the pay-type sheet with the created order; this page
                // stays open until EVENT_PAY_SUCCESS arrives.
                payTypeFragment = ChoosePayTypeFragment.newInstance(0, creatProductOrderResultBean);
                payTypeFragment.show(getSupportFragmentManager(), "ChoosePayTypeFragment");


            }

            @Override
            public void failed(String message) {
                T.show(message);
            }
        });
    }

    /**
     * Asks the server to price the current products, address and coupons without creating an
     * order. It may run with addressInfo null, in which case no receiver info is sent. Each
     * successful response replaces checkoutOrderInfo and redraws the page.
     */
    private void checkout() {
        HttpUtils httpUtils = new HttpUtils<>(true);
        CreatProductOrderParams creatProductOrderParams = new CreatProductOrderParams();


        if (activitySysNo != -1) {
            creatProductOrderParams.setActivitySysNo(activitySysNo);
        }
        if (activityType != -1) {
            creatProductOrderParams.setActivityType(activityType);
        }
        if (groupPointSysNo != -1) {
            creatProductOrderParams.setGroupPointSysNo(groupPointSysNo);
        }

        // Only the detail address is sent as the receive address here; the street, when present,
        // goes into the zip code field.
        if (addressInfo!=null){
            CreatProductOrderParams.ReceiverInfoBean receiverInfoBean = new CreatProductOrderParams.ReceiverInfoBean();
            receiverInfoBean.setReceivePhone(addressInfo.getCellphone());
            receiverInfoBean.setReceiveContact(addressInfo.getName());
            receiverInfoBean.setReceiveAreaSysNo(addressInfo.getAreaSysNo());
            receiverInfoBean.setReceiveAddress(addressInfo.getAddress());
            if (addressInfo.getStreet() != null) {
                receiverInfoBean.setReceiveZipCode(addressInfo.getStreet());
            }

            creatProductOrderParams.setReceiverInfo(receiverInfoBean);
        }

        // isUseCoupon goes out as autoUseCoupon next to the explicit list; whatever coupon the
        // response lists as used is copied back into couponCodeList further down.
        creatProductOrderParams.setCouponCodeList(couponCodeList);
        creatProductOrderParams.setAutoUseCoupon(isUseCoupon);
        creatProductOrderParams.setProducts(productsBeanList);

        RequestBody requestBody = HttpBodyUtils.getRequestBody(new Gson().toJson(creatProductOrderParams));
        httpUtils.request(this, httpUtils.httpService.checkoutOrder(requestBody), new HttpUtils.RequsetCallBack<CreatProductOrderResultBean>() {
            @Override
            public void success(CreatProductOrderResultBean creatProductOrderResultBean) {

                // httpCode 121 hides the tip banner and shows the address notice with the server
                // message; any other code hides the notice and shows a non-empty message as a tip.
                // A later empty message does not hide an earlier tip.
                if (creatProductOrderResultBean.getHttpCode() == 121) {

                    llTips.setVisibility(View.GONE);
                    tvAddressOut.setVisibility(View.VISIBLE);
                    ToastUtils.show(creatProductOrderResultBean.getUserMemo());
                } else {
                    tvAddressOut.setVisibility(View.GONE);
                    //提示信息
                    if (creatProductOrderResultBean.getUserMemo() != null && !creatProductOrderResultBean.getUserMemo().isEmpty()) {
                        llTips.setVisibility(View.VISIBLE);
                        tvTips.setText(creatProductOrderResultBean.getUserMemo());
                    }
                }

                //0 表示成功
                if (creatProductOrderResultBean.getHttpCode() != 0) {

                    // Only httpCode 0 makes the submit button clickable with the strong red
                    // background; any other code, 121 included, leaves it unclickable with a pale
                    // one.
                    orderCheckCreateLayout.setClickable(false);
                    orderCheckCreateLayout.setBackgroundColor(Color.parseColor("#ffffdfdf"));
                } else {
                    orderCheckCreateLayout.setClickable(true);
                    orderCheckCreateLayout.setBackgroundColor(Color.parseColor("#FF3333"));
                }

                // Stored even when the code is not 0, so the coupon popup and the shipping dialog
                // read the latest response.
                checkoutOrderInfo = creatProductOrderResultBean;


                // A non-empty shipping description shows the info icon and the original shipping
                // amount; otherwise the icon is hidden and the amount row shows the free-shipping
                // text.
                if (checkoutOrderInfo.getShippingDescription() != null && !checkoutOrderInfo.getShippingDescription().isEmpty()) {

                    ivPostInfo.setVisibility(View.VISIBLE);
                    tvShippingAmt.setText("￥"+OrderCheckActivity.this.checkoutOrderInfo.getShippingOriginAmt());
                } else {
                    ivPostInfo.setVisibility(View.GONE);
                    tvShippingAmt.setText("包邮");

                }



                // The activity discount row appears only for a discount above zero, labelled by
                // activityType 0, 1 or anything else; nothing in this class hides it again after a
                // later response without a discount.
                if (checkoutOrderInfo.getProductDiscountAmt().compareTo(new BigDecimal("0.0")) > 0) {
                    orderCheckoutActivityCouponLayout.setVisibility(View.VISIBLE);
                    if (activityType == 0) {
                        orderCheckoutActivityCouponSign.setText("团购优惠");

                    } else if (activityType == 1) {
                        orderCheckoutActivityCouponSign.setText("闪购优惠");

                    } else {
                        orderCheckoutActivityCouponSign.setText("活动优惠");
                    }
                    orderCheckoutCouponActivityPrice.setText("  -¥ " + checkoutOrderInfo.getProductDiscountAmt());

                }

                // Product rows are rebuilt from the response's items, not from productsBeanList; a
                // null or empty item list leaves the earlier rows in place.
                if (checkoutOrderInfo.getItems() != null && checkoutOrderInfo.getItems().size() > 0) {
                    productLayout.removeAllViews();

                    for (CreatProductOrderResultBean.ItemsBean itemsBean : checkoutOrderInfo.getItems()) {
                        // Inflated with no parent, so each row gets LinearLayout's default layout
                        // params when it is added.
                        View view = LayoutInflater.from(OrderCheckActivity.this).inflate(R.layout.item_order_check, null);
                        QMUIRadiusImageView productImg = view.findViewById(R.id.orderCheckProductImg);
                        TextView titleTv = view.findViewById(R.id.orderCheckProductTitle);
                        TextView propertyTv = view.findViewById(R.id.orderCheckProductProperty);
                        TextView priceTv = view.findViewById(R.id.orderCheckProductPrice);
                        TextView productNum = view.findViewById(R.id.orderCheckProductNum);

                        ImageLoader.loadImage(OrderCheckActivity.this, itemsBean.getDefaultImage(), productImg);
                        productNum.setText("x" + itemsBean.getQuantity());
                        // Each row shows the original unit price and quantity, so price 12.5 and
                        // quantity 2 show "¥12.5" and "x2".
                        priceTv.setText("¥" + itemsBean.getOriginPrice());
                        propertyTv.setText(itemsBean.getGroupPropertiesValue());
                        titleTv.setText(itemsBean.getProductName());
                        productLayout.addView(view);

                    }

                }


                // The total is the server's payable amount shown as received, with no arithmetic
                // on this side.
                orderCheckTotalAmount.setText("¥" + checkoutOrderInfo.getTotalPayAbleAmount());
                // Only the first coupon number the server applied is looked up in the usable list.
                // Its name and amount are shown, and couponCodeList is set to its code alone so the
                // next request sends it. With no applied coupon, the label and the list are both
                // cleared.
                if (checkoutOrderInfo.getUsedCouponNoList() != null && !checkoutOrderInfo.getUsedCouponNoList().isEmpty()) {
                    if (checkoutOrderInfo.getCanBeUsedCouponList() != null && !checkoutOrderInfo.getUsedCouponNoList().isEmpty()) {
                        for (int i = 0; i < checkoutOrderInfo.getCanBeUsedCouponList().size(); i++) {
                            if (checkoutOrderInfo.getUsedCouponNoList().get(0).equals(checkoutOrderInfo.getCanBeUsedCouponList().get(i).getCouponNo())) {
                                orderCheckoutCouponPrice.setText(checkoutOrderInfo.getCanBeUsedCouponList().get(i).getCouponName() + "  -¥ " + checkoutOrderInfo.getCanBeUsedCouponList().get(i).getAmount());

                                couponCodeList = new ArrayList<>();
                                couponCodeList.add(checkoutOrderInfo.getCanBeUsedCouponList().get(i).getCouponNo());

                                break;
                            }
                        }
                    }
                } else {
                    orderCheckoutCouponPrice.setText("");

                    couponCodeList = new ArrayList<>();
                }


            }

            @Override
            public void failed(String message) {
                T.show(message);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An address pick counts only with resultCode 20001, and data is read without a null check
        // on that path.
        if (requestCode == ORDER_CHECK_ADDRESS_CODE && resultCode == 20001) {
            String addressJson = data.getStringExtra("ADDRESS_INFO");
            if (!TextUtils.isEmpty(addressJson)) {
                tvChooseAddress.setVisibility(View.GONE);
                // The returned JSON becomes addressInfo, so later checkout and createOrder
                // requests use the picked address instead of the default.
                AddressListBean.DataBean dataBean = GsonUtil.fromJson(addressJson, new TypeToken<AddressListBean.DataBean>() {
                }.getType());
                orderCheckAddrName.setText(dataBean.getName() + "  " + dataBean.getCellphone());
                if (dataBean.getStreet() != null) {
                    orderCheckAddrText.setText(dataBean.getAreaName() + dataBean.getStreet() + dataBean.getAddress());

                } else {
                    orderCheckAddrText.setText(dataBean.getAreaName() + dataBean.getAddress());

                }

                addressInfo = dataBean;
                //校验订单信息
                checkout();
            } else {
                // An empty result shows the choose-address prompt but keeps any earlier
                // addressInfo, which createOrder will still submit.
                tvChooseAddress.setVisibility(View.VISIBLE);

            }
        } else if (requestCode == ORDER_GET_COUPON_CODE){
            // Coupons may have been received on that page, so auto-use is switched back on and the
            // order re-priced.
            isUseCoupon=true;
            checkout();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onEventMainThread(EventCenter event) {
        // EVENT_PAY_SUCCESS closes this page. The subscription is active because
        // isRegisterEventBus() returns true.
        if (event.getEventCode()== Contact.EVENT_PAY_SUCCESS){
            finish();
        }
    }
}
