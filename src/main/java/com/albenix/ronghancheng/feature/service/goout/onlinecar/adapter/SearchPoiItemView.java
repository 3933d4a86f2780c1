/*
 * Shows a Baidu POI search result using the same row layout as the address picker, but hides the
 * confirm button and the divider so the row is display-only. The name is shortened to the text
 * before its first "(", and the address row is hidden when the address is empty. setData keeps the
 * POI in mPoiInfo and recalculates every visibility on each call.
 */
package com.albenix.ronghancheng.feature.service.goout.onlinecar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.search.core.PoiInfo;
import com.albenix.gangwantechlibrary.component.CustomView;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchPoiItemView extends CustomView<PoiInfo> {

    @BindView(R.id.locationpois_name)
    TextView locationpoisName;
    @BindView(R.id.locationpois_address)
    TextView locationpoisAddress;
    @BindView(R.id.tv_config)
    TextView tvConfig;
    @BindView(R.id.line)
    View line;

    private PoiInfo mPoiInfo;

    public SearchPoiItemView(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_map_address,this);
        ButterKnife.bind(this,view);
    }

    @Override
    public void setData(PoiInfo data) {
        mPoiInfo = data;
        // Both hidden views belong to the shared layout, so they are turned off each time data is
        // bound.
        line.setVisibility(View.GONE);
        tvConfig.setVisibility(View.GONE);
        locationpoisName.setText(splistStr(data.name));
        locationpoisAddress.setText(data.address);
        // setData can run again on the same view, so both branches set visibility explicitly and
        // no earlier state is left behind.
        if (StringUtils.isEmpty(data.address)) {
            locationpoisAddress.setVisibility(View.GONE);
        } else {
            locationpoisAddress.setVisibility(View.VISIBLE);
        }
    }

    // Strips a trailing parenthesised part from the POI name
    private String splistStr(String name) {
        // An empty name yields an empty string rather than reaching the regex.
        if (!StringUtils.isEmpty(name)) {
            // A lazy match up to a lookahead for the first "(". For example, "Park(East)(B)" gives
            // "Park", and a name starting with "(" gives "".
            String regex = ".*?(?=\\()";
            Matcher m = Pattern.compile(regex).matcher(name);
            // The loop body returns on the first match, so this acts as a single check.
            while (m.find()) {
                return m.group();
            }
            // No "(" means find fails, and the full name is shown.
            return name;
        }
        return "";
    }
}
