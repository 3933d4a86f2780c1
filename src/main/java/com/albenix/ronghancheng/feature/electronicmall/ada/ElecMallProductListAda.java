/*
 * Fills product cells from ProductListBean.DataBean items. onCreate inflates the cell layout into
 * a ViewHolder that binds its views. onBind writes the picture, name and sale price, then decides
 * whether the original price appears.
 */
package com.albenix.ronghancheng.feature.electronicmall.ada;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Product grid of the e-mall list and of the search results: picture, name, sale price and the
 * struck-through original price when it differs.
 */
public class ElecMallProductListAda extends BaseRecyclerAdapter<ProductListBean.DataBean> {
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflated with parent but attachToRoot false, so the cell's layout params come from the
        // list, while the list itself adds the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_elec_mall_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int realPosition, ProductListBean.DataBean data) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // The picture comes from getDefaultImage() through GlideUtil.loadSquareImage, like the
            // other e-mall cells.
            GlideUtil.loadSquareImage(mContext, data.getDefaultImage(), viewHolder.ivPhoto);
            viewHolder.tvName.setText(data.getProductCommonName());
            viewHolder.tvPrice.setText("¥" + data.getSalePrice());
            // The original price is hidden when it is null, when it is zero, or when it equals a
            // non-null sale price. Example: sale 59 with original 79 shows "¥79" struck through;
            // sale 59 with original 59 hides it.
            if (data.getOriginalPrice() == null || data.getOriginalPrice().doubleValue() == 0
                    || (data.getSalePrice() != null && data.getOriginalPrice().doubleValue() == data.getSalePrice().doubleValue())) {
                // Visibility is set on both branches because holders are reused. Without this, a
                // hidden or shown state would carry over to another product.
                viewHolder.tvOriginPrice.setVisibility(View.GONE);
            } else {
                viewHolder.tvOriginPrice.setVisibility(View.VISIBLE);
                viewHolder.tvOriginPrice.setText("¥" + data.getOriginalPrice());
                // The strike flag is OR-ed in, so the paint's other flags stay. It is never
                // cleared, but this view is only visible on this branch.
                viewHolder.tvOriginPrice.getPaint().setFlags(viewHolder.tvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
    }

    /**
     * Static, so a cell holder keeps no reference to the adapter.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_photo)
        RoundedImageView ivPhoto;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_origin_price)
        TextView tvOriginPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
