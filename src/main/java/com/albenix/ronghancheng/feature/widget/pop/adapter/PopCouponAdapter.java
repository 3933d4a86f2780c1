/*
 * Binds order coupons into a selectable list, each row's checkbox, threshold label, price and name
 * coming from one Coupon. Selection lives only in the Coupon flags; the click handler rewrites
 * them and then rebinds every row.
 */
package com.albenix.ronghancheng.feature.widget.pop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.product.CreatProductOrderResultBean;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewAdapter;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;

import java.util.List;

public class PopCouponAdapter extends HelperRecyclerViewAdapter<CreatProductOrderResultBean.Coupon> {
    public PopCouponAdapter(List<CreatProductOrderResultBean.Coupon> datas, Context context, int... layoutResId) {
        super(datas, context, layoutResId);
    }

    public PopCouponAdapter(Context context, int... layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder helper, int position, CreatProductOrderResultBean.Coupon item) {
        helper.setChecked(R.id.popCouponSelectBtn,item.isSelected());
        // The minimum order amount is placed inside fixed label text, and the price gets a
        // currency sign.
        helper.setText(R.id.popCouponDesc,"满"+item.getUseOrderAmount()+"可用");
        helper.setText(R.id.popCouponPrice,"¥"+item.getAmount());
        helper.setText(R.id.popCouponTitle,item.getCouponName());
        CheckBox checkBox = helper.getView(R.id.popCouponSelectBtn);
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read before the loop clears it: tapping the selected coupon leaves none
                // selected, while tapping another selects only that one.
                boolean flag = item.isSelected();
                for(CreatProductOrderResultBean.Coupon coupon : getList()){
                    coupon.setSelected(false);
                }
                item.setSelected(!flag);
                // Rebinds the whole list because the loop may have unchecked any other row, whose
                // checkbox would otherwise stay checked on screen.
                notifyDataSetChanged();
            }
        });
    }
}
