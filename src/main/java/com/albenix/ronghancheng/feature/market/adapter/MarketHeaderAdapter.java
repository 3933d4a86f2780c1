/*
 * Binds advertisement items (AdItem) into header cards showing title, image, summary and a
 * "¥"-prefixed price. A tap on a card is routed through RouteUtil using the item's link type, URL
 * and parameters.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.content.Context;
import android.view.View;

import com.albenix.gangwantechlibrary.util.ImageLoader;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.util.RouteUtil;
import com.albenix.ronghancheng.feature.common.AdItem;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewAdapter;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;

import java.util.List;

public class MarketHeaderAdapter extends HelperRecyclerViewAdapter<AdItem> {
    /**
     * Every constructor fixes the layout to item_market_header, and any layoutId passed in is
     * ignored.
     */
    public MarketHeaderAdapter(Context context, int... layoutId) {
        super(context, R.layout.item_market_header);
    }

    public MarketHeaderAdapter(Context context) {
        super(context, R.layout.item_market_header);
    }

    public MarketHeaderAdapter(List<AdItem> mDatas, Context context, int... layoutId) {
        super(mDatas, context, R.layout.item_market_header);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder viewHolder, int i, AdItem item) {
        // The row is read back with getData(i) rather than taken from the item argument. It is
        // kept final so the click listener captures this row's AdItem.
        final AdItem data = getData(i);
        //绑定布局，参数1：布局id；参数2：布局里面的数据
        viewHolder.setText(R.id.itemMarketHeaderTitle,data.getTitle());
        QMUIRadiusImageView itemMarketHeaderImg = viewHolder.getView(R.id.itemMarketHeaderImg);
        ImageLoader.loadImage(mContext,data.getImage(),itemMarketHeaderImg);
        viewHolder.setText(R.id.itemMarketHeaderDesc,data.getSummary());
        viewHolder.setText(R.id.itemMarketHeaderPrice,"¥"+data.getPrice());
        viewHolder.setOnClickListener(R.id.itemMarketHeaderMainLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Where the tap leads depends entirely on the three link fields; this adapter does
                // not interpret them itself.
                RouteUtil.startAct(mContext, data.getLinkType(),data.getLinkUrl(),data.getParameters());
            }
        });
    }
}
