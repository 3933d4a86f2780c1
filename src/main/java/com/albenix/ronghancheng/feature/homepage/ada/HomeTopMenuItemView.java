/*
 * A top-menu tile that shows one AdItem's title and image. Tapping it opens a route through
 * RouteUtil, using the item's link type, URL and parameters. init builds the layout and binds the
 * two views. setData stores the item and fills those views, and the click handler reads that
 * stored item.
 */
package com.albenix.ronghancheng.feature.homepage.ada;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.component.CustomView;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.util.RouteUtil;
import com.albenix.ronghancheng.feature.common.AdItem;

public class HomeTopMenuItemView extends CustomView<AdItem>{
    @BindView(R.id.iv_top_menu)
    ImageView ivTopMenu;
    @BindView(R.id.tv_top_menu)
    TextView tvTopMenu;

    public HomeTopMenuItemView(@NonNull Context context) {
        super(context);
        // The listener reads data only when the tile is tapped. If this view is reused for another
        // item, it routes to whichever item setData stored last.
        setOnClickListener(view -> {
            RouteUtil.startAct(context,data.getLinkType(),data.getLinkUrl(),data.getParameters());
        });
    }

    @Override
    protected void init(@NonNull Context context) {
        // With a non-null root, inflate attaches the layout to this view and returns this view
        // itself, so the bind below searches this view for the ids.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_top_menu,this);
        ButterKnife.bind(view,this);
    }

    @Override
    public void setData(AdItem adItem) {
        this.data = adItem;
        tvTopMenu.setText(adItem.getTitle());
        // Glide loads the image without blocking, so the title is already shown before the picture
        // arrives.
        Glide.with(context).load(adItem.getImage()).into(ivTopMenu);
    }
}
