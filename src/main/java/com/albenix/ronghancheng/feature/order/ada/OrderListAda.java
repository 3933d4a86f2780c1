/*
 * Binds one row per order: number, status, amount, item count, a nested list of the order's
 * products, and action buttons chosen from the order's status and business type. Because holders
 * are reused between orders, binding first hides every action button and then turns on only those
 * the status and type call for. Pay, cancel and receipt taps go to the listener from setListener.
 * Product, comment and after-sale taps open other screens through mContext, passing the order's
 * getSysNo value or the whole order.
 */
package com.albenix.ronghancheng.feature.order.ada;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.feature.aftersale.AfterSaleActivity;
import com.albenix.ronghancheng.feature.order.OrderFragment;
import com.albenix.ronghancheng.feature.order.ProductOrderDetailActivity;
import com.albenix.ronghancheng.feature.order.PublishCommentActivity;
import com.albenix.ronghancheng.feature.order.bean.OrderListBean;

/**
 * 订单列表adapter
 */

public class OrderListAda extends BaseRecyclerAdapter<OrderListBean.DataBean> {
    /**
     * Receives pay, cancel and receipt taps. It is read at tap time, so it must be set and
     * non-null before any of those buttons is tapped.
     */
    private OrderFragment.OrderPayListener listener;

    public OrderFragment.OrderPayListener getListener() {
        return listener;
    }

    public void setListener(OrderFragment.OrderPayListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_group, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, OrderListBean.DataBean bean) {
        if (holder instanceof ViewHolder) {
            // Reset block: a recycled holder may still show buttons from its last order, so each
            // one is set here before the status rules. The cancel button follows isCancelable, but
            // it sits inside llOrderOperating, which is hidden just below and only reshown by
            // later rules.
            if (bean.isCancelable()) {
                ((ViewHolder) holder).tvOrderCancel.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder) holder).tvOrderCancel.setVisibility(View.GONE);
            }
            ((ViewHolder) holder).tvComment.setVisibility(View.GONE);
            ((ViewHolder) holder).tvOrderStatus.setText(bean.getStatusText());
            ((ViewHolder) holder).llOrderOperating.setVisibility(View.GONE);
            ((ViewHolder) holder).tvPay.setVisibility(View.GONE);
            ((ViewHolder) holder).tvReceipt.setVisibility(View.GONE);
            ((ViewHolder) holder).tvAfterSale.setVisibility(View.GONE);
            ((ViewHolder) holder).tvOrderNumber.setText("订单编号：" + bean.getSysNo());
            // A new product adapter is built on each bind. Type and data are set before its rows
            // draw because for types 1 and 2 the product rows read the order itself rather than
            // its items.
            OrderListProductAda orderListProductAda = new OrderListProductAda();
            orderListProductAda.setType(bean.getBizType());
            orderListProductAda.setData(bean);
            // Tapping any product row opens the order detail screen with the order's getSysNo as a
            // string under "id", not the tapped product.
            orderListProductAda.setOnItemOnListener((position1, data) -> {
                Bundle bundle = new Bundle();
                bundle.putString("id", "" + bean.getSysNo());
                Intent intent = new Intent(mContext, ProductOrderDetailActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            });

            // Row count for the nested list: types 1 and 2 show a single row, types 0 and 3 show
            // one per item (an order of three items gives 3). Any other type leaves the count at
            // 0, so no rows appear.
            switch (bean.getBizType()) {
                case 1:
                case 2:
                    orderListProductAda.setCount(1);
                    break;
                case 0:
                case 3:
                    orderListProductAda.setCount(bean.getSoItems().size());
                    break;
            }
            ((ViewHolder) holder).recycleChild.setLayoutManager(new LinearLayoutManager(mContext));
            ((ViewHolder) holder).recycleChild.setAdapter(orderListProductAda);
            // Items are handed over after the adapter is attached, but the rows shown still follow
            // the count set above.
            orderListProductAda.resetItems(bean.getSoItems());
            // Status rules. A status other than 0, 30, 40 or 50 keeps the reset state, and only
            // the type 1 cancel rule further down can then show buttons.
            switch (bean.getSoStatus()) {
                // Status 0 shows the pay button in the action bar for every type.
                case 0:
                    ((ViewHolder) holder).llOrderOperating.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).tvPay.setVisibility(View.VISIBLE);
                    break;
                // Status 30 shows the action bar only for types 0 and 3. It adds no button of its
                // own here, so only a cancel button already made visible appears in it.
                case 30:
                    if (bean.getBizType() == 0 || bean.getBizType() == 3) {
                        ((ViewHolder) holder).llOrderOperating.setVisibility(View.VISIBLE);
                    } else {
                        ((ViewHolder) holder).llOrderOperating.setVisibility(View.GONE);
                    }
                    break;
                case 40:
                    if (bean.getBizType() == 0 || bean.getBizType() == 3) {
                        ((ViewHolder) holder).llOrderOperating.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).tvReceipt.setVisibility(View.VISIBLE);//确认收货
                    } else {
                        ((ViewHolder) holder).llOrderOperating.setVisibility(View.GONE);
                    }
                    break;
                // Status 50: the comment button appears only when isDiscussioned is false, yet the
                // action bar is made visible in both cases. After-sale is offered to types 0 and 3
                // only.
                case 50:
                    if (bean.isDiscussioned()) {
                        ((ViewHolder) holder).tvComment.setVisibility(View.GONE);
                    } else {
                        ((ViewHolder) holder).llOrderOperating.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).tvComment.setVisibility(View.VISIBLE);//评论

                    }
                    ((ViewHolder) holder).llOrderOperating.setVisibility(View.VISIBLE);
                    if (bean.getBizType() == 0 || bean.getBizType() == 3) {
                        ((ViewHolder) holder).tvAfterSale.setVisibility(View.VISIBLE);
                    } else {
                        ((ViewHolder) holder).tvAfterSale.setVisibility(View.GONE);
                    }
                    break;
            }
            // Count row: types 0, 1 and 3 show the order's quantity and type 2 hides the row. With
            // a null item list only the text is set to 0, and the row keeps the visibility it had
            // before.
            if (bean.getSoItems() != null) {
                switch (bean.getBizType()) {
                    case 0:
                    case 3:
                        ((ViewHolder) holder).llCount.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).tvProductCount.setText("" + bean.getQuantity());
                        break;
                    case 1:
                        ((ViewHolder) holder).llCount.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).tvProductCount.setText("" + bean.getQuantity());
                        break;
                    case 2:
                        ((ViewHolder) holder).llCount.setVisibility(View.GONE);
                        break;
                }
            } else {
                ((ViewHolder) holder).tvProductCount.setText("0");
            }
            // A cancellable type 1 order gets the action bar and cancel button whatever its
            // status. This overrides a hide from the status rules, for example status 30 with type
            // 1.
            if (bean.getBizType() == 1 && bean.isCancelable()) {
                ((ViewHolder) holder).llOrderOperating.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tvOrderCancel.setVisibility(View.VISIBLE);//取消订单
            }
            ((ViewHolder) holder).tvOrderAmount.setText("¥" + bean.getTotalPayAbleAmount());
            ((ViewHolder) holder).tvPay.setOnClickListener(v -> {
                listener.payClickListener(bean);
            });
            ((ViewHolder) holder).tvOrderCancel.setOnClickListener(v -> {
                listener.cancelOrder(bean);
            });
            ((ViewHolder) holder).tvReceipt.setOnClickListener(v -> {
                listener.receiptOrder(bean);
            });
            ((ViewHolder) holder).tvComment.setOnClickListener(v -> {
                //评论
                Bundle bundle = new Bundle();
                // The whole order is passed to the comment screen under "data" as a Serializable.
                bundle.putSerializable("data", bean);
                Intent intent = new Intent(mContext, PublishCommentActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            });
            ((ViewHolder) holder).tvAfterSale.setOnClickListener(v -> {
                //售后
                Bundle bundle = new Bundle();
                // After-sale gets the order's getSysNo as a string under "id", the same key the
                // detail screen receives.
                bundle.putString("id", "" + bean.getSysNo());
                Intent intent = new Intent(mContext, AfterSaleActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            });
        }
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.recycle_child)
        RecyclerView recycleChild;
        @BindView(R.id.tv_product_count)
        TextView tvProductCount;
        @BindView(R.id.tv_order_amount)
        TextView tvOrderAmount;
        @BindView(R.id.ll_order_price)
        LinearLayout llOrderPrice;
        @BindView(R.id.tv_order_cancel)
        TextView tvOrderCancel;
        @BindView(R.id.tv_del_order)
        TextView tvDelOrder;
        @BindView(R.id.tv_pay)
        TextView tvPay;
        @BindView(R.id.tv_receipt)
        TextView tvReceipt;
        @BindView(R.id.ll_order_operating)
        LinearLayout llOrderOperating;
        @BindView(R.id.ll_count)
        LinearLayout llCount;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.tv_after_sale)
        TextView tvAfterSale;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
