/*
 * Renders advertisement items as market cards and opens each item's link when its card is tapped.
 * The constructors choose the row layouts, two of them defaulting to item_market. HelperBindData
 * then fills title, image, summary and price from the AdItem and, on a click, hands the item's
 * link type, URL and parameters to RouteUtil.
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

public class NewMarketAdapter extends HelperRecyclerViewAdapter<AdItem> {

    public  NewMarketAdapter(Context context, int... layoutResId) {
        super(context,layoutResId);
    }

    public NewMarketAdapter(Context context) {
        super(context,R.layout.item_market);
    }

    public  NewMarketAdapter(List<AdItem> dataList, Context context, int... layoutResIds) {
        // Passing no layout ids here falls back to item_market, so this constructor never hands
        // the parent an empty layout array.
        super(dataList,context,layoutResIds.length == 0 ? new int[]{R.layout.item_market} : layoutResIds);
    }


    @Override
    protected void HelperBindData(HelperRecyclerViewHolder helper, int position,final AdItem item) {

        helper.setText(R.id.itemMarketTitle,item.getTitle());
        QMUIRadiusImageView iv = (QMUIRadiusImageView) helper.getView(R.id.itemMarketImg);
        ImageLoader.loadImage(mContext,item.getImage(),iv);

        helper.setText(R.id.itemMarketDesc,item.getSummary());
        helper.setText(R.id.itemMarketPrice,"¥"+item.getPrice());
        // The listener captures the item of this bind, so a recycled row routes to whichever item
        // was last bound to it.
        helper.setOnClickListener(R.id.itemMarketMainLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteUtil.startAct(mContext,item.getLinkType(),item.getLinkUrl(),item.getParameters());
            }
        });

    }
}
