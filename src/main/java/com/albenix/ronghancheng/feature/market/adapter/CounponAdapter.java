/*
 * Binds coupon rows with name, type, usage-date text and a claim button whose label, colours and
 * background depend on isReceivable. Tapping a claimable coupon sends its number to receiveCoupon
 * as a JSON body. On success the item is marked as claimed and its row is rebound, which switches
 * it to the claimed look; on failure the returned message is shown. Each constructor uses
 * pop_item_coupon.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.coupon.bean.CouponListBean;
import com.albenix.ronghancheng.feature.coupon.bean.ReceiveCouponParams;
import com.google.gson.Gson;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewAdapter;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;

import java.util.List;

import okhttp3.RequestBody;

public class CounponAdapter extends HelperRecyclerViewAdapter<CouponListBean.DataBean> {

    public CounponAdapter(Context mContext, int... mLayoutResId) {
        // The layout varargs are ignored.
        super(mContext, R.layout.pop_item_coupon);
    }

    public CounponAdapter(Context mContext) {
        super(mContext, R.layout.pop_item_coupon);
    }

    public CounponAdapter(List<CouponListBean.DataBean> mList, Context mContext, int... mLayoutResId) {
        super(mList, mContext, R.layout.pop_item_coupon);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder holder, int position, CouponListBean.DataBean item) {
        holder.setText(R.id.itemCouponBtn, item.isReceivable() ? "立即领取" : "已领取");
        holder.setText(R.id.itemCouponTitle, item.getName());
        holder.setText(R.id.tvType, "· " + item.getTypeText());
        holder.setText(R.id.tvDate, "· " + item.getUseDateDesc());
        holder.setOnClickListener(R.id.itemCouponBtn, new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on a coupon already claimed do nothing.
                if (item.isReceivable()) {
                    ReceiveCouponParams params = new ReceiveCouponParams();
                    // The sys number is sent as a string, and Gson serializes the params object
                    // into the request body.
                    params.setCouponSysNo(item.getSysNo() + "");
                    RequestBody body = HttpBodyUtils.getRequestBody(new Gson().toJson(params));
                    HttpUtils<Boolean> util = new HttpUtils<>(false,true);
                    util.request(mContext, util.httpService.receiveCoupon(body), new HttpUtils.RequsetCallBack<Boolean>() {
                        @Override
                        public void success(Boolean status) {
                            T.show("领取成功");
                            // The local flag is flipped, so rebinding gives the label "已领取" and
                            // the grey styling without reloading the list.
                            item.setReceivable(false);
                            // Uses the position captured when the row was bound.
                            notifyItemChanged(position);
                        }

                        @Override
                        public void failed(String message) {
                            // The failure message is shown unchanged.
                            T.show(message);
                        }
                    });
                }
            }


        });
        Button couponBtn = holder.itemView.findViewById(R.id.itemCouponBtn);
        TextView couponNumTv = holder.itemView.findViewById(R.id.itemCouponGetNum);
        // Both branches set all four properties, so a recycled row keeps nothing from another
        // coupon; a claimable coupon shows its claim count, such as "12人已领取", and a claimed one
        // shows its validity period.
        if (item.isReceivable()) {
            couponBtn.setTextColor(mContext.getColor(R.color.white));
            couponNumTv.setTextColor(mContext.getColor(R.color.color_FF3333));
            couponBtn.setBackground(mContext.getDrawable(R.drawable.item_coupon_btn));
            couponNumTv.setText(item.getGetCount() + "人已领取");
        } else {
            couponBtn.setTextColor(mContext.getColor(R.color.color_FF3333));
            couponNumTv.setTextColor(mContext.getColor(R.color.color_ACACAC));
            couponBtn.setBackground(mContext.getDrawable(R.drawable.item_coupon_btn_));
            couponNumTv.setText(item.getValidityPeriod());
        }
    }
}
