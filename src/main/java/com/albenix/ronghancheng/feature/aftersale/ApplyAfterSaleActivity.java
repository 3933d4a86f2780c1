/*
 * Shows one ordered product and lets the user pick return, exchange or reissue, each of which
 * opens ApplyReturnActivity. The product and the three address strings come from the launching
 * Bundle in getBundleExtras. initViewAndData fills the card only when a product arrived, and then
 * wires the three choices. The event handler closes this screen once an after-sale refresh event
 * arrives.
 */
package com.albenix.ronghancheng.feature.aftersale;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.albenix.gangwantechlibrary.component.eventbus.EventCenter;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.GlideUtil;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.feature.Contact;
import com.albenix.ronghancheng.feature.order.bean.OrderProductBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class ApplyAfterSaleActivity extends BaseActivity {

    /**
     * May be null if no "product" extra was sent. In that case the card stays empty, but the
     * clicks still pass the null on.
     */
    private OrderProductBean bean;
    /**
     * Taken from the extras only so the reissue choice can pass the address on. The return and
     * exchange choices do not send it.
     */
    private String addrName;
    private String addrPhone;
    private String addrAddress;

    /**
     * Registration is needed for onEventMainThread to receive the EVENT_REFRESH_AFTER_SALE event.
     */
    @Override
    protected boolean isRegisterEventBus(){
        return true;
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.riv_photo)
    RoundedImageView rivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.ll_exchange)
    LinearLayout llExchange;
    @BindView(R.id.ll_reissue)
    LinearLayout llReissue;

    @Override
    protected void getBundleExtras(Bundle extras) {
        bean = (OrderProductBean) extras.getSerializable("product");
        addrName = extras.getString("addrName");
        addrPhone = extras.getString("addrPhone");
        addrAddress = extras.getString("addrAddress");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_apply_after_sale;
    }

    @Override
    protected void initViewAndData() {
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(toolbar);

        ToolbarHelper.init(this, "售后申请", R.mipmap.ic_back_black, (view) -> finish());
        if(bean != null){
            GlideUtil.loadSquareImage(this,bean.getProductImage(),rivPhoto);

            tvName.setText(bean.getProductCommonName());
            tvSpec.setText(bean.getGroupPropertiesName());

            // The price is rounded half-up to two places before formatting. For example, 12.345
            // becomes 12.35, and "0.00" shows it as "¥12.35".
            double price = bean.getCurrentPrice().setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            tvPrice.setText("¥" + decimalFormat.format(price));

            // The quantity is shown with an "x" prefix, so 3 appears as "x3".
            tvCount.setText("x" + bean.getQuantity());
        }

        llReturn.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The type value tells ApplyReturnActivity which request to open: 1 is return, 2 is
            // exchange and 3 is reissue.
            bundle.putInt("type",1);
            bundle.putSerializable("product", bean);
            readyGo(ApplyReturnActivity.class,bundle);
        });
        llExchange.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type",2);
            bundle.putSerializable("product", bean);
            readyGo(ApplyReturnActivity.class,bundle);
        });
        llReissue.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type",3);
            // Only the reissue choice forwards the name, phone and address, each possibly null if
            // the extra was missing.
            bundle.putString("addrName", addrName);
            bundle.putString("addrPhone", addrPhone);
            bundle.putString("addrAddress", addrAddress);
            bundle.putSerializable("product", bean);
            readyGo(ApplyReturnActivity.class,bundle);
        });
    }

    @Override
    public void onEventMainThread(EventCenter event) {
        super.onEventMainThread(event);
        // EVENT_REFRESH_AFTER_SALE closes this screen. The base class still sees every event first.
        if(Contact.EVENT_REFRESH_AFTER_SALE == event.getEventCode()){
            finish();
        }
    }
}
