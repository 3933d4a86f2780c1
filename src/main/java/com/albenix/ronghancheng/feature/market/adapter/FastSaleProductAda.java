/*
 * Binds flash-sale product rows: image, name, note, sale price, and an original price struck
 * through only when it is set, nonzero and different from the sale price. While an activity runs,
 * the row shows a progress bar of sold against sold plus remaining stock, a percentage or sold-out
 * text, and a buy or bought marker. Otherwise it shows a quantity limit and hides the buy button.
 * The buy button opens NewProductDetailActivity with the product and activity numbers.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.component.util.GlideUtil;
import com.albenix.ronghancheng.component.util.PriceUtil;
import com.albenix.ronghancheng.feature.market.NewProductDetailActivity;
import com.albenix.ronghancheng.feature.market.bean.FastSaleProductBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class FastSaleProductAda extends BaseRecyclerAdapter<FastSaleProductBean.DataBean> {
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fast_sale_product, parent, false);
        return new FastSaleProductAda.ViewHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, FastSaleProductBean.DataBean data) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.tvName.setText(data.getProductName());
            // A null note becomes empty text, so a recycled row keeps no earlier note.
            if (data.getProductNote() == null) viewHolder.tvContent.setText("");
            else viewHolder.tvContent.setText(data.getProductNote());
            GlideUtil.loadSquareImage(mContext, data.getDefaultImage(), viewHolder.ivPhoto);

            if (data.getSaleInfo().getSalePrice() != null)
                viewHolder.tvPrice.setText(PriceUtil.changTvSize("¥" + data.getSaleInfo().getSalePrice(), 0.66f));
            // A sale price of 9.9 with an original of 19.9 shows the struck 19.9; an original of
            // 9.9, or of 0, leaves the text empty.
            if (data.getSaleInfo().getOriginalPrice() != null && data.getSaleInfo().getOriginalPrice().doubleValue() != 0 && (data.getSaleInfo().getSalePrice() == null || data.getSaleInfo().getOriginalPrice().doubleValue() != data.getSaleInfo().getSalePrice().doubleValue())) {
                viewHolder.tvOriginPrice.setText(PriceUtil.changTvSize("¥" + data.getSaleInfo().getOriginalPrice(), 0.83f));
                viewHolder.tvOriginPrice.getPaint().setFlags(viewHolder.tvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            } else
                viewHolder.tvOriginPrice.setText("");

            if (data.isActivityRunning()) {
                viewHolder.llProgress.setVisibility(View.VISIBLE);
                viewHolder.tvMaxBuyCount.setVisibility(View.GONE);
                // Total is sold plus remaining stock; sold 3 with stock 7 gives a bar with max 10
                // at progress 3.
                int total = data.getSaleInfo().getSoldStock() + data.getSaleInfo().getStock();//总数量
                viewHolder.progress.setMax(total);
                viewHolder.progress.setProgress(data.getSaleInfo().getSoldStock());
                if (total != 0) {
                    // Equal totals mean no stock is left, so the bought marker replaces the buy
                    // button.
                    if (total == data.getSaleInfo().getSoldStock()) {//抢完啦
                        viewHolder.tvProgress.setText("抢完啦!");
                        viewHolder.tvBuy.setVisibility(View.GONE);
                        viewHolder.tvBuyed.setVisibility(View.VISIBLE);
                    } else {
                        //点击立即抢购
                        double df3 = Math.round((double) data.getSaleInfo().getSoldStock() * 100 / total * 100 / 100);
                        viewHolder.tvProgress.setText(new Double(df3).intValue() + "%已抢");
                        viewHolder.tvBuy.setText("立即抢购");
                        viewHolder.tvBuy.setVisibility(View.VISIBLE);
                        viewHolder.tvBuyed.setVisibility(View.GONE);
                    }
                } else {
                    // With no stock at all, the text reads 0% and the buttons are left as they
                    // were.
                    viewHolder.tvProgress.setText("0%已抢");
                }
           } else {
                viewHolder.llProgress.setVisibility(View.GONE);
                viewHolder.tvMaxBuyCount.setVisibility(View.VISIBLE);
                // INVISIBLE hides the buy button but keeps its space.
                viewHolder.tvBuy.setVisibility(View.INVISIBLE);
                viewHolder.tvBuyed.setVisibility(View.GONE);
                // The stock is followed by the unit with no space, such as "限量20" and then the
                // unit text.
                viewHolder.tvMaxBuyCount.setText("限量" + data.getSaleInfo().getStock() + data.getUnit());
            }
            ((ViewHolder) holder).tvBuy.setOnClickListener(view -> {
                // The buy button is hidden in the non-activity and sold-out branches, so taps come
                // from rows with stock left; the extras come from the item's number and its
                // activity info.
                Intent intent = new Intent(mContext, NewProductDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("marketId", data.getSysNo() + "");
                bundle.putInt("activitySysNo", data.getActivityInfo().getSysNo());
                bundle.putInt("activityType", data.getActivityInfo().getType());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            });
        }
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_photo)
        RoundedImageView ivPhoto;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_max_buy_count)
        TextView tvMaxBuyCount;
        @BindView(R.id.progress)
        ProgressBar progress;
        @BindView(R.id.tv_progress)
        TextView tvProgress;
        @BindView(R.id.ll_progress)
        LinearLayout llProgress;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_origin_price)
        TextView tvOriginPrice;
        @BindView(R.id.tv_buy)
        TextView tvBuy;
        @BindView(R.id.tv_buyed)
        TextView tvBuyed;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from this row's view.
            ButterKnife.bind(this, view);
        }
    }
}
