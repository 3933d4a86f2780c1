/*
 * Lists CouponInfo entries as CouponUseItemView rows and lets only one be chosen. A row's own tap
 * flips its coupon's selected flag. The adapter then clears the flag on every other entry, redraws
 * the whole list and reports the tapped position to an optional listener.
 */
package com.albenix.ronghancheng.feature.service.couponuse.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.gangwantechlibrary.component.recyclerview.RecyclerViewAdapter;
import com.albenix.ronghancheng.feature.mine.coupon.bean.CouponInfo;

public class CouponUseAdapter extends RecyclerViewAdapter<CouponInfo> {

    private OnSelectChangedListener listener;

    public CouponUseAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createItemView() {
        CouponUseItemView itemView = new CouponUseItemView(context);
        return new ItemViewHodler(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHodler) {
            ((CouponUseItemView) (holder.itemView)).setData(list.get(position));
            ((CouponUseItemView) (holder.itemView)).setOnSelectChangedListener(new CouponUseItemView.OnSelectChangedListener() {
                @Override
                public void onSelectChanged() {
                    // Example: with coupon 1 selected, tapping coupon 2 leaves only coupon 2
                    // selected. Tapping coupon 2 again leaves none selected, yet the listener
                    // still gets position 2, so it must check isSelected itself.
                    for (int i = 0; i < list.size(); i++) {
                        if(position != i){
                            list.get(i).setSelected(false);
                        }
                    }
                    notifyDataSetChanged();
                    if(listener != null){
                        listener.onSelectChanged(position);
                    }
                }
            });
        }
    }

    public void setOnSelectChangedListener(OnSelectChangedListener listener) {
        this.listener = listener;
    }

    public interface OnSelectChangedListener {
        void onSelectChanged(int position);
    }
}
