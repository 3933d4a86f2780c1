/*
 * Shows one Baidu map POI as a row with its name and address, and when the confirm view is tapped
 * it hands the POI name back to the hosting address picker as an "address" result and closes that
 * screen. init inflates the row layout into the view itself and binds the fields. setData must run
 * before any tap, because the click handler reads the POI stored there.
 */
package com.albenix.ronghancheng.feature.service.goout.onlinecar.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.PoiInfo;
import com.albenix.gangwantechlibrary.component.CustomView;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.service.goout.MapAddressSelectActivity;

public class MapAddressSelectItemView extends CustomView<PoiInfo> {

    @BindView(R.id.locationpois_name)
    TextView locationpoisName;
    @BindView(R.id.locationpois_address)
    TextView locationpoisAddress;
    @BindView(R.id.tv_config)
    TextView tvConfig;

    private PoiInfo mPoiInfo;


    public MapAddressSelectItemView(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_map_address, this);
        // Inflating with this as root attaches the layout to the view, and the returned view is
        // used as the lookup root for binding.
        ButterKnife.bind(this,view);
    }

    @Override
    public void setData(PoiInfo data) {
        // The POI is kept so the click handler can read its name later.
        mPoiInfo =  data;
        locationpoisName.setText(data.name);
        locationpoisAddress.setText(data.address);
    }

    @OnClick(R.id.tv_config)
    public void onViewClicked() {
        // The view's context must be a MapAddressSelectActivity, or this cast throws
        // ClassCastException.
        MapAddressSelectActivity activity = (MapAddressSelectActivity) context;
        Intent intent = new Intent();
        // If setData has not run yet, mPoiInfo is null and this line throws NullPointerException.
        intent.putExtra("address", mPoiInfo.name);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
