/*
 * A tourism card that shows an AdItem's image and title. Tapping it routes through RouteUtil with
 * the item's link type, URL and parameters. init inflates item_tab_tourism into this view and
 * binds four fields, and setData stores the item and fills the image and title.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class TabTourismItemView extends CustomView<AdItem> {
    @BindView(R.id.iv_tourism)
    RoundedImageView ivTourism;
    @BindView(R.id.tv_tourism_title)
    TextView tvTourismTitle;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect_count)
    TextView tvCollectCount;

    public TabTourismItemView(@NonNull Context context) {
        super(context);
        // data is read when the card is tapped, so the route uses the item last given to setData.
        setOnClickListener(view -> RouteUtil.startAct(context,data.getLinkType(),data.getLinkUrl(),data.getParameters()));
    }

    @Override
    protected void init(@NonNull Context context) {
        // inflate with this view as root attaches the layout and returns this view, so bind
        // searches it for the ids.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tab_tourism,this);
        ButterKnife.bind(view,this);
    }

    @Override
    public void setData(AdItem adItem) {
        this.data = adItem;
        // Glide loads the image without blocking, so the title below is set before the picture
        // arrives.
        Glide.with(context).load(adItem.getImage()).into(ivTourism);
        tvTourismTitle.setText(adItem.getTitle());
    }
}
