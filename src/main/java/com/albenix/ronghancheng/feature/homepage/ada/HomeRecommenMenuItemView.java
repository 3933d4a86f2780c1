/*
 * Single tile of the recommend menu: shows an AdItem's title and image and, on click, routes
 * through RouteUtil using that item's link type, link URL and parameters.
 */
package com.albenix.ronghancheng.feature.homepage.ada;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.component.CustomView;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.util.RouteUtil;
import com.albenix.ronghancheng.feature.common.AdItem;

public class HomeRecommenMenuItemView extends CustomView<AdItem> {
    @BindView(R.id.tv_home_recommend_menu)
    TextView tvHomeRecommendMenu;
    @BindView(R.id.iv_home_recommend_menu)
    ImageView ivHomeRecommendMenu;

    public HomeRecommenMenuItemView(Context context) {
        super(context);
        // The listener reads data when clicked, not when registered, so it routes to whatever item
        // was last stored in data.
        setOnClickListener(view -> RouteUtil.startAct(context, data.getLinkType(), data.getLinkUrl(), data.getParameters()));
    }

    @Override
    protected void init(Context context) {
        // With this view as root and attachment on by default, inflate returns this same view, so
        // both bind arguments are this tile and its children are looked up inside it.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.item_home_recommend_menu, this), this);
    }

    @Override
    public void setData(AdItem data) {
        // Stored before the views are filled, so the click listener sees this item.
        this.data = data;

        tvHomeRecommendMenu.setText(data.getTitle());
        Glide.with(context).load(data.getImage()).into(ivHomeRecommendMenu);
    }
}
