/*
 * Adapter for FinancialMarketBean rows. Each row shows the product name, bank, reference rate and
 * top amount, and a tap opens a FinanciaInfoFragment built from that bean with the tag
 * financialInfo. Two settings apply to the whole list rather than to single rows. The first is the
 * hot flag, which shows or hides the tv_hot label on every row. The second is the fragment manager
 * used to show the fragment.
 */
package com.albenix.ronghancheng.feature.financial.ada;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.feature.financial.FinanciaInfoFragment;
import com.albenix.ronghancheng.feature.financial.bean.FinancialMarketBean;

/**
 * 金融超市 -> 贷款产品 list. A tap shows the product's details in FinanciaInfoFragment, through the
 * fragment manager the screen hands in. Hot lists mark each row 热门.
 */
public class FinancialMarketAda extends BaseRecyclerAdapter<FinancialMarketBean> {

    /**
     * Read on every bind. Changing it alters rows already on screen only when they are bound
     * again.
     */
    private boolean hot;
    /**
     * Null until set, and while it is null a tap on a row does nothing.
     */
    private FragmentManager fragmentManager;

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_financial_market, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, FinancialMarketBean bean) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.tvName.setText(bean.getName());
            viewHolder.tvBank.setText(bean.getBankName());
            // The labels are prefixed to the raw strings, so a rate of 4.35% appears as
            // 参考利率：4.35%.
            viewHolder.tvRate.setText("参考利率：" + bean.getRate());
            viewHolder.tvAmount.setText("最高额度：" + bean.getAmount());
            viewHolder.tvHot.setVisibility(hot ? View.VISIBLE : View.GONE);
            // The listener is set anew on each bind, so a recycled row opens the bean it currently
            // shows, not one it showed earlier.
            viewHolder.itemView.setOnClickListener(v -> {
                if (fragmentManager != null) {
                    FinanciaInfoFragment.newInstance(bean).show(fragmentManager, "financialInfo");
                }
            });
        }
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        TextView tvName;
        TextView tvBank;
        TextView tvRate;
        TextView tvAmount;
        TextView tvHot;

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvBank = view.findViewById(R.id.tv_bank);
            tvRate = view.findViewById(R.id.tv_rate);
            tvAmount = view.findViewById(R.id.tv_amount);
            tvHot = view.findViewById(R.id.tv_hot);
        }
    }
}
