/*
 * Connects each view field of HotelBookingActivity to its view in the layout and later releases
 * it. The constructors look up every view by id under a root view, which is the activity's decor
 * view by default. unbind then sets all of those fields to null and drops the activity reference.
 */
package com.albenix.ronghancheng.feature.service.hotel;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class HotelBookingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null so that a second unbind can be
   * detected.
   */
  private HotelBookingActivity target;

  public HotelBookingActivity_ViewBinding(HotelBookingActivity target) {
    // Uses the window's decor view as the search root, so the content view must be in place before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public HotelBookingActivity_ViewBinding(HotelBookingActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type. The quoted field name
    // appears in the error when a view is missing or of another type, so every id here must exist
    // in the layout.
    target.tvBookingDate = Utils.findRequiredViewAsType(source, R.id.tv_booking_date, "field 'tvBookingDate'", TextView.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.tvRoomContent = Utils.findRequiredViewAsType(source, R.id.tv_room_content, "field 'tvRoomContent'", TextView.class);
    target.tvRoomCount = Utils.findRequiredViewAsType(source, R.id.tv_room_count, "field 'tvRoomCount'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.cbPoint = Utils.findRequiredViewAsType(source, R.id.cb_point, "field 'cbPoint'", CheckBox.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivChooseUser = Utils.findRequiredViewAsType(source, R.id.iv_choose_user, "field 'ivChooseUser'", ImageView.class);
    target.ivRoomCountTip = Utils.findRequiredViewAsType(source, R.id.iv_room_count_tip, "field 'ivRoomCountTip'", ImageView.class);
    target.rbRoomCount1 = Utils.findRequiredViewAsType(source, R.id.rb_room_count_1, "field 'rbRoomCount1'", RadioButton.class);
    target.rbRoomCount2 = Utils.findRequiredViewAsType(source, R.id.rb_room_count_2, "field 'rbRoomCount2'", RadioButton.class);
    target.rbRoomCount3 = Utils.findRequiredViewAsType(source, R.id.rb_room_count_3, "field 'rbRoomCount3'", RadioButton.class);
    target.rgRoomCount = Utils.findRequiredViewAsType(source, R.id.rg_room_count, "field 'rgRoomCount'", RadioGroup.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HotelBookingActivity target = this.target;
    // A second call throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the activity no longer holds these views after
    // unbinding.
    target.tvBookingDate = null;
    target.tvRoom = null;
    target.tvRoomContent = null;
    target.tvRoomCount = null;
    target.tvUser = null;
    target.etPhone = null;
    target.tvCoupon = null;
    target.tvPoint = null;
    target.cbPoint = null;
    target.tvPayType = null;
    target.tvPayPrice = null;
    target.tvPay = null;
    target.toolbar = null;
    target.ivChooseUser = null;
    target.ivRoomCountTip = null;
    target.rbRoomCount1 = null;
    target.rbRoomCount2 = null;
    target.rbRoomCount3 = null;
    target.rgRoomCount = null;
    target.llCoupon = null;
  }
}
