/*
 * Shows a scenic-spot ticket page and turns the user's choices into a ticket order. The ticket
 * passed in the extras supplies the id for a detail request. Its response fills the views, stores
 * the detail object and coordinates, and decides whether the coupon and points rows appear, while
 * a separate request loads the user's points. Every price input (people count, guide, car, points
 * toggle, chosen coupon) ends in updatePayMoneyView, which rebuilds payMoney from zero and
 * displays it. submitOrder checks the form and sends the order with the values that computation
 * left. It then either pays a zero total at once and shows a success dialog, or hands the order to
 * PayActivity.
 */
package com.albenix.ronghancheng.feature.service.travel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.component.recyclerview.RecycleViewDivider;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.DateUtils;
import com.albenix.gangwantechlibrary.util.PreferenceUtil;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.helper.CacheHelper;
import com.albenix.ronghancheng.component.helper.CommonHelpter;
import com.albenix.ronghancheng.component.helper.MineHelper;
import com.albenix.ronghancheng.component.helper.TravelHelper;
import com.albenix.ronghancheng.component.util.DoubleClickUtil;
import com.albenix.ronghancheng.component.util.UMengUtil;
import com.albenix.ronghancheng.component.widget.ShareSelectDialog;
import com.albenix.ronghancheng.feature.HomeActivity;
import com.albenix.ronghancheng.feature.login.NewLoginActivity;
import com.albenix.ronghancheng.feature.mine.FamilyPhoneActivity;
import com.albenix.ronghancheng.feature.mine.bean.FamilyPhone;
import com.albenix.ronghancheng.feature.mine.coupon.bean.CouponInfo;
import com.albenix.ronghancheng.feature.pay.PayActivity;
import com.albenix.ronghancheng.feature.pay.bean.OrderInfo;
import com.albenix.ronghancheng.feature.pay.bean.PayType;
import com.albenix.ronghancheng.feature.service.couponuse.adapter.CouponUseAdapter;
import com.albenix.ronghancheng.feature.service.hotel.GpsActivity;
import com.albenix.ronghancheng.feature.service.travel.adapter.TravelTicketDateAdapter;
import com.albenix.ronghancheng.feature.service.travel.bean.TravelTicketDateInfo;
import com.albenix.ronghancheng.feature.service.travel.bean.TravelTicketDeatilInfo;
import com.albenix.ronghancheng.feature.service.travel.bean.TravelTicketInfo;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class TravelTicketDeatilActivity extends BaseActivity {

    private static final int COLLECTED = 1;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.scenic_img_banner)
    Banner scenicImgBanner;
    @BindView(R.id.scenic_name)
    TextView scenicName;
    @BindView(R.id.travel_coupon)
    TextView travelCoupon;
    @BindView(R.id.travel_people_amount)
    EditText travelPeopleAmount;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.pay_amount)
    TextView payAmount;
    @BindView(R.id.pay_btn)
    TextView payBtn;
    @BindView(R.id.user_credits)
    TextView userCredits;
    @BindView(R.id.whether_use_credits)
    ImageView whetherUseCredits;
    @BindView(R.id.rl_need_credits)
    AutoRelativeLayout rlNeedCredits;
    @BindView(R.id.guide_price)
    TextView guidePrice;
    @BindView(R.id.whether_need_guide)
    ImageView whetherNeedGuide;
    @BindView(R.id.rl_need_guide)
    AutoRelativeLayout rlNeedGuide;
    @BindView(R.id.car_price)
    TextView carPrice;
    @BindView(R.id.whether_need_car)
    ImageView whetherNeedCar;
    @BindView(R.id.rl_need_car)
    AutoRelativeLayout rlNeedCar;
    @BindView(R.id.pay_type)
    TextView payType;
    @BindView(R.id.btn_collection)
    ToggleButton btnCollection;
    @BindView(R.id.ticket_price)
    TextView ticketPrice;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_opening_time)
    TextView tvOpeningTime;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_proportion)
    TextView tvProportion;
    /**
     * Grid of selectable visit dates, filled from getDates; submitOrder reads the selection back
     * through dateAdapter.
     */
    @BindView(R.id.ticket_date_gridview)
    GridView ticketDateGridview;

    @BindView(R.id.ll_integral)
    AutoLinearLayout llIntegral;
    @BindView(R.id.ll_coupon)
    AutoLinearLayout llCoupon;
    @BindView(R.id.coupon_recyclerView)
    RecyclerView couponRecyclerView;
    @BindView(R.id.line_coupon)
    View  lineCoupon;
    @BindView(R.id.integral_line)
    View  integralLine;
    /**
     * Ticket from the launching extras; may be null, in which case no detail request is made and
     * the collection and share actions do nothing.
     */
    private TravelTicketInfo travelTicketInfo;
    /**
     * Null until the detail response arrives; updatePayMoneyView skips all work and submitOrder
     * returns silently while it is null.
     */
    private TravelTicketDeatilInfo ticketDeatilInfo;
    /**
     * -1 means the points balance has not been loaded; while it stays -1 the points deduction in
     * updatePayMoneyView is skipped.
     */
    private int credits = -1;
    private boolean isNeedCredits = false;
    private boolean isNeedCar = false;
    private boolean isNeedGuide = false;
    private TravelTicketDateAdapter dateAdapter;
    /**
     * Raw text of the people-count field, null until the user edits it; an empty field or a lone
     * "0" leaves it as an empty string.
     */
    private String peopleCount;
    private String mid;
    /**
     * Parsed from the scenic position as "longitude,latitude"; both stay 0 when the position is
     * empty or does not split into exactly two parts.
     */
    private double travelLatitude;
    private double travelLongitude;
    private CouponUseAdapter couponUseAdapter;
    private List<CouponInfo> couponInfos;
    private String coverImg;
    /**
     * Null until a coupon selection changes or updatePayMoneyView clears it; "" means no coupon is
     * applied.
     */
    private String couponId;
    /**
     * Points to spend, set by updatePayMoneyView only while points are toggled on and credits is
     * known; submitOrder sends it only when isNeedCredits is true.
     */
    private int useCredits;
    /**
     * Copy of the scenic coupon flag; unless it is 1, updatePayMoneyView drops any coupon discount
     * and id.
     */
    private int isCoupons = 0;
    /**
     * Callback fired by MyClickableSpan when the "更多" suffix of the profile text is tapped.
     */
    public interface OnTextViewClickListener {
        void setTextClick();
    }
    /**
     * Discount of the currently accepted coupon, subtracted in updatePayMoneyView only when
     * isCoupons is 1.
     */
    private double couponMoney=0.00;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Bundle.getParcelable yields null when the key is absent; the later null checks on
        // travelTicketInfo cover that case.
        travelTicketInfo = extras.getParcelable("travelTicketInfo");

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_travel_ticket_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    private ShareSelectDialog shareDialog;

    @Override
    protected void initViewAndData() {
        // Prefills the visitor name and identity number from the cached user, so the user can
        // order without typing them.
        etName.setText(CacheHelper.getCacheHelper().getUserInfo().getUserName());
        etIdcard.setText(CacheHelper.getCacheHelper().getUserInfo().getIdentityCard());
        //初始化集合
        initRecyclerView();

        // The adapter is also kept in dateAdapter so submitOrder can ask it for the selected date.
        TravelTicketDateAdapter adapter = dateAdapter = new TravelTicketDateAdapter(getDates(), this);
        ticketDateGridview.setAdapter(adapter);

        if (travelTicketInfo != null) {
            TravelHelper.getScenicDeatil(travelTicketInfo.getId(), new OnJsonCallBack<TravelTicketDeatilInfo>() {
                @Override
                public void onResponse(final TravelTicketDeatilInfo ticketDeatilInfo) {
                    // The reply can arrive after the activity has started finishing; returning
                    // here avoids writing to views that are going away.
                    if (isFinishing()) {
                        return;
                    }
                    if (ticketDeatilInfo == null) {
                        return;
                    }
                    // The callback parameter shadows the field, so the field is set explicitly for
                    // later price updates and submitOrder.
                    TravelTicketDeatilActivity.this.ticketDeatilInfo = ticketDeatilInfo;
                    //地址，开放时间，资料
                    final TravelTicketDeatilInfo.ScenicInfo scenicInfo = ticketDeatilInfo.getViewMain();
                    mid = scenicInfo.getMid();
                    // Example: "113.5, 22.2" splits into two parts, giving longitude 113.5 and
                    // latitude 22.2 after trimming.
                    String position = scenicInfo.getPosition();
                    if (!StringUtils.isEmpty(position)) {
                        String[] values = position.split(",");
                        if (values.length == 2) {
                            travelLatitude = Double.parseDouble(values[1].trim());
                            travelLongitude = Double.parseDouble(values[0].trim());
                        }
                    }
                    tvAddress.setText(StringUtils.replaceString(scenicInfo.getAddress()));
                    tvOpeningTime.setText(StringUtils.replaceString(scenicInfo.getOfficeHours()));
                    if (!StringUtils.isEmpty(scenicInfo.getProfile())) {
                        // Unescapes a fixed set of HTML entities, with &nbsp; becoming a tab;
                        // because &amp; is replaced first, "&amp;lt;" ends up as "<".
                        String string = scenicInfo.getProfile().replaceAll("&amp;", "&")
                                .replaceAll("&nbsp;", "\t")
                                .replaceAll("&quot;", "\"")
                                .replaceAll("&lt;", "<").replaceAll("&gt;", ">")
                                .replaceAll("&ldquo;", "\"").replaceAll("&rdquo;", "\"")
                                .replaceAll("&mdash;", "-");
                        String sNextLoadMore;
                        // Example: a 60-character profile is cut to its first 48 characters plus
                        // "更多", 50 characters in all; a 30-character one keeps all 30 plus the
                        // suffix.
                        if (string.length() <= 48) {
                            sNextLoadMore = string + "更多";
                        } else {
                            sNextLoadMore = string.substring(0, 48) + "更多";
                        }
                        SpannableStringBuilder builder = new SpannableStringBuilder(sNextLoadMore);
                        MyClickableSpan myClickableSpan = new MyClickableSpan(new OnTextViewClickListener() {
                            @Override
                            public void setTextClick() {
                                Intent intent = new Intent(TravelTicketDeatilActivity.this, TravelDetailsActivity.class);
                                intent.putExtra("id", scenicInfo.getId());
                                startActivity(intent);
                            }
                        });
                        // Without LinkMovementMethod, taps on the ClickableSpan would not reach
                        // its onClick.
                        tvMore.setMovementMethod(LinkMovementMethod.getInstance());
                        // The span covers only the last two characters, the "更多" suffix, so only
                        // that part opens TravelDetailsActivity.
                        builder.setSpan(myClickableSpan, sNextLoadMore.length() - 2, sNextLoadMore.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        tvMore.setText(builder);
                    }
                    initBanner(scenicInfo.getViewImg());
                    scenicName.setText(scenicInfo.getViewName());
                    // A free ticket hides and disables the pay button, so submitOrder cannot be
                    // reached from it.
                    if(scenicInfo.getMoney()==0){
                        ticketPrice.setText("免费");
                        payBtn.setEnabled(false);
                        payBtn.setVisibility(View.INVISIBLE);
                    }else {
                        ticketPrice.setText(getString(R.string.rmb) + StringUtils.toDoubleFloat(scenicInfo.getMoney()));
                    }

                    payType.setText(getString(R.string.pay_online));
                    // Mirrors the server's favorite flag in the toggle and picks the filled or
                    // hollow icon to match.
                    btnCollection.setChecked(1 == scenicInfo.getIsFavorite());
                    btnCollection.setBackgroundResource(btnCollection.isChecked() ? R.drawable.collection_red_icon : R.drawable.collection_hollow_icon);
                    final TravelTicketDeatilInfo.ServerParameterInfo parameterInfo = ticketDeatilInfo.getServerParameter();
                    llCoupon.setVisibility(scenicInfo.getIsCoupons() == 1 ? View.VISIBLE : View.GONE);
                    lineCoupon.setVisibility(scenicInfo.getIsCoupons() == 1 ? View.VISIBLE : View.GONE);
                    isCoupons =scenicInfo.getIsCoupons();
                    // Only scenic spots flagged for coupons fetch the user's coupons; otherwise
                    // the hint text replaces the coupon list.
                    if (scenicInfo.getIsCoupons() == 1) {
                        //获取到该景点可使用的优惠券
                            getMineCoupon();//请求优惠券数据

                        } else {
                            travelCoupon.setText(getString(R.string.travel_coupon_hint));//暂不可用
                            couponRecyclerView.setVisibility(View.GONE);
                        }

                    llIntegral.setVisibility(scenicInfo.getIsIntegral() == 1 ? View.VISIBLE : View.GONE);
                    integralLine.setVisibility(scenicInfo.getIsIntegral() == 1 ? View.VISIBLE : View.GONE);
                    // The points request may finish before or after this response; both paths
                    // write userCredits, so the one that runs last wins.
                    if (scenicInfo.getIsIntegral() == 1) {
                        if (-1 != credits) {
                            userCredits.setText(credits + "");
                        } else {
                            userCredits.setText("0");
                        }
                    }
                    guidePrice.setText(getString(R.string.rmb) + StringUtils.toDoubleFloat(parameterInfo.getViewGuidePrice()));
                    carPrice.setText(getString(R.string.rmb) + StringUtils.toDoubleFloat(parameterInfo.getViewCarPrice()));
                    tvProportion.setText("1. 积分兑换电子币比率为" + parameterInfo.getIntegralRatio());
                    // Placeholder only: updatePayMoneyView now has ticketDeatilInfo and overwrites
                    // it, taking in any people count typed before the response.
                    payAmount.setText(getString(R.string.rmb) + "0.00");
                    updatePayMoneyView();
                }
            });
        }
        travelPeopleAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field or a single "0" is cleared and shown as 0.00; "10" has length 2
                // and passes through unchanged.
                String s = editable.toString();
                if(StringUtils.isEmpty(s)){
                    editable.clear();
                    payAmount.setText(getString(R.string.rmb) + "0.00");
                }
                if (editable.toString().length() == 1 && s.equals("0")) {
                    editable.clear();
                    payAmount.setText(getString(R.string.rmb) + "0.00");
                }

                // Read after any clearing, so a rejected "0" leaves peopleCount empty and the
                // total falls back to extras only.
                peopleCount = editable.toString();
                updatePayMoneyView();
            }
        });
        // Loads the user's points balance independently of the detail request.
        MineHelper.getMineCredits(new OnJsonCallBack<String>() {
            @Override
            public void onResponse(String jsonString) {
                if (isFinishing()) {
                    return;
                }
                // An empty reply shows 0 and disables the points row; otherwise the reply is
                // parsed as an integer balance.
                if (StringUtils.isEmpty(jsonString)) {
                    userCredits.setText("0");
                    llIntegral.setEnabled(false);
                } else {
                    credits = Integer.parseInt(jsonString);
                    if (-1 != credits) {
                        userCredits.setText(credits + "");
                        llIntegral.setEnabled(true);
                    } else {
                        userCredits.setText("0");
                        llIntegral.setEnabled(false);
                    }
                }
            }
        });
    }
    /**
     * Total from the latest updatePayMoneyView; the coupon listener compares it with a coupon
     * threshold, and submitOrder's callback checks it for zero.
     */
    private double payMoney;
    /**
     * 获取我的优惠券
     */
    public void getMineCoupon()  {
        MineHelper.getMineCoupon(1,100,new OnJsonCallBack<List<CouponInfo>>() {
            @Override
            public void onResponse(List<CouponInfo> jsonObject) {
                if (isFinishing()) {
                    return;
                }
                // Keeps only coupons of type 2 for which DateUtils.isDateBigger(today, end date)
                // returns 0 or 2; both dates are first turned into strings by
                // DateUtils.getDateToString.
                if(jsonObject!=null&&jsonObject.size()>0){
                    travelCoupon.setText("");
                    // A fresh list per reply; its contents are appended to the adapter with
                    // addAll.
                    couponInfos=new ArrayList<>();
                    for (int i=0;i<jsonObject.size();i++){
                        if(jsonObject.get(i).getCouponsType() ==2){//景点
                            String currentDate=DateUtils.getDateToString(System.currentTimeMillis());
                            String endDate=DateUtils.getDateToString(jsonObject.get(i).getEndTime());
                            if(DateUtils.isDateBigger(currentDate,endDate)==2||DateUtils.isDateBigger(currentDate,endDate)==0){
                                couponInfos.add(jsonObject.get(i));
                            }
                        }
                    }
                    // If no coupon survives the filter, the hint text shows instead of the list.
                    if(couponInfos.size()>0){
                        couponUseAdapter.addAll(couponInfos);
                        couponRecyclerView.setVisibility(View.VISIBLE);
                    }else {
                        travelCoupon.setText(getString(R.string.travel_coupon_hint));//暂不可用
                        couponRecyclerView.setVisibility(View.GONE);
                    }
                }else {
                    travelCoupon.setText(getString(R.string.travel_coupon_hint));//暂不可用
                    couponRecyclerView.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        // Vertical scrolling is turned off for this layout manager, so the list itself does not
        // scroll vertically.
        couponRecyclerView.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        couponUseAdapter = new CouponUseAdapter(this);
        couponUseAdapter.setFooterShow(false);
        // On selection, the coupon discount is reset and the total recomputed first, so payMoney
        // is the amount before any coupon when it is compared with getFullMoney. Example: a 120
        // total with a coupon of full 100, money 20 is accepted and shows 100; an 80 total
        // deselects it and shows the toast.
        couponUseAdapter.setOnSelectChangedListener(new CouponUseAdapter.OnSelectChangedListener() {
            @Override
            public void onSelectChanged(int position) {
                CouponInfo couponInfo =couponUseAdapter.getList().get(position);
                if (couponInfo.isSelected()){
                    couponMoney=0.00;
                    updatePayMoneyView();
                    if(payMoney>=couponInfo.getFullMoney()){
                        couponMoney=couponInfo.getMoney();
                        couponId=couponInfo.getId();
                    }else {
                        // Rejecting the coupon unticks it in the adapter and refreshes the list so
                        // the checkbox matches.
                        couponInfo.setSelected(false);
                        couponUseAdapter.notifyDataSetChanged();
                        couponId="";
                       T.show("未满足使用条件");
                    }
                }else {
                    couponMoney=0.00;
                    couponId="";
                }
                updatePayMoneyView();
            }
        });
        // Adds a 4-unit white divider between coupon rows.
        couponRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 4, ContextCompat.getColor(this, R.color.white)));
        couponRecyclerView.setAdapter(couponUseAdapter);
    }

    private  double DIFFERENCE_VALUE =0.1;
    /**
     * Rebuilds the total in a fixed order: people times unit price, then flat guide and car prices
     * (not per person), then points, then the coupon, never going below 0. Example: 2 people at 50
     * with guide 30 gives 130.
     */
    private void updatePayMoneyView() {
        payMoney = 0;
        if (ticketDeatilInfo != null) {
            if (!StringUtils.isEmpty(peopleCount)) {
                payMoney = Integer.parseInt(peopleCount) * ticketDeatilInfo.getViewMain().getMoney();
            }
            final TravelTicketDeatilInfo.ServerParameterInfo parameterInfo = ticketDeatilInfo.getServerParameter();
            payMoney += isNeedGuide ? parameterInfo.getViewGuidePrice() : 0;
            payMoney += isNeedCar ? parameterInfo.getViewCarPrice() : 0;
            // Points worth credits × ratio are subtracted. With 500 points at ratio 0.01 (worth
            // 5), a total of 3 spends 300 points and becomes 0, while a total of 10 spends all 500
            // and becomes 5.
            if (-1 != credits && isNeedCredits) {
                double money = credits * parameterInfo.getIntegralRatio();
                if (payMoney < money) {
                    if (money > 0) {
                        useCredits = (int) (payMoney / parameterInfo.getIntegralRatio());
                        payMoney =0;
                    } else {
                        useCredits = 0;
                    }
                } else {
                    useCredits = credits;
                    payMoney=payMoney-money;
                }
            }
            // A coupon larger than the remaining total brings it to 0; on spots without coupons
            // any earlier coupon choice is wiped.
            if(isCoupons==1){
                if(payMoney<couponMoney){
                    payMoney =0;
                }else {
                    payMoney =payMoney-couponMoney;
                }
            }else {
                couponMoney=0.00;
                couponId="";
            }
            // Written only when the detail is loaded; before that, payAmount keeps whatever was
            // last set.
            payAmount.setText(getString(R.string.rmb) + StringUtils.toDoubleFloat(payMoney));
        }
    }


    /**
     * Seven entries whose dates come from DateUtils.getNextNumDayStr with offsets 0 through 6.
     */
    private List<TravelTicketDateInfo> getDates() {
        List<TravelTicketDateInfo> dateList = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            TravelTicketDateInfo dateInfo = new TravelTicketDateInfo();
            dateInfo.setDate(DateUtils.getNextNumDayStr(i));
            dateList.add(dateInfo);
        }
        return dateList;
    }

    /**
     * Banner images load through Glide and are stretched to fill each slide with FIT_XY.
     */
    private void initBanner(List<String> images) {
        scenicImgBanner.setImages(images).setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(context).load(path).into(imageView);
            }
        }).start();
    }

    @OnClick({R.id.btn_back, R.id.btn_collection, R.id.pay_btn, R.id.rl_need_credits,
            R.id.rl_need_guide, R.id.rl_need_car, R.id.tv_address, R.id.ib_shape,R.id.textViewContact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_shape://分享
                // Sharing needs the "loginStatus" preference set; otherwise the login screen opens
                // with flag true.
                if(!PreferenceUtil.readBoolean("loginStatus")) {
                    Intent intent = new Intent(this, NewLoginActivity.class);
                    intent.putExtra("flag",true);
                    startActivity(intent);
                    return;
                }

                showShareDialog();
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_collection:
                // A ToggleButton has already flipped its checked state before this handler runs,
                // so flipping it back undoes the tap when the user is not logged in.
                if(!PreferenceUtil.readBoolean("loginStatus")) {
                    btnCollection.setChecked(!btnCollection.isChecked());
                    Intent intent = new Intent(this, NewLoginActivity.class);
                    intent.putExtra("flag",true);
                    startActivity(intent);
                    return;
                }
                // The icon follows the new checked state. Checked adds a favorite with type 2 and
                // the list item's fields, unchecked cancels it, and each reply shows its toast
                // whatever it contains.
                btnCollection.setBackgroundResource(btnCollection.isChecked() ? R.drawable.collection_red_icon : R.drawable.collection_hollow_icon);
                if (btnCollection.isChecked()) {
                    if (travelTicketInfo != null) {
                        CommonHelpter.collection(2, travelTicketInfo.getId(), travelTicketInfo.getViewName(), travelTicketInfo.getCoverImg(),
                                travelTicketInfo.getProfile(), travelTicketInfo.getAddress(), new OnJsonCallBack<String>() {
                            @Override
                            public void onResponse(String jsonString) {
                                showToastShort("收藏成功");
                            }
                        });
                    }
                } else {
                    if (travelTicketInfo != null) {
                        MineHelper.cancleCollection(travelTicketInfo.getId(), new OnJsonCallBack<String>() {
                            @Override
                            public void onResponse(String jsonString) {
                                showToastShort("取消收藏成功");
                            }
                        });
                    }
                }
                break;
            // Each of these three toggles flips its flag, swaps the icon and recomputes the total.
            case R.id.rl_need_credits:
                isNeedCredits = !isNeedCredits;
                whetherUseCredits.setImageResource(isNeedCredits ? R.drawable.selected_icon : R.drawable.unselected_icon);
                updatePayMoneyView();
                break;
            case R.id.rl_need_guide:
                isNeedGuide = !isNeedGuide;
                whetherNeedGuide.setImageResource(isNeedGuide ? R.drawable.selected_icon : R.drawable.unselected_icon);
                updatePayMoneyView();
                break;
            case R.id.rl_need_car:
                isNeedCar = !isNeedCar;
                whetherNeedCar.setImageResource(isNeedCar ? R.drawable.selected_icon : R.drawable.unselected_icon);
                updatePayMoneyView();
                break;
            // Sends the scenic coordinates under the hotelLatitude and hotelLongitude keys; both
            // are 0 when no position was parsed.
            case R.id.tv_address:
                Bundle bundle = new Bundle();
                bundle.putDouble("hotelLatitude", travelLatitude);
                bundle.putDouble("hotelLongitude", travelLongitude);
                readyGo(GpsActivity.class, bundle);
                break;
            case R.id.pay_btn:
                // Ignores a second tap in quick succession so one press does not submit two
                // orders.
                if (DoubleClickUtil.isFastDoubleClick()) {
                    return;
                }
                submitOrder();
                break;
            case R.id.textViewContact:
                // Opens the contact picker with request code 11, which onActivityResult matches.
                Intent intent5 = new Intent(this, FamilyPhoneActivity.class);
                intent5.putExtra("flag", true);
                startActivityForResult(intent5,11);

        }
    }

    //分享
    private void showShareDialog() {
        // Sharing needs the list item for its id, name and cover image; without it nothing opens.
        if (travelTicketInfo == null) {
            return;
        }
        String userId =CacheHelper.getCacheHelper().getUserId();
        final String url="http://share.example/share/scien.html?viewId="+travelTicketInfo.getId()+"&userId="+userId;
        shareDialog = new ShareSelectDialog.Builder(this).setOnclickListener(new ShareSelectDialog.DialogOnClickListener() {
            @Override
            public void clickShareSelect(View v, int len) {
                shareDialog.dismiss();
                coverImg=travelTicketInfo.getCoverImg();
                // Values 1 to 4 each map to one SHARE_MEDIA target with the same image, title,
                // text and link; any other value shares nothing.
                switch (len) {
                    case 1://朋友圈
                        UMengUtil.shareUrl(TravelTicketDeatilActivity.this, coverImg, travelTicketInfo.getViewName(), "请点击查看", url, SHARE_MEDIA.WEIXIN_CIRCLE);
                        break;
                    case 2://微信
                        UMengUtil.shareUrl(TravelTicketDeatilActivity.this, coverImg, travelTicketInfo.getViewName(), "请点击查看", url, SHARE_MEDIA.WEIXIN);
                        break;
                    case 3://qq
                        UMengUtil.shareUrl(TravelTicketDeatilActivity.this, coverImg, travelTicketInfo.getViewName(), "请点击查看", url, SHARE_MEDIA.QQ);
                        break;
                    case 4://新浪
                        UMengUtil.shareUrl(TravelTicketDeatilActivity.this, coverImg, travelTicketInfo.getViewName(), "请点击查看", url, SHARE_MEDIA.SINA);
                        break;
                }
            }

            @Override
            public void clickCancel(View v) {
                shareDialog.dismiss();
            }
        }).build();
        shareDialog.show();
    }
    /**
     * Span for the "更多" suffix that forwards taps to the given listener.
     */
    private class MyClickableSpan extends ClickableSpan {

        private OnTextViewClickListener onTextViewClickListener;

        public MyClickableSpan(OnTextViewClickListener onTextViewClickListener) {
            this.onTextViewClickListener = onTextViewClickListener;
        }

        /**
         * Not calling super skips ClickableSpan's default link styling, so the text is only
         * colored blue, without the usual underline.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.BLUE);
        }

        @Override
        public void onClick(View view) {
            onTextViewClickListener.setTextClick();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both request and result code must be 11; only the visitor name is filled from the chosen
        // contact, and the identity number is left as typed.
        if (requestCode == 11 && resultCode == 11) {
            FamilyPhone family = data.getParcelableExtra("data");
            etName.setText(family.getFamilyName());
        }
    }

    private void submitOrder() {
        // Checks run in order (date, people count, name, identity number, its 18-character form,
        // loaded detail), and the first failure shows its hint and stops.
        final String date = dateAdapter.getSelectedDate();
        final String viewUserIdCard = etIdcard.getText().toString().trim();
        final String viewUserName = etName.getText().toString().trim();
        if (StringUtils.isEmpty(date)) {
            showToastShort(R.string.select_time_hint);
            return;
        }
        if (StringUtils.isEmpty(peopleCount)) {
            showToastShort(R.string.travel_people_amount_hint);
            return;
        }
        if (StringUtils.isEmpty(viewUserName)) {
            showToastShort(R.string.user_name_hint);
            return;
        }
        if (StringUtils.isEmpty(viewUserIdCard)) {
            showToastShort(R.string.identity_card_number_hint);
            return;
        }
        if (!StringUtils.is18ByteIdCard(viewUserIdCard)) {
            showToastShort(R.string.identity_card_number_error_hint);
            return;
        }
        if (ticketDeatilInfo == null) {
            return;
        }
        // Points go as the useCredits text only while the toggle is on, otherwise as "". couponId
        // can still be null if coupons are enabled and no selection was ever made.
        TravelHelper.submitOrder(ticketDeatilInfo, peopleCount, date, isNeedGuide, isNeedCar,
                isNeedCredits ? String.valueOf(useCredits) : "", viewUserName, viewUserIdCard, mid,couponId,couponMoney,
                new OnJsonCallBack<OrderInfo>() {
                    @Override
                    public void onResponse(OrderInfo order) {
                        if (isFinishing()) {
                            return;
                        }
                        // A null order ends silently, with no toast and no navigation.
                        if (order == null) {
                            return;
                        }
                        // payMoney is whatever the last updatePayMoneyView left. A zero total is
                        // paid at once with type 5 and skips the payment screen. Any other total
                        // goes to PayActivity with from set to PAY_TRAVEL.
                        if (payMoney == 0) {
                            TravelHelper.pay(order, 5, new OnJsonCallBack<String>() {
                                @Override
                                public void onResponse(String jsonString) {
                                    if (isFinishing()) {
                                        return;
                                    }
                                    showPaySuccessDialog();
                                }
                            });
                            return;
                        }
                        Bundle bundle = new Bundle();

                        bundle.putParcelable("order", order);
                        bundle.putInt("from", PayType.PAY_TRAVEL);
                        readyGo(PayActivity.class, bundle);
                    }
                });
    }

    /**
     * Success dialog with a transparent background; dismissing it in any way opens HomeActivity
     * and finishes this screen.
     */
    private void showPaySuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(TravelTicketDeatilActivity.this);
        View inflate = LayoutInflater.from(TravelTicketDeatilActivity.this).inflate(R.layout.dialog_pay_success, null);
        ImageView confimBtn = inflate.findViewById(R.id.dialog_close_btn);
        builder.setView(inflate);
        final AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
        confimBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                readyGo(HomeActivity.class);
                finish();
            }
        });
        dialog.show();
    }


}
