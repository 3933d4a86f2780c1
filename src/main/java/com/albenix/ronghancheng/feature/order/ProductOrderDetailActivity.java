/*
 * Shows the details of one order, loaded by the id read from the launching bundle. initViewAndData
 * sets up the status bar, toolbar, product list, ticket-subscriber list and the copy and
 * amount-toggle listeners, then calls getOrderDetail. getOrderDetail fetches the order, and
 * initOrderDetail redraws the screen from the returned bean, branching on the business type (0
 * product, 1 ticket, 2 room, 3 member) and the status code. Action buttons are rebound to the
 * latest bean on each load. Receipt and coupon confirmation post EVENT_REFRESH_ORDER, which, like
 * EVENT_PAY_SUCCESS, makes onEventMainThread fetch and redraw again.
 */
package com.albenix.ronghancheng.feature.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.albenix.gangwantechlibrary.component.eventbus.EventCenter;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.Contact;
import com.albenix.ronghancheng.feature.aftersale.AfterSaleActivity;
import com.albenix.ronghancheng.feature.order.ada.OrderListProductAda;
import com.albenix.ronghancheng.feature.order.ada.TicketOrderUserAda;
import com.albenix.ronghancheng.feature.order.bean.ConfirmAndCompleteOrderParams;
import com.albenix.ronghancheng.feature.order.bean.OrderInfoBean;
import com.albenix.ronghancheng.feature.order.bean.OrderListBean;
import com.albenix.ronghancheng.feature.product.ChoosePayTypeFragment;
import com.albenix.ronghancheng.feature.product.CreatProductOrderResultBean;
import com.albenix.ronghancheng.feature.product.ProductDetailBean;
import com.albenix.ronghancheng.feature.service.hotel.RoomDetailFragment;
import com.google.gson.Gson;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import de.greenrobot.event.EventBus;

import okhttp3.RequestBody;

/**
 * 订单详情
 */
public class ProductOrderDetailActivity extends BaseActivity {

    /**
     * Padded by the status-bar height in initViewAndData so it sits below the transparent bar.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.room_info)
    TextView tvRoomInfo;

    @BindView(R.id.tv_room_name)
    TextView tvRoomName;

    @BindView(R.id.tv_room_phone)
    TextView tvRoomPhone;

    @BindView(R.id.tv_room_title)
    TextView tvRoomTitle;

    @BindView(R.id.tv_room_content)
    TextView tvRoomContent;

    @BindView(R.id.tv_room_date)
    TextView tvRoomDate;



    @BindView(R.id.ll_address)
    LinearLayout llAddress;

    @BindView(R.id.ll_hotel_info)
    LinearLayout llHotelInfo;

    @BindView(R.id.ll_logistics)
    LinearLayout llLogistics;

    @BindView(R.id.tv_addr_name)
    TextView tvAddrName;

    @BindView(R.id.tv_addr_phone)
    TextView tvAddrPhone;

    @BindView(R.id.tv_addr)
    TextView tvAddr;

    @BindView(R.id.tv_logistics)
    TextView tvLogistics;

    @BindView(R.id.tv_logistics_num)
    TextView tvLogisticsNum;

    @BindView(R.id.tv_refund_charge_desc)
    TextView tvRefundChargeDese;


    /**
     * Order number taken from the bundle's "id" key; every fetch sends it to orderInfo.
     */
    private String id;

    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;

    @BindView(R.id.tv_del_order)
    TextView tvDelOrder;

    @BindView(R.id.tv_reply)
    TextView tvReply;

    @BindView(R.id.tv_pay)
    TextView tvPay;

    /**
     * Tappable confirm card, shown only for a coupon in status 2 that still needs confirming.
     */
    @BindView(R.id.cv_coupon_status)
    CardView cvCouponStatus;

    @BindView(R.id.tv_receipt)
    TextView tvReceipt;

    @BindView(R.id.tv_comment)
    TextView tvComment;

    @BindView(R.id.tv_order_cancel)
    TextView tvOrderCancel;

    @BindView(R.id.recycle_product)
    RecyclerView recycleProduct;

    /**
     * Line-item adapter; initOrderDetail sets its type, summary and count before handing it the
     * items, and getHotelDetail reads its first item to find the room.
     */
    private OrderListProductAda ada;

    @BindView(R.id.recycle_ticket)
    RecyclerView recycleTicket;

    @BindView(R.id.ll_after_sale)
    LinearLayout llAfterSale;

    @BindView(R.id.tv_after_sale_reason)
    TextView tvAfterSaleReason;

    @BindView(R.id.ll_reply)
    LinearLayout llReply;

    @BindView(R.id.tv_after_sale)
    TextView tvAfterSale;

    @BindView(R.id.tv_product_total_amt)
    TextView tvProductTotalAmt;

    @BindView(R.id.tv_coupon_amt)
    TextView tvCouponAmt;

    @BindView(R.id.tv_coupon_amt_name)
    TextView tvCouponAmtName;

    @BindView(R.id.tv_shipping_amt)
    TextView tvShippingAmt;

    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;

    @BindView(R.id.ll_coupon_amt)
    LinearLayout llCouponAmt;

    @BindView(R.id.ll_shipping_amt)
    LinearLayout llShippingAmt;

    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;

    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;

    @BindView(R.id.tv_order_create_time)
    TextView tvOrderCreateTime;

    @BindView(R.id.ll_total_amt)
    LinearLayout llTotalAmt;

    /**
     * Amount breakdown that tapping llTotalAmt shows and hides.
     */
    @BindView(R.id.ll_amount_note)
    LinearLayout llAmountNote;

    @BindView(R.id.tv_pay_type)
    TextView tvPayType;

    @BindView(R.id.tv_pay_number)
    TextView tvPayNumber;

    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;

    @BindView(R.id.tv_remark)
    TextView tvRemark;

    @BindView(R.id.ll_order_number)
    LinearLayout llOrderNumber;

    @BindView(R.id.ll_remark)
    LinearLayout llRemark;

    @BindView(R.id.ll_pay_time)
    LinearLayout llPayTime;

    @BindView(R.id.ll_pay_number)
    LinearLayout llPayNumber;

    @BindView(R.id.tv_copy_order_number)
    TextView tvCopyOrderNumber;

    @BindView(R.id.tv_coupon_name)
    TextView tvCouponName;

    @BindView(R.id.ll_order_create_time)
    LinearLayout llOrderCreateTime;


    @BindView(R.id.tv_coupon_status)
    TextView tvCouponStatus;

    @BindView(R.id.ll_ticket_info)
    LinearLayout llTicketInfo;

    @BindView(R.id.ll_pay_type)
    LinearLayout llPayType;

    /**
     * Bar holding the order actions; the status switch sets its visibility, then the ticket block
     * may set it again, and the last write wins.
     */
    @BindView(R.id.ll_order_operating)
    LinearLayout llOrderOperating;

    @BindView(R.id.tv_cancel_end_date)
    TextView tvCancelEndData;

    @BindView(R.id.ll_delivery_type)
    LinearLayout llDeliveryType;

    @BindView(R.id.tv_delivery_type)
    TextView tvDeliveryType;

    @BindView(R.id.ll_point_coupon)
    LinearLayout llPointCoupon;

    @BindView(R.id.ll_point)
    LinearLayout llPoint;

    @BindView(R.id.tv_point)
    TextView tvPoint;

    /**
     * Ticket-subscriber adapter; initViewAndData replaces the constructor's instance with the one
     * it attaches to recycleTicket, and the QR listener reads that one's data list.
     */
    private TicketOrderUserAda userAda;

    /**
     * Chooser from the last pay tap; each tap creates a new one and overwrites this reference.
     */
    private ChoosePayTypeFragment payTypeFragment;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Bundle.getString returns null for a missing key, so id is then null.
        id = extras.getString("id");
    }

    public ProductOrderDetailActivity() {
        userAda = new TicketOrderUserAda();
    }

    @Override
    protected int getContentViewLayoutID() {
        // The @BindView ids above must exist in this layout for binding to succeed.
        return R.layout.activity_product_order_detail;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true asks the base class to register for bus events; onEventMainThread depends
        // on that.
        return true;
    }

    @Override
    protected void initViewAndData() {
        // Lets content draw under a transparent status bar with the light style; the next line
        // pads the toolbar so it does not overlap the bar.
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(toolbar);
        // The back icon finishes the activity, returning to the screen that opened it.
        ToolbarHelper.init(this, "订单详情", R.mipmap.ic_back_black, (View v) -> {
            this.finish();
        });

        recycleProduct.setLayoutManager(new LinearLayoutManager(this));
        // ada must exist before getOrderDetail runs, because initOrderDetail configures it when
        // the result arrives.
        ada = new OrderListProductAda();
        recycleProduct.setAdapter(ada);

        recycleTicket.setLayoutManager(new LinearLayoutManager(this));
        userAda = new TicketOrderUserAda();
        recycleTicket.setAdapter(userAda);

        // First load; later reloads come only through onEventMainThread.
        getOrderDetail();

        //二维码
        userAda.setOnItemOnListener((item, position) -> {
            // A subscriber with a null or empty code gets a toast asking them to pay first,
            // instead of the QR dialog.
            if (userAda.getDataList().get(position).getCode() == null || userAda.getDataList().get(position).getCode().isEmpty()) {
                T.show("请支付后查看门票二维码");
                return;
            }
            // Opens the QR dialog with the code of the tapped row, looked up by its position in
            // the adapter's data list.
            TicketQrcodeFragment.newInstance(userAda.getDataList().get(position).getCode())
                    .show(getSupportFragmentManager(), "TicketQrcodeFragment");
        });

        tvCopyOrderNumber.setOnClickListener((View v) -> {
            ClipboardManager myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies whatever tvOrderNumber shows; after a load that is the order's sysNo.
            ClipData myClip = ClipData.newPlainText("copyTxt", tvOrderNumber.getText().toString());
            myClipboard.setPrimaryClip(myClip);
            T.show("复制成功");
        });

        llTotalAmt.setOnClickListener((View view) -> {
            // Only GONE counts as hidden, so a tap on an INVISIBLE breakdown sets it to GONE.
            if (llAmountNote.getVisibility() == View.GONE) {
                llAmountNote.setVisibility(View.VISIBLE);
            } else {
                llAmountNote.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 获取订单详情
     */
    private void getOrderDetail() {
        HttpUtils<OrderListBean.DataBean> utils = new HttpUtils<>(true);
        // Success passes the bean to initOrderDetail; failure only shows the message and leaves
        // the current views unchanged.
        utils.request(this,
                utils.httpService.orderInfo(id),
                new HttpUtils.RequsetCallBack<OrderListBean.DataBean>() {
                    @Override
                    public void success(OrderListBean.DataBean result) {
                        initOrderDetail(result);
                    }

                    @Override
                    public void failed(String message) {
                        T.show(message);

                    }
                });
    }

    /**
     * 设置订单详情
     *
     * @param dataBean
     */
    private void initOrderDetail(OrderListBean.DataBean dataBean) {
        // A null result touches no view, so the previous order stays on screen.
        if (dataBean == null) {
            return;
        }

        // The remark row is always shown; a null or empty memo displays a placeholder instead of a
        // blank.
        llRemark.setVisibility(View.VISIBLE);
        if (dataBean.getCustomerMemo() == null || dataBean.getCustomerMemo().isEmpty()) {
            tvRemark.setText("无");
        } else {
            tvRemark.setText(dataBean.getCustomerMemo());
        }

        // Ticket orders also show the cancel deadline and the refund-charge text.
        if (dataBean.getBizType() == 1) {//门票
            llTicketInfo.setVisibility(View.VISIBLE);
            tvCancelEndData.setText(dataBean.getCancelEndDate());
            tvRefundChargeDese.setText(dataBean.getRefundChargeDesc()
            );
        } else {
            llTicketInfo.setVisibility(View.GONE);
        }

        // Reset on every load; only the completed branch for types 0 and 3 turns it back on, so it
        // cannot stay visible from an earlier state.
        tvAfterSale.setVisibility(View.GONE);
        tvOrderStatus.setText(dataBean.getStatusText());
        // With no cancellation request, llAfterSale keeps the visibility it already had.
        if (dataBean.getAbandonRequest() != null) {
            llAfterSale.setVisibility(View.VISIBLE);

            if (dataBean.getAbandonRequest().getCancelReason() == null || dataBean.getAbandonRequest().getCancelReason().isEmpty()
            ) {
                tvAfterSaleReason.setText("无");
            } else {
                tvAfterSaleReason.setText(dataBean.getAbandonRequest().getCancelReason());
            }

            // Only null hides the reply row; an empty rejection reason still shows it, unlike the
            // cancel-reason check above.
            if (dataBean.getAbandonRequest().getRejectedReason() != null) {
                llReply.setVisibility(View.VISIBLE);
                tvReply.setText(dataBean.getAbandonRequest().getRejectedReason());
            } else {
                llReply.setVisibility(View.GONE);
            }

        }

        // Carrier name and tracking number come from the logistics record; with no record the
        // section is hidden.
        if (dataBean.getSoLogistics() != null) {
            llLogistics.setVisibility(View.VISIBLE);
            tvLogistics.setText(dataBean.getSoLogistics().getCarrierName());
            tvLogisticsNum.setText(dataBean.getSoLogistics().getTrackingNumber());
        } else {
            llLogistics.setVisibility(View.GONE);
        }

        // Status 3 shows a confirmed label, status 2 with needToConfirm shows the confirm card,
        // and any other status shows a used label; without a coupon record this block leaves both
        // rows as they were.
        if (dataBean.getCouponRecord() != null) {//获取到优惠券记录
            llPointCoupon.setVisibility(View.VISIBLE);
            llCoupon.setVisibility(View.VISIBLE);
            tvCouponName.setText(dataBean.getCouponRecord().getCouponName());
            if (dataBean.getCouponRecord().getStatus() == 3) {//如果优惠券是已确认状态
                tvCouponStatus.setVisibility(View.VISIBLE);
                cvCouponStatus.setVisibility(View.GONE);
                tvCouponStatus.setText("已确认");
            } else if (dataBean.getCouponRecord().getStatus() == 2 && dataBean.getCouponRecord().isNeedToConfirm()) {//如果是未确认状态并且需要确认
                tvCouponStatus.setVisibility(View.GONE);
                cvCouponStatus.setVisibility(View.VISIBLE);
                // The card sends this order's number with confirmCoupon set; the screen updates
                // only through the reload that the success path triggers.
                cvCouponStatus.setOnClickListener((View view) -> {
                    ConfirmAndCompleteOrderParams params = new ConfirmAndCompleteOrderParams();
                    params.setConfirmCoupon(true);
                    params.setOrderSysNo(dataBean.getSysNo());
                    HttpUtils<OrderInfoBean> utils = new HttpUtils<>(true);
                    // The params are serialized to JSON with Gson and wrapped as the request body
                    // by HttpBodyUtils.
                    RequestBody body = HttpBodyUtils.getRequestBody(new Gson().toJson(params));
                    utils.request(this, utils.httpService.confirmAndCompleteOrder(body), new HttpUtils.RequsetCallBack<OrderInfoBean>() {
                        @Override
                        public void success(OrderInfoBean result) {
                            T.show("订单确认成功");
                            // Posting EVENT_REFRESH_ORDER makes this activity reload the order
                            // through onEventMainThread.
                            EventBus.getDefault().post(new EventCenter<Object>(Contact.EVENT_REFRESH_ORDER));

                        }

                        @Override
                        public void failed(String message) {
                            T.show(message);
                        }
                    });
                });
            } else {
                // Reached for any status other than 3, and for status 2 when no confirmation is
                // needed.
                tvCouponStatus.setVisibility(View.VISIBLE);
                cvCouponStatus.setVisibility(View.GONE);
                tvCouponStatus.setText("已使用");
            }
        }

        // Set early; the completed case hides it and the ticket block can show it again, so the
        // final state depends on the later steps.
        if (dataBean.isCancelable()) {//如果订单可以取消
            tvOrderCancel.setVisibility(View.VISIBLE);
        } else {
            tvOrderCancel.setVisibility(View.GONE);
        }

        //商品总额
        if (dataBean.getProductOriginAmt() != null) {
            // The amount is appended after the currency sign in its own string form, e.g. 12.50
            // gives ￥12.50; a null amount keeps the previous text.
            tvProductTotalAmt.setText("￥" + dataBean.getProductOriginAmt());
        }

        //设置运费
        if (dataBean.getBizType() == 0 || dataBean.getBizType() == 3) {//如果是商品或者会员
            // Shipping applies only to products and memberships; a null shipping amount leaves the
            // row visible with its old text.
            llShippingAmt.setVisibility(View.VISIBLE);
            if (dataBean.getShippingOriginAmt() != null) {
                tvShippingAmt.setText("￥" + dataBean.getShippingOriginAmt());
            }
        } else {
            llShippingAmt.setVisibility(View.GONE);
        }

        //设置优惠券
        if (dataBean.getCouponDiscountAmt() != null) {//如果优惠卷
            // A positive coupon amount wins; otherwise the first order-discount entry is shown.
            // E.g. coupon 0 and discounts [5.00, 2.00] give "折扣优惠:" with -￥5.00. A null coupon
            // amount skips this block and leaves the row as it was.
            if (dataBean.getCouponDiscountAmt().doubleValue() > 0.0) {//设置了优惠券
                llCouponAmt.setVisibility(View.VISIBLE);
                tvCouponAmtName.setText("优惠券:");
                tvCouponAmt.setText("-￥" + dataBean.getCouponDiscountAmt());
            } else if (dataBean.getSoDiscounts() != null && dataBean.getSoDiscounts().size() > 0) {//设置了订单折扣
                llCouponAmt.setVisibility(View.VISIBLE);
                tvCouponAmtName.setText("折扣优惠:");
                tvCouponAmt.setText("-￥" + dataBean.getSoDiscounts().get(0).getDiscountAmount());
            } else {
                llCouponAmt.setVisibility(View.GONE);
            }
        }

        //设置总金额
        tvOrderAmount.setText("¥" + dataBean.getTotalPayAbleAmount());
        // Appending "" turns sysNo into text for display and for the copy button.
        tvOrderNumber.setText(dataBean.getSysNo() + "");
        tvOrderCreateTime.setText(dataBean.getSoDate());

        // Status codes outside these five cases change nothing here, and the ticket block after
        // the switch can override what a case sets.
        switch (dataBean.getSoStatus()) {
            case -1://已取消
                llDeliveryType.setVisibility(View.GONE);
                tvComment.setVisibility(View.GONE);
                llOrderOperating.setVisibility(View.GONE);
                break;
            // Unpaid shows pay and hides receipt for every type; the cancel button keeps the
            // visibility set from isCancelable.
            case 0://待付款
                tvComment.setVisibility(View.GONE);
                llOrderOperating.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.VISIBLE);
                tvReceipt.setVisibility(View.GONE);

                break;
            // Products and memberships keep the bar with pay and receipt hidden; other types hide
            // the whole bar.
            case 30://待发货
                tvComment.setVisibility(View.GONE);
                if (dataBean.getBizType() == 0 || dataBean.getBizType() == 3) {//如果是商品或会员
                    llOrderOperating.setVisibility(View.VISIBLE);
                    tvPay.setVisibility(View.GONE);
                    tvReceipt.setVisibility(View.GONE);
                } else {
                    llOrderOperating.setVisibility(View.GONE);
                }
                break;
            // In transit, products and memberships get the delivery-type row and the
            // confirm-receipt button; other types hide both the row and the bar.
            case 40://运输中
                tvComment.setVisibility(View.GONE);
                if (dataBean.getBizType() == 0 || dataBean.getBizType() == 3) {//如果是商品或会员
                    llDeliveryType.setVisibility(View.VISIBLE);
                    llOrderOperating.setVisibility(View.VISIBLE);
                    tvPay.setVisibility(View.GONE);
                    tvReceipt.setVisibility(View.VISIBLE);
                } else {
                    llDeliveryType.setVisibility(View.GONE);
                    llOrderOperating.setVisibility(View.GONE);
                }
                break;
            // The comment button shows only when the order has not been reviewed yet.
            case 50://已完成
                tvReceipt.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvOrderCancel.setVisibility(View.GONE);
                if (dataBean.isDiscussioned()) {
                    llOrderOperating.setVisibility(View.GONE);
                    tvComment.setVisibility(View.GONE);
                } else {
                    llOrderOperating.setVisibility(View.VISIBLE);
                    tvComment.setVisibility(View.VISIBLE);
                }

                // For types 0 and 3 the bar is forced visible for after-sale, even if the review
                // branch above hid it.
                if (dataBean.getBizType() == 0 || dataBean.getBizType() == 3) {//如果是商品或者会员
                    llOrderOperating.setVisibility(View.VISIBLE);
                    tvAfterSale.setVisibility(View.VISIBLE);
                    // After-sale opens AfterSaleActivity with the order number under "id".
                    tvAfterSale.setOnClickListener((View v) -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", dataBean.getSysNo() + "");
                        readyGo(AfterSaleActivity.class, bundle);
                    });
                }

                if (dataBean.getBizType() == 0 || dataBean.getBizType() == 3) {
                    llDeliveryType.setVisibility(View.VISIBLE);
                } else {
                    llDeliveryType.setVisibility(View.GONE);
                }

                break;
        }

        // For a ticket that can still be cancelled, the bar and cancel button return whatever the
        // status case set, and pay is shown only while the pay status string equals "0".
        if (dataBean.getBizType() == 1) {//如果是门票
            if (dataBean.isCancelable()) {
                tvOrderCancel.setVisibility(View.VISIBLE);
                tvReceipt.setVisibility(View.GONE);
                llOrderOperating.setVisibility(View.VISIBLE);
                if (dataBean.getSoPayStatus().equals("0")) {
                    tvPay.setVisibility(View.VISIBLE);
                } else {
                    tvPay.setVisibility(View.GONE);
                }
            }
        }

        //设置支付方式，支付流水号
        if (dataBean.getSoPayStatus().equals("20") || dataBean.getSoPayStatus().equals("30") || dataBean.getSoPayStatus().equals("40")) {//如果已支付
            // Pay status "20", "30" or "40" counts as paid and shows the method and serial number;
            // any other value hides both rows.
            tvPayType.setText(dataBean.getPayTypeName());
            tvPayNumber.setText(dataBean.getPaySerialNumber());

            llPayType.setVisibility(View.VISIBLE);
            llPayNumber.setVisibility(View.VISIBLE);
        } else {
            llPayType.setVisibility(View.GONE);
            llPayNumber.setVisibility(View.GONE);
        }


        // Without line items the method stops here, so the type sections, item list and action
        // listeners are not set on this load.
        if (dataBean.getSoItems() == null || dataBean.getSoItems().isEmpty()) {
            return;
        }

        ada.setType(dataBean.getBizType());
        // The adapter gets a summary bean copying only the title, date and product description,
        // not the full response.
        OrderListBean.DataBean confirmSummary = new OrderListBean.DataBean();
        confirmSummary.setOrderTitile(dataBean.getOrderTitile());
        confirmSummary.setDateDescription(dataBean.getDateDescription());
        confirmSummary.setProductDescription(dataBean.getProductDescription());
        ada.setData(confirmSummary);
        // 0 and 3 show the shipping address, 1 the ticket list and 2 the room block; any other
        // type sets no count or section here.
        switch (dataBean.getBizType()) {
            case 0://商品
            case 3://会员
                // Products and memberships count every item; tickets and rooms pass 1.
                ada.setCount(dataBean.getSoItems().size());
                llAddress.setVisibility(View.VISIBLE);
                llHotelInfo.setVisibility(View.GONE);
                recycleTicket.setVisibility(View.GONE);
                tvAddrName.setText(dataBean.getReceiveContact());
                tvAddrPhone.setText(dataBean.getReceivePhone());
                tvAddr.setText(dataBean.getReceiveAddress());

                break;
            case 1://门票
                ada.setCount(1);
                llAddress.setVisibility(View.GONE);
                llHotelInfo.setVisibility(View.GONE);
                llDeliveryType.setVisibility(View.GONE);

                // Subscribers are listed only from status 40 up, e.g. 30 hides the list; a null
                // subscriber list keeps the adapter's previous rows.
                if (dataBean.getSoStatus() >= 40) {
                    recycleTicket.setVisibility(View.VISIBLE);
                    if (dataBean.getSubscribers() != null) {
                        userAda.resetItems(dataBean.getSubscribers());
                    }
                } else {
                    recycleTicket.setVisibility(View.GONE);
                }

                break;
            case 2://客房
                ada.setCount(1);
                llHotelInfo.setVisibility(View.VISIBLE);
                llAddress.setVisibility(View.GONE);
                recycleTicket.setVisibility(View.GONE);

                tvRoomName.setText(dataBean.getReceiveContact());
                tvRoomPhone.setText(dataBean.getReceivePhone());
                tvRoomTitle.setText(dataBean.getProductDescription());

                // The room content and the detail lookup both use the first item, which the empty
                // check above guarantees exists.
                tvRoomContent.setText(dataBean.getSoItems().get(0).getProductDesc());
                tvRoomDate.setText(dataBean.getDateDescription());
                llDeliveryType.setVisibility(View.GONE);

                tvRoomInfo.setOnClickListener((View view) -> {
                    // Each tap fetches afresh, using the first item's common product number.
                    getHotelDetail(dataBean.getSoItems().get(0).getProductCommonSysNo());
                });

                break;

        }
        // The items are handed over last, after the type, summary and count are set.
        ada.resetItems(dataBean.getSoItems());

        // These listeners capture this load's dataBean, and each reload binds them again with the
        // new bean.
        tvPay.setOnClickListener((View v) -> {//发起支付
            pay(dataBean);
        });

        // Opens the cancel dialog for this order number.
        tvOrderCancel.setOnClickListener((View v) -> {//取消订单
            OrderCancelFragment.newInstance(dataBean.getSysNo())
                    .show(getSupportFragmentManager(), "orderCancelFragment");
        });

        tvReceipt.setOnClickListener((View v) -> {//确认收货
            HttpUtils<OrderInfoBean> utils = new HttpUtils<>(true);
            // The body is the bare order number as a string, unlike the JSON params used for
            // coupon confirmation; on success the refresh event reloads this screen.
            RequestBody body = HttpBodyUtils.getRequestBody(String.valueOf(dataBean.getSysNo()));
            utils.request(this,
                    utils.httpService.completeOrder(body),
                    new HttpUtils.RequsetCallBack<OrderInfoBean>() {
                        @Override
                        public void success(OrderInfoBean result) {
                            T.show("订单收货成功");
                            EventBus.getDefault().post(new EventCenter<Object>(Contact.EVENT_REFRESH_ORDER));
                        }

                        @Override
                        public void failed(String message) {
                            T.show(message);
                        }
                    });
        });

        tvComment.setOnClickListener((View v) -> {//发表评论
            Bundle bundle = new Bundle();
            // The whole order bean goes to the comment screen as a Serializable extra under
            // "data".
            bundle.putSerializable("data", dataBean);
            Intent intent = new Intent(this, PublishCommentActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    /**
     * 获取客房信息
     *
     * @param productCommonSysNo
     */
    public void getHotelDetail(String productCommonSysNo) {
        // Fetches the product's detail and opens the room dialog for the product whose sysNo
        // matches the first item's productSysNo; a null response or no match shows nothing.
        HttpUtils<ProductDetailBean> utils = new HttpUtils<>(true);
        utils.request(this,
                utils.httpService.getProductDetail(productCommonSysNo),
                new HttpUtils.RequsetCallBack<ProductDetailBean>() {
                    @Override
                    public void success(ProductDetailBean detailBean) {
                        if (detailBean == null || detailBean.getProducts() == null) {
                            return;
                        }

                        for (int i = 0; i < detailBean.getProducts().size(); i++) {
                            // Matches against the adapter's first item, which holds the most
                            // recently loaded order.
                            if (ada.getDataList().get(0).getProductSysNo() == detailBean.getProducts().get(i).getSysNo()) {
                                RoomDetailFragment.newInstance(detailBean.getProducts().get(i))
                                        .show(getSupportFragmentManager(), "roomDetail");
                                return;
                            }
                        }
                    }

                    @Override
                    public void failed(String message) {
                        T.show(message);
                    }
                });
    }

    /**
     * 发起支付
     *
     * @param dataBean
     */
    private void pay(OrderListBean.DataBean dataBean) {
        // The chooser gets a minimal result holding only the order number and the payable amount.
        CreatProductOrderResultBean resultBean = new CreatProductOrderResultBean();
        resultBean.setSysNo(dataBean.getSysNo());
        resultBean.setTotalPayAbleAmount(dataBean.getTotalPayAbleAmount());

        payTypeFragment = ChoosePayTypeFragment.newInstance(
                1,
                resultBean);
        payTypeFragment.show(getSupportFragmentManager(), "ChoosePayTypeFragment");
    }

    /**
     * Both codes reload the order. This screen posts EVENT_REFRESH_ORDER itself after coupon
     * confirmation and receipt, so it refreshes through the bus once those requests succeed.
     */
    @Override
    public void onEventMainThread(EventCenter eventCenter) {
        // Event codes other than these two are ignored.
        if (eventCenter.getEventCode() == Contact.EVENT_PAY_SUCCESS) {
            getOrderDetail();
        } else if (Contact.EVENT_REFRESH_ORDER == eventCenter.getEventCode()) {
            getOrderDetail();
        }
    }
}
