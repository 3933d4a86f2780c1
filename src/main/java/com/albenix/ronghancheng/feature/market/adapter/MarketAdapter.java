/*
 * Lists market products. Each row shows the common name, image, summary and "¥"-prefixed sale
 * price of a ProductListBean.DataBean, and a tap opens ProductDetailActivity for that product. The
 * constructors pass the layout to the helper base class, which calls HelperBindData for each row.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.albenix.gangwantechlibrary.util.ImageLoader;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.market.ProductDetailActivity;
import com.albenix.ronghancheng.feature.product.ProductListBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewAdapter;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;

import java.util.List;

public class MarketAdapter extends HelperRecyclerViewAdapter<ProductListBean.DataBean> {
    /**
     * Only this constructor forwards the caller's layout ids. The other two always use
     * item_market, and the list constructor ignores its layoutId argument.
     */
    public MarketAdapter(Context context, int... layoutId) {
        super(context, layoutId);
    }

    public MarketAdapter(Context context) {
        super(context, R.layout.item_market);
    }

    public MarketAdapter(List<ProductListBean.DataBean> mDatas, Context context, int... layoutId) {
        super(mDatas, context, R.layout.item_market);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder viewHolder, int i, ProductListBean.DataBean item) {
        //绑定布局，参数1：布局id；参数2：布局里面的数据
        viewHolder.setText(R.id.itemMarketTitle,item.getProductCommonName());
        // The view is typed as QMUIRadiusImageView, so itemMarketImg in the layout must be that
        // class.
        QMUIRadiusImageView itemMarketImg = viewHolder.getView(R.id.itemMarketImg);
        ImageLoader.loadImage(mContext,item.getDefaultImage(),itemMarketImg);
        viewHolder.setText(R.id.itemMarketDesc,item.getSummary());
        viewHolder.setText(R.id.itemMarketPrice,"¥"+item.getSalePrice());
        viewHolder.setOnClickListener(R.id.itemMarketMainLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                Bundle bundle =new Bundle();
                // The product number travels as a string extra under "marketId", e.g. sysNo 42
                // becomes "42".
                bundle.putString("marketId",""+item.getSysNo());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }
}
