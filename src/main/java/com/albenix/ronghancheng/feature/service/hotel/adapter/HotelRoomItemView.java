/*
 * Shows one room of a hotel as a custom list item and routes its two kinds of tap. setData fills
 * the bound views from a HotelDetail.ListRoomBean and keeps it in roomInfo. A tap on the item
 * opens HotelRoomDetailActivity. A tap on the reserve button reaches onViewClicked through the
 * binding class and opens HotelOrderDetailActivity, or NewLoginActivity when the stored login flag
 * is false. Where a room is passed, it goes as a parcelable under ROOM_INFO.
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
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.component.CustomView;
import com.albenix.gangwantechlibrary.util.PreferenceUtil;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.login.NewLoginActivity;
import com.albenix.ronghancheng.feature.service.hotel.HotelOrderDetailActivity;
import com.albenix.ronghancheng.feature.service.hotel.HotelRoomDetailActivity;
import com.albenix.ronghancheng.feature.service.hotel.bean.HotelDetail;

public class HotelRoomItemView extends CustomView<HotelDetail.ListRoomBean> {

    public static final String ROOM_INFO = "roomInfo";
    @BindView(R.id.recommend_icon)
    ImageView recommendIcon;
    @BindView(R.id.room_img)
    ImageView roomImg;
    @BindView(R.id.room_name)
    TextView roomName;
    @BindView(R.id.room_description)
    TextView roomDescription;
    @BindView(R.id.service_phone)
    TextView servicePhone;
    @BindView(R.id.coupon_hint)
    TextView couponHint;
    @BindView(R.id.original_price)
    TextView originalPrice;
    @BindView(R.id.current_price)
    TextView currentPrice;
    private String roomId;
    private HotelDetail.ListRoomBean roomInfo;
    /**
     * Assigned after super(context) returns and used by onViewClicked; the listener set in init
     * captures init's own context parameter, not this field.
     */
    private Context context;

    public HotelRoomItemView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hotel_room, this);
        ButterKnife.bind(view, this);
        // view is this view itself, because inflate with a root returns the root. A tap anywhere
        // on the item therefore lands here, except on the reserve button, which has its own
        // listener.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), HotelRoomDetailActivity.class);
                Bundle bundle = new Bundle();
                if (roomInfo != null) {
                    bundle.putParcelable(ROOM_INFO, roomInfo);
                    intent.putExtras(bundle);
                }
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public void setData(HotelDetail.ListRoomBean roomInfo) {
        this.roomInfo = roomInfo;
        roomId = roomInfo.getId();
        // INVISIBLE rather than GONE keeps the badge's space in the layout when the room is not
        // recommended.
        recommendIcon.setVisibility(roomInfo.isRecommend() ? VISIBLE : INVISIBLE);
        // Without a cover URL the image view is not touched, so it keeps whatever image it showed
        // before.
        if (!StringUtils.isEmpty(roomInfo.getCoverImg())) {
            Glide.with(getContext()).load(roomInfo.getCoverImg()).into(roomImg);
        }
        roomName.setText(roomInfo.getRoomName());
        roomDescription.setText(roomInfo.getProfile());
        servicePhone.setText("客服电话：" + roomInfo.getPhone());
        couponHint.setVisibility(roomInfo.getIsCoupons() == 1 ? VISIBLE : INVISIBLE);

        if (roomInfo.getPreferentialPrice() == 0) {
            originalPrice.setText("今日无房");
        } else {
            originalPrice.setText("¥" + StringUtils.toDoubleFloat(roomInfo.getPreferentialPrice()));
        }

    }

    @OnClick(R.id.btn_reserve)
    public void onViewClicked() {
        // Before any setData call there is no room to reserve, so the tap is ignored.
        if (roomInfo == null) {
            return;
        }
        // Reads the loginStatus preference. A user who is not logged in is sent to
        // NewLoginActivity with the extra flag set to true, and no order screen is opened.
        boolean is_logined = PreferenceUtil.readBoolean("loginStatus");
        if(!is_logined){
            Intent intent =  new Intent(getContext(),NewLoginActivity.class);
            intent.putExtra("flag",true);
            context.startActivity(intent);
            return;
        }
        Intent intent = new Intent(getContext(), HotelOrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(ROOM_INFO, roomInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
