/*
 * Shows recommended products as a RecyclerView of at most six rows, each with an image, a name and
 * a price. Tapping a row opens NewProductDetailActivity, passing that product's sysNo as a string
 * extra. setData appends to the held list and refreshes the whole adapter.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.gangwantechlibrary.util.ImageLoader;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.market.NewProductDetailActivity;
import com.albenix.ronghancheng.feature.product.ProductDetailBean;

import java.util.ArrayList;
import java.util.List;

public class ProductTuiJianAdapter extends RecyclerView.Adapter<ProductTuiJianAdapter.VH> {

    private Context context;

    private List<ProductDetailBean.RecommendProductsBean> data = new ArrayList<>();

    /**
     * Appends, so calling setData twice keeps both batches.
     */
    public void setData(List<ProductDetailBean.RecommendProductsBean> dataList) {
        data.addAll(dataList);
        notifyDataSetChanged();
    }

    public ProductTuiJianAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the row's XML layout params
        // while leaving the attaching to the RecyclerView.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_tuijian_layout, parent, false);
        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        final ProductDetailBean.RecommendProductsBean itemData = data.get(position);
        ImageLoader.loadImage(context, itemData.getDefaultImage(), holder.itemProductRecommendImg);
        holder.itemProductRecommendTitle.setText(itemData.getProductCommonName());
        // The price is shown with a ¥ prefix followed by getSalePrice as it converts to text.
        holder.itemProductRecommendPrice.setText("¥" + itemData.getSalePrice());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                // The id is passed as a String under marketId, not as an int.
                b.putString("marketId", "" + itemData.getSysNo());
                Intent intent = new Intent(context, NewProductDetailActivity.class);
                intent.putExtras(b);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the list at six rows: 10 products show 6, and 4 show 4.
        return data.size() > 6 ? 6 : data.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.itemProductRecommendImg)
        ImageView itemProductRecommendImg;
        @BindView(R.id.itemProductRecommendTitle)
        TextView itemProductRecommendTitle;
        @BindView(R.id.itemProductRecommendPrice)
        TextView itemProductRecommendPrice;

        public VH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
