/*
 * Shows one hotel as a custom list item. init inflates the item layout into this view and binds
 * its child views, and setData fills them from a HotelList.HotelInfo and keeps that object. A tap
 * anywhere on the view opens HotelDetailActivity with the kept object as a parcelable extra under
 * HOTEL_INFO. Because the click handler reads whatever setData stored last, a recycled view always
 * opens the hotel it currently shows.
 */
package com.albenix.ronghancheng.feature.service.hotel.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.component.CustomView;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.service.hotel.HotelDetailActivity;
import com.albenix.ronghancheng.feature.service.hotel.bean.HotelList;

public class HotelItemView extends CustomView<HotelList.HotelInfo> {

    /**
     * Extra key under which the tapped hotel is put into the detail intent; any reader of that
     * extra must use this same key.
     */
    public static final String HOTEL_INFO = "hotelInfo";
    @BindView(R.id.room_img)
    ImageView hotelImg;
    @BindView(R.id.hotel_name)
    TextView hotelName;
    @BindView(R.id.hotel_coupon_icon)
    ImageView hotelCouponIcon;
    @BindView(R.id.hotel_coupon_hint)
    TextView hotelCouponHint;
    @BindView(R.id.original_price)
    TextView originalPrice;
    @BindView(R.id.hotel_description)
    TextView hotelDescription;
    @BindView(R.id.current_price)
    TextView currentPrice;

    /**
     * Last hotel passed to setData; null until the first call, and read by the click listener.
     */
    private HotelList.HotelInfo hotelInfo;

    public HotelItemView(Context context) {
        super(context);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), HotelDetailActivity.class);
                Bundle bundle = new Bundle();
                // Before any setData call the bundle stays empty, so the detail screen is started
                // without a HOTEL_INFO extra.
                if (hotelInfo != null) {
                    bundle.putParcelable(HOTEL_INFO, hotelInfo);
                }
                intent.putExtras(bundle);
                // Starts the activity from the constructor's context parameter, which the
                // anonymous listener captures.
                context.startActivity(intent);
            }
        });
    }

    @Override
    protected void init(Context context) {
        // Inflating with this as the root attaches the layout's children to this view and returns
        // this, so view and this are the same object and the argument order of the bind call makes
        // no difference.
        View view = LayoutInflater.from(context).inflate(R.layout.item_hotel,this);
        ButterKnife.bind(view, this);
    }

    @Override
    public void setData(HotelList.HotelInfo hotelInfo) {
        // hotelInfo must be non-null, since its getters are called directly; it is stored first so
        // the click listener passes the hotel now on screen.
        this.hotelInfo = hotelInfo;
        if (!StringUtils.isEmail(hotelInfo.getCoverImg())) {
            Glide.with(getContext()).load(hotelInfo.getCoverImg()).into(hotelImg);
        }
        hotelName.setText(hotelInfo.getHotelName());
        // The coupon icon and hint show only when getIsCoupons() is exactly 1; any other value,
        // such as 0 or 2, hides both with GONE so they take no space.
        hotelCouponIcon.setVisibility(hotelInfo.getIsCoupons() == 1 ? VISIBLE : GONE);
        hotelCouponHint.setVisibility(hotelInfo.getIsCoupons() == 1 ? VISIBLE : GONE);
        // An empty profile clears hotelDescription.
        if (!StringUtils.isEmpty(hotelInfo.getProfile())) {
            // &amp; is decoded first, so "&amp;lt;" ends up as "<". &nbsp; becomes a tab, and
            // &ldquo;/&rdquo; become plain double quotes.
            String profile = hotelInfo.getProfile()
                    .replaceAll("&amp;", "&")
                    .replaceAll("&nbsp;", "\t")
                    .replaceAll("&quot;", "\"")
                    .replaceAll("&lt;", "<")
                    .replaceAll("&gt;", ">")
                    .replaceAll("&ldquo;", "\"")
                    .replaceAll("&rdquo;", "\"")
                    .replaceAll("&mdash;", "-");

            hotelDescription.setText(profile);
        } else {
            hotelDescription.setText("");
        }
        originalPrice.setText("¥" + StringUtils.toDoubleFloat(hotelInfo.getOriginalPrice()));
        currentPrice.setText("¥" + StringUtils.toDoubleFloat(hotelInfo.getPreferentialPrice()));
    }
}
