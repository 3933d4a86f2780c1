/*
 * Shows a list of CouponInfo records in a RecyclerView. Each row is a new MineCouponItemView
 * wrapped in an ItemViewHodler, and binding a position hands that position's record to the view's
 * setData, which fills in the row.
 */
package com.albenix.ronghancheng.feature.mine.coupon.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.gangwantechlibrary.component.recyclerview.RecyclerViewAdapter;
import com.albenix.ronghancheng.feature.mine.coupon.bean.CouponInfo;

public class MineCouponAdapter extends RecyclerViewAdapter<CouponInfo> {

    /**
     * Kept so that createItemView can build each row view from the same context the adapter was
     * given.
     */
    private Context context;
    public MineCouponAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected RecyclerView.ViewHolder createItemView() {
        MineCouponItemView mineCouponItemView = new MineCouponItemView(context);
        return new ItemViewHodler(mineCouponItemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Only holders of the item type are filled in, and any other holder type is left as it is.
        // The cast of itemView relies on createItemView always wrapping a MineCouponItemView.
        if (holder instanceof ItemViewHodler) {
            final CouponInfo info = list.get(position);
            final MineCouponItemView couponItemView = (MineCouponItemView) holder.itemView;
            couponItemView.setData(info);
        }
    }
}
