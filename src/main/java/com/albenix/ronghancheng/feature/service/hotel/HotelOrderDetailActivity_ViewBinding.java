/*
 * Connects a HotelOrderDetailActivity to its layout. The constructor looks up each view by
 * resource id, checks its class and stores it in the activity's package-visible field. It also
 * wires four of those views (back button, confirm button, room-count row and contact text) to the
 * activity's onViewClicked(View). unbind reverses this by clearing every field and detaching those
 * four listeners, and it may run only once per binding. A lookup that finds no view, or finds a
 * view of the wrong class, fails during construction, so the layout must contain every id listed
 * here.
 */
package com.albenix.ronghancheng.feature.service.hotel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.zhy.autolayout.AutoLinearLayout;

public class HotelOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private HotelOrderDetailActivity target;

  /**
   * Kept so unbind can still remove the click listener after the activity's btnBack field has been
   * cleared; the three view fields below serve the same purpose for their views.
   */
  private View btnBackView;

  private View confrimBtnView;

  private View llRoomCountView;

  private View textViewContactView;

  /**
   * Uses the window's decor view as the search root, so this form works only once the activity's
   * content view is in place.
   */
  public HotelOrderDetailActivity_ViewBinding(HotelOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotelOrderDetailActivity_ViewBinding(final HotelOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException carrying the quoted description if no view
    // has this id, and castView then checks that the view is an ImageView before it is assigned.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener filters rapid repeat taps, and the clicked view is handed on so that
    // one handler can serve all four clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check for views that need only a
    // field and no listener.
    target.mHotelName = Utils.findRequiredViewAsType(source, R.id.hotel_name, "field 'mHotelName'", TextView.class);
    target.stayDuration = Utils.findRequiredViewAsType(source, R.id.stay_duration, "field 'stayDuration'", TextView.class);
    target.roomDescription = Utils.findRequiredViewAsType(source, R.id.room_description, "field 'roomDescription'", TextView.class);
    target.roomCount = Utils.findRequiredViewAsType(source, R.id.room_count, "field 'roomCount'", TextView.class);
    target.roomResidueCount = Utils.findRequiredViewAsType(source, R.id.room_residue_count, "field 'roomResidueCount'", TextView.class);
    target.untilTime = Utils.findRequiredViewAsType(source, R.id.until_time, "field 'untilTime'", TextView.class);
    target.stayPerson = Utils.findRequiredViewAsType(source, R.id.stay_person, "field 'stayPerson'", EditText.class);
    target.stayPersonPhone = Utils.findRequiredViewAsType(source, R.id.stay_person_phone, "field 'stayPersonPhone'", EditText.class);
    target.couponRecyclerView = Utils.findRequiredViewAsType(source, R.id.coupon_recyclerView, "field 'couponRecyclerView'", RecyclerView.class);
    target.payAmount = Utils.findRequiredViewAsType(source, R.id.pay_amount, "field 'payAmount'", TextView.class);
    target.couponUseHint = Utils.findRequiredViewAsType(source, R.id.coupon_use_hint, "field 'couponUseHint'", TextView.class);
    // The confirm field is bound to the id login_btn, so the layout id and the field name differ;
    // renaming either one means changing this line and the castView call below.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'confrimBtn' and method 'onViewClicked'");
    target.confrimBtn = Utils.castView(view, R.id.login_btn, "field 'confrimBtn'", TextView.class);
    confrimBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The room-count row is a clickable AutoLinearLayout rather than a text view, so a tap
    // anywhere in the row reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_room_count, "field 'llRoomCount' and method 'onViewClicked'");
    target.llRoomCount = Utils.castView(view, R.id.ll_room_count, "field 'llRoomCount'", AutoLinearLayout.class);
    llRoomCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", AutoLinearLayout.class);
    target.llPayMoney = Utils.findRequiredViewAsType(source, R.id.ll_pay_money, "field 'llPayMoney'", AutoLinearLayout.class);
    target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", TextView.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    // Last of the four click bindings; unbind removes its listener along with the other three.
    view = Utils.findRequiredView(source, R.id.textViewContact, "field 'textViewContact' and method 'onViewClicked'");
    target.textViewContact = Utils.castView(view, R.id.textViewContact, "field 'textViewContact'", TextView.class);
    textViewContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewRoomPrice = Utils.findRequiredViewAsType(source, R.id.recyclerView_room_price, "field 'recyclerViewRoomPrice'", RecyclerView.class);
    target.llRoomPriceContent = Utils.findRequiredViewAsType(source, R.id.ll_room_price_content, "field 'llRoomPriceContent'", AutoLinearLayout.class);
    target.llBookType = Utils.findRequiredViewAsType(source, R.id.ll_book_type, "field 'llBookType'", AutoLinearLayout.class);
    // The two radio buttons and their group are bound as separate fields, and this class attaches
    // no checked-change listener to any of them.
    target.rbPay = Utils.findRequiredViewAsType(source, R.id.rb_pay, "field 'rbPay'", RadioButton.class);
    target.rbBook = Utils.findRequiredViewAsType(source, R.id.rb_book, "field 'rbBook'", RadioButton.class);
    target.rgSelectBookType = Utils.findRequiredViewAsType(source, R.id.rg_select_book_type, "field 'rgSelectBookType'", RadioGroup.class);
    target.tvRoomPriceList = Utils.findRequiredViewAsType(source, R.id.tv_room_price_list, "field 'tvRoomPriceList'", TextView.class);
    target.recyclerViewBookRoomPrice = Utils.findRequiredViewAsType(source, R.id.recyclerView_book_room_price, "field 'recyclerViewBookRoomPrice'", RecyclerView.class);
    target.tvCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.btnGroup = Utils.findRequiredViewAsType(source, R.id.btn_group, "field 'btnGroup'", AutoLinearLayout.class);
    target.tvCancelOrder1 = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order1, "field 'tvCancelOrder1'", TextView.class);
    target.btnGroup1 = Utils.findRequiredViewAsType(source, R.id.btn_group1, "field 'btnGroup1'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local first so the field can be cleared at once; a second call then
    // sees null and throws instead of touching released views.
    HotelOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the activity's references into the view hierarchy, so any of
    // these fields read after unbind is null.
    target.btnBack = null;
    target.mHotelName = null;
    target.stayDuration = null;
    target.roomDescription = null;
    target.roomCount = null;
    target.roomResidueCount = null;
    target.untilTime = null;
    target.stayPerson = null;
    target.stayPersonPhone = null;
    target.couponRecyclerView = null;
    target.payAmount = null;
    target.couponUseHint = null;
    target.confrimBtn = null;
    target.llRoomCount = null;
    target.recyclerView = null;
    target.rootView = null;
    target.llPayMoney = null;
    target.textView12 = null;
    target.textView9 = null;
    target.textView4 = null;
    target.textViewContact = null;
    target.recyclerViewRoomPrice = null;
    target.llRoomPriceContent = null;
    target.llBookType = null;
    target.rbPay = null;
    target.rbBook = null;
    target.rgSelectBookType = null;
    target.tvRoomPriceList = null;
    target.recyclerViewBookRoomPrice = null;
    target.tvCancelOrder = null;
    target.tvComment = null;
    target.btnGroup = null;
    target.tvCancelOrder1 = null;
    target.btnGroup1 = null;

    // Listeners are detached through the stored views because the activity's own fields are
    // already null at this point.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    confrimBtnView.setOnClickListener(null);
    confrimBtnView = null;
    llRoomCountView.setOnClickListener(null);
    llRoomCountView = null;
    textViewContactView.setOnClickListener(null);
    textViewContactView = null;
  }
}
