/*
 * Creates cart rows from item_cart_product for CartInfoResponse items. onBind writes nothing to
 * the holder, so each row shows the layout as inflated, and the ViewHolder declares no bound
 * fields.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.feature.market.bean.CartInfoResponse;

public class ShoppingCartAda extends BaseRecyclerAdapter<CartInfoResponse> {

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, CartInfoResponse dataBean) {

    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflating with the parent's context and attachToRoot false applies the parent's layout
        // params while leaving it to RecyclerView to add the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_product, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseRecyclerViewHolder {


        public ViewHolder(View itemView) {
            super(itemView);
            // bind runs even though this holder has no annotated fields.
            ButterKnife.bind(this,itemView);

        }
    }
}
