/*
 * Runs the hotel room booking screen: it takes the chosen room from the launch extras and the stay
 * dates from preferences, then fetches per-night prices and stock for that stay. It fills two
 * price tables, one for online pay and one for pay-at-hotel, and builds a room-count grid. It also
 * loads the usable coupons, recomputes the total whenever the booking type, room count or coupon
 * changes, and submits the order. The fields roomPrice, roomPrice1, hotelRoomCount, couponMoney,
 * bookType and money are shared by the listeners, the network callbacks and the two total getters,
 * so each change must be followed by a call to getHotelPayMoney or getHotelBookMoney. After an
 * order is created, the screen finishes for pay-at-hotel, pays directly when the total is zero, or
 * otherwise opens PayActivity.
 */
package com.albenix.ronghancheng.feature.service.hotel;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import cn.qqtheme.framework.util.LogUtils;

import com.albenix.gangwantechlibrary.component.recyclerview.RecycleViewDivider;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.DateUtils;
import com.albenix.gangwantechlibrary.util.GsonUtil;
import com.albenix.gangwantechlibrary.util.PreferenceUtil;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.helper.CacheHelper;
import com.albenix.ronghancheng.component.helper.HotelHelper;
import com.albenix.ronghancheng.component.helper.MineHelper;
import com.albenix.ronghancheng.component.widget.RecyclerViewAdapter;
import com.albenix.ronghancheng.feature.HomeActivity;
import com.albenix.ronghancheng.feature.mine.FamilyPhoneActivity;
import com.albenix.ronghancheng.feature.mine.bean.FamilyPhone;
import com.albenix.ronghancheng.feature.mine.coupon.bean.CouponInfo;
import com.albenix.ronghancheng.feature.pay.PayActivity;
import com.albenix.ronghancheng.feature.pay.bean.OrderInfo;
import com.albenix.ronghancheng.feature.pay.bean.PayType;
import com.albenix.ronghancheng.feature.service.couponuse.adapter.CouponUseAdapter;
import com.albenix.ronghancheng.feature.service.hotel.adapter.RoomCountItemView;
import com.albenix.ronghancheng.feature.service.hotel.adapter.RoomPriceAdapter;
import com.albenix.ronghancheng.feature.service.hotel.bean.HotelDetail;
import com.albenix.ronghancheng.feature.service.hotel.bean.HotelRoomReservedDetail;
import com.albenix.ronghancheng.feature.service.hotel.bean.RoomCount;
import com.albenix.ronghancheng.feature.service.hotel.bean.RoomPrice;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 酒店预定页
 */
public class HotelOrderDetailActivity extends BaseActivity {

    /**
     * Matches the rb_pay radio button; several checks compare bookType with the literal "1", which
     * is this same value.
     */
    private static final String ONLINE_PAY = "1";//1：在线付
    private static final String ONLINE_BOOK = "2";//2：在线定
    /**
     * Height passed to RecycleViewDivider between coupon rows.
     */
    private static final int DIVIDER_HEIGHT = 10;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.hotel_name)
    TextView mHotelName;
    @BindView(R.id.room_description)
    TextView roomDescription;
    @BindView(R.id.stay_duration)
    TextView stayDuration;
    @BindView(R.id.until_time)
    TextView untilTime;
    @BindView(R.id.rb_pay)
    RadioButton rbPay;
    @BindView(R.id.rb_book)
    RadioButton rbBook;
    @BindView(R.id.rg_select_book_type)
    RadioGroup rgSelectBookType;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.room_count)
    TextView roomCount;
    @BindView(R.id.textView12)
    TextView textView12;
    @BindView(R.id.stay_person)
    EditText stayPerson;
    @BindView(R.id.textViewContact)
    TextView textViewContact;
    @BindView(R.id.stay_person_phone)
    EditText stayPersonPhone;
    @BindView(R.id.textView9)
    TextView textView9;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.pay_amount)
    TextView payAmount;
    @BindView(R.id.recyclerView_room_price)
    RecyclerView recyclerViewRoomPrice;
    @BindView(R.id.login_btn)
    TextView confrimBtn;
    @BindView(R.id.ll_room_count)
    AutoLinearLayout llRoomCount;
    @BindView(R.id.rootView)
    AutoLinearLayout rootView;
    @BindView(R.id.recyclerView_book_room_price)
    RecyclerView recyclerViewBookRoomPrice;
    @BindView(R.id.tv_room_price_list)
    TextView tvRoomPriceList;
    @BindView(R.id.btn_group1)
    AutoLinearLayout btnGroup1;
    @BindView(R.id.btn_group)
    AutoLinearLayout btnGroup;
    @BindView(R.id.ll_book_type)
    AutoLinearLayout llBookType;
    @BindView(R.id.room_residue_count)
    TextView roomResidueCount;
    @BindView(R.id.ll_room_price_content)
    AutoLinearLayout llRoomPriceContent;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_cancel_order1)
    TextView tvCancelOrder1;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.coupon_recyclerView)
    RecyclerView couponRecyclerView;
    @BindView(R.id.coupon_use_hint)
    TextView couponUseHint;
    @BindView(R.id.ll_pay_money)
    AutoLinearLayout llPayMoney;
    /**
     * Room and hotel identity copied from roomInfo in initViewAndData and sent with the order
     * request.
     */
    private String hotelId;
    private String roomId;
    private String hotelName;
    private String roomName;
    /**
     * Stay dates read from preferences; they drive the reserved-detail request and the per-night
     * dates in the price tables.
     */
    private String beginTime;
    private String leaveTime;
    /**
     * Trimmed contact inputs, captured on submit after validation.
     */
    private String userName;
    private String userPhone;
    /**
     * One cell per selectable room count, from 1 up to maxRoomCount.
     */
    private RecyclerViewAdapter<RoomCount, RoomCountItemView> roomCountAdapter;
    private ArrayList<RoomCount> roomCountList;
    /**
     * roomPriceAdapter lists per-night preferential prices (online pay); bookRoomPriceAdapter
     * lists per-night predetermined prices (pay at hotel).
     */
    private RoomPriceAdapter roomPriceAdapter, bookRoomPriceAdapter;
    /**
     * The coupon request asks for page 1 with up to 100 entries, and no further pages are
     * requested.
     */
    private int pageNo = 1; //当前的页号，从1开始
    private int pageSize = 100; //一页里包含的数据条数
    private CouponUseAdapter couponUseAdapter;
    private List<CouponInfo> couponInfos;
    //优惠券金额
    private double couponMoney = 0d;
    /**
     * Rooms being booked; starts at 1 and is reset to the first grid entry once stock is loaded,
     * or set by a grid tap.
     */
    private int hotelRoomCount = 1;
    private HotelDetail.ListRoomBean roomInfo;
    /**
     * couponId is set when a selected coupon passes the spend threshold; couponUseStatus decides
     * which createHotelOrder overload is called.
     */
    private String couponId;
    private boolean couponUseStatus = false;
    private boolean flag = false;
    /**
     * Number of room-count cells, capped at 5 in getRoomReservedDetail.
     */
    private int maxRoomCount = 5;
    /**
     * Starts as online pay; the radio listener and the businessTransaction branch in
     * initViewAndData overwrite it.
     */
    private String bookType = "1";
    /**
     * Nights of the stay; getRoomReservedDetail treats a response whose size differs from this as
     * no rooms available.
     */
    private int hotelDay;
    /**
     * Lowest remaining stock across all nights of the stay.
     */
    private int stockSurplus;
    /**
     * Briefly holds the first night's preferential price, then the sum of preferential prices over
     * all nights, i.e. the online-pay price of one room for the whole stay.
     */
    private double roomPrice;
    /**
     * Last total written by getHotelPayMoney or getHotelBookMoney; the order callbacks read it as
     * HotelOrderDetailActivity.this.money because createHotelOrder declares a local of the same
     * name.
     */
    private double money = 0;
    /**
     * Sum of predetermined prices over all nights, the pay-at-hotel price of one room for the
     * whole stay.
     */
    private double roomPrice1;
    private double DIFFERENCE_VALUE = 0.1;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // initViewAndData skips all room setup when this Parcelable is absent.
        roomInfo = extras.getParcelable("roomInfo");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes are 11: the request code comes from the textViewContact click, and the chosen
        // FamilyPhone arrives under "data" and overwrites the contact fields.
        if (requestCode == 11 && resultCode == 11) {
            FamilyPhone familyPhone = data.getParcelableExtra("data");
            stayPerson.setText(familyPhone.getFamilyName());
            stayPersonPhone.setText(familyPhone.getPhone());
        }
    }


    @Override
    protected void initViewAndData() {
        tvCancelOrder1.setVisibility(View.GONE);
        initRecyclerView();
        //默认先赋值登录人姓名和电话
        stayPerson.setText(CacheHelper.getCacheHelper().getUserInfo().getUserName());
        stayPersonPhone.setText(CacheHelper.getCacheHelper().getUserInfo().getPhone());
        rgSelectBookType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_pay) {
                    bookType = ONLINE_PAY;
                    recyclerViewRoomPrice.setVisibility(View.VISIBLE);
                    recyclerViewBookRoomPrice.setVisibility(View.GONE);
                    tvRoomPriceList.setText("在线付：房费(每日)价格表");
                    couponRecyclerView.setVisibility(View.VISIBLE);
                    // Clears every coupon's selection so no coupon shows as chosen while
                    // couponMoney is 0.
                    if (couponUseAdapter != null) {
                        List<CouponInfo> list = couponUseAdapter.getList();
                        for (int i = 0; i < list.size(); i++) {
                            CouponInfo couponInfo = list.get(i);
                            couponInfo.setSelected(false);
                        }
                        couponUseAdapter.notifyDataSetChanged();
                    }
                    couponMoney = 0d;
                    couponUseHint.setText("");
                    couponUseStatus = false;
                } else if (checkedId == R.id.rb_book) {
                    bookType = ONLINE_BOOK;
                    recyclerViewRoomPrice.setVisibility(View.GONE);
                    recyclerViewBookRoomPrice.setVisibility(View.VISIBLE);
                    tvRoomPriceList.setText("到店付：房费(每日)价格表");
                    // The coupon list is hidden and the discount zeroed, but adapter selections
                    // are cleared only on the switch back to online pay.
                    couponRecyclerView.setVisibility(View.GONE);
                    couponMoney = 0d;
                    couponUseHint.setText("");
                    couponUseStatus = false;
                }

                // Recomputes the shown total for the new type; the getter also refreshes the money
                // field.
                if (TextUtils.equals(bookType, "1")) {
                    payAmount.setText("总价：¥" + getHotelPayMoney());
                } else {
                    payAmount.setText("总价：¥" + getHotelBookMoney());
                }
            }
        });

        if (roomInfo != null) {
            // These preference keys must have been written before this screen opens; an unset
            // hotelDay makes the size check in getRoomReservedDetail fail for any non-empty
            // response.
            beginTime = PreferenceUtil.readString("begin_time");
            leaveTime = PreferenceUtil.readString("leave_time");
            hotelDay = PreferenceUtil.readInt("hotelDay");
            stayDuration.setText("入住时间：" + beginTime + " " + "离店时间：" + leaveTime + " " + "共" + hotelDay + "晚");
            roomId = roomInfo.getId();
            // Asynchronous; roomId, beginTime and leaveTime are already set, so the request
            // carries them, while prices stay 0 until the response arrives.
            getRoomReservedDetail();
            hotelId = roomInfo.getHotelId();
            hotelName = roomInfo.getHotelName();
            mHotelName.setText(hotelName);
            roomName = roomInfo.getRoomName();
            roomDescription.setText(roomName);
            untilTime.setText("18:00");
            // roomPrice and roomPrice1 are still 0 here, so the total shows the formatted zero
            // until the price response recomputes it.
            if (TextUtils.equals(bookType, "1")) {
                payAmount.setText("总价：¥" + getHotelPayMoney());
            } else {
                payAmount.setText("总价：¥" + getHotelBookMoney());
            }
            // "1," offers online pay alone and "2," pay-at-hotel alone; any other value shows both
            // with online pay chosen. setChecked may fire the group listener, and the explicit
            // settings keep the state right either way.
            if (TextUtils.equals("1,", roomInfo.getBusinessTransaction())) {
                rbPay.setVisibility(View.VISIBLE);
                rgSelectBookType.setVisibility(View.VISIBLE);
                rbBook.setVisibility(View.GONE);
                rbPay.setChecked(true);
                bookType = ONLINE_PAY;
                recyclerViewRoomPrice.setVisibility(View.VISIBLE);
                recyclerViewBookRoomPrice.setVisibility(View.GONE);
                tvRoomPriceList.setText("在线付：房费(每日)价格表");
                couponRecyclerView.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("2,", roomInfo.getBusinessTransaction())) {
                rbPay.setVisibility(View.GONE);
                rgSelectBookType.setVisibility(View.VISIBLE);
                rbBook.setVisibility(View.VISIBLE);
                rbBook.setChecked(true);
                bookType = ONLINE_BOOK;
                recyclerViewRoomPrice.setVisibility(View.GONE);
                recyclerViewBookRoomPrice.setVisibility(View.VISIBLE);
                tvRoomPriceList.setText("到店付：房费(每日)价格表");
                couponRecyclerView.setVisibility(View.GONE);
            } else {
                rbPay.setVisibility(View.VISIBLE);
                rgSelectBookType.setVisibility(View.VISIBLE);
                rbBook.setVisibility(View.VISIBLE);
                rbPay.setChecked(true);
                rbBook.setChecked(false);
                bookType = ONLINE_PAY;
                recyclerViewRoomPrice.setVisibility(View.VISIBLE);
                recyclerViewBookRoomPrice.setVisibility(View.GONE);
                tvRoomPriceList.setText("在线付：房费(每日)价格表");
                couponRecyclerView.setVisibility(View.VISIBLE);
            }
            // getIsCoupons() == 1 marks a room that accepts coupons; the list is fetched but shown
            // only under online pay.
            if (roomInfo.getIsCoupons() == 1) {
                couponRecyclerView.setVisibility(TextUtils.equals(bookType, ONLINE_PAY) ? View.VISIBLE : View.GONE);
                getMineCoupon();
            } else {
                couponRecyclerView.setVisibility(View.GONE);
            }

            //重置优惠券状态
            couponMoney = 0d;
            couponUseHint.setText("");
            couponUseStatus = false;
        }
    }

    /**
     * Configures the coupon list, the room-count grid and both price tables; the adapters created
     * here are filled later by getMineCoupon and getRoomReservedDetail.
     */
    private void initRecyclerView() {
        // This layout manager reports no vertical scrolling, so the list does not scroll on its
        // own; the other lists here do the same.
        couponRecyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        couponUseAdapter = new CouponUseAdapter(this);
        couponUseAdapter.setFooterShow(false);
        couponUseAdapter.setOnSelectChangedListener(new CouponUseAdapter.OnSelectChangedListener() {
            @Override
            public void onSelectChanged(int position) {
                List<CouponInfo> list = couponUseAdapter.getList();
                CouponInfo couponInfo = list.get(position);
                if (couponInfo.isSelected()) {
                    // couponMoney is zeroed before the threshold test, so getHotelPayMoney returns
                    // the undiscounted total. Example: one 300 stay, one room, coupon worth 30
                    // with threshold 200 gives 300 ≥ 200 and a total of 270; a threshold of 500
                    // instead deselects the coupon and shows the toast.
                    couponMoney = 0;
                    couponUseHint.setText("");
                    couponUseStatus = false;

                    //符合 满XX可使用优惠券 的规则
                    if (Double.parseDouble(getHotelPayMoney()) >= couponInfo.getFullMoney()) {
                        couponMoney = couponInfo.getMoney();
                        couponUseHint.setText(couponInfo.isSelected() ? "已使用" + couponInfo.getCouponsName() : "");
                        couponUseStatus = true;
                        couponId = couponInfo.getId();
                    } else {
                        // Undoes the selection in the adapter so the list matches the unapplied
                        // discount.
                        couponInfo.setSelected(false);
                        couponUseAdapter.notifyDataSetChanged();
                        T.show("未满足使用条件");
                    }
                } else {
                    couponMoney = 0;
                    couponUseHint.setText("");
                    couponUseStatus = false;
                }
                if (TextUtils.equals(bookType, "1")) {
                    payAmount.setText("总价：¥" + getHotelPayMoney());
                } else {
                    payAmount.setText("总价：¥" + getHotelBookMoney());
                }
            }
        });
        couponRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, DIVIDER_HEIGHT, ContextCompat.getColor(this, R.color.grey_text_color)));
        couponRecyclerView.setAdapter(couponUseAdapter);

        //房间数的recyclerView
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        roomCountAdapter = new RecyclerViewAdapter<>(this, RoomCountItemView.class);
        recyclerView.setAdapter(roomCountAdapter);
        roomCountAdapter.setFooterShow(false);
        roomCountAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //先全部置为false
                for (RoomCount item : roomCountList) {
                    item.setChecked(false);
                }

                //再将选中的置为true
                roomCountList.get(position).setChecked(true);
                // The chosen count multiplies the per-room stay price; an applied coupon stays in
                // couponMoney and is subtracted from the new total.
                hotelRoomCount = roomCountList.get(position).getRoomCount();
                roomCount.setText(hotelRoomCount + "间");
                recyclerView.setVisibility(View.GONE);
                flag = true;
                roomCountAdapter.notifyDataSetChanged();

                if (TextUtils.equals(bookType, "1")) {
                    payAmount.setText("总价：¥" + getHotelPayMoney());
                } else {
                    payAmount.setText("总价：¥" + getHotelBookMoney());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        //先付的房费价格表
        recyclerViewRoomPrice.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        roomPriceAdapter = new RoomPriceAdapter(this);
        recyclerViewRoomPrice.setAdapter(roomPriceAdapter);
        roomPriceAdapter.setFooterShow(false);

        //后付的房费价格表
        recyclerViewBookRoomPrice.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        bookRoomPriceAdapter = new RoomPriceAdapter(this);
        recyclerViewBookRoomPrice.setAdapter(bookRoomPriceAdapter);
        bookRoomPriceAdapter.setFooterShow(false);
    }

    @OnClick({R.id.btn_back, R.id.login_btn, R.id.ll_room_count, R.id.textViewContact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.ll_room_count:
                // flag tracks whether the room-count grid is hidden, by this toggle or by a pick.
                if (flag) {
                    flag = false;
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    flag = true;
                    recyclerView.setVisibility(View.GONE);
                }
                break;
            case R.id.textViewContact:
                // The flag extra is passed as true, and the pick returns through onActivityResult
                // under request code 11.
                Intent intent = new Intent(this, FamilyPhoneActivity.class);
                intent.putExtra("flag", true);
                startActivityForResult(intent, 11);
                break;
            case R.id.login_btn:

                // The contact must be non-empty and pass isMobileNO before any request is sent.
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
        }
    }

    /**
     * Sends the order with the per-room stay price for the chosen type; the coupon overload is
     * used when couponUseStatus is set, and each callback picks the next step by bookType.
     */
    private void createHotelOrder() {
        // Blocks repeated submits until a response or an error re-enables the button.
        confrimBtn.setClickable(false);
        double money = 0;
        if (bookType.equals(ONLINE_BOOK)) {//在线定
            money = roomPrice1;
        } else {//在线付
            money = roomPrice;
        }
        if (couponUseStatus) {//需要优惠券的预定
            HotelHelper.createHotelOrder(hotelName, roomName, hotelRoomCount, beginTime, leaveTime, userName, userPhone, Double.parseDouble(StringUtils.toDoubleFloat(money)), couponMoney, couponId, hotelId, roomId, bookType, new OnJsonCallBack<OrderInfo>() {
                @Override
                public void onResponse(final OrderInfo orderInfo) {
                    if (isFinishing()) {
                        return;
                    }
                    confrimBtn.setClickable(true);
                    // Pay-at-hotel only books, so the screen closes without opening payment.
                    if (bookType.equals(ONLINE_BOOK)) {//在线定，调用预定接口，返回成功后，不需要跳转订单支付页
                        T.show("预约成功");
                        finish();
                    } else if (bookType.equals(ONLINE_PAY)) {//在线付
                        // Field money holds the last displayed total, which is 0 when the coupon
                        // covers it. Example: a 100 stay, one room and a coupon worth 120 clamp to
                        // 0, so hotelPay is called with 5 and the success dialog follows.
                        if (HotelOrderDetailActivity.this.money == 0) {//金额为0，直接完成支付
                            HotelHelper.hotelPay(orderInfo, 5, new OnJsonCallBack<String>() {
                                @Override
                                public void onResponse(String data) {
                                    if (isFinishing()) {
                                        return;
                                    }
                                    showPaySuccessDialog();
                                }
                            });
                        } else {
                            // For a non-zero total, PayActivity takes over payment while this
                            // screen stays open.
                            if (orderInfo != null) {
                                LogUtils.error("酒店订单：" + GsonUtil.toJson(orderInfo));
                                Intent intent = new Intent(HotelOrderDetailActivity.this, PayActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("order", orderInfo);
                                // PAY_HOTEL tells PayActivity that the order is a hotel order.
                                bundle.putInt("from", PayType.PAY_HOTEL);//酒店订单支付
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    // Re-enables submit so the user can retry.
                    confrimBtn.setClickable(true);
                }
            });
        } else {//不需要优惠券的预定
            // Same flow as above, without coupon amount or id.
            HotelHelper.createHotelOrder(hotelName, roomName, hotelRoomCount, beginTime, leaveTime, userName, userPhone, Double.parseDouble(StringUtils.toDoubleFloat(money)), hotelId, roomId, bookType, new OnJsonCallBack<OrderInfo>() {
                @Override
                public void onResponse(final OrderInfo orderInfo) {
                    if (isFinishing()) {
                        return;
                    }
                    confrimBtn.setClickable(true);
                    if (bookType.equals(ONLINE_BOOK)) {//在线定，调用预定接口，返回成功后，不需要跳转订单支付页
                        T.show("预约成功");
                        finish();
                    } else if (bookType.equals(ONLINE_PAY)) {//在线付
                        if (HotelOrderDetailActivity.this.money == 0) {//金额为0，直接完成支付
                            HotelHelper.hotelPay(orderInfo, 5, new OnJsonCallBack<String>() {
                                @Override
                                public void onResponse(String data) {
                                    if (isFinishing()) {
                                        return;
                                    }
                                    showPaySuccessDialog();
                                }
                            });
                        } else {
                            if (orderInfo != null) {
                                LogUtils.error("酒店订单：" + GsonUtil.toJson(orderInfo));
                                Intent intent = new Intent(HotelOrderDetailActivity.this, PayActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("order", orderInfo);
                                bundle.putInt("from", PayType.PAY_HOTEL);//酒店订单支付
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    confrimBtn.setClickable(true);
                }
            });
        }
    }

    /**
     * Shows a centred dialog with a transparent background; any dismissal, by the close button or
     * otherwise, opens HomeActivity and finishes this screen.
     */
    private void showPaySuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_pay_success, null);
        ImageView closeBtn = view.findViewById(R.id.dialog_close_btn);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                readyGo(HomeActivity.class);
                finish();
            }
        });
        dialog.show();
    }


    /**
     * Keeps coupons of type 1 for which isDateBigger on the formatted current time and end time
     * returns 2 or 0; a null or empty response adds nothing. The results are appended, and
     * initViewAndData calls this once.
     */
    public void getMineCoupon() {
        MineHelper.getMineCoupon(pageNo, pageSize, new OnJsonCallBack<List<CouponInfo>>() {
            @Override
            public void onResponse(List<CouponInfo> datas) {
                if (isFinishing()) {
                    return;
                }
                if (datas != null && datas.size() > 0) {
                    couponInfos = new ArrayList<>();
                    for (int i = 0; i < datas.size(); i++) {
                        CouponInfo couponInfo = datas.get(i);
                        if (couponInfo.getCouponsType() == 1) {
                            String nowTime = DateUtils.getDateToString(System.currentTimeMillis());
                            String endTime = DateUtils.getDateToString(datas.get(i).getEndTime());
                            if (DateUtils.isDateBigger(nowTime, endTime) == 2 || DateUtils.isDateBigger(nowTime, endTime) == 0) {
                                couponInfos.add(datas.get(i));
                            }
                        }
                    }
                    couponUseAdapter.addAll(couponInfos);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound after the base onCreate runs.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_hotel_order_detail;
    }

    /**
     * Online-pay total: per-room stay price × rooms − coupon, clamped at 0, also stored in money
     * for createHotelOrder. Example: nights at 200 and 220 with 2 rooms and a 50 coupon give 420 ×
     * 2 − 50 = 790.
     */
    public String getHotelPayMoney() {
        //在线付的总价=房费单价*选择的房间数-优惠卷金额；
        money = roomPrice * hotelRoomCount - couponMoney;
        if (money < 0) {
            money = 0;
        }
        return StringUtils.toDoubleFloat(money);
    }

    /**
     * Pay-at-hotel total built the same way from roomPrice1; couponMoney is zeroed whenever this
     * type is chosen.
     */
    public String getHotelBookMoney() {
        //在线订的总价=房费单价*选择的房间数-优惠卷金额；
        money = roomPrice1 * hotelRoomCount - couponMoney;
        if (money < 0) {
            money = 0;
        }
        return StringUtils.toDoubleFloat(money);
    }

    /**
     * Requests one detail entry per night between beginTime and leaveTime, then derives prices,
     * the lowest stock and the room-count options from them.
     */
    public void getRoomReservedDetail() {
        HotelHelper.getRoomReservedDetail(roomId, beginTime, leaveTime, new OnJsonCallBack<List<HotelRoomReservedDetail>>() {
            @Override
            public void onResponse(List<HotelRoomReservedDetail> datas) {
                // An empty response, or one whose size differs from hotelDay, is shown as sold out
                // and hides the coupon, payment-type, button and price sections.
                if (!(datas != null && datas.size() > 0 && datas.size() == hotelDay)) {
                    roomCount.setVisibility(View.VISIBLE);
                    roomResidueCount.setVisibility(View.GONE);
                    roomCount.setText("没有房间了");
                    roomCount.setTextColor(getResources().getColor(R.color.main_color));
                    couponRecyclerView.setVisibility(View.GONE);
                    llPayMoney.setVisibility(View.GONE);//选择支付方式
                    btnGroup1.setVisibility(View.GONE);
                    llRoomPriceContent.setVisibility(View.GONE);
                    return;
                }
                couponRecyclerView.setVisibility(TextUtils.equals(bookType, ONLINE_PAY) ? View.VISIBLE : View.GONE);
                llPayMoney.setVisibility(View.VISIBLE);//选择支付方式
                btnGroup1.setVisibility(View.VISIBLE);
                llRoomPriceContent.setVisibility(View.VISIBLE);

                //默认第一天的房间剩余数量
                int stockSurplus = datas.get(0).getStockSurplus();
                //默认第一天的房费金额
                roomPrice = datas.get(0).getPreferentialPrice();

                List<RoomPrice> roomPriceList = new ArrayList<>();
                List<RoomPrice> bookRoomPriceList = new ArrayList<>();
                double roomPriceMoney = 0;//先付每间房的总价
                double roomPriceMoney1 = 0;//后付每间房的总价
                for (int i = 0; i < datas.size(); i++) {
                    // Loop locals named roomPrice and roomPrice1 shadow the fields, so the running
                    // sums go into roomPriceMoney and roomPriceMoney1.
                    RoomPrice roomPrice = new RoomPrice();
                    roomPrice.setBeginTime(DateUtils.getDate(beginTime, i));
                    roomPrice.setRoomPrice(datas.get(i).getPreferentialPrice());
                    roomPriceList.add(roomPrice);
                    roomPriceMoney += datas.get(i).getPreferentialPrice();

                    //后付
                    RoomPrice roomPrice1 = new RoomPrice();
                    roomPrice1.setBeginTime(DateUtils.getDate(beginTime, i));
                    roomPrice1.setRoomPrice(datas.get(i).getPredeterminedPrice());
                    bookRoomPriceList.add(roomPrice1);
                    roomPriceMoney1 += datas.get(i).getPredeterminedPrice();

                    int stock = datas.get(i).getStockSurplus();
                    if (stockSurplus > stock) {
                        stockSurplus = stock;
                    }
                }
                // Clearing first keeps a repeated response from appending a second set of nights.
                roomPriceAdapter.clear();
                bookRoomPriceAdapter.clear();
                roomPriceAdapter.addAll(roomPriceList);
                bookRoomPriceAdapter.addAll(bookRoomPriceList);
                roomPrice = roomPriceMoney;//先付总的房费单价
                roomPrice1 = roomPriceMoney1;//后付总的房费单价
                HotelOrderDetailActivity.this.stockSurplus = stockSurplus;

                // With one or two rooms left, a "仅剩N间" hint appears next to the count.
                if (HotelOrderDetailActivity.this.stockSurplus <= 2 && HotelOrderDetailActivity.this.stockSurplus > 0) {//房间有剩余，但不超过两间时，显示剩余间数
                    roomCount.setVisibility(View.VISIBLE);
                    roomResidueCount.setVisibility(View.VISIBLE);
                    roomResidueCount.setText("仅剩" + HotelOrderDetailActivity.this.stockSurplus + "间");
                } else if (HotelOrderDetailActivity.this.stockSurplus == 0) {//没有房间时，直接显示 没有房间了，字体是红色
                    roomCount.setVisibility(View.VISIBLE);
                    roomResidueCount.setVisibility(View.GONE);
                    roomCount.setText("没有房间了");
                    roomCount.setTextColor(getResources().getColor(R.color.main_color));
                    couponRecyclerView.setVisibility(View.GONE);
                    llPayMoney.setVisibility(View.GONE);//选择支付方式
                    btnGroup1.setVisibility(View.GONE);
                    llRoomPriceContent.setVisibility(View.GONE);
                } else {    //有房间数时，房间列表可供选择，最大值为5，超过5间按5间显示
                    roomResidueCount.setVisibility(View.GONE);
                }


                // Builds counts 1 to min(stock, 5); a stock of 0 leaves the list empty, so nothing
                // is preselected and the total is not recomputed here.
                roomCountList = new ArrayList<>();
                if (HotelOrderDetailActivity.this.stockSurplus > 5) {
                    maxRoomCount = 5;
                } else {
                    maxRoomCount = HotelOrderDetailActivity.this.stockSurplus;
                }
                for (int i = 0; i < maxRoomCount; i++) {
                    RoomCount roomCount = new RoomCount();
                    roomCount.setRoomCount(i + 1);
                    roomCount.setChecked(false);
                    roomCountList.add(roomCount);
                }

                // Preselects one room and shows the total now that the stay prices are known.
                if (roomCountList != null && roomCountList.size() > 0) {
                    roomCountList.get(0).setChecked(true);
                    hotelRoomCount = roomCountList.get(0).getRoomCount();
                    roomCount.setText(hotelRoomCount + "间");
                    roomCountAdapter.clear();
                    roomCountAdapter.addAll(roomCountList);

                    if (bookType == "1") {
                        payAmount.setText("总价：¥" + getHotelPayMoney());
                    } else {
                        payAmount.setText("总价：¥" + getHotelBookMoney());
                    }
                }
            }

        });
    }
}
