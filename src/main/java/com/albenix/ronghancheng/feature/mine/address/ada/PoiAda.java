/*
 * Lists point-of-interest results from the Baidu map search. The base adapter calls onCreate to
 * inflate an item_address_poi row, then onBind to fill it from one PoiInfo.
 */
package com.albenix.ronghancheng.feature.mine.address.ada;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.search.core.PoiInfo;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;

public class PoiAda extends BaseRecyclerAdapter<PoiInfo> {

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row its layout params. The
        // RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_address_poi, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int pos, PoiInfo data) {
        // Holders that are not this adapter's ViewHolder are left unchanged rather than cast.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.tvName.setText(data.getName());
            viewHolder.tvAddress.setText(data.getAddress());
        }
    }

    /**
     * Its tvName and tvAddress fields start unset and are filled only by the ButterKnife.bind call
     * in the constructor.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_address)
        TextView tvAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            // This call has to come after super(itemView). Without it, onBind would dereference
            // null text views.
            ButterKnife.bind(this, itemView);
        }
    }
}
