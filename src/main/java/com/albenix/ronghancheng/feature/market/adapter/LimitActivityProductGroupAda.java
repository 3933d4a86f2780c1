/*
 * Shows activity products as rows of groups, each row holding one group's products in its own
 * nested RecyclerView. Even rows use a vertical list backed by LimitActivityTopProductAda, and odd
 * rows use a two-column grid backed by LimitActivityGridProductAda. Each row's holder keeps its
 * nested adapters and refills them when it is rebound. The shared AddCartListener is handed down
 * to each nested adapter, and tapping any product opens NewProductDetailActivity with that
 * product's ids.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.feature.market.LimitActivityActivity;
import com.albenix.ronghancheng.feature.market.NewProductDetailActivity;
import com.albenix.ronghancheng.feature.product.ProductDetailBean;

import java.util.List;

public class LimitActivityProductGroupAda extends BaseRecyclerAdapter<List<ProductDetailBean.ProductsBean>> {

    /**
     * Must be set before rows are first bound. Nested adapters copy it only when they are created,
     * so a later setListener does not reach them.
     */
    private LimitActivityActivity.AddCartListener listener;

    public void setListener(LimitActivityActivity.AddCartListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_limit_activity_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewholder, int RealPosition, final List<ProductDetailBean.ProductsBean> data) {
        if (viewholder instanceof ViewHolder) {


            // The header shows the first product's group name, and a null or empty name hides the
            // whole subtitle card. The text colour takes the activity's background colour when one
            // is present; otherwise it stays as earlier binds left it.
            if (data.get(0).getActivityGroupName() != null && !data.get(0).getActivityGroupName().isEmpty()) {
                ((ViewHolder) viewholder).cvSubtitle.setVisibility(View.VISIBLE);
                ((ViewHolder) viewholder).tvSubtitle.setText(data.get(0).getActivityGroupName());
                if (data.get(0).getActivityInfo().getExtension() != null
                        && data.get(0).getActivityInfo().getExtension().getBackgroundColor() !=null
                        && !data.get(0).getActivityInfo().getExtension().getBackgroundColor().isEmpty()) {
                    ((ViewHolder) viewholder).tvSubtitle.setTextColor(
                            Color.parseColor(data.get(0).getActivityInfo().getExtension().getBackgroundColor()));
                }
            } else {
                ((ViewHolder) viewholder).cvSubtitle.setVisibility(View.GONE);
            }
            // Chooses the layout by row position: positions 0 and 2 get the vertical list, 1 and 3
            // the two-column grid. The unused list is hidden, not emptied, and keeps its adapter
            // for a later bind at the other parity.
            if (RealPosition % 2 == 0) {
                // A nested adapter is created only the first time this holder reaches
                // this branch. Later binds refill it with the new data.
                ((ViewHolder) viewholder).recycleLinear.setVisibility(View.VISIBLE);
                ((ViewHolder) viewholder).recycleGrid.setVisibility(View.GONE);
                if (((ViewHolder) viewholder).recycleLinear.getAdapter() == null) {
                    ((ViewHolder) viewholder).recycleLinear
                            .setLayoutManager(new LinearLayoutManager(mContext));
                    // Turning off change animations and setting their duration to 0 stops the
                    // nested cells from cross-fading on the full rebinds that every cart change
                    // triggers.
                    LimitActivityTopProductAda topProductAda = new LimitActivityTopProductAda();
                    ((SimpleItemAnimator) ((ViewHolder) viewholder).recycleLinear.getItemAnimator())
                            .setSupportsChangeAnimations(false);
                    ((ViewHolder) viewholder).recycleLinear.getItemAnimator().setChangeDuration(0);
                    topProductAda.setListener(listener);
                    ((ViewHolder) viewholder).recycleLinear.setAdapter(topProductAda);
                    topProductAda.resetItems(data);
                    topProductAda
                            .setOnItemClickListener((i, data1) -> {
                                Intent intent = new Intent(mContext, NewProductDetailActivity.class);
                                Bundle mBundle = new Bundle();
                                // The product sysNo goes as a string under marketId, while the
                                // activity's sysNo and type go as ints.
                                mBundle.putString("marketId", topProductAda.getDataList()
                                        .get(i).getSysNo() + "");
                                mBundle.putInt("activitySysNo", topProductAda.getDataList()
                                        .get(i).getActivityInfo().getSysNo());
                                mBundle.putInt("activityType", topProductAda.getDataList()
                                        .get(i).getActivityInfo().getType());
                                intent.putExtras(mBundle);
                                mContext.startActivity(intent);
                            });
                } else {
                    ((LimitActivityTopProductAda) ((ViewHolder) viewholder).recycleLinear.getAdapter())
                            .resetItems(data);
                    ((ViewHolder) viewholder).recycleLinear.getAdapter()
                            .notifyDataSetChanged();
                }
            } else {
                ((ViewHolder) viewholder).recycleLinear.setVisibility(View.GONE);
                ((ViewHolder) viewholder).recycleGrid.setVisibility(View.VISIBLE);
                if (((ViewHolder) viewholder).recycleGrid.getAdapter() == null) {
                    ((ViewHolder) viewholder).recycleGrid
                            .setLayoutManager(new GridLayoutManager(mContext, 2));
                    // The grid path mirrors the list path, using LimitActivityGridProductAda over
                    // a two-column GridLayoutManager with the same animation settings and click
                    // handling.
                    LimitActivityGridProductAda gridProductAda = new LimitActivityGridProductAda();
                    ((SimpleItemAnimator) ((ViewHolder) viewholder).recycleGrid.getItemAnimator())
                            .setSupportsChangeAnimations(false);
                    ((ViewHolder) viewholder).recycleGrid.getItemAnimator().setChangeDuration(0);
                    gridProductAda.setListener(listener);
                    ((ViewHolder) viewholder).recycleGrid.setAdapter(gridProductAda);
                    gridProductAda.resetItems(data);
                    gridProductAda
                            .setOnItemClickListener((i, data1) -> {
                                Intent intent = new Intent(mContext, NewProductDetailActivity.class);
                                Bundle mBundle2 = new Bundle();
                                mBundle2.putString("marketId", gridProductAda.getDataList()
                                        .get(i).getSysNo() + "");
                                mBundle2.putInt("activitySysNo", gridProductAda.getDataList()
                                        .get(i).getActivityInfo().getSysNo());
                                mBundle2.putInt("activityType", gridProductAda.getDataList()
                                        .get(i).getActivityInfo().getType());
                                intent.putExtras(mBundle2);
                                mContext.startActivity(intent);

                            });
                } else {
                    ((LimitActivityGridProductAda) ((ViewHolder) viewholder).recycleGrid.getAdapter())
                            .resetItems(data);
                    ((ViewHolder) viewholder).recycleGrid.getAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Holds one group row's views. LimitActivityProductGroupAda$ViewHolder_ViewBinding fills them
     * when ButterKnife.bind runs in the constructor.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_subtitle)
        TextView tvSubtitle;
        @BindView(R.id.cv_subtitle)
        CardView cvSubtitle;
        @BindView(R.id.recycle_linear)
        RecyclerView recycleLinear;
        @BindView(R.id.recycle_grid)
        RecyclerView recycleGrid;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
