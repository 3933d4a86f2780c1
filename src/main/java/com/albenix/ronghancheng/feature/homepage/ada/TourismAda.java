/*
 * Shows product list entries as recycler rows. onCreate inflates one item layout per row and wraps
 * it in a ViewHolder whose views Butter Knife binds. onBind fills the title, summary, price and
 * square image from one ProductListBean.DataBean. The base adapter supplies the data item, its
 * position and mContext.
 */
package com.albenix.ronghancheng.feature.homepage.ada;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.component.util.GlideUtil;
import com.albenix.ronghancheng.feature.product.ProductListBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class TourismAda extends BaseRecyclerAdapter<ProductListBean.DataBean> {
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params suited to the
        // RecyclerView, while leaving the actual attaching to the RecyclerView itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_raiders, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int realPosition, ProductListBean.DataBean data) {
        // Only holders created by onCreate are filled; any other holder type handed in by the base
        // adapter is left untouched.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;

            viewHolder.tvRaidersTitle.setText(data.getProductCommonName().trim());
            viewHolder.tvRaidersContent.setText(data.getSummary());
            // A price equal to zero shows the free label. Any other value shows its string form
            // after a yuan sign, so a price whose text is 12.5 reads ¥12.5.
            if (data.getSalePrice().doubleValue() == 0) {
                viewHolder.tvRaidersPrice.setText("免费");
            } else {
                viewHolder.tvRaidersPrice.setText("¥" + data.getSalePrice());
            }
            GlideUtil.loadSquareImage(mContext, data.getDefaultImage(), viewHolder.ivRaiders);
        }

    }


    static
    class ViewHolder extends BaseRecyclerViewHolder {


        @BindView(R.id.iv_raiders)
        RoundedImageView ivRaiders;
        @BindView(R.id.tv_raiders_title)
        TextView tvRaidersTitle;
        @BindView(R.id.tv_raiders_content)
        TextView tvRaidersContent;
        @BindView(R.id.tv_raiders_price)
        TextView tvRaidersPrice;
        @BindView(R.id.ll_raiders)
        LinearLayout llRaiders;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView, so they are ready before onBind reads
            // them.
            ButterKnife.bind(this, itemView);
        }
    }


}
