/*
 * Renders one DiscoveryType as a colored label: init inflates the item layout into this view and
 * caches the label, and setData writes the name and picks the checked or unchecked colors. setData
 * reads typeName, so init must have run first.
 */
package com.albenix.ronghancheng.feature.discovery;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.albenix.gangwantechlibrary.component.CustomView;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.discovery.bean.DiscoveryType;

/**
 * One report type in the 随手拍 type grid; the checked type is drawn in red.
 */
public class DiscoveryTypeItemView extends CustomView<DiscoveryType> {

    private TextView typeName;

    public DiscoveryTypeItemView(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        // Passing this as the root attaches the layout's views to this view, which is what lets
        // findViewById on the next line find the label.
        LayoutInflater.from(context).inflate(R.layout.item_discovery_type, this);
        typeName = findViewById(R.id.type_name);
    }

    @Override
    public void setData(DiscoveryType data) {
        this.data = data;
        typeName.setText(data.getTypeName());
        // Text color and background both switch on isChecked(), so each call fully overwrites the
        // look left by the previous data.
        typeName.setTextColor(data.isChecked() ? Color.WHITE : Color.parseColor("#262122"));
        typeName.setBackgroundColor(data.isChecked() ? Color.parseColor("#C6062D") : Color.parseColor("#F2F2F2"));
    }
}
