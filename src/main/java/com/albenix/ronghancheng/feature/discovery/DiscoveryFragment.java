/*
 * Runs a report form on top of a map: the user picks a type from a server-loaded grid, attaches up
 * to three pictures, fills in description, address and phone, then submits. Location fixes and the
 * start of picture uploads both arrive through the fragment's Handler, so map and form updates run
 * on the main thread. Submission has two phases: submitDiscovery sends the text fields, and its
 * returned id is then used to upload each picture. The pictures list and pictureCount hold the
 * attachment state and are kept in step by addPicture, its delete button and clearData.
 */
package com.albenix.ronghancheng.feature.discovery;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.albenix.component.location.LocationManager;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.HttpUtil;
import com.albenix.gangwantechlibrary.util.JsonEntity;
import com.albenix.gangwantechlibrary.util.JsonProcessor;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.gangwantechlibrary.util.TimeUtil;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.MyApplication;
import com.albenix.ronghancheng.component.base.BaseFragment;
import com.albenix.ronghancheng.component.helper.CacheHelper;
import com.albenix.ronghancheng.component.helper.DiscoveryHelper;
import com.albenix.ronghancheng.component.util.DoubleClickUtil;
import com.albenix.ronghancheng.component.widget.NormalAlertDialog;
import com.albenix.ronghancheng.component.widget.RecyclerViewAdapter;
import com.albenix.ronghancheng.feature.discovery.bean.DiscoveryType;
import com.albenix.ronghancheng.feature.mine.FamilyPhoneActivity;
import com.albenix.ronghancheng.feature.mine.bean.FamilyPhone;
import com.lqr.imagepicker.bean.ImageItem;
import com.lqr.imagepicker.ui.ImageGridActivity;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DiscoveryFragment extends BaseFragment {
    /**
     * Request code passed to startActivityForResult when opening the image grid; onActivityResult
     * tells results apart by resultCode, not by this value.
     */
    public static final int IMAGE_PICKER = 100;

    /**
     * Message kinds handled by the handler: a location fix carried in msg.obj as a BDLocation, or
     * a discovery id carried as a String whose pictures should be uploaded.
     */
    private static final int MESSAGEE_UPDATE_LOCATION = 101;
    private static final int MESSAGEE_UPLOAD_PICTUR = 102;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_common_map)
    ImageView tvCommonMap;
    @BindView(R.id.tv_satellite_map)
    ImageView tvSatelliteMap;
    @BindView(R.id.mapview)
    TextureMapView mapView;

    @BindView(R.id.description_edit)
    EditText descriptionEdit;
    @BindView(R.id.add_picture_btn)
    ImageView addPictureBtn;
    @BindView(R.id.discovery_picture_layout)
    AutoLinearLayout discoveryPictureLayout;
    @BindView(R.id.location_textview)
    TextView locationText;
    @BindView(R.id.type_layout)
    AutoLinearLayout typeLayout;
    @BindView(R.id.type_textview)
    TextView typeText;
    @BindView(R.id.address_edit)
    EditText addressEdit;
    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.textViewContact)
    TextView textViewContact;
    @BindView(R.id.time_textview)
    TextView timeTextView;

    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.report_record)
    TextView reportRecord;
    @BindView(R.id.computer_btn)
    ImageView computerBtn;

    /**
     * Type code of the selected grid item. It is set to the lowest code once types load and is
     * sent with the submission, so it stays 0 if the list never arrives or is empty.
     */
    private int discoveryType;

    private NormalAlertDialog dialog;

    /**
     * Number of pictures currently shown. It is kept at three or fewer by the picker's select
     * limit and drives the add button's visibility.
     */
    private int pictureCount;
    private String[][] types;
    /**
     * Local file paths of the attached pictures, in the order they were added. uploadPictures
     * sends one upload per entry.
     */
    private List<String> pictures = new ArrayList<>();
    private RecyclerViewAdapter<DiscoveryType, DiscoveryTypeItemView> discoveryTypeAdapter;
    private BaiduMap baiduMap;

    /**
     * Only the first non-null location fix may recenter the map and fill the address fields; later
     * fixes only move the my-location marker.
     */
    private boolean firstLocation = true;
    private boolean firstEnter = true;
    /**
     * Turns messages from LocationManager and from the submit callback into UI work on the thread
     * that created the handler.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // The return ends handling here, so a location message never also reaches the upload
            // branch.
            if (MESSAGEE_UPDATE_LOCATION == msg.what) {
                BDLocation location = (BDLocation) msg.obj;
                updateCurrentLocation(location);
                return;
            }
            if (MESSAGEE_UPLOAD_PICTUR == msg.what) {
                String discoveryId = (String) msg.obj;
                uploadPictures(discoveryId);
            }
        }
    };

    private MapStatusUpdate msu;
    private MapStatusUpdateFactory msuFactory;
    private float maxZoom = 0;
    private float minZoom = 0;
    private float currentZoom = 0;
    private MapStatus mapStatus;
    private int overlookAngle;
    /**
     * Set to 1 after switching to satellite and 2 after switching to normal map. A non-zero value
     * makes the next finished status change zoom to level 18.
     */
    private int isOverLookAngle = 0;
    private boolean isTypeVisible = true;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_discovery;
    }

    @Override
    protected void initViewAndData() {

        // Later calls return at once, so map listeners, the type request and the prefilled fields
        // are set up only once per fragment instance.
        if (!firstEnter) {
            return;
        }
        firstEnter = false;

        initRecyclerView();
        initDiscoveryType();


        // Traffic and my-location layers are enabled before the location handler is registered, so
        // the first fix can draw its marker at once.
        baiduMap = mapView.getMap();
        baiduMap.setTrafficEnabled(true);
        baiduMap.setMyLocationEnabled(true);
        LocationManager.getLocationManager(getActivity()).setMyLocationBitmap(R.drawable.current_loctaion_icon, baiduMap);
        // From here on, location fixes reach this fragment as MESSAGEE_UPDATE_LOCATION messages.
        LocationManager.getLocationManager(getActivity()).setHandler(handler);


        // If the map's second child is an ImageView or ZoomControls, it is hidden; any other view
        // type is left visible.
        View child = mapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }

        // The map starts on this fixed point at zoom 16 until the first qualifying fix recenters
        // it in updateCurrentLocation.
        LatLng cenpt = new LatLng(35.482498, 110.449553); //设定中心点坐标
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(cenpt).zoom(16);
        //给地图设置状态
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        //百度地图convertview是一个scrollview要屏蔽提示滑动冲突
        View view = mapView.getChildAt(0);
        // While a finger moves on the map, the parent is told not to intercept touches so the
        // gesture pans the map instead of scrolling the page. Up or cancel gives interception back
        // to the parent.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mapView.requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mapView.requestDisallowInterceptTouchEvent(false);
                        break;
                }
                // Returning false leaves the event unconsumed, so the map still receives every
                // touch for its own gestures.
                return false;
            }
        });


        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            /**
             * 地图点击事件处理
             *
             * @param latLng 点击的经纬度
             */
            @Override
            public void onMapClick(LatLng latLng) {


                // A tap on the map animates its center to the tapped point without changing the
                // zoom.
                msu = msuFactory.newLatLng(latLng);
                baiduMap.animateMapStatus(msu);

            }

            /**
             * 地图内 Poi 单击事件处理
             *
             * @param mapPoi 点击的 poi 信息
             */
            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });


        maxZoom = baiduMap.getMaxZoomLevel();
        minZoom = baiduMap.getMinZoomLevel();

        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {

                //切换地图类型后放大到18级
                switch (isOverLookAngle) {

                    // The flag is reset before the zoom is started, so the status-change finish
                    // caused by this zoom does not start another one. Both map types take the same
                    // path.
                    case 1:
                        isOverLookAngle = 0;
                        msu = msuFactory.zoomTo(18);
                        baiduMap.animateMapStatus(msu);
                        break;
                    case 2:
                        isOverLookAngle = 0;
                        msu = msuFactory.zoomTo(18);
                        baiduMap.animateMapStatus(msu);
                        break;

                }
            }
        });
        // The phone field is prefilled from the cached user info; clearData empties it after a
        // successful submit.
        phoneEdit.setText(CacheHelper.getCacheHelper().getUserInfo().getPhone());
        timeTextView.setText(TimeUtil.long2DateTime(System.currentTimeMillis()));

    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        discoveryTypeAdapter = new RecyclerViewAdapter<>(getActivity(), DiscoveryTypeItemView.class);
        recyclerView.setAdapter(discoveryTypeAdapter);
        discoveryTypeAdapter.setFooterShow(false);
        discoveryTypeAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Single selection: every item is unchecked, the tapped one is checked, and its
                // code becomes discoveryType. An empty or missing list ignores the tap.
                List<DiscoveryType> types = discoveryTypeAdapter.getList();
                if (types != null && types.size() > 0) {
                    for (DiscoveryType type : types) {
                        type.setChecked(false);
                    }
                    types.get(position).setChecked(true);
                    discoveryType = types.get(position).getType();
                    discoveryTypeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    private void initDiscoveryType() {
        // The response is dropped if the activity is gone or finishing, so the adapter is not
        // filled for a dead screen.
        DiscoveryHelper.getDiscoveryType(new OnJsonCallBack<List<DiscoveryType>>() {
            @Override
            public void onResponse(List<DiscoveryType> discoveryTypes) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (discoveryTypes == null) {
                    return;
                }
                // Sorts ascending by type code. For example, codes 3, 1, 2 become 1, 2, 3, so the
                // item with code 1 is checked by default.
                Collections.sort(discoveryTypes, new Comparator<DiscoveryType>() {
                    @Override
                    public int compare(DiscoveryType t1, DiscoveryType t2) {
                        return t1.getType() - t2.getType();
                    }
                });
                // An empty list adds nothing and leaves discoveryType unchanged.
                if (discoveryTypes.size() > 0) {
                    discoveryTypes.get(0).setChecked(true);
                    discoveryType = discoveryTypes.get(0).getType();
                    discoveryTypeAdapter.addAll(discoveryTypes);
                }
            }
        });
    }

    private void updateCurrentLocation(BDLocation location) {

        // Only the first non-null fix gets here. A null location skips this block but is still
        // passed on to updateMyLocation below.
        if (firstLocation && location != null) {
            firstLocation = false;
            // Recentering happens only when the fix's city equals this fixed name; elsewhere the
            // map stays on the default point. The zoom is left as it is.
            if (TextUtils.equals(location.getCity(), "渭南市")) {
                LatLng cenpt = new LatLng(location.getLatitude(), location.getLongitude()); //设定中心点坐标
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(cenpt);
                //给地图设置状态
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }

            // The fix's address text fills both the location label and the editable address, and
            // only when it is non-empty and the views are bound.
            if (!StringUtils.isEmpty(location.getAddrStr()) && locationText != null && addressEdit != null) {
                locationText.setText(location.getAddrStr());
                addressEdit.setText(location.getAddrStr());
            }
        }

        // Runs for every fix, not only the first, so the my-location marker follows the device.
        LocationManager.getLocationManager(getActivity()).updateMyLocation(location, baiduMap);
    }

    @OnClick({R.id.add_picture_btn, R.id.type_layout, R.id.submit_btn, R.id.report_record, R.id.computer_btn, R.id.textViewContact, R.id.tv_common_map, R.id.tv_satellite_map})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_picture_btn:
                // The picker allows only the remaining slots. For example, with one picture
                // attached the limit is 3 - 1 = 2.
                MyApplication.getImagePicker().setSelectLimit(3 - pictureCount);
                Intent intent = new Intent(getContext(), ImageGridActivity.class);
                startActivityForResult(intent, IMAGE_PICKER);
                break;
            case R.id.type_layout:
                break;
            case R.id.submit_btn:
                // A fast second tap is ignored, so one press cannot send the same report twice.
                if (DoubleClickUtil.isFastDoubleClick()) {
                    return;
                }
                submitDiscovery();
                break;
            case R.id.report_record:
                readyGo(ReportRecordActivity.class);
                break;
            case R.id.computer_btn:
                try {
                    PackageManager packageManager = getActivity().getPackageManager();
                    Intent intent2 = new Intent();
                    // When no app with this package can be launched, the intent is null and
                    // starting it throws. The catch then offers the download dialog instead.
                    intent2 = packageManager.getLaunchIntentForPackage("com.rnproject");
                    startActivity(intent2);
                } catch (Exception e) {
                    e.printStackTrace();
                    showDialog();
                }
                break;
            case R.id.textViewContact:

                // The extra flag opens the contact list for picking a number. The chosen contact
                // comes back in onActivityResult under resultCode 11.
                Intent intent1 = new Intent(getActivity(), FamilyPhoneActivity.class);
                intent1.putExtra("flag", true);
                startActivityForResult(intent1, 11);


                break;
            //普通地图
            case R.id.tv_common_map:
                baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                // The zoom to level 18 is not started here; it runs in onMapStatusChangeFinish
                // when the map next reports a finished status change.
                isOverLookAngle = 2;
                break;
            //卫星地图
            case R.id.tv_satellite_map:
                baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
                isOverLookAngle = 1;

                break;
        }
    }

    private void showDialog() {


        // The dialog is stored in a field so its button callbacks can dismiss it. Left only closes
        // it; right closes it and opens a download link with a VIEW intent.
        dialog = new NormalAlertDialog.Builder(getActivity())
                .setContentText("您还未安装韩城政务APP，是否立即下载？")
                .setSingleMode(false)
                .setRightButtonText("确定")
                .setLeftButtonText("取消")
                .setCanceledOnTouchOutside(true).setOnclickListener(new NormalAlertDialog.DialogOnClickListener() {
                    @Override
                    public void clickLeftButton(View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(View view) {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri uri = Uri.parse("http://apps.example/app.apk");
                        intent.setData(uri);
                        startActivity(intent);
                    }
                }).build();

        dialog.show();
    }


    private void showTypePickerDialog() {
        if (types == null || types.length == 0) {
            return;
        }

        int greyColor = ContextCompat.getColor(getContext(), R.color.grey_text_color);
        int mainColor = ContextCompat.getColor(getContext(), R.color.main_color);

        OptionPicker picker = new OptionPicker(getActivity(), types[0]);
        picker.setCancelTextColor(greyColor);
        picker.setSubmitTextColor(mainColor);
        picker.setLineColor(greyColor);
        picker.setTextColor(greyColor);
        picker.setSelectedIndex(0);
        picker.setOffset(2);
        picker.setTextSize(16);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(String option) {
                typeText.setText(option);
            }
        });
        picker.show();


    }

    private void submitDiscovery() {
        // Checks run in order: description, address, phone present, then phone format. The first
        // failure shows its hint and stops, so nothing is sent.
        String description = descriptionEdit.getText().toString();

        if (StringUtils.isEmpty(description)) {
            showToastShort(R.string.description_hint);
            return;
        }
        String address = addressEdit.getText().toString();
        if (StringUtils.isEmpty(address)) {
            showToastShort(R.string.detailed_address_hint);
            return;
        }
        String phone = phoneEdit.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            showToastShort(R.string.phone_number_hint);
            return;
        }
        if (!StringUtils.isMobileNO(phone)) {
            showToastShort(R.string.phone_error_hint);
            return;
        }

        // The location label is sent as it is, even if no fix has filled it yet.
        String location = locationText.getText().toString();
        DiscoveryHelper.submitDiscovery(description, discoveryType, location, address, phone, new OnJsonCallBack<String>() {
            @Override
            public void onResponse(String discoveryId) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // With no pictures, a successful text submission completes the report right away;
                // otherwise completion waits for the uploads.
                if (pictures.isEmpty()) {
                    showToastShort(R.string.submit_suc_hint);
                    clearData();
                    return;
                }

                // Uploading is started through the handler so it runs on the handler's thread,
                // carrying the server's id for the pictures.
                android.os.Message message = new android.os.Message();
                message.what = MESSAGEE_UPLOAD_PICTUR;
                message.obj = discoveryId;
                handler.sendMessage(message);
            }
        });
    }

    private void uploadPictures(String discoveryId) {
        String url = String.format("%s/find/findImgUp", getString(R.string.server_image_ip));
        // The total is read before any upload starts, so the last callback can tell when every
        // picture has reported back.
        final int total = pictures.size();
        // One-element arrays give the anonymous callbacks shared counters they can change. For
        // example, with 3 pictures and the second failing, the third callback sees finished 3 but
        // failed set, so it shows no success and keeps the form.
        final int[] finished = new int[1];
        final boolean[] failed = new boolean[1];
        // One upload request per path, each tagged with the same discovery id.
        for (int i = 0; i < pictures.size(); i++) {
            HttpUtil.uploadImageFile(url, pictures.get(i), discoveryId, "", getActivity(), new JsonProcessor() {
                @Override
                public void process(JsonEntity entity) {
                    // Success is reported only once every upload has finished and none has
                    // failed. Any failed picture shows its own server message instead.
                    finished[0]++;
                    if (!entity.isSuccess()) {
                        failed[0] = true;
                        showToastShort(entity.getMessage());
                    } else if (finished[0] == total && !failed[0]) {
                        showToastShort(R.string.submit_suc_hint);
                        clearData();
                    }
                }
            });
        }
    }

    private void clearData() {
        descriptionEdit.setText("");
        addressEdit.setText("");
        phoneEdit.setText("");
        // Type selection and location label are kept. Picture views, paths and the count are reset
        // together, so the add button shows again.
        if (!pictures.isEmpty()) {
            discoveryPictureLayout.removeAllViews();
            addPictureBtn.setVisibility(View.VISIBLE);
            pictures.clear();
            pictureCount = 0;
        }
    }

    private int getTypePosition(String text) {
        for (int i = 0; i < types[0].length; ++i) {
            if (text.equals(types[0][i])) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or contact list returns no data and is ignored.
        if (data == null) {
            return;
        }
        //图片选择返回结果
        if (resultCode == 1004) {
            // resultCode 1004 carries the picked images. The count grows by how many came back,
            // and the add button hides at three. For example, 2 + 1 = 3 hides it.
            ArrayList<ImageItem> imageItems = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            pictureCount += imageItems.size();
            addPictureBtn.setVisibility(pictureCount < 3 ? View.VISIBLE : View.GONE);

            for (ImageItem imageItem : imageItems) {
                addPicture(imageItem.path);
            }
        }


        // A picked contact replaces the phone field with that contact's number.
        if (resultCode == 11) {
            FamilyPhone familyPhone = data.getParcelableExtra("data");
            phoneEdit.setText(familyPhone.getPhone());
        }


    }

    private void addPicture(final String path) {
        final View itemView = View.inflate(getContext(), R.layout.item_picture, null);
        ImageView pictureImage = itemView.findViewById(R.id.picture);
        ImageView deleteButton = itemView.findViewById(R.id.delete_btn);
        // Delete undoes addPicture for this item: the view is removed, the count goes down and the
        // add button shows again.
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                discoveryPictureLayout.removeView(itemView);
                --pictureCount;
                addPictureBtn.setVisibility(pictureCount < 3 ? View.VISIBLE : View.GONE);
                // Removes by path, so if the same path was added twice only one entry goes.
                pictures.remove(path);
            }
        });

        Glide.with(getContext()).load(path).into(pictureImage);
        discoveryPictureLayout.addView(itemView);
        // The path is recorded only after its preview view is added, keeping the list and the
        // layout in the same order.
        pictures.add(path);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The my-location layer is turned off before the map view is destroyed.
        if (baiduMap != null) {
            baiduMap.setMyLocationEnabled(false);
        }
        if (mapView != null) {
            mapView.onDestroy();
        }

        // Pending location or upload messages are dropped so none of them touches views after the
        // fragment is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated views to the layout created by the base class; initViewAndData
        // relies on them being bound.
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
