/*
 * Shows one hotel order loaded from the server by the "id" extra and lets the user cancel it, pay
 * for it or evaluate it. getBundleExtras requests the details, and the callback stores them and
 * calls showOrder, which fills the read-only fields and picks the visible button group and
 * payment-type radio from the order state and isOnline flag. Taps go through onViewClicked, which
 * reads orderNumber, hotelId and criticismState as set by showOrder. The coupon and room-count
 * pickers update couponMoney and hotelRoomCount, which getHotelPayMoney combines with roomPrice
 * into the shown total. Closing the screen posts an OrderEvent.
 */
package com.albenix.ronghancheng.feature.mine.order;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.albenix.gangwantechlibrary.component.recyclerview.RecycleViewDivider;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.gangwantechlibrary.util.TimeUtil;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.helper.HotelHelper;
import com.albenix.ronghancheng.component.helper.MineHelper;
import com.albenix.ronghancheng.component.widget.RecyclerViewAdapter;
import com.albenix.ronghancheng.feature.HomeActivity;
import com.albenix.ronghancheng.feature.mine.coupon.bean.CouponInfo;
import com.albenix.ronghancheng.feature.mine.order.bean.OrderEvent;
import com.albenix.ronghancheng.feature.pay.PayActivity;
import com.albenix.ronghancheng.feature.pay.bean.OrderInfo;
import com.albenix.ronghancheng.feature.pay.bean.PayType;
import com.albenix.ronghancheng.feature.service.couponuse.adapter.CouponUseAdapter;
import com.albenix.ronghancheng.feature.service.evalutaion.EvaluateActivity;
import com.albenix.ronghancheng.feature.service.evalutaion.EvaluationActivity;
import com.albenix.ronghancheng.feature.service.hotel.adapter.RoomCountItemView;
import com.albenix.ronghancheng.feature.service.hotel.adapter.RoomPriceAdapter;
import com.albenix.ronghancheng.feature.service.hotel.bean.HotelOrderHistoryDetails;
import com.albenix.ronghancheng.feature.service.hotel.bean.RoomCount;
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MyHotelOrderDetailActivity extends BaseActivity {

  /**
   * Passed as the divider height to the coupon list's RecycleViewDivider in initRecyclerView.
   */
  private static final int DIVIDER_HEIGHT = 10;
  private int pageNo = 1;
  /**
   * With pageNo 1, getMineCoupon asks for one page of up to 100 coupons and never requests a
   * second one.
   */
  private int pageSize = 100;
  private String beginTime;
  private String leaveTime;
  /**
   * Amount subtracted from the room total in getHotelPayMoney; the coupon listener sets it to the
   * chosen coupon's money or back to 0 on deselection.
   */
  private double couponMoney = 0;
  /**
   * Multiplier for roomPrice in getHotelPayMoney; starts at one room until an item in the
   * room-count grid is tapped.
   */
  private int hotelRoomCount = 1;
  private boolean couponUseStatus = false;
  private boolean flag = false;
  private int maxRoomCount = 5;
  private String userName;
  private String userPhone;
  @BindView(R.id.btn_back) ImageView btnBack;
  @BindView(R.id.tv_cancel_order) TextView tvCancelOrder;
  @BindView(R.id.tv_comment) TextView tvComment;
  @BindView(R.id.rb_pay) RadioButton rbPay;
  @BindView(R.id.rb_book) RadioButton rbBook;
  private String hotelId;
  @BindView(R.id.textView12) TextView textView12;
  @BindView(R.id.ll_room_count) AutoLinearLayout llRoomCount;
  @BindView(R.id.coupon_use_hint) TextView couponUseHint;
  @BindView(R.id.textView4) TextView textView4;
  @BindView(R.id.rg_select_book_type) RadioGroup rgSelectBookType;
  @BindView(R.id.ll_book_type) AutoLinearLayout llBookType;
  @BindView(R.id.hotel_name) TextView mHotelName;
  @BindView(R.id.stay_person_phone) EditText stayPersonPhone;
  @BindView(R.id.stay_person) EditText stayPerson;
  @BindView(R.id.stay_duration) TextView stayDuration;
  @BindView(R.id.room_description) TextView roomDescription;
  @BindView(R.id.until_time) TextView untilTime;
  @BindView(R.id.login_btn) TextView confrimBtn;
  @BindView(R.id.rootView) AutoLinearLayout rootView;
  @BindView(R.id.ll_room_price_content) AutoLinearLayout llRoomPriceContent;
  @BindView(R.id.coupon_recyclerView) RecyclerView couponRecyclerView;
  private CouponUseAdapter couponUseAdapter;
  private List<CouponInfo> couponInfos;

  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.room_residue_count) TextView roomResidueCount;
  @BindView(R.id.room_count) TextView roomCount;
  @BindView(R.id.btn_group) AutoLinearLayout btnGroup;
  @BindView(R.id.pay_amount) TextView payAmount;

  @Override protected int getContentViewLayoutID() {
    return R.layout.activity_hotel_order_detail;
  }

  @BindView(R.id.tv_room_price_list) TextView tvRoomPriceList;
  @BindView(R.id.recyclerView_book_room_price) RecyclerView recyclerViewBookRoomPrice;
  @BindView(R.id.ll_pay_money) AutoLinearLayout llPayMoney;
  private int hotelDay;

  /**
   * The details arrive asynchronously, so hotelOrderHistoryDetails and every field set in
   * showOrder stay unset until onResponse runs.
   */
  @Override protected void getBundleExtras(Bundle extras) {
    id = extras.getString("id");
    HotelHelper.getOrderHistoryDetails(id, new OnJsonCallBack<HotelOrderHistoryDetails>() {
      @Override public void onResponse(HotelOrderHistoryDetails hotelOrderHistoryDetails) {
        MyHotelOrderDetailActivity.this.hotelOrderHistoryDetails = hotelOrderHistoryDetails;
        showOrder();
      }
    });
  }

  /**
   * The guest name, phone and room count only display what showOrder writes from the server, so
   * they are locked against editing.
   */
  @Override protected void initViewAndData() {
    stayPerson.setEnabled(false);
    stayPersonPhone.setEnabled(false);
    roomCount.setEnabled(false);
  }

  /**
   * Fills every view from hotelOrderHistoryDetails, so it must only run after that field is set,
   * as the detail callback does.
   */
  protected void showOrder() {
    llPayMoney.setVisibility(View.VISIBLE);
    orderNumber = hotelOrderHistoryDetails.getOrderNumber();
    criticismState = hotelOrderHistoryDetails.getCriticismState();
    // A criticismState of 1 means an evaluation exists; onViewClicked uses the same test to pick
    // which evaluation screen to open.
    tvComment.setText(criticismState == 1 ? "查看评价" : "去评价");
    hotelId = hotelOrderHistoryDetails.getHotelId();
    stayPerson.setText(hotelOrderHistoryDetails.getUserName());
    stayPersonPhone.setText(hotelOrderHistoryDetails.getUserPhone());
    mHotelName.setText(hotelOrderHistoryDetails.getHotelName());
    stayDuration.setText(String.format("%s至%s", TimeUtil.long2DayTime(hotelOrderHistoryDetails.getStartTime()), TimeUtil.long2DayTime(hotelOrderHistoryDetails.getEndTime())));
    roomCount.setText(hotelOrderHistoryDetails.getNum() + "");
    untilTime.setText("18:00");
    payAmount.setText("总价：¥" + hotelOrderHistoryDetails.getTotalMoney());
    if (hotelOrderHistoryDetails.getOrderState() != 2) {//判断订单状态
      btnGroup1.setVisibility(View.GONE);
      btnGroup.setVisibility(View.GONE);
    }
    if (hotelOrderHistoryDetails.getIsOnline() != 1) { //判断订单付款状态
      btnGroup1.setVisibility(View.GONE);
      btnGroup.setVisibility(View.GONE);
    }

    // Each branch here sets both button groups, so this chain fixes their final visibility: state
    // 1 shows btnGroup, state 2 shows btnGroup1, any other state hides both.
    if (hotelOrderHistoryDetails.getOrderState() == 1) {
      btnGroup1.setVisibility(View.GONE);
      btnGroup.setVisibility(View.VISIBLE);
    } else if (hotelOrderHistoryDetails.getOrderState() == 2) {
      btnGroup.setVisibility(View.GONE);
      btnGroup1.setVisibility(View.VISIBLE);
    } else {
      btnGroup1.setVisibility(View.GONE);
      btnGroup.setVisibility(View.GONE);
    }
    // Only the radio matching the order's payment mode is shown, checked and disabled, so the
    // payment type is display-only.
    if (hotelOrderHistoryDetails.getIsOnline() == 1) { //在线支付
      rbBook.setVisibility(View.GONE);
      rbPay.setChecked(true);
      rbPay.setEnabled(false);
      rbPay.setVisibility(View.VISIBLE);
    } else {
      rbBook.setVisibility(View.VISIBLE);
      rbBook.setChecked(true);
      rbBook.setEnabled(false);
      rbPay.setVisibility(View.GONE);
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Binds the @BindView fields and @OnClick handler; views must be bound before showOrder or any
    // click handler touches them.
    ButterKnife.bind(this);
  }

  /**
   * Sets up the coupon list, the five-column room-count grid and the room-price list, each with
   * vertical scrolling turned off.
   */
  private void initRecyclerView() {
    couponRecyclerView.setLayoutManager(new LinearLayoutManager(this) {
      @Override public boolean canScrollVertically() {
        return false;
      }
    });
    couponUseAdapter = new CouponUseAdapter(this);
    couponUseAdapter.setFooterShow(false);
    // Keeps coupon state in step with the adapter's selection and refreshes the total after each
    // change.
    couponUseAdapter.setOnSelectChangedListener(new CouponUseAdapter.OnSelectChangedListener() {
      @Override public void onSelectChanged(int position) {
        CouponInfo couponInfo = couponUseAdapter.getList().get(position);
        if (couponInfo.isSelected()) {
          couponMoney = couponInfo.getMoney();
          couponUseHint.setText(couponInfo.isSelected() ? "已使用" + couponInfo.getCouponsName() : "");
          couponUseStatus = true;
          couponId = couponInfo.getId();
        } else {
          // couponId keeps the last selected coupon's id here; only the discount and hint are
          // reset.
          couponMoney = 0;
          couponUseHint.setText("");
          couponUseStatus = false;
        }
        payAmount.setText("总价：¥" + getHotelPayMoney());
      }
    });
    couponRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, DIVIDER_HEIGHT, ContextCompat.getColor(this, R.color.grey_text_color)));
    couponRecyclerView.setAdapter(couponUseAdapter);

    // Five columns, so for example eight room-count options lay out as one row of five and one of
    // three.
    recyclerView.setLayoutManager(new GridLayoutManager(this, 5) {
      @Override public boolean canScrollVertically() {
        return false;
      }
    });
    roomCountAdapter = new RecyclerViewAdapter<>(this, RoomCountItemView.class);
    recyclerView.setAdapter(roomCountAdapter);
    roomCountAdapter.setFooterShow(false);

    roomCountAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
      @Override public void onItemClick(View itemView, RecyclerView.ViewHolder viewHolder, int position) {
        // Clearing every item before checking the tapped one keeps exactly one room count checked.
        for (RoomCount roomCount : roomCountList) roomCount.setChecked(false);
        roomCountList.get(position).setChecked(true);
        hotelRoomCount = roomCountList.get(position).getRoomCount();
        roomCount.setText(hotelRoomCount + "间");
        // Collapses the grid once a count is picked, then repaints the checks and recomputes the
        // total with the new count.
        recyclerView.setVisibility(View.GONE);
        roomCountAdapter.notifyDataSetChanged();
        payAmount.setText("总价：¥" + getHotelPayMoney());
      }

      @Override public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder viewHolder, int position) {
        return false;
      }
    });
    recyclerViewRoomPrice.setLayoutManager(new LinearLayoutManager(this) {
      @Override public boolean canScrollVertically() {
        return false;
      }
    });
    roomPriceAdapter = new RoomPriceAdapter(this);
    recyclerViewRoomPrice.setAdapter(roomPriceAdapter);
    roomPriceAdapter.setFooterShow(false);
  }

  private static final String ONLINE_PAY = "1";
  private static final String ONLINE_BOOK = "2";
  private boolean isSelectBookTypeVisible = false;
  /**
   * Order id from the extras; used for the detail request and as the order number handed to
   * PayActivity.
   */
  String id;
  private ArrayList<RoomCount> roomCountList;
  private RecyclerViewAdapter<RoomCount, RoomCountItemView> roomCountAdapter;
  private RoomPriceAdapter roomPriceAdapter;
  private double money = 0.0;
  private int stockSurplus;
  private String roomId;
  private double roomPrice;
  private double DIFFERENCE_VALUE = 0.1;
  private String hotelName;
  private String roomName;
  private int criticismState;
  private String couponId;
  private String bookType = ONLINE_PAY;
  private String orderNumber;
  @BindView(R.id.textViewContact) TextView textViewContact;
  @BindView(R.id.textView9) TextView textView9;
  @BindView(R.id.recyclerView_room_price) RecyclerView recyclerViewRoomPrice;
  HotelOrderHistoryDetails hotelOrderHistoryDetails;
  @BindView(R.id.btn_group1) AutoLinearLayout btnGroup1;
  @BindView(R.id.tv_cancel_order1) TextView tvCancelOrder1;

  /**
   * One handler for every bound button; ll_book_type flips the payment-type radio group between
   * shown and hidden, tracked by isSelectBookTypeVisible.
   */
  @OnClick({ R.id.btn_back, R.id.login_btn, R.id.ll_book_type, R.id.tv_comment, R.id.tv_cancel_order, R.id.tv_cancel_order1 }) public void onViewClicked(View v) {
    switch (v.getId()) {
      case R.id.ll_book_type:
        if (isSelectBookTypeVisible) {
          isSelectBookTypeVisible = false;
          rgSelectBookType.setVisibility(View.GONE);
        } else {
          isSelectBookTypeVisible = true;
          rgSelectBookType.setVisibility(View.VISIBLE);
        }
        break;
      // Both cancel buttons run the same cancelOrder, one in each button group shown by showOrder.
      case R.id.tv_cancel_order:
        cancelOrder();
        break;
      case R.id.btn_back:
        finish();
        break;

      case R.id.tv_cancel_order1:
        cancelOrder();
        break;
      case R.id.tv_comment:
        // With an existing evaluation the user views it; otherwise EvaluateActivity also gets
        // orderNumber. Both screens get hotelId and the "hotel" source tag.
        if (criticismState == 1) {
          Bundle bundle = new Bundle();
          bundle.putString("id", hotelId);
          bundle.putString("from", "hotel");
          readyGo(EvaluationActivity.class, bundle);
        } else {
          Bundle bundle = new Bundle();
          bundle.putString("id", hotelId);
          bundle.putString("from", "hotel");
          bundle.putString("orderNumber", orderNumber);
          readyGo(EvaluateActivity.class, bundle);
        }
        break;
      case R.id.login_btn:
        // Checks run in order (name empty, phone empty, phone format); the first failure shows a
        // toast and returns without opening payment.
        userName = stayPerson.getText().toString().trim();
        userPhone = stayPersonPhone.getText().toString().trim();
        if (StringUtils.isEmpty(userName)) {
          showToastShort("请输入联系人姓名");
          return;
        }
        if (StringUtils.isEmpty(userPhone)) {
          showToastShort("请输入手机号");
          return;
        }
        if (!StringUtils.isMobileNO(userPhone)) {
          showToastShort("手机格式错误");
          return;
        }

        createHotelOrder();
        break;

      case R.id.ll_room_count:
        if (flag) {
          flag = false;
          recyclerView.setVisibility(View.VISIBLE);
        } else {
          flag = true;
          recyclerView.setVisibility(View.GONE);
        }
        break;
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Every exit from this screen, including after a successful cancel, posts an OrderEvent to the
    // default EventBus for any subscriber.
    EventBus.getDefault().post(new OrderEvent());
  }

  private void cancelOrder() {
    // Disabling the buttons keeps repeat taps from sending a second cancel request while one is
    // pending. Both outcomes re-enable them.
    tvCancelOrder.setEnabled(false);
    tvCancelOrder1.setEnabled(false);
    // Cancels by the orderNumber set in showOrder. The isFinishing checks skip UI work if the
    // screen is already closing when the reply arrives.
    HotelHelper.cancelOrder(orderNumber, 1, new OnJsonCallBack<String>() {
      @Override public void onResponse(String s) {
        if (isFinishing()) return;
        tvCancelOrder.setEnabled(true);
        tvCancelOrder1.setEnabled(true);
        T.show("取消订单成功");
        // Closing on success also triggers onDestroy, which posts the OrderEvent.
        finish();
      }

      @Override public void onError(String errorMessage) {
        super.onError(errorMessage);
        if (isFinishing()) return;
        T.show(errorMessage);
        tvCancelOrder.setEnabled(true);
        tvCancelOrder1.setEnabled(true);
      }
    });
  }

  /**
   * Sends PayActivity an OrderInfo parcelable with the id extra as order number and the server's
   * total money, plus PayType.PAY_HOTEL under the "from" key.
   */
  private void createHotelOrder() {
    Intent intent = new Intent(this, PayActivity.class);
    Bundle bundle = new Bundle();
    OrderInfo orderInfo = new OrderInfo();
    orderInfo.setOrderNumber(id);
    orderInfo.setSubject("jiudianyuding");
    orderInfo.setTotalAmount(hotelOrderHistoryDetails.getTotalMoney());
    bundle.putParcelable("order", orderInfo);
    bundle.putInt("from", PayType.PAY_HOTEL);
    intent.putExtras(bundle);
    startActivity(intent);
  }

  /**
   * Builds a centred dialog from dialog_pay_success on a transparent window background, so only
   * the layout's own drawing shows.
   */
  private void showPaySuccessDialog() {

    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    LayoutInflater inflater = LayoutInflater.from(this);
    View view = inflater.inflate(R.layout.dialog_pay_success, null);
    final ImageView btnClose = view.findViewById(R.id.dialog_close_btn);

    builder.setView(view);
    final AlertDialog dialog = builder.create();
    Window window = dialog.getWindow();
    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    window.setGravity(Gravity.CENTER);
    btnClose.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dialog.dismiss();
      }
    });
    // Runs on any dismissal, including the close button, and goes to HomeActivity before finishing
    // this screen.
    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override public void onDismiss(DialogInterface dialog) {
        readyGo(HomeActivity.class);
        finish();
      }
    });
    dialog.show();
  }

  /**
   * Keeps only coupons whose type is 1 and appends them to the adapter; a null or empty response
   * leaves the list unchanged.
   */
  public void getMineCoupon() {
    MineHelper.getMineCoupon(pageNo, pageSize, new OnJsonCallBack<List<CouponInfo>>() {
      @Override public void onResponse(List<CouponInfo> response) {
        if (isFinishing()) return;

        if (response != null && response.size() > 0) {
          // A new list is made per response, but addAll appends, so a second response adds to the
          // coupons already shown.
          couponInfos = new ArrayList<>();
          for (int i = 0; i < response.size(); i++) {
            if (response.get(i).getCouponsType() == 1) {
              couponInfos.add(response.get(i));
            }
          }
          couponUseAdapter.addAll(couponInfos);
        }
      }
    });
  }

  /**
   * Total is price times rooms minus coupon, floored at zero. Example: roomPrice 200, 2 rooms,
   * coupon 50 gives 350; with a 500 coupon, 400 - 500 = -100 becomes 0.
   */
  public String getHotelPayMoney() {
    money = roomPrice * hotelRoomCount - couponMoney;
    if (money < 0) money = 0;
    return StringUtils.toDoubleFloat(money);
  }
}
