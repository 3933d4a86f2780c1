/*
 * Binds AdItem entries into header menu cells, each with a title and an icon loaded by Glide.
 * Tapping a cell routes through RouteUtil with the item's link type, URL and parameters.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.util.RouteUtil;
import com.albenix.ronghancheng.feature.common.AdItem;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewAdapter;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;

import java.util.List;

public class MarketHeaderMenuAdapter extends HelperRecyclerViewAdapter<AdItem> {
    /**
     * All three constructors use item_market_header_menu regardless of the layoutId given.
     */
    public MarketHeaderMenuAdapter(Context context, int... layoutId) {
        super(context, R.layout.item_market_header_menu);
    }

    public MarketHeaderMenuAdapter(Context context) {
        super(context, R.layout.item_market_header_menu);
    }

    public MarketHeaderMenuAdapter(List<AdItem> mDatas, Context context, int... layoutId) {
        super(mDatas, context, R.layout.item_market_header_menu);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder viewHolder, int i, AdItem item) {
        // Reads the row from getData(i) instead of using the item argument, and the click lambda
        // captures this final reference.
        final AdItem data = getData(i);
        //绑定布局，参数1：布局id；参数2：布局里面的数据
        viewHolder.setText(R.id.itemMarketHeaderMenuTitle,data.getTitle());
        ImageView itemMarketHeaderMenuImg = viewHolder.getView(R.id.itemMarketHeaderMenuImg);
        // Loaded directly through Glide, whereas the other market adapters use ImageLoader.
        Glide.with(mContext).load(data.getImage()).into(itemMarketHeaderMenuImg);
        viewHolder.setOnClickListener(R.id.itemMarketHeaderMenuMainLayout, view -> {
            RouteUtil.startAct(mContext, data.getLinkType(),data.getLinkUrl(),data.getParameters());
        });
    }
}
