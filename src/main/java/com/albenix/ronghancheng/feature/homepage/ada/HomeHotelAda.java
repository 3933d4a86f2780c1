/*
 * Hotel list adapter over AdItem entries: each row shows an image, title, summary, a ¥ price and,
 * when it differs, an original price drawn struck through. createViewHolder wraps a row view in
 * ViewHolder, and showData fills that holder from the AdItem at position in list, switching the
 * original price's visibility for each row.
 */
package com.albenix.ronghancheng.feature.homepage.ada;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseDefaultRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.component.util.GlideUtil;
import com.albenix.ronghancheng.feature.common.AdItem;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class HomeHotelAda extends BaseDefaultRecyclerAdapter<AdItem> {
    @Override
    public int getListLayoutId() {
        return R.layout.item_home_tab_hotel;
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<AdItem> list) {
        if (holder instanceof ViewHolder) {

            // Image goes through GlideUtil.loadSquareImage into the rounded view, using mContext
            // from the base adapter.
            GlideUtil.loadSquareImage(mContext, list.get(position).getImage(), ((ViewHolder) holder).ivHotelImg);
            ((ViewHolder) holder).tvHotelTitle.setText(list.get(position).getTitle());
            ((ViewHolder) holder).tvHotelContent.setText(list.get(position).getSummary());
            ((ViewHolder) holder).tvHotelPrice.setText("¥" + list.get(position).getPrice());

            // Original price shows only when it is non-zero and differs from the price, compared
            // as doubles: price 199 with original 299 shows it, while original 199 or 0 sets GONE,
            // which also frees its space. Both branches set visibility because holders are
            // recycled and would otherwise keep a previous row's state. The strike-through flag
            // below is ORed in on every bind; OR leaves an already-set bit unchanged, so repeats
            // add nothing.
            if (list.get(position).getPrice().doubleValue() != list.get(position).getOriginalPrice().doubleValue() &&
                    list.get(position).getOriginalPrice().doubleValue() != 0.0) {
                ((ViewHolder) holder).tvHotelOriginPrice.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tvHotelOriginPrice.setText("原价¥:" + list.get(position).getOriginalPrice());
            } else {
                ((ViewHolder) holder).tvHotelOriginPrice.setVisibility(View.GONE);
            }

            //字体中间加线
            ((ViewHolder) holder).tvHotelOriginPrice.getPaint().setFlags(((ViewHolder) holder).tvHotelOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    /**
     * Fields must stay non-private for HomeHotelAda$ViewHolder_ViewBinding, which assigns them
     * during ButterKnife.bind.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_hotel_img)
        RoundedImageView ivHotelImg;
        @BindView(R.id.tv_hotel_title)
        TextView tvHotelTitle;
        @BindView(R.id.tv_hotel_content)
        TextView tvHotelContent;
        @BindView(R.id.tv_hotel_price)
        TextView tvHotelPrice;
        @BindView(R.id.tv_hotel_origin_price)
        TextView tvHotelOriginPrice;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
