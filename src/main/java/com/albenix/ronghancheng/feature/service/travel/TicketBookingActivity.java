/*
 * Runs a ticket booking screen that shows a list of ticket products received as JSON, lets the
 * user set ticket counts, a visit date, travelers for each product, a booker and a coupon, then
 * places an order. The shared state is productsBeans (all products and their counts), persons
 * (products with a nonzero count and their traveler lists), ticketDateBean (the selected date) and
 * couponCodeList with couponMaxAmount. Every change to counts, travelers, date or coupon calls
 * checkout, which sends the whole selection to the server and shows the payable price.
 * getBundleExtras must fill productsBeans before initViewAndData reads it. The paging date picker
 * reports back through the event bus, not through an activity result.
 */
package com.albenix.ronghancheng.feature.service.travel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.albenix.gangwantechlibrary.component.eventbus.EventCenter;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.gangwantechlibrary.util.TimeUtil;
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
import com.albenix.ronghancheng.feature.service.travel.adapter.BookingTicketAda;
import com.albenix.ronghancheng.feature.service.travel.adapter.BookingTicketPersonGroupAda;
import com.albenix.ronghancheng.feature.service.travel.bean.TicketDateBean;
import com.albenix.ronghancheng.feature.widget.pop.CouponPopupWindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class TicketBookingActivity extends BaseActivity {

    /**
     * Product name from the "name" extra, shown inside the title text.
     */
    private String name;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recycle_ticket)
    RecyclerView recycleTicket;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.iv_open)
    ImageView ivOpen;
    @BindView(R.id.ll_open)
    LinearLayout llOpen;
    @BindView(R.id.recycle_person)
    RecyclerView recyclePerson;
    /**
     * Row adapter for the product list; initDate calls setDateBean on it, so it must exist before
     * initDate runs.
     */
    private BookingTicketAda ticketAda;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.cb_point)
    CheckBox cbPoint;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_tomorrow)
    TextView tvTomorrow;
    @BindView(R.id.iv_choose_user)
    ImageView ivChooseUser;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.recycle_add_service)
    RecyclerView recycleAddService;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.tv_today)
    TextView tvToday;
    private ChoosePayTypeFragment payTypeFragment;
    /**
     * Candidate dates for the today, tomorrow and picked-date buttons; ticketDateBean is the one
     * checkout and createOrder send, and it stays null when the first product has no sale date
     * entries.
     */
    private TicketDateBean tomorrowBean;
    private TicketDateBean todayBean;
    private TicketDateBean otherDayBean;
    private TicketDateBean ticketDateBean;
    @BindView(R.id.tv_edit_person)
    TextView tvEditPerson;
    @BindView(R.id.tv_choose_date)
    TextView tvChooseDate;
    @BindView(R.id.tv_select_dat)
    TextView tvSelectDat;


    /**
     * Products whose count is nonzero, in the order they were added; each entry's getPersons list
     * holds that product's travelers, and the group adapter's positions index straight into this
     * list.
     */
    private List<ProductDetailBean.ProductsBean> persons = new ArrayList<>();
    private EditTicketPersonFragment fragment;
    private BookingTicketPersonGroupAda personGroupAda;
    /**
     * Replaced in getBundleExtras by the parsed list; counts set by the user live on these objects
     * and are summed for pricing.
     */
    private List<ProductDetailBean.ProductsBean> productsBeans = new ArrayList<>();

    /**
     * Parses the "beans" JSON into products and preselects the first one with count 1, adding it
     * to persons so the page opens with one ticket and the first checkout has a nonzero quantity.
     * If the list is null or empty nothing is preselected.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        //拿到传入的产品数据
        String json = extras.getString("beans");
        name = extras.getString("name");
        List<ProductDetailBean.ProductsBean> datesBeans = new Gson().fromJson(json, new TypeToken<List<ProductDetailBean.ProductsBean>>() {
        }.getType());
        productsBeans = datesBeans;
        if (productsBeans != null && !productsBeans.isEmpty()) {
            productsBeans.get(0).setCount(1);
            persons.add(productsBeans.get(0));
        }
    }
    //结算结果
    private CreatProductOrderResultBean checkoutOrderInfo;
    @Override
    protected void initViewAndData() {
        UltimateBarX.with(this).fitWindow(false).transparent().light(true).applyStatusBar();
        // The status bar is made transparent, so the toolbar is padded to keep it below the status
        // bar.
        UltimateBarX.addStatusBarTopPadding(toolbar);
        ToolbarHelper.init(this, "预定", R.mipmap.ic_back_black, view -> finish());
        tvName.setText("<" + name + "门票>预定【务必填写真实姓名】");
        // Created before initDate because initDate hands the default date to this adapter.
        ticketAda = new BookingTicketAda();
        initDate();
        recycleTicket.setLayoutManager(new LinearLayoutManager(this));
        // Runs after a product count changes: a product already in persons whose count fell to 0
        // is removed, matched by sysNo, after its travelers are cleared; a product not yet in
        // persons is added once its count is nonzero. The group list is then refreshed and the
        // order is priced again.
        ticketAda.setListener((bean, isAdd) -> {
            if (persons.contains(bean)) {
                if (bean.getCount() == 0) {
                    for (int i = 0; i < persons.size(); i++) {
                        if (persons.get(i).getSysNo() == bean.getSysNo()) {
                            persons.get(i).getPersons().clear();
                            persons.remove(i);
                            break;
                        }
                    }
                }
            } else {
                if (bean.getCount() != 0) {
                    persons.add(bean);
                }
            }
            personGroupAda.resetItems(persons);
            // Local total for the coupon threshold check. Example: counts 2 and 1 with prices 50
            // and 30 on the selected date give quantity 3 and totalAmount 130; with
            // couponMaxAmount 150 the chosen coupon is dropped because the order no longer reaches
            // its threshold.
            int quantity = 0;
            double totalAmount = 0;
            for (int i = 0; i < productsBeans.size(); i++) {
                quantity += productsBeans.get(i).getCount();
                for (int j = 0; j < productsBeans.get(i).getDateSaleInfos().size(); j++) {
                    // Only the sale entry whose date equals the selected date counts; a product
                    // with no entry for that date adds nothing to the total.
                    if (productsBeans.get(i).getDateSaleInfos().get(j).getSaleDate().equals(ticketDateBean.getDate())) {
                        totalAmount += productsBeans.get(i).getDateSaleInfos().get(j).getSalePrice().doubleValue() * productsBeans.get(i).getCount();
                        break;
                    }
                }
            }
            if (totalAmount < couponMaxAmount) {
                couponCodeList.clear();
                tvCoupon.setText("");
                couponMaxAmount = 0;
            }
            // With nothing selected, no request is made (checkout would only show a toast) and the
            // coupon and price are reset locally to zero.
            if (quantity > 0) {
                checkout(false);
            } else {
                couponCodeList.clear();
                tvCoupon.setText("");
                couponMaxAmount = 0;
                tvPayPrice.setText("¥0.00");
            }
        });
        recycleTicket.setAdapter(ticketAda);

        // Only more than three products need the expand toggle; the list starts with at most three
        // rows.
        if (productsBeans.size() <= 3) {
            llOpen.setVisibility(View.GONE);
        } else {
            llOpen.setVisibility(View.VISIBLE);
        }
        ticketAda.setCount(Math.min(productsBeans.size(), 3));
        ticketAda.resetItems(productsBeans);
        // Prices the preselected single ticket as soon as the page opens.
        checkout(false);
        llOpen.setOnClickListener(view -> {
            // A count of exactly 3 marks the collapsed state, so a tap shows every product;
            // otherwise it collapses back to three rows.
            if (ticketAda.getCount() == 3) {
                ticketAda.setCount(productsBeans.size());
                ticketAda.notifyDataSetChanged();
                tvOpen.setText("收起");
                ivOpen.setImageResource(R.mipmap.ic_close);
            } else {
                ticketAda.setCount(3);
                ticketAda.notifyDataSetChanged();
                tvOpen.setText("展开更多");
                ivOpen.setImageResource(R.mipmap.ic_open);
            }
        });
        recyclePerson.setLayoutManager(new LinearLayoutManager(this));
        personGroupAda = new BookingTicketPersonGroupAda();
        // Opens the traveler editor for one product group, passing that group's ticket count and
        // its current travelers. On return the group's list is replaced, and the first traveler
        // fills the booker name and phone if no booker is set yet. The order is priced again
        // because travelers go into the checkout request.
        personGroupAda.setListener(groupPosition -> {
            fragment = EditTicketPersonFragment.newInstance(0, personGroupAda.getDataList().get(groupPosition).getCount(), persons.get(groupPosition).getPersons());
            fragment.setListener(userBeans -> {
                if (userBeans.size() > 0 && tvUser.getText().toString().isEmpty()) {
                    tvUser.setText(userBeans.get(0).getName());
                    etPhone.setText(userBeans.get(0).getCellphone());
                }
                persons.get(groupPosition).getPersons().clear();
                persons.get(groupPosition).getPersons().addAll(userBeans);
                personGroupAda.notifyDataSetChanged();
                checkout(false);
            });
            fragment.show(getSupportFragmentManager(), "editTicketPerson");
        });
        recyclePerson.setAdapter(personGroupAda);
        personGroupAda.resetItems(persons);

        // Orders are created only after checkParams passes.
        tvPay.setOnClickListener(view -> {
            if (checkParams()) {
                createOrder();
            }
        });

        // Booker picker: the first returned user fills name and phone, and an empty selection
        // clears both fields.
        ivChooseUser.setOnClickListener(view -> {
            fragment = EditTicketPersonFragment.newInstance(1, 1, selectUsers);
            fragment.setListener(userBeans -> {
                selectUsers.clear();
                selectUsers.addAll(userBeans);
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
        // Opens the date picker with the current date and the first product's sale dates; the
        // choice comes back as EVENT_CHOOSE_TICKET_DATE in onEventMainThread.
        tvChooseDate.setOnClickListener(view -> {
            Intent intent = new Intent(TicketBookingActivity.this, ChooseTicketDateActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", ticketDateBean);
            bundle.putSerializable("dates", productsBeans.get(0));
            intent.putExtras(bundle);
            startActivity(intent);
        });
        // Each date button makes its date current, moves the selected state among the three
        // buttons, passes the date to the row adapter and prices the order again.
        tvToday.setOnClickListener(view -> {
            ticketDateBean = todayBean;
            tvToday.setSelected(true);
            tvTomorrow.setSelected(false);
            tvSelectDat.setSelected(false);
            ticketAda.setDateBean(ticketDateBean);
            ticketAda.notifyDataSetChanged();
            checkout(false);
        });
        tvTomorrow.setOnClickListener(view -> {
            ticketDateBean = tomorrowBean;
            tvToday.setSelected(false);
            tvTomorrow.setSelected(true);
            tvSelectDat.setSelected(false);
            ticketAda.setDateBean(ticketDateBean);
            ticketAda.notifyDataSetChanged();
            checkout(false);
        });
        tvSelectDat.setOnClickListener(view -> {
            ticketDateBean = otherDayBean;
            tvToday.setSelected(false);
            tvTomorrow.setSelected(false);
            tvSelectDat.setSelected(true);
            ticketAda.setDateBean(ticketDateBean);
            ticketAda.notifyDataSetChanged();
            checkout(false);
        });

        // With no coupon chosen, checkout(true) fetches the usable coupons fresh and opens the
        // popup. Otherwise the popup opens at once with the last checkout's list.
        llCoupon.setOnClickListener(view -> {
            if (couponCodeList.isEmpty()) {
                checkout(true);
            } else {
                showCouponPop();
            }
        });

    }

    /**
     * 显示优惠券弹窗
     */
    private void showCouponPop() {
        // Receives the usable coupons from the last checkout and the current code list.
        CouponPopupWindow couponPopupWindow = new CouponPopupWindow(TicketBookingActivity.this, checkoutOrderInfo.getCanBeUsedCouponList(), couponCodeList);
        couponPopupWindow.showPopupWindow(coupon -> {
            // A null coupon means none is chosen and leaves the code list empty. A coupon without
            // a threshold resets couponMaxAmount to zero.
            couponCodeList = new ArrayList<>();
            couponMaxAmount = 0;
            if (coupon != null) {
                if (coupon.getUseOrderAmount() != null) {
                    couponMaxAmount = coupon.getUseOrderAmount().doubleValue();
                }
                couponCodeList.add(coupon.getCouponNo());
            }
            // Prices again so the server applies the new coupon code, or none.
            checkout(false);
        });
    }

    private void initDate() {
        // Today/tomorrow buttons get a label and a date only when the first product has at least
        // two sale dates. With a single sale date, ticketDateBean is set to that date, because
        // checkout and createOrder both read its date.
        if (productsBeans.get(0).getDateSaleInfos().size() > 1) {
            // The first sale date is compared as a string with today's date from TimeUtil. Labels
            // use the second and third dash-separated parts, so a date string "Y-M-D" shows as
            // "M-D".
            if (productsBeans.get(0).getDateSaleInfos().get(0).getSaleDate().equals(TimeUtil.long2DayTime(System.currentTimeMillis()))) {
                todayBean = new TicketDateBean();
                todayBean.setDate(productsBeans.get(0).getDateSaleInfos().get(0).getSaleDate());
                todayBean.setDateContent("今天 " + productsBeans.get(0).getDateSaleInfos().get(0).getSaleDate().split("-")[1] + "-" + productsBeans.get(0).getDateSaleInfos().get(0).getSaleDate().split("-")[2]);
                tomorrowBean = new TicketDateBean();
                tomorrowBean.setDate(productsBeans.get(0).getDateSaleInfos().get(1).getSaleDate());
                tomorrowBean.setDateContent("明天 " + productsBeans.get(0).getDateSaleInfos().get(1).getSaleDate().split("-")[1] + "-" + productsBeans.get(0).getDateSaleInfos().get(1).getSaleDate().split("-")[2]);
            } else {
                todayBean = new TicketDateBean();
                todayBean.setDate(productsBeans.get(0).getDateSaleInfos().get(0).getSaleDate());
                todayBean.setDateContent("明天 " + productsBeans.get(0).getDateSaleInfos().get(0).getSaleDate().split("-")[1] + "-" + productsBeans.get(0).getDateSaleInfos().get(0).getSaleDate().split("-")[2]);
                tomorrowBean = new TicketDateBean();
                tomorrowBean.setDate(productsBeans.get(0).getDateSaleInfos().get(1).getSaleDate());
                tomorrowBean.setDateContent("后天 " + productsBeans.get(0).getDateSaleInfos().get(1).getSaleDate().split("-")[1] + "-" + productsBeans.get(0).getDateSaleInfos().get(1).getSaleDate().split("-")[2]);
            }
            tvToday.setText(todayBean.getDateContent());
            tvTomorrow.setText(tomorrowBean.getDateContent());

            // The first sale date becomes the default selection.
            ticketDateBean = todayBean;
            tvToday.setSelected(true);
            tvTomorrow.setSelected(false);
            ticketAda.setDateBean(ticketDateBean);
        } else if (productsBeans.get(0).getDateSaleInfos().size() == 1) {
            ticketDateBean = new TicketDateBean();
            ticketDateBean.setDate(productsBeans.get(0).getDateSaleInfos().get(0).getSaleDate());
            ticketAda.setDateBean(ticketDateBean);
        }
    }

    /**
     * 校验参数
     */
    private boolean checkParams() {
        int quantity = 0;
        for (int i = 0; i < productsBeans.size(); i++) {
            quantity += productsBeans.get(i).getCount();
        }
        if (quantity == 0) {
            T.show("请选择您需要购买的产品及数量");
            return false;
        }

        boolean enable = true;
        for (int i = 0; i < productsBeans.size(); i++) {
            for (int j = 0; j < persons.size(); j++) {
                if (productsBeans.get(i).getSysNo() == persons.get(j).getSysNo()) {
                    if (productsBeans.get(i).getCount() != persons.get(j).getPersons().size()) {
                        enable = false;
                        break;
                    }
                }
            }
        }

        if (!enable) {
            T.show("请添加完整的出行人信息及数量");
            return false;
        }

        // Only the booker name is required here; the phone field is not checked.
        if (tvUser.getText().toString().trim().isEmpty()) {
            T.show("请选择预定人");
            return false;
        }
        return true;
    }

    /**
     * Users returned by the booker picker; only the first fills the booker name and phone.
     */
    private List<AddressListBean.DataBean> selectUsers = new ArrayList<>();
    /**
     * 优惠券
     */
    private List<String> couponCodeList = new ArrayList<>();

    /**
     * 所选优惠券的使用门槛金额
     */
    private double couponMaxAmount = 0;

    /**
     * 结算
     */
    private void checkout(boolean isShowPop) {
        int quantity = 0;
        for (int i = 0; i < productsBeans.size(); i++) {
            quantity += productsBeans.get(i).getCount();
        }
        if (quantity == 0) {
            T.show("请选择您需要购买的产品及数量");
            return;
        }

        // Only products with a nonzero count become order lines.
        List<CreatProductOrderParams.ProductsBean> productsBeanList = new ArrayList<>();
        for (ProductDetailBean.ProductsBean bean : productsBeans) {
            if (bean.getCount() != 0) {
                CreatProductOrderParams.ProductsBean bean1 = new CreatProductOrderParams.ProductsBean();
                bean1.setProductSysNo(bean.getSysNo());
                bean1.setQuantity(bean.getCount());
                productsBeanList.add(bean1);
            }
        }
        HttpUtils HttpUtils = new HttpUtils(true);
        CreatProductOrderParams params = new CreatProductOrderParams();
        // A single-day visit, so the start and end dates are the same selected date.
        params.setSubscribeFromDate(ticketDateBean.getDate());
        params.setSubscribeToDate(ticketDateBean.getDate());
        params.setCouponCodeList(couponCodeList);
        params.setProducts(productsBeanList);
        // Travelers from every group are sent as one flat list, each tagged with its product's
        // sysNo.
        if (persons != null && !persons.isEmpty()) {
            List<CreatProductOrderParams.SubscribersBean> subscribersBeanList = new ArrayList<>();
            for (ProductDetailBean.ProductsBean bean : persons) {
                for (AddressListBean.DataBean person : bean.getPersons()) {
                    CreatProductOrderParams.SubscribersBean bean1 = new CreatProductOrderParams.SubscribersBean();
                    bean1.setProductSysNo(bean.getSysNo());
                    bean1.setCardNo(person.getIdCard());
                    bean1.setCardType(person.getCardType());
                    bean1.setName(person.getName());
                    bean1.setPhone(person.getCellphone());
                    subscribersBeanList.add(bean1);
                }
            }
            params.setSubscribers(subscribersBeanList);
        }
        RequestBody body = HttpBodyUtils.getRequestBody(new Gson().toJson(params));
        HttpUtils.request(TicketBookingActivity.this, HttpUtils.httpService.checkoutOrder(body), new HttpUtils.RequsetCallBack<CreatProductOrderResultBean>() {
            @Override
            public void success(CreatProductOrderResultBean result) {
                checkoutOrderInfo = result;
                if (isShowPop) {
                    if (result != null && result.getCanBeUsedCouponList() != null && !result.getCanBeUsedCouponList().isEmpty()) {
                        showCouponPop();
                    } else {
                        ToastUtils.show("没有可用优惠券");
                    }
                } else {
                    // The label shows the first used coupon's name and amount, found by coupon
                    // number in the usable list; if no match is found, the label keeps its old
                    // text.
                    tvPayPrice.setText("¥" + checkoutOrderInfo.getTotalPayAbleAmount());
                    if (checkoutOrderInfo.getUsedCouponNoList() != null && !checkoutOrderInfo.getUsedCouponNoList().isEmpty()) {
                        if (checkoutOrderInfo.getCanBeUsedCouponList() != null && !checkoutOrderInfo.getUsedCouponNoList().isEmpty()) {
                            for (int i = 0; i < checkoutOrderInfo.getCanBeUsedCouponList().size(); i++) {
                                if (checkoutOrderInfo.getUsedCouponNoList().get(0).equals(checkoutOrderInfo.getCanBeUsedCouponList().get(i).getCouponNo())) {
                                    tvCoupon.setText(checkoutOrderInfo.getCanBeUsedCouponList().get(i).getCouponName() + "  -¥ " + checkoutOrderInfo.getCanBeUsedCouponList().get(i).getAmount());
                                    break;
                                }
                            }
                        }
                    } else {
                        tvCoupon.setText("");
                    }
                }
            }

            @Override
            public void failed(String failed) {
                T.show(failed);
            }
        });
    }

    /**
     * 创单
     */
    private void createOrder() {
        HttpUtils HttpUtils = new HttpUtils(true);

        CreatProductOrderParams params = new CreatProductOrderParams();
        CreatProductOrderParams.ReceiverInfoBean receiverInfoBean = new CreatProductOrderParams.ReceiverInfoBean();
        receiverInfoBean.setReceiveContact(tvUser.getText().toString());
        receiverInfoBean.setReceivePhone(etPhone.getText().toString());
        params.setReceiverInfo(receiverInfoBean);
        params.setSubscribeFromDate(ticketDateBean.getDate());
        params.setSubscribeToDate(ticketDateBean.getDate());
        params.setCouponCodeList(couponCodeList);

        List<CreatProductOrderParams.ProductsBean> productsBeanList = new ArrayList<>();
        for (ProductDetailBean.ProductsBean bean : productsBeans) {
            if (bean.getCount() != 0) {
                CreatProductOrderParams.ProductsBean bean1 = new CreatProductOrderParams.ProductsBean();
                bean1.setProductSysNo(bean.getSysNo());
                bean1.setQuantity(bean.getCount());
                productsBeanList.add(bean1);
            }
        }

        params.setProducts(productsBeanList);

        List<CreatProductOrderParams.SubscribersBean> subscribersBeanList = new ArrayList<>();

        for (ProductDetailBean.ProductsBean bean : persons) {
            for (AddressListBean.DataBean person : bean.getPersons()) {
                CreatProductOrderParams.SubscribersBean bean1 = new CreatProductOrderParams.SubscribersBean();
                bean1.setProductSysNo(bean.getSysNo());
                bean1.setCardNo(person.getIdCard());
                bean1.setCardType(person.getCardType());
                bean1.setName(person.getName());
                bean1.setPhone(person.getCellphone());
                subscribersBeanList.add(bean1);
            }
        }
        params.setSubscribers(subscribersBeanList);

        RequestBody body = HttpBodyUtils.getRequestBody(new Gson().toJson(params));
        HttpUtils.request(TicketBookingActivity.this, HttpUtils.httpService.createOrder(body), new HttpUtils.RequsetCallBack<CreatProductOrderResultBean>() {
            @Override
            public void success(CreatProductOrderResultBean result) {
                // A zero payable amount needs no payment, so the order detail page opens with the
                // order's sysNo and this screen closes. Otherwise the pay type sheet opens, and a
                // later EVENT_PAY_SUCCESS closes this screen.
                if (result.getTotalPayAbleAmount().doubleValue() == 0.0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", result.getSysNo() + "");
                    Intent mIntent = new Intent(TicketBookingActivity.this, ProductOrderDetailActivity.class);
                    mIntent.putExtras(bundle);
                    startActivity(new Intent(mIntent));
                    finish();
                } else {
                    payTypeFragment = ChoosePayTypeFragment.newInstance(0, result);
                    payTypeFragment.show(getSupportFragmentManager(), "ChoosePayTypeFragment");
                }
            }

            @Override
            public void failed(String failed) {
                T.show(failed);
            }
        });
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_ticket_booking;
    }

    /**
     * Registration is needed so that the date choice and payment success events reach
     * onEventMainThread.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onEventMainThread(EventCenter eventCenter) {
        int event = eventCenter.getEventCode();
        if (Contact.EVENT_CHOOSE_TICKET_DATE == event) {
            // A picked date is stored as otherDayBean, so a later tap on tvSelectDat can select it
            // again; its label is shown, it becomes current, and the order is priced again.
            otherDayBean = (TicketDateBean) eventCenter.getData();
            tvToday.setSelected(false);
            tvTomorrow.setSelected(false);
            tvSelectDat.setSelected(true);
            tvSelectDat.setText(otherDayBean.getDateContent());
            tvSelectDat.setVisibility(View.VISIBLE);
            ticketDateBean = otherDayBean;
            ticketAda.setDateBean(ticketDateBean);
            ticketAda.notifyDataSetChanged();
            checkout(false);
        } else if (eventCenter.getEventCode() == Contact.EVENT_PAY_SUCCESS) {
            finish();
        }
    }


    /**
     * Has the same (bean, isAdd) shape as the lambda given to ticketAda; that lambda reads only
     * the bean's count, not isAdd.
     */
    public interface OnTicketCountChangeListener {
        void onTicketCountChange(ProductDetailBean.ProductsBean productsBean, boolean isAdd);

    }

    /**
     * Callback taking a row position, the same shape as the listener set on personGroupAda.
     */
    public interface ChooseTraverUsers {
        void onClickChooseTraverUsers(int position);
    }


}
