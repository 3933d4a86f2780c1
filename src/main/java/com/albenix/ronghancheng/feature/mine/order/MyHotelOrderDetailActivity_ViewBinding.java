/*
 * Connects MyHotelOrderDetailActivity to its layout. The constructor looks up each view by
 * resource id and stores it in the matching activity field. For six of the views it also installs
 * a click listener that forwards to the activity's single onViewClicked(View) handler, so that
 * handler can tell the clicks apart only by the View passed in. unbind later reverses all of this,
 * nulling every field and removing the listeners, and it may run only once. A lookup that finds no
 * view, or finds a view of another type, throws during construction, so the layout must contain
 * every id listed here.
 */
package com.albenix.ronghancheng.feature.mine.order;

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

public class MyHotelOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private MyHotelOrderDetailActivity target;

  /**
   * Each of the six View fields below holds the exact view a click listener was set on, so unbind
   * can detach that listener later without going through the activity fields.
   */
  private View btnBackView;

  private View confrimBtnView;

  private View llRoomCountView;

  private View tvCancelOrderView;

  private View tvCommentView;

  private View tvCancelOrder1View;

  /**
   * Uses the activity window's decor view as the search root, so the layout must already be set
   * before this runs, or every lookup fails.
   */
  public MyHotelOrderDetailActivity_ViewBinding(MyHotelOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id, and target is final because the anonymous listeners
   * capture it.
   */
  public MyHotelOrderDetailActivity_ViewBinding(final MyHotelOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method if the id is
    // absent. castView then checks the widget type, and the same View object is kept in
    // btnBackView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // dispatched, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call, and a missing id or
    // the wrong widget class throws here.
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
    // The field confrimBtn is bound to R.id.login_btn, so renaming either the id in the layout or
    // this lookup breaks binding at start-up.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'confrimBtn' and method 'onViewClicked'");
    target.confrimBtn = Utils.castView(view, R.id.login_btn, "field 'confrimBtn'", TextView.class);
    confrimBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container llRoomCount itself gets the listener, so taps inside it that no child consumes
    // reach onViewClicked with the container as the argument.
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
    target.recyclerViewRoomPrice = Utils.findRequiredViewAsType(source, R.id.recyclerView_room_price, "field 'recyclerViewRoomPrice'", RecyclerView.class);
    target.llRoomPriceContent = Utils.findRequiredViewAsType(source, R.id.ll_room_price_content, "field 'llRoomPriceContent'", AutoLinearLayout.class);
    target.llBookType = Utils.findRequiredViewAsType(source, R.id.ll_book_type, "field 'llBookType'", AutoLinearLayout.class);
    target.rbPay = Utils.findRequiredViewAsType(source, R.id.rb_pay, "field 'rbPay'", RadioButton.class);
    target.rbBook = Utils.findRequiredViewAsType(source, R.id.rb_book, "field 'rbBook'", RadioButton.class);
    target.rgSelectBookType = Utils.findRequiredViewAsType(source, R.id.rg_select_book_type, "field 'rgSelectBookType'", RadioGroup.class);
    target.textViewContact = Utils.findRequiredViewAsType(source, R.id.textViewContact, "field 'textViewContact'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onViewClicked'");
    target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    tvCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnGroup = Utils.findRequiredViewAsType(source, R.id.btn_group, "field 'btnGroup'", AutoLinearLayout.class);
    target.tvRoomPriceList = Utils.findRequiredViewAsType(source, R.id.tv_room_price_list, "field 'tvRoomPriceList'", TextView.class);
    target.recyclerViewBookRoomPrice = Utils.findRequiredViewAsType(source, R.id.recyclerView_book_room_price, "field 'recyclerViewBookRoomPrice'", RecyclerView.class);
    // tvCancelOrder1 and tvCancelOrder are separate views with separate listeners. Both forward to
    // the same handler and are distinguished only by the View argument.
    view = Utils.findRequiredView(source, R.id.tv_cancel_order1, "field 'tvCancelOrder1' and method 'onViewClicked'");
    target.tvCancelOrder1 = Utils.castView(view, R.id.tv_cancel_order1, "field 'tvCancelOrder1'", TextView.class);
    tvCancelOrder1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnGroup1 = Utils.findRequiredViewAsType(source, R.id.btn_group1, "field 'btnGroup1'", AutoLinearLayout.class);
  }

  /**
   * Clears the activity's references so the view tree can be released. It must be called at most
   * once.
   */
  @Override
  public void unbind() {
    MyHotelOrderDetailActivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even if a later step throws, a repeat call still
    // reports the bindings as cleared.
    this.target = null;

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
    target.recyclerViewRoomPrice = null;
    target.llRoomPriceContent = null;
    target.llBookType = null;
    target.rbPay = null;
    target.rbBook = null;
    target.rgSelectBookType = null;
    target.textViewContact = null;
    target.tvCancelOrder = null;
    target.tvComment = null;
    target.btnGroup = null;
    target.tvRoomPriceList = null;
    target.recyclerViewBookRoomPrice = null;
    target.tvCancelOrder1 = null;
    target.btnGroup1 = null;

    // Listeners are removed through the stored views because the activity fields were nulled just
    // above. Each listener captures target, so leaving it attached would keep the activity
    // reachable from the views.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    confrimBtnView.setOnClickListener(null);
    confrimBtnView = null;
    llRoomCountView.setOnClickListener(null);
    llRoomCountView = null;
    tvCancelOrderView.setOnClickListener(null);
    tvCancelOrderView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    tvCancelOrder1View.setOnClickListener(null);
    tvCancelOrder1View = null;
  }
}
