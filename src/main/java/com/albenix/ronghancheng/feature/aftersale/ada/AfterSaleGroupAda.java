/*
 * Lists orders for after-sale handling, one row per order. Each row shows the order number and a
 * nested product list drawn by AfterSaleChildAda, which also receives the order's receiver name,
 * address and phone. Each bind builds a fresh child adapter and fills it with the order's items.
 * Tapping a product opens ApplyReturnStatusActivity only when that product already has an
 * after-sale record whose status is not 0.
 */
package com.albenix.ronghancheng.feature.aftersale.ada;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.feature.aftersale.ApplyReturnStatusActivity;
import com.albenix.ronghancheng.feature.order.bean.OrderListBean;
import com.albenix.ronghancheng.feature.order.bean.OrderProductBean;

public class AfterSaleGroupAda extends BaseRecyclerAdapter<OrderListBean.DataBean> {

    public  AfterSaleGroupAda(){

    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sale_after_group, parent, false);
        return new AfterSaleGroupAda.ViewHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, OrderListBean.DataBean httpBean) {
        if (viewHolder instanceof AfterSaleGroupAda.ViewHolder) {
            ((ViewHolder) viewHolder).tvNum.setText("订单编号："+httpBean.getSysNo());
            ((ViewHolder) viewHolder).recycleChild.setLayoutManager(new LinearLayoutManager(mContext));
            // A fresh child adapter per bind keeps recycled rows from showing another order's
            // products.
            AfterSaleChildAda afterSaleAda = new AfterSaleChildAda();
            ((ViewHolder) viewHolder).recycleChild.setAdapter(afterSaleAda);
            // The receiver details are set before resetItems, so they are in place when the child
            // rows bind.
            afterSaleAda.setAddrName(httpBean.getReceiveContact());
            afterSaleAda.setAddrAddress(httpBean.getReceiveAddress());
            afterSaleAda.setAddrPhone(httpBean.getReceivePhone());
            afterSaleAda.resetItems(httpBean.getSoItems());

            afterSaleAda.setOnItemClickListener((position1, afterSaleBean) -> {
                // The product is read back from the child's own data list by the clicked position.
                OrderProductBean bean=afterSaleAda.getDataList().get(position1);
                // Together with the next check, nothing opens unless rmaInfo exists and its status
                // is non-zero. For example, a product with rmaInfo status 0 returns here without
                // opening anything.
                if (bean.isCanApplyForRma()&&bean.getRmaInfo()==null){
                    return;
                }
                if (bean.getRmaInfo()==null||bean.getRmaInfo().getStatus()==0){
                    return;
                }
                Intent intent = new Intent(mContext, ApplyReturnStatusActivity.class);
                Bundle bundle = new Bundle();
                // The extras come from the product's after-sale record, not from the order.
                bundle.putInt("sysNo",bean.getRmaInfo().getSysNo());
                bundle.putInt("type",bean.getRmaInfo().getType());
                intent.putExtras(bundle);
                mContext.startActivity(intent);

            });

        }
    }


    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.recycle_child)
        RecyclerView recycleChild;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
