/*
 * Shows one hotel room that arrives as a parcelable. The stay is priced from the room's
 * preferential price times a night count saved in preferences. The screen then fetches an image
 * list for the banner and a room-info record for the amenity texts. The user can go back or open
 * the order screen. initViewAndData relies on getBundleExtras having stored roomInfo, and roomId
 * must be set before either network call because both use it.
 */
package com.albenix.ronghancheng.feature.service.hotel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.GsonUtil;
import com.albenix.gangwantechlibrary.util.HttpUtil;
import com.albenix.gangwantechlibrary.util.JsonEntity;
import com.albenix.gangwantechlibrary.util.JsonProcessor;
import com.albenix.gangwantechlibrary.util.PreferenceUtil;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.helper.HotelHelper;
import com.albenix.ronghancheng.feature.service.hotel.bean.HotelDetail;
import com.albenix.ronghancheng.feature.service.hotel.bean.RoomMain;
import com.loopj.android.http.RequestParams;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.List;
import java.util.Locale;

public class HotelRoomDetailActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.hotel_img_banner)
    Banner hotelImgBanner;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.btn_reserve)
    ImageView btnReserve;
    @BindView(R.id.textViewWifi)
    TextView textViewWifi;
    @BindView(R.id.textViewMediaTechnology)
    TextView textViewMediaTechnology;
    @BindView(R.id.textViewFacilities)
    TextView textViewFacilities;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.textViewServicesAndOther)
    TextView textViewServicesAndOther;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textViewAddBed)
    TextView textViewAddBed;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.textViewPet)
    TextView textViewPet;
    @BindView(R.id.textViewChildPolicy)
    TextView textViewChildPolicy;

    private String roomId;
    private double roomPrice;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.textView5)
    TextView textView5;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Reads the room under the key "roomInfo", which is the same key used when this screen
        // forwards the room to the order screen.
        roomInfo = extras.getParcelable("roomInfo");
    }

    private HotelDetail.ListRoomBean roomInfo;


    @Override
    protected void initViewAndData() {
        // With no room in the extras the screen stays unfilled and no request is made.
        if (roomInfo == null) return;
        roomId = roomInfo.getId();
        // The night count is multiplied by the price below, so a stored value of 0 would show a
        // total of ¥0.00.
        hotelDay = PreferenceUtil.readInt("hotelDay");
        tvCount.setText(hotelDay + "晚：");
        roomId = roomInfo.getId();
        roomPrice = roomInfo.getPreferentialPrice();
        // The total is rounded to cents in the text. For example, 199.5 × 2 nights
        // shows "¥399.00".
        tvPayMoney.setText(String.format(Locale.US, "¥%.2f", roomPrice * hotelDay));
        // Both calls need roomId set above: the banner request is skipped when roomId is empty,
        // and the room-info request posts it as a parameter.
        getRoomBanner();
        initService();
    }

    private void initBanner(List<String> imgUrls) {
        // Each image path is loaded by Glide into the banner's ImageView and stretched with FIT_XY
        // to fill it; start() begins display once the images and the loader are set.
        hotelImgBanner.setImages(imgUrls).setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                //设置图片加载地址
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(context).load(path).into(imageView);
            }
        }).start();
    }

    private void initService() {
        String url = String.format("%s/hotel/findRoomInfo", getString(R.string.server_ip));
        RequestParams params = new RequestParams();
        params.add("roomId", roomId);
        HttpUtil.post(url, params, this, new JsonProcessor() {
            @Override
            public void process(JsonEntity response) {
                // On a failed response the server's message is shown as a toast, and the amenity
                // texts keep whatever the layout gave them.
                if (!response.isSuccess()) {
                    Toast.makeText(HotelRoomDetailActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Seven RoomMain fields fill the seven amenity text views, with textViewWifi
                // taking getFast.
                RoomMain roomMain = GsonUtil.fromJson(response.getData(), RoomMain.class);
                textViewWifi.setText(roomMain.getFast());
                textViewAddBed.setText(roomMain.getAddBed());
                textViewFacilities.setText(roomMain.getFacilities());
                textViewServicesAndOther.setText(roomMain.getServicesAndOther());
                textViewMediaTechnology.setText(roomMain.getMediaTechnology());
                textViewChildPolicy.setText(roomMain.getChildPolicy());
                textViewPet.setText(roomMain.getPet());
            }
        });
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked(View view) {
        // Only the back button is handled here, and it closes this screen; the reserve button uses
        // the no-argument overload below.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    public void getRoomBanner() {
        if (StringUtils.isEmpty(roomId)) return;
        HotelHelper.getRoomBanner(roomId, new OnJsonCallBack<List<String>>() {
            @Override
            public void onResponse(List<String> imgs) {
                // A null or empty list leaves the banner without images.
                if (imgs != null && imgs.size() > 0) initBanner(imgs);
            }
        });
    }

    @OnClick(R.id.btn_reserve)
    public void onViewClicked() {
        Intent intent = new Intent(this,HotelOrderDetailActivity.class);
        Bundle bundle = new Bundle();
        if (roomInfo != null) {
            bundle.putParcelable("roomInfo", roomInfo);
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_hotel_room_detail;
    }

    /**
     * Night count read from preferences in initViewAndData and used for both the count label and
     * the total.
     */
    private int hotelDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click methods once super.onCreate has returned; the
        // returned Unbinder is not kept.
        ButterKnife.bind(this);
    }


}
