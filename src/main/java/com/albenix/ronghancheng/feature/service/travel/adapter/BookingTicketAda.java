/*
 * Lists bookable ticket products as rows with a name, a note, a price and a minus/plus counter.
 * Tapping plus or minus changes the product's stored count, redraws every row and reports the
 * product and the direction to the listener supplied by the booking screen. The price shown
 * depends on the date bean set from outside. The number of rows comes from the count field rather
 * than from the item list, so callers set both alongside the items.
 */
package com.albenix.ronghancheng.feature.service.travel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseDefaultRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.feature.product.ProductDetailBean;
import com.albenix.ronghancheng.feature.service.travel.TicketBookingActivity;
import com.albenix.ronghancheng.feature.service.travel.bean.TicketDateBean;

import java.util.List;

public class BookingTicketAda extends BaseDefaultRecyclerAdapter<ProductDetailBean.ProductsBean> {
    /**
     * Row count reported to the RecyclerView; it starts at zero, so no rows are shown until
     * setCount is called.
     */
    private int count = 0;
    private TicketBookingActivity.OnTicketCountChangeListener listener;
    /**
     * Selected date used to pick a per-date sale price; it is read only while binding rows whose
     * per-date entries carry a sale date.
     */
    private TicketDateBean dateBean;

    public TicketBookingActivity.OnTicketCountChangeListener getListener() {
        return listener;
    }

    public TicketDateBean getDateBean() {
        return dateBean;
    }

    public void setDateBean(TicketDateBean dateBean) {
        this.dateBean = dateBean;
    }

    public void setListener(TicketBookingActivity.OnTicketCountChangeListener listener) {
        this.listener = listener;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Reports the count field instead of the item list's size, so each index below count has to
     * exist in the list passed to showData.
     */
    @Override
    public int getItemCount() {
        return count;

    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<ProductDetailBean.ProductsBean> items) {
        // The holder is checked by type because showData receives the general base holder; a
        // holder of any other type is left unbound.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).ivAdd.setOnClickListener(v -> {
                ((ViewHolder) holder).ivCut.setImageResource(R.mipmap.ic_cut_black);
                // The count lives on the product item rather than in the row, so it survives
                // rebinding; for example, 2 becomes 3 and the listener then receives true.
                int count = items.get(position).getCount();
                count++;
                items.get(position).setCount(count);
                // notifyDataSetChanged rebinds every row, which redraws the count text and icon
                // and replaces these click handlers with ones for the current positions; listener
                // is called without a null check, so setListener must come first.
                notifyDataSetChanged();
                listener.onTicketCountChange(items.get(position),true);

            });
            ((ViewHolder) holder).ivCut.setOnClickListener(v -> {

                int count = items.get(position).getCount();
                // At zero the count is left alone and a short toast is shown; a tap that goes from
                // 1 to 0 stores 0 and grays the minus icon.
                if (count == 0) {
                    ((ViewHolder) holder).ivCut.setImageResource(R.mipmap.ic_cut_gray);
                    Toast.makeText(mContext, "不能再少了", Toast.LENGTH_SHORT).show();
                } else {
                    count--;
                    if (count == 0) {
                        ((ViewHolder) holder).ivCut.setImageResource(R.mipmap.ic_cut_gray);
                    }
                    items.get(position).setCount(count);
                }
                notifyDataSetChanged();
                // The listener receives false on every minus tap, including one made at zero where
                // the count did not change.
                listener.onTicketCountChange(items.get(position),false);
            });
            ((ViewHolder) holder).tvCount.setText(items.get(position).getCount()+"");
            ((ViewHolder) holder).ivCut.setImageResource(items.get(position).getCount() == 0 ? R.mipmap.ic_cut_gray : R.mipmap.ic_cut_black);
            ((ViewHolder) holder).tvName.setText(items.get(position).getProductName());
            ((ViewHolder) holder).tvContent.setText(items.get(position).getProductNote());
            // Price rule: a sale entry whose date equals the selected date wins; without one, the
            // product's general sale price is shown. A price of zero shows the free label instead
            // of "¥0". dateBean must be set whenever a row carries per-date entries, and an empty
            // list shows the general sale price.
            if (items.get(position).getDateSaleInfos()!=null&&!items.get(position).getDateSaleInfos().isEmpty()){
                // Entries are scanned in list order, and each entry whose date differs writes the
                // general sale price again; with three entries and a match at the third, the
                // general price is written twice and then replaced.
                for (int i = 0; i <items.get(position).getDateSaleInfos().size() ; i++) {
                    if (items.get(position).getDateSaleInfos().get(i).getSaleDate()!=null&&items.get(position).getDateSaleInfos().get(i).getSaleDate().equals(dateBean.getDate())){
                        if (items.get(position).getDateSaleInfos().get(i).getSalePrice().doubleValue()==0){
                            ((ViewHolder) holder).tvPrice.setText("免费");
                        }else {
                            ((ViewHolder) holder).tvPrice.setText("¥" + items.get(position).getDateSaleInfos().get(i).getSalePrice());
                        }

                        // Leaving showData here stops the loop, so later non-matching entries
                        // cannot overwrite the matched price with the general one.
                        return;
                    }else {
                        if (items.get(position).getSaleInfo().getSalePrice().doubleValue()==0){
                            ((ViewHolder) holder).tvPrice.setText("免费");
                        }else {
                            ((ViewHolder) holder).tvPrice.setText("¥" + items.get(position).getSaleInfo().getSalePrice());
                        }
                    }
                }

            }else {
                // The product's sale info and its price are read without null checks, both here
                // and inside the loop above.
                if (items.get(position).getSaleInfo().getSalePrice().doubleValue()==0){
                    ((ViewHolder) holder).tvPrice.setText("免费");
                }else {
                    ((ViewHolder) holder).tvPrice.setText("¥" + items.get(position).getSaleInfo().getSalePrice());
                }

            }
        }
    }

    /**
     * Wraps each row view in this adapter's holder, which binds its widgets in its own
     * constructor.
     */
    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getListLayoutId() {
        return R.layout.item_booking_ticket;
    }


    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor from the row layout's
     * ids, and they stay null until then.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_cut)
        ImageView ivCut;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_add)
        ImageView ivAdd;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
