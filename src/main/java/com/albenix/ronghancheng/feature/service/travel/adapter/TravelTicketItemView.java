/*
 * Shows one ticket summary card and opens either the login screen or the ticket detail screen when
 * it is tapped. setData keeps the ticket and fills the bound views from it: image, name, profile,
 * price, the two flag labels and the notice. The click handler reads that stored ticket, so a tap
 * before setData opens the detail screen without the extra.
 */
package com.albenix.ronghancheng.feature.service.travel.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.component.CustomView;
import com.albenix.gangwantechlibrary.util.PreferenceUtil;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.login.NewLoginActivity;
import com.albenix.ronghancheng.feature.service.travel.TravelTicketDeatilActivity;
import com.albenix.ronghancheng.feature.service.travel.bean.TravelTicketInfo;

public class TravelTicketItemView extends CustomView<TravelTicketInfo> {

    @BindView(R.id.scenic_name)
    TextView scenicName;

    @BindView(R.id.credits)
    TextView credits;

    @BindView(R.id.scenic_description)
    TextView scenicDescription;

    @BindView(R.id.price)
    TextView price;

    @BindView(R.id.credits_exchange_hint)
    TextView creditsExchangeHint;

    @BindView(R.id.scenic_remark)
    TextView scenicRemark;

    @BindView(R.id.scenic_img)
    ImageView scenicImg;

    private TravelTicketInfo travelTicketInfo;

    /**
     * Extra key under which the tapped ticket is put as a Parcelable.
     */
    public static final String TRAVEL_TICKET_INFO = "travelTicketInfo";

    /**
     * Value of isCoupons that makes the credits label visible.
     */
    private static final int COUPON_ABLLE = 1;

    public TravelTicketItemView(final Context context) {
        super(context);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the stored login flag is false, the login screen is opened with the "flag"
                // extra set to true, and the detail screen is not opened.
                if(!PreferenceUtil.readBoolean("loginStatus")){
                    Intent intent=new Intent(getContext(), NewLoginActivity.class);
                    intent.putExtra("flag", true);
                    context.startActivity(intent);
                    return;
                }
                Intent intent = new Intent(context, TravelTicketDeatilActivity.class);
                Bundle bundle = new Bundle();
                // Without a bound ticket, the detail activity is started with no extras.
                if (travelTicketInfo != null) {
                    bundle.putParcelable(TRAVEL_TICKET_INFO, travelTicketInfo);
                    intent.putExtras(bundle);
                }
                context.startActivity(intent);
            }
        });
    }

    @Override
    protected void init(Context context) {
        // Inflating with this view as root attaches the layout as its children and returns this
        // view, so the bind both reads from and fills this same object.
        View view = LayoutInflater.from(context).inflate(R.layout.item_travel_ticket, this);
        ButterKnife.bind(view, this);

    }

    @Override
    public void setData(TravelTicketInfo data) {
        travelTicketInfo = data;

        Glide.with(getContext()).load(data.getCoverImg()).into(scenicImg);
        scenicName.setText(data.getViewName());
        scenicDescription.setText(data.getProfile());
        if (data.getMoney() == 0.00) {
            price.setText("免费");
        } else {
            price.setText("¥"+StringUtils.toDoubleFloat(data.getMoney()));
        }
        // INVISIBLE rather than GONE keeps the label's space, so the card layout does not shift
        // between tickets. The hint shows only when isIntegral is 1.
        creditsExchangeHint.setVisibility(1 == data.getIsIntegral() ? View.VISIBLE : View.INVISIBLE);
        credits.setVisibility(COUPON_ABLLE == data.getIsCoupons() ? View.VISIBLE : View.INVISIBLE);
        Log.e("123", "setData: "+data.getViewName()+data.getIsCoupons());
        scenicRemark.setText(data.getNotice());
    }
}
