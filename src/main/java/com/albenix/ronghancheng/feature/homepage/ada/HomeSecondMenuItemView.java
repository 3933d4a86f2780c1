/*
 * Shows one second-level menu entry as a single image that Glide loads from an ItemsBean. On click
 * it passes the entry's link type, URL and parameters to RouteUtil.
 */
package com.albenix.ronghancheng.feature.homepage.ada;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.component.CustomView;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.util.RouteUtil;
import com.albenix.ronghancheng.feature.ItemsBean;

public class HomeSecondMenuItemView extends CustomView<ItemsBean> {
    @BindView(R.id.iv_second_menu)
    ImageView ivSecondMenu;

    public HomeSecondMenuItemView(Context context) {
        super(context);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // data is read when the click happens, so the route follows the last item passed
                // to setData.
                RouteUtil.startAct(context,data.getLinkType(),data.getLinkUrl(),data.getParameters());
            }
        });
    }

    @Override
    protected void init(Context context) {
        // Inflating into this view and using it as both target and source lets ButterKnife fill
        // ivSecondMenu from the view's own children.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.item_home_second_menu,this),this);
    }

    @Override
    public void setData(ItemsBean data) {
        this.data=data;
        // Glide loads into the same ImageView on each rebind and replaces any earlier request for
        // that view, so a reused row does not show a stale image.
        Glide.with(context).load(data.getImage()).into(ivSecondMenu);
    }
}
