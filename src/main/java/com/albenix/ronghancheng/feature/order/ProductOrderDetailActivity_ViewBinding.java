/*
 * Fills each of ProductOrderDetailActivity's view fields with the view that has the matching id,
 * and clears them all on unbind. The constructor looks up every field by id under a root view and
 * casts it to the field's declared type. unbind() sets the same fields back to null and forgets
 * the activity, after which the object cannot be used again. Every field bound in the constructor
 * is also cleared in unbind(), so adding or removing a field means changing both places.
 */
package com.albenix.ronghancheng.feature.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class ProductOrderDetailActivity_ViewBinding implements Unbinder {
  private ProductOrderDetailActivity target;

  public ProductOrderDetailActivity_ViewBinding(ProductOrderDetailActivity target) {
    // Using the window's decor view as the root means the lookups search the activity's whole view
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes any root view, so the same bindings work when only part of the hierarchy holds these
   * ids.
   */
  public ProductOrderDetailActivity_ViewBinding(ProductOrderDetailActivity target, View source) {
    this.target = target;

    // If an id is missing or its view has a different type, findRequiredViewAsType throws. The
    // quoted text is the field name used in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAddrName = Utils.findRequiredViewAsType(source, R.id.tv_addr_name, "field 'tvAddrName'", TextView.class);
    target.tvAddrPhone = Utils.findRequiredViewAsType(source, R.id.tv_addr_phone, "field 'tvAddrPhone'", TextView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    // One of two RecyclerView fields; the other, recycleTicket, is bound a few lines below.
    target.recycleProduct = Utils.findRequiredViewAsType(source, R.id.recycle_product, "field 'recycleProduct'", RecyclerView.class);
    // The fields from here through llHotelInfo are bound to ids beginning with tv_room or
    // ll_hotel.
    target.tvRoomTitle = Utils.findRequiredViewAsType(source, R.id.tv_room_title, "field 'tvRoomTitle'", TextView.class);
    target.tvRoomContent = Utils.findRequiredViewAsType(source, R.id.tv_room_content, "field 'tvRoomContent'", TextView.class);
    target.tvRoomDate = Utils.findRequiredViewAsType(source, R.id.tv_room_date, "field 'tvRoomDate'", TextView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvRoomPhone = Utils.findRequiredViewAsType(source, R.id.tv_room_phone, "field 'tvRoomPhone'", TextView.class);
    target.llHotelInfo = Utils.findRequiredViewAsType(source, R.id.ll_hotel_info, "field 'llHotelInfo'", LinearLayout.class);
    target.recycleTicket = Utils.findRequiredViewAsType(source, R.id.recycle_ticket, "field 'recycleTicket'", RecyclerView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    // Most values come in pairs: a TextView for the text and a LinearLayout row around it, such as
    // tvOrderNumber with llOrderNumber.
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvCopyOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_copy_order_number, "field 'tvCopyOrderNumber'", TextView.class);
    target.llOrderNumber = Utils.findRequiredViewAsType(source, R.id.ll_order_number, "field 'llOrderNumber'", LinearLayout.class);
    target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'tvOrderCreateTime'", TextView.class);
    target.llOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.ll_order_create_time, "field 'llOrderCreateTime'", LinearLayout.class);
    // The pay type, pay time and pay number fields each have their own row container, so each row
    // can be shown or hidden on its own.
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'llPayType'", LinearLayout.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'llPayTime'", LinearLayout.class);
    target.tvPayNumber = Utils.findRequiredViewAsType(source, R.id.tv_pay_number, "field 'tvPayNumber'", TextView.class);
    target.llPayNumber = Utils.findRequiredViewAsType(source, R.id.ll_pay_number, "field 'llPayNumber'", LinearLayout.class);
    target.tvDeliveryType = Utils.findRequiredViewAsType(source, R.id.tv_delivery_type, "field 'tvDeliveryType'", TextView.class);
    target.llDeliveryType = Utils.findRequiredViewAsType(source, R.id.ll_delivery_type, "field 'llDeliveryType'", LinearLayout.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    // The TextViews from here to tvReceipt sit alongside llOrderOperating, which is bound just
    // below them.
    target.tvOrderCancel = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel, "field 'tvOrderCancel'", TextView.class);
    target.tvDelOrder = Utils.findRequiredViewAsType(source, R.id.tv_del_order, "field 'tvDelOrder'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvReceipt = Utils.findRequiredViewAsType(source, R.id.tv_receipt, "field 'tvReceipt'", TextView.class);
    target.llOrderOperating = Utils.findRequiredViewAsType(source, R.id.ll_order_operating, "field 'llOrderOperating'", LinearLayout.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    // The field name does not follow the id here: tvRoomInfo is bound to R.id.room_info. The
    // lookup goes by the id.
    target.tvRoomInfo = Utils.findRequiredViewAsType(source, R.id.room_info, "field 'tvRoomInfo'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.llPoint = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'llPoint'", LinearLayout.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.tvCouponStatus = Utils.findRequiredViewAsType(source, R.id.tv_coupon_status, "field 'tvCouponStatus'", TextView.class);
    // The only CardView field in this binding; a layout change that replaces this view with
    // another type will make the lookup throw.
    target.cvCouponStatus = Utils.findRequiredViewAsType(source, R.id.cv_coupon_status, "field 'cvCouponStatus'", CardView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.llPointCoupon = Utils.findRequiredViewAsType(source, R.id.ll_point_coupon, "field 'llPointCoupon'", LinearLayout.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    // Logistics text, number and their row are bound together as a group.
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    target.tvLogisticsNum = Utils.findRequiredViewAsType(source, R.id.tv_logistics_num, "field 'tvLogisticsNum'", TextView.class);
    target.llLogistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'llLogistics'", LinearLayout.class);
    // The after-sale fields, from the reason through llAfterSale and tvAfterSale, are bound to ids
    // containing after_sale or reply.
    target.tvAfterSaleReason = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_reason, "field 'tvAfterSaleReason'", TextView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
    target.llAfterSale = Utils.findRequiredViewAsType(source, R.id.ll_after_sale, "field 'llAfterSale'", LinearLayout.class);
    target.tvAfterSale = Utils.findRequiredViewAsType(source, R.id.tv_after_sale, "field 'tvAfterSale'", TextView.class);
    target.llTicketInfo = Utils.findRequiredViewAsType(source, R.id.ll_ticket_info, "field 'llTicketInfo'", LinearLayout.class);
    // The field and id names differ: tvCancelEndData uses R.id.tv_cancel_end_date, and the next
    // line's tvRefundChargeDese uses tv_refund_charge_desc.
    target.tvCancelEndData = Utils.findRequiredViewAsType(source, R.id.tv_cancel_end_date, "field 'tvCancelEndData'", TextView.class);
    target.tvRefundChargeDese = Utils.findRequiredViewAsType(source, R.id.tv_refund_charge_desc, "field 'tvRefundChargeDese'", TextView.class);
    // The amount fields run from here to llCouponAmt; each value TextView has its own LinearLayout
    // row.
    target.tvProductTotalAmt = Utils.findRequiredViewAsType(source, R.id.tv_product_total_amt, "field 'tvProductTotalAmt'", TextView.class);
    target.tvCouponAmt = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amt, "field 'tvCouponAmt'", TextView.class);
    target.tvShippingAmt = Utils.findRequiredViewAsType(source, R.id.tv_shipping_amt, "field 'tvShippingAmt'", TextView.class);
    target.llAmountNote = Utils.findRequiredViewAsType(source, R.id.ll_amount_note, "field 'llAmountNote'", LinearLayout.class);
    target.llTotalAmt = Utils.findRequiredViewAsType(source, R.id.ll_total_amt, "field 'llTotalAmt'", LinearLayout.class);
    target.llShippingAmt = Utils.findRequiredViewAsType(source, R.id.ll_shipping_amt, "field 'llShippingAmt'", LinearLayout.class);
    target.tvCouponAmtName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amt_name, "field 'tvCouponAmtName'", TextView.class);
    target.llCouponAmt = Utils.findRequiredViewAsType(source, R.id.ll_coupon_amt, "field 'llCouponAmt'", LinearLayout.class);
    // llRemark and tvRemark are the last pair bound. unbind() clears them last as well, mirroring
    // this order.
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so if unbind() is called again it fails at the check
    // above.
    this.target = null;

    // Each field set in the constructor is nulled here, so the activity no longer keeps these
    // views reachable after unbinding.
    target.toolbar = null;
    target.tvAddrName = null;
    target.tvAddrPhone = null;
    target.tvAddr = null;
    target.recycleProduct = null;
    target.tvRoomTitle = null;
    target.tvRoomContent = null;
    target.tvRoomDate = null;
    target.tvRoomName = null;
    target.tvRoomPhone = null;
    target.llHotelInfo = null;
    target.recycleTicket = null;
    target.llAddress = null;
    target.tvOrderNumber = null;
    target.tvCopyOrderNumber = null;
    target.llOrderNumber = null;
    target.tvOrderCreateTime = null;
    target.llOrderCreateTime = null;
    target.tvPayType = null;
    target.llPayType = null;
    target.tvPayTime = null;
    target.llPayTime = null;
    target.tvPayNumber = null;
    target.llPayNumber = null;
    target.tvDeliveryType = null;
    target.llDeliveryType = null;
    target.tvOrderAmount = null;
    target.tvOrderCancel = null;
    target.tvDelOrder = null;
    target.tvPay = null;
    target.tvReceipt = null;
    target.llOrderOperating = null;
    target.tvComment = null;
    target.tvRoomInfo = null;
    target.tvPoint = null;
    target.llPoint = null;
    target.tvCouponName = null;
    target.tvCouponStatus = null;
    target.cvCouponStatus = null;
    target.llCoupon = null;
    target.llPointCoupon = null;
    target.tvOrderStatus = null;
    target.tvLogistics = null;
    target.tvLogisticsNum = null;
    target.llLogistics = null;
    target.tvAfterSaleReason = null;
    target.tvReply = null;
    target.llReply = null;
    target.llAfterSale = null;
    target.tvAfterSale = null;
    target.llTicketInfo = null;
    target.tvCancelEndData = null;
    target.tvRefundChargeDese = null;
    target.tvProductTotalAmt = null;
    target.tvCouponAmt = null;
    target.tvShippingAmt = null;
    target.llAmountNote = null;
    target.llTotalAmt = null;
    target.llShippingAmt = null;
    target.tvCouponAmtName = null;
    target.llCouponAmt = null;
    target.llRemark = null;
    // A field left out of this list would keep pointing at its view after unbind().
    target.tvRemark = null;
  }
}
