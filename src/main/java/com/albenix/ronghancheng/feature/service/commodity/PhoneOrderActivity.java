/*
 * Builds a mall order for one phone package and hands the server's order to the payment screen.
 * The package arrives as the "phoneInfo" extra. initViewAndData shows its attributes, prefills the
 * contact fields from the cache and loads the user's coupons into the list. The fields price,
 * phoneCount, couponMoney and couponId feed updatePayMoneyView, which recomputes totalPrice
 * whenever quantity or coupon selection changes. The pay button validates the contact, posts the
 * order and opens PayActivity with the parsed OrderInfo.
 */
package com.albenix.ronghancheng.feature.service.commodity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.albenix.gangwantechlibrary.component.recyclerview.RecycleViewDivider;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.DateUtils;
import com.albenix.gangwantechlibrary.util.GsonUtil;
import com.albenix.gangwantechlibrary.util.HttpUtil;
import com.albenix.gangwantechlibrary.util.JsonEntity;
import com.albenix.gangwantechlibrary.util.JsonProcessor;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.helper.CacheHelper;
import com.albenix.ronghancheng.component.helper.MineHelper;
import com.albenix.ronghancheng.feature.mine.FamilyPhoneActivity;
import com.albenix.ronghancheng.feature.mine.bean.FamilyPhone;
import com.albenix.ronghancheng.feature.mine.coupon.bean.CouponInfo;
import com.albenix.ronghancheng.feature.pay.PayActivity;
import com.albenix.ronghancheng.feature.pay.bean.OrderInfo;
import com.albenix.ronghancheng.feature.pay.bean.PayType;
import com.albenix.ronghancheng.feature.service.commodity.bean.PhoneInfo;
import com.albenix.ronghancheng.feature.service.couponuse.adapter.CouponUseAdapter;
import com.loopj.android.http.RequestParams;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class PhoneOrderActivity extends BaseActivity {

    @BindView(R.id.rootView)
    AutoLinearLayout rootView;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.iv_phone_cover)
    ImageView ivPhoneCover;
    @BindView(R.id.textViewContact)
    TextView textViewContact;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.coupon_recyclerView)
    RecyclerView couponRecyclerView;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;


    /**
     * Set only from the launching intent; initViewAndData and the order post read it without a
     * null check, so the extra is required.
     */
    private PhoneInfo phoneInfo;

    private int phoneCount = 1;
    private double price;
    /**
     * Amount after discount, never negative; rewritten by updatePayMoneyView.
     */
    private double totalPrice;

    private CouponUseAdapter couponUseAdapter;
    /**
     * Discount of the selected coupon, 0 when none is selected; couponId holds the matching id.
     */
    private double couponMoney = 0;
    private String couponId;

    private ArrayList<CouponInfo> couponInfos;
    @BindView(R.id.iv_subtract)
    ImageView ivSubtract;
    @BindView(R.id.iv_add)
    ImageView ivAdd;

    @BindView(R.id.tv_phone_count)
    TextView tvPhoneCount;

    @BindView(R.id.tv_phone_total_price)
    TextView tvPhoneTotalPrice;
    @BindView(R.id.tv_phone_name)
    TextView tvPhoneName;
    @BindView(R.id.tv_phone_price)
    TextView tvPhonePrice;
    @BindView(R.id.tv_phone_color)
    TextView tvPhoneColor;
    @BindView(R.id.tv_phone_insurance)
    TextView tvPhoneInsurance;
    @BindView(R.id.tv_phone_suit)
    TextView tvPhoneSuit;
    @BindView(R.id.tv_phone_title)
    TextView tvPhoneTitle;
    @BindView(R.id.tv_phone_versions)
    TextView tvPhoneVersions;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The extra must be a PhoneInfo stored with putSerializable under "phoneInfo"; if it is
        // missing, the field stays null.
        phoneInfo = (PhoneInfo) extras.getSerializable("phoneInfo");

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_phone_order;
    }

    @Override
    protected void initViewAndData() {
        initRecyclerView();
        getMineCoupon();
        tvPhoneColor.setText(phoneInfo.getColor());
        tvPhoneInsurance.setText(phoneInfo.getSecurity());
        tvPhoneSuit.setText(phoneInfo.getSuit());
        tvPhoneTitle.setText(phoneInfo.getPackageName());
        tvPhoneVersions.setText(phoneInfo.getVersion());
        tvPhoneCount.setText(phoneCount + "");
        // Unit price; the shown total is price times phoneCount minus couponMoney.
        price = phoneInfo.getPackagePrice();
        etName.setText(CacheHelper.getCacheHelper().getUserInfo().getUserName());
        etPhone.setText(CacheHelper.getCacheHelper().getUserInfo().getPhone());

        updatePayMoneyView();
    }

    public void getMineCoupon() {
        // Called with arguments 1 and 100. The list is hidden when the response is null or empty,
        // or when no coupon passes the filter.
        MineHelper.getMineCoupon(1, 100, new OnJsonCallBack<List<CouponInfo>>() {
            @Override
            public void onResponse(List<CouponInfo> list) {
                if (isFinishing()) {
                    return;
                }
                if (list != null && list.size() > 0) {
                    couponRecyclerView.setVisibility(View.VISIBLE);
                    couponInfos = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        // Only coupons of type 5 are kept, and only when DateUtils.isDateBigger,
                        // given today's date string and the coupon's end date string, returns 2 or
                        // 0.
                        if (list.get(i).getCouponsType() == 5) {
                            String nowTime = DateUtils.getDateToString(System.currentTimeMillis());
                            String endTime = DateUtils.getDateToString(list.get(i).getEndTime());
                            if (DateUtils.isDateBigger(nowTime, endTime) == 2
                                    || DateUtils.isDateBigger(nowTime, endTime) == 0) {
                                couponInfos.add(list.get(i));
                            }
                        }
                    }
                    if (couponInfos.size() > 0) {
                        couponUseAdapter.addAll(couponInfos);
                    } else {
                        couponRecyclerView.setVisibility(View.GONE);
                    }

                } else {
                    couponRecyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initRecyclerView() {
        // Vertical scrolling is turned off, so the coupon list does not scroll on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {

            @Override
            public boolean canScrollVertically() {
                //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
                return false;
            }
        };
        couponRecyclerView.setLayoutManager(layoutManager);
        couponUseAdapter = new CouponUseAdapter(this);
        couponUseAdapter.setFooterShow(false);
        couponUseAdapter.setOnSelectChangedListener(new CouponUseAdapter.OnSelectChangedListener() {
            @Override
            public void onSelectChanged(int position) {
                CouponInfo couponInfo = couponUseAdapter.getList().get(position);
                if (couponInfo.isSelected()) {
                    couponMoney = 0;
                    couponId = "";
                    // Clearing the coupon and recomputing first makes totalPrice the undiscounted
                    // amount, so the threshold is tested against the full price. Example: price
                    // 2999 and count 2 give 5998, so a coupon with fullMoney 5000 and money 200
                    // passes, and the final recompute shows 5798.
                    updatePayMoneyView();
                    if (totalPrice >= couponInfo.getFullMoney()) {
                        couponMoney = couponInfo.getMoney();
                        couponId = couponInfo.getId();
                    } else {
                        // An unmet threshold undoes the selection in the list so the rows match
                        // couponMoney being 0.
                        couponInfo.setSelected(false);
                        couponUseAdapter.notifyDataSetChanged();
                        T.show("未满足使用条件");
                    }
                } else {
                    couponMoney = 0;
                    couponId = "";
                }
                updatePayMoneyView();
            }
        });

        couponRecyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 4, ContextCompat.getColor(this, R.color.white)));
        couponRecyclerView.setAdapter(couponUseAdapter);
    }

    private void updatePayMoneyView() {
        totalPrice = price * phoneCount;
        // Clamped to 0 when the discount exceeds the goods price; for example, price 100 with a
        // 150 coupon shows ¥0 rather than a negative amount.
        if (totalPrice < couponMoney) {
            totalPrice = 0;
        } else {
            totalPrice = totalPrice - couponMoney;
        }
        tvPhoneTotalPrice.setText("¥" + StringUtils.toDoubleFloat(totalPrice));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.btn_back, R.id.iv_subtract, R.id.iv_add, R.id.textViewContact, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.iv_subtract:
                //减1
                if (phoneCount > 1) {
                    // Decremented only from above 1, so the quantity never drops below 1.
                    phoneCount--;
                }
                for (Object item : couponUseAdapter.getList()) {
                    CouponInfo selected = (CouponInfo) item;
                    // A selected coupon whose fullMoney is no longer reached at the new
                    // pre-discount price is dropped. For example, price 3000 going from 2 phones
                    // to 1 falls below a 5000 threshold, so the coupon is cleared and couponMoney
                    // reset.
                    if (selected.isSelected() && price * phoneCount < selected.getFullMoney()) {
                        selected.setSelected(false);
                        couponUseAdapter.notifyDataSetChanged();
                        couponMoney = 0;
                        couponId = "";
                        T.show("未满足使用条件");
                    }
                }
                tvPhoneCount.setText(phoneCount + "");
                totalPrice = price * phoneCount;
                // updatePayMoneyView recomputes totalPrice from price, phoneCount and couponMoney,
                // replacing the assignment just above.
                updatePayMoneyView();

                break;
            case R.id.iv_add:
                //加1
                if (phoneCount > 0) {
                    // Raising the quantity only raises the total, so a selected coupon's threshold
                    // stays met and no check is needed here.
                    phoneCount++;
                }
                tvPhoneCount.setText(phoneCount + "");
                totalPrice = price * phoneCount;
                updatePayMoneyView();
                break;
            case R.id.textViewContact:
                Intent intent=new Intent(this,FamilyPhoneActivity.class);
                intent.putExtra("flag",true);
                // The picked contact comes back through onActivityResult, which accepts only
                // request and result code 11.
                startActivityForResult(intent,11);
                break;
            case R.id.tv_pay:

                final String phone = etPhone.getText().toString().trim();
                final String name = etName.getText().toString().trim();

                // Checks stop at the first failure: phone present, phone in mobile format, then
                // contact name present.
                if (StringUtils.isEmpty(phone)) {
                    T.show("请输入手机号码");
                    return;
                }
                if (!StringUtils.isMobileNO(phone)) {
                    T.show("手机号码格式错误");
                    return;
                }
                if (StringUtils.isEmpty(name)) {
                    T.show("请输入联系人姓名");
                    return;
                }

              String url = String.format("%s/mall/mallAddOrder", getString(R.string.server_ip));

                RequestParams requestParams = new RequestParams();
                // preTwo carries the cached user id and preOne the selected coupon id; price is
                // the unit price, num the quantity, and the coupon amount goes separately in
                // couponsPrice.
                requestParams.add("preTwo",CacheHelper.getCacheHelper().getUserId() );
                requestParams.add("userName", name);
                requestParams.add("userPhone", phone);
                requestParams.add("price", "" + price);
                requestParams.add("couponsPrice", Double.toString(couponMoney));
                requestParams.add("preOne", couponId);
                requestParams.add("num", ""+phoneCount);
                requestParams.add("goodsId", phoneInfo.getId());

                HttpUtil.post(url, requestParams, this, new JsonProcessor() {
                    @Override
                    public void process(JsonEntity jsonEntity) {
                        // On failure the server message is shown and no payment screen opens.
                        if (!jsonEntity.isSuccess()) {
                            T.show(jsonEntity.getMessage());
                            return;
                        }
                        OrderInfo orderInfo = GsonUtil.fromJson(jsonEntity.getData(), OrderInfo.class);

                        Bundle bundle = new Bundle();
                        bundle.putParcelable("order", orderInfo);
                        // PayActivity gets the parsed order plus PayType.PAY_MALL under "from".
                        bundle.putInt("from",PayType.PAY_MALL);
                        readyGo(PayActivity.class, bundle);
                    }
                });

                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 11; the "data" extra is read as a FamilyPhone whose name and phone
        // overwrite the contact fields.
        if (requestCode==11&&resultCode==11){
            FamilyPhone familyPhone = data.getParcelableExtra("data");
            etName.setText(familyPhone.getFamilyName());
            etPhone.setText(familyPhone.getPhone());

        }
    }
}
