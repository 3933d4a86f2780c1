/*
 * Adapts MineCollectResponse.ConditionBean items to a HelperRecyclerViewAdapter list. Rows use the
 * item_mine_collect layout when the adapter is built through the context-only or the list
 * constructor.
 */
package com.albenix.ronghancheng.feature.mine.collection.adapter;

import android.content.Context;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.mine.collection.bean.MineCollectResponse;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewAdapter;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;

import java.util.List;

public class MineCollectAdapter extends HelperRecyclerViewAdapter<MineCollectResponse.ConditionBean> {


    /**
     * Passes the caller's layout ids straight to the base adapter.
     */
    public MineCollectAdapter(Context context, int... layoutIds) {
        super(context, layoutIds);
    }

    public MineCollectAdapter(Context mContext) {
        super(mContext, R.layout.item_mine_collect);
    }

    public MineCollectAdapter(List<MineCollectResponse.ConditionBean> dataList, Context context, int... layoutIds) {
        super(dataList, context, R.layout.item_mine_collect);
    }

    /**
     * Called by the base adapter for each visible row with the item at that position;
     * getData(position) yields the same item from the adapter's list.
     */
    @Override
    protected void HelperBindData(HelperRecyclerViewHolder viewHolder, int position, MineCollectResponse.ConditionBean data) {
        MineCollectResponse.ConditionBean conditionBean = getData(position);
    }
}
