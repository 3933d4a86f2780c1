/*
 * Binds each address entry to one row of item_address, showing the contact's name and phone, the
 * joined area, street and address text, and a marker for the default address.
 */
package com.albenix.ronghancheng.feature.mine.address.ada;

import android.content.Context;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.mine.address.bean.AddressListBean;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewAdapter;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;

import java.util.List;

public class AddressAdatper extends HelperRecyclerViewAdapter<AddressListBean.DataBean> {
    /**
     * Whatever is passed as layoutResIds, the row layout is always item_address.
     */
    public AddressAdatper(List<AddressListBean.DataBean> mDatas, Context mContext, int... layoutResIds) {
        super(mDatas, mContext, R.layout.item_address);
    }

    public AddressAdatper(Context mContext, int... layoutResId) {
        super(mContext, R.layout.item_address);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder viewHolder, int position, AddressListBean.DataBean item) {
        viewHolder.setText(R.id.tv_name, item.getName());
        viewHolder.setText(R.id.tv_phone, item.getCellphone());
        // A null street is left out of the join so that no literal "null" appears. For example,
        // area "A", street null and address "B" give "AB".
        if (item.getStreet() != null) {
            viewHolder.setText(R.id.tv_address, item.getAreaName() + item.getStreet() + item.getAddress());
        } else {
            viewHolder.setText(R.id.tv_address, item.getAreaName() + item.getAddress());
        }
        // The default marker is visible only for the entry flagged as default.
        viewHolder.setVisible(R.id.iv_default, item.isIsDefault());
    }
}
