/*
 * Shows one hotel's detail page. It takes a HotelList.HotelInfo from the launch extras, fetches
 * the full detail by its id through HotelHelper, and fills in the name, address, notice, image
 * banner, room list, distance from the current location and favourite toggle. Check-in and
 * check-out dates are first set when the detail arrives. They change through one managed
 * DatePickerDialog, and timeType, set by the tapped row before the dialog opens, tells display()
 * which date to check. Both the detail callback and each run of display() store the begin date,
 * leave date and night count in PreferenceUtil. Favouriting and sharing need the loginStatus
 * preference; without it NewLoginActivity opens instead.
 */
package com.albenix.ronghancheng.feature.service.hotel;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.Glide;
import com.albenix.component.location.LocationManager;
import com.albenix.gangwantechlibrary.component.recyclerview.RecycleViewDivider;
import com.albenix.gangwantechlibrary.component.recyclerview.RecyclerViewAdapter;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.DateUtils;
import com.albenix.gangwantechlibrary.util.PreferenceUtil;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.helper.CacheHelper;
import com.albenix.ronghancheng.component.helper.CommonHelpter;
import com.albenix.ronghancheng.component.helper.HotelHelper;
import com.albenix.ronghancheng.component.helper.MineHelper;
import com.albenix.ronghancheng.component.util.UMengUtil;
import com.albenix.ronghancheng.component.widget.ShareSelectDialog;
import com.albenix.ronghancheng.feature.login.NewLoginActivity;
import com.albenix.ronghancheng.feature.service.evalutaion.EvaluationActivity;
import com.albenix.ronghancheng.feature.service.hotel.adapter.HotelRoomAdapter;
import com.albenix.ronghancheng.feature.service.hotel.bean.HotelDetail;
import com.albenix.ronghancheng.feature.service.hotel.bean.HotelList;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.Calendar;
import java.util.List;

public class HotelDetailActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.hotel_img_banner)
    Banner hotelImgBanner;
    @BindView(R.id.hotel_name_text)
    TextView hotelNameText;
    @BindView(R.id.begin_time)
    TextView beginTime;
    @BindView(R.id.ll_begin_time)
    AutoLinearLayout llBeginTime;
    @BindView(R.id.leave_time)
    TextView leaveTime;
    @BindView(R.id.ll_leave_time)
    AutoLinearLayout llLeaveTime;
    @BindView(R.id.stay_duration)
    TextView stayDuration;
    @BindView(R.id.btn_collection)
    ToggleButton btnCollection;
    @BindView(R.id.hotel_room_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.location_text)
    TextView locationText;
    @BindView(R.id.iv_gps)
    AutoLinearLayout ivGps;
    @BindView(R.id.distance_hint)
    TextView distanceHint;
    @BindView(R.id.notice)
    TextView notice;
    @BindView(R.id.evaluation)
    ImageView evaluation;
    /**
     * Hotel coordinates as a LatLng. It is only assigned in the detail callback, when a current
     * location exists, for the distance calculation.
     */
    private LatLng p2;
    private RecyclerViewAdapter adapter;
    /**
     * Coupon flag from the hotel detail. It is copied onto every room bean so each room row
     * carries it.
     */
    private int isCoupons;
    /**
     * Parcelable read from the "hotelInfo" extra. It supplies hotelId and the share image and
     * title; if it is absent, these and url stay unset.
     */
    private HotelList.HotelInfo hotelInfo;
    public static final String HOTEL_DAY = "hotelDay";
    public static final String BEGIN_TIME = "begin_time";
    public static final String LEAVE_TIME = "leave_time";
    /**
     * Nights between the leave and begin dates. It is reset to 1 when detail loads and recomputed
     * by display() after each date pick.
     */
    private int hotelDay = 1;
    private static final int DIVIDER_HEIGHT = 1;
    private int year;
    private int month;
    private int day;
    /**
     * Either BEGIN_TIME or LEAVE_TIME, set by the click handler before the date dialog opens.
     * display() switches on it to decide which date the picked value replaces.
     */
    private String timeType;
    /**
     * Id passed to showDialog and matched in onCreateDialog.
     */
    private static final int DATE_DIALOG = 1;
    private String hotelId;
    private double hotelLatitude;
    private double hotelLongitude;
    private String hotelPhone;
    private String hotelName;
    private String hotelProfile;
    private String coverImg;
    private String hotelAddress;
    /**
     * Value passed as the first argument of CommonHelpter.collection when the toggle turns on.
     */
    private static final int COLLECTED = 1;
    private ShareSelectDialog shareDialog;
    /**
     * Share link built from hotelId and the cached user id, sent as the target of every share
     * option.
     */
    private String url;
    private String mImage;
    private String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        hotelInfo = extras.getParcelable("hotelInfo");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_hotel_detail;
    }

    @Override
    protected void initViewAndData() {
        if (hotelInfo != null) {
            hotelId = hotelInfo.getId();
            mImage = hotelInfo.getCoverImg();
            mTitle = hotelInfo.getHotelName();
            String userId = CacheHelper.getCacheHelper().getUserId();
            url = "http://www.share-host.example/share/hotel.html?mainId=" + hotelId +
                    "&userId=" + userId;
        }
        initRecyclerView();
        getHotelDetail();
    }

    /**
     * Loads the detail image paths into the banner. Glide fetches each path, and FIT_XY stretches
     * it to the ImageView's bounds.
     */
    private void initBanner(List<String> pathList) {
        hotelImgBanner.setImages(pathList)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        Glide.with(context)
                                .load(path)
                                .into(imageView);
                    }
                })
                .start();
    }

    private void initRecyclerView() {
        // Vertical scrolling is turned off for the room list itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        // Starts empty with its footer hidden; rooms arrive later through addAll in the detail
        // callback.
        adapter = new HotelRoomAdapter(this);
        adapter.setFooterShow(false);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager
                .HORIZONTAL, DIVIDER_HEIGHT, ContextCompat.getColor(this, R.color
                .line_background)));
    }

    @OnClick({R.id.btn_back, R.id.ll_leave_time, R.id.ll_begin_time, R.id.iv_gps, R.id
            .evaluation, R.id.ib_shape, R.id.btn_collection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_collection:
                if (!PreferenceUtil.readBoolean("loginStatus")) {
                    // By the time the click reaches here, the ToggleButton has already flipped its
                    // checked state. Flipping it back leaves the favourite state unchanged while
                    // the user is sent to log in.
                    btnCollection.setChecked(!btnCollection.isChecked());
                    Intent intent = new Intent(this, NewLoginActivity.class);
                    intent.putExtra("flag",true);
                    startActivity(intent);
                    return;
                }
                // The icon follows the new checked state. The request below then adds or removes
                // the favourite using the hotel fields filled in by the detail response.
                btnCollection.setBackgroundResource(btnCollection.isChecked() ? R.drawable.collection_red_icon : R.drawable.collection_hollow_icon);
                if (btnCollection.isChecked()) {
                    CommonHelpter.collection(COLLECTED, hotelId, hotelName, coverImg, hotelProfile, hotelAddress, new OnJsonCallBack<String>() {
                        @Override
                        public void onResponse(String response) {
                            showToastShort("收藏成功");
                        }
                    });
                } else {
                    MineHelper.cancleCollection(hotelId, new OnJsonCallBack<String>() {
                        @Override
                        public void onResponse(String response) {
                            showToastShort("取消收藏成功");
                        }
                    });
                }
                break;
            case R.id.ll_begin_time:
                // timeType has to be set before showDialog, because the date listener's display()
                // reads it to know which date to update.
                timeType = BEGIN_TIME;
                showDialog(DATE_DIALOG);
                break;
            case R.id.ll_leave_time:
                timeType = LEAVE_TIME;
                showDialog(DATE_DIALOG);
                break;
            case R.id.iv_gps:
                // Passes the coordinates parsed from the detail response. They stay 0.0 until that
                // response provides a valid two-part position.
                Bundle bundle = new Bundle();
                bundle.putDouble("hotelLatitude", hotelLatitude);
                bundle.putDouble("hotelLongitude", hotelLongitude);
                readyGo(GpsActivity.class, bundle);
                break;
            case R.id.evaluation:
                Bundle budle = new Bundle();
                budle.putString("id", hotelId);
                budle.putString("from", "hotel");
                readyGo(EvaluationActivity.class, budle);
                break;
            case R.id.ib_shape:
                // Sharing checks the same login flag as favouriting. There is no toggle state to
                // restore here.
                if (!PreferenceUtil.readBoolean("loginStatus")) {
                    Intent intent = new Intent(this, NewLoginActivity.class);
                    intent.putExtra("flag",true);
                    startActivity(intent);
                    return;
                }
                showShareDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the share dialog on every call and keeps it in shareDialog so the listener can
     * dismiss it. Types 1 to 4 share url with the same image, title and text to WEIXIN_CIRCLE,
     * WEIXIN, QQ and SINA.
     */
    private void showShareDialog() {
        shareDialog = new ShareSelectDialog.Builder(this)
                .setOnclickListener(new ShareSelectDialog.DialogOnClickListener() {

                    @Override
                    public void clickShareSelect(View view, int type) {
                        // The dialog is dismissed before the UMeng share call starts.
                        shareDialog.dismiss();
                        switch (type) {
                            case 1:
                                UMengUtil.shareUrl(HotelDetailActivity.this, mImage, mTitle, "请点击查看", url, SHARE_MEDIA.WEIXIN_CIRCLE);
                                break;
                            case 2:
                                UMengUtil.shareUrl(HotelDetailActivity.this, mImage, mTitle, "请点击查看", url, SHARE_MEDIA.WEIXIN);
                                break;
                            case 3:
                                UMengUtil.shareUrl(HotelDetailActivity.this, mImage, mTitle, "请点击查看", url, SHARE_MEDIA.QQ);
                                break;
                            case 4:
                                UMengUtil.shareUrl(HotelDetailActivity.this, mImage, mTitle, "请点击查看", url, SHARE_MEDIA.SINA);
                            default:
                                break;
                        }
                    }

                    @Override
                    public void clickCancel(View view) {
                        shareDialog.dismiss();
                    }
                }).build();
        shareDialog.show();
    }

    /**
     * Requests the hotel by hotelId and fills the page from the response. Nothing is requested
     * when the id is empty.
     */
    public void getHotelDetail() {
        if (StringUtils.isEmpty(hotelId)) {
            return;
        }
        HotelHelper.getHotelDetail(hotelId, new OnJsonCallBack<HotelDetail>() {
            @Override
            public void onResponse(HotelDetail response) {
                // Skips all view and field updates if the response arrives after the activity has
                // started closing.
                if (isFinishing()) {
                    return;
                }
                if (response != null) {
                    hotelPhone = response.getHotelMap().getPhone();
                    // position is "longitude,latitude"
                    String position = response.getHotelMap().getPosition();
                    if (!StringUtils.isEmpty(position)) {
                        // For example, "120.5,30.2" splits into longitude 120.5 and latitude 30.2.
                        // Any other part count leaves the previous coordinates in place.
                        String[] split = position.split(",");
                        if (split.length == 2) {
                            hotelLatitude = Double.parseDouble(split[1].trim());
                            hotelLongitude = Double.parseDouble(split[0].trim());
                        }
                    }
                    hotelAddress = response.getHotelMap().getAddress();
                    isCoupons = response.getHotelMap().getIsCoupons();
                    hotelName = response.getHotelMap().getHotelName();
                    coverImg = response.getHotelMap().getCoverImg();
                    hotelProfile = response.getHotelMap().getProfile();
                    locationText.setText(hotelAddress);
                    hotelNameText.setText(hotelName);
                    if (!StringUtils.isEmpty(response.getHotelMap().getNotice())) {
                        notice.setText(response.getHotelMap().getNotice());
                    }

                    // The distance line is shown only when the location manager already holds a
                    // current location. Otherwise distanceHint keeps its layout text.
                    LocationManager locationManager = LocationManager.getLocationManager(HotelDetailActivity.this);
                    BDLocation currentLocation = locationManager.getCurrentLocation();
                    if (currentLocation != null) {
                        String city = currentLocation.getAddrStr();
                        double latitude = currentLocation.getLatitude();
                        double longitude = currentLocation.getLongitude();
                        LatLng p1 = new LatLng(latitude, longitude);
                        p2 = new LatLng(hotelLatitude, hotelLongitude);
                        // Baidu's DistanceUtil gives metres, so dividing by 1000 shows kilometres;
                        // 2345 m becomes 2.345 before formatting.
                        double distance = DistanceUtil.getDistance(p1, p2);
                        distanceHint.setText("距离" + city + StringUtils.toDoubleFloat2(distance / 1000) + "公里");
                    }
                    // Default stay: the begin date uses offset 0 and the leave date offset 1, both
                    // stored under their keys, with a night count of 1 to match.
                    beginTime.setText(DateUtils.getDate(System.currentTimeMillis(), 0));
                    PreferenceUtil.write(BEGIN_TIME,DateUtils.getDate(System.currentTimeMillis(), 0));
                    leaveTime.setText(DateUtils.getDate(System.currentTimeMillis(), 1));
                    PreferenceUtil.write(LEAVE_TIME,DateUtils.getDate(System.currentTimeMillis(), 1));
                    hotelDay = 1;
                    PreferenceUtil.write(HOTEL_DAY,hotelDay);
                    stayDuration.setText("共" + hotelDay + "晚");
                    // Seeds the picker fields with today's year, zero-based month and day.
                    // onCreateDialog opens the picker on these values.
                    Calendar calendar = Calendar.getInstance();
                    year = calendar.get(Calendar.YEAR);
                    month = calendar.get(Calendar.MONTH);
                    day = calendar.get(Calendar.DAY_OF_MONTH);

                    List<String> listimg = response.getListimg();
                    List<HotelDetail.ListRoomBean> listRoom = response.getListRoom();
                    if (listimg != null && listimg.size() > 0) {
                        initBanner(listimg);
                    }
                    if (listRoom != null && listRoom.size() > 0) {
                        // Copies hotel-level data into each room so rows can use it without
                        // referring back to the activity.
                        for (HotelDetail.ListRoomBean info : listRoom) {
                            info.setIsCoupons(isCoupons);
                            info.setPhone(hotelPhone);
                            info.setHotelName(hotelName);
                            info.setHotelId(hotelId);
                        }
                        // The first room returned by the server is flagged as recommended.
                        listRoom.get(0).setRecommend(true);
                        adapter.addAll(listRoom);
                    }

                    // The server marks a favourite with 1. Any other value leaves the toggle
                    // unchecked with the hollow icon.
                    btnCollection.setChecked(1 == response.getHotelMap().getIsFavorite());
                    btnCollection.setBackgroundResource(btnCollection.isChecked() ? R.drawable.collection_red_icon : R.drawable.collection_hollow_icon);
                }
            }
        });
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DATE_DIALOG:
                return new DatePickerDialog(
                        this,
                        mdateListener,
                        year, month, day);
        }
        return null;
    }

    /**
     * Checks the picked date against today and the current begin date, updates one or both date
     * views, and then recomputes and stores the stay. The date strings are compared and measured
     * only through DateUtils.isDateBigger and DateUtils.getGapCount.
     */
    public void display() {
        String today = DateUtils.getDateToString(System.currentTimeMillis());
        // Calendar and DatePicker months are zero-based, hence month + 1. Month 0, day 5 gives
        // year-1-5 with no zero padding.
        String currentDate = new StringBuffer().append(year).append("-").append(month + 1).append("-").append(day).toString().trim();
        String currentBegin = beginTime.getText().toString().trim();
        switch (timeType) {
            case LEAVE_TIME:
                // Leave date: it is accepted only when isDateBigger returns 1 against the begin
                // date and getGapCount against today is at most 60. Results -1, 0 and 2, or a
                // larger gap, show a range toast and reset the leave date to offset 1 from the
                // begin date.
                switch (DateUtils.isDateBigger(currentDate, currentBegin)) {
                    case 1:
                        if (DateUtils.getGapCount(currentDate, today) <= 60) {
                            leaveTime.setText(currentDate);
                        } else {
                            showToastShort("离店时间选择错误，请重新选择（范围："
                                    + DateUtils.getDate(System.currentTimeMillis(), 1) + "-" + DateUtils.getDate(System.currentTimeMillis(), 60) + ")");
                            String begandate = beginTime.getText().toString().trim();
                            leaveTime.setText(DateUtils.getDate(begandate, 1));
                        }
                        break;
                    case -1:
                    case 0:
                    case 2:
                        showToastShort("离店时间选择错误，请重新选择（范围："
                                + DateUtils.getDate(System.currentTimeMillis(), 1) + "-" + DateUtils.getDate(System.currentTimeMillis(), 60) + ")");
                        String begandate = beginTime.getText().toString().trim();
                        leaveTime.setText(DateUtils.getDate(begandate, 1));
                        break;
                    default:
                        break;
                }
                break;
            case BEGIN_TIME:
                // Begin date: result 1 within a gap of 60 sets the begin date and moves the leave
                // date to offset 1 from it. Result 0 resets both to offsets 0 and 1 from now
                // without a toast. Results 2 and -1, or a larger gap, reset them the same way but
                // also show a range toast.
                switch (DateUtils.isDateBigger(currentDate, today)) {
                    case 1:
                        if (DateUtils.getGapCount(currentDate, today) <= 60) {
                            beginTime.setText(currentDate);
                            leaveTime.setText(DateUtils.getDate(currentDate, 1));
                        } else {
                            showToastShort("入住时间选择错误，请重新选择（范围："
                                    + DateUtils.getDate(System.currentTimeMillis(), 0) + "至" + DateUtils.getDate(System.currentTimeMillis(), 60) + ")");
                            beginTime.setText(DateUtils.getDate(System.currentTimeMillis(), 0));
                            leaveTime.setText(DateUtils.getDate(System.currentTimeMillis(), 1));
                        }
                        break;
                    case 0:
                        beginTime.setText(DateUtils.getDate(System.currentTimeMillis(), 0));
                        leaveTime.setText(DateUtils.getDate(System.currentTimeMillis(), 1));
                        break;
                    case 2:
                    case -1:
                        showToastShort("入住时间选择错误，请重新选择（范围："
                                + DateUtils.getDate(System.currentTimeMillis(), 0) + "-" + DateUtils.getDate(System.currentTimeMillis(), 60) + ")");
                        beginTime.setText(DateUtils.getDate(System.currentTimeMillis(), 0));
                        leaveTime.setText(DateUtils.getDate(System.currentTimeMillis(), 1));
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        // Runs for every branch, so the stored values always match what the views show after a
        // pick.
        String beginDate = beginTime.getText().toString().trim();
        PreferenceUtil.write(BEGIN_TIME,beginDate);
        String leaveDate = leaveTime.getText().toString().trim();
        PreferenceUtil.write(LEAVE_TIME,leaveDate);
        // The night count is getGapCount(leave, begin), stored under HOTEL_DAY and shown in
        // stayDuration.
        hotelDay = DateUtils.getGapCount(leaveDate, beginDate);
        PreferenceUtil.write(HOTEL_DAY,hotelDay);
        stayDuration.setText("共" + hotelDay + "晚");
    }

    /**
     * Receives the picked date from the dialog.
     */
    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            // The fields must be updated before display() runs, because display() builds
            // currentDate from them rather than from the callback arguments.
            HotelDetailActivity.this.year = year;
            HotelDetailActivity.this.month = month;
            HotelDetailActivity.this.day = day;
            display();
        }
    };

}
