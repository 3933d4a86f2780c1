/*
 * Binds shopping-cart rows: product image, name, properties, sale price and quantity, a
 * struck-through original price and an activity tag while an activity runs, a purchase-limit tag
 * for limits of 1 to 3, and a checkbox with minus and plus buttons. A row's checked state comes
 * from the all-selected flag, or else from a per-row Boolean list that setListAll rebuilds from
 * each item's selected flag. Checkbox and quantity taps are passed to the CartItemInter listener
 * with the row position and item. Quantity taps also rewrite the count text on the row itself.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.albenix.gangwantechlibrary.util.ImageLoader;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.util.ToastUtils;
import com.albenix.ronghancheng.feature.market.bean.CartInfoResponse;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewAdapter;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CartAdapter extends HelperRecyclerViewAdapter<CartInfoResponse> {
    /**
     * Receives checkbox and quantity changes; while null, taps change only the views and the
     * selection list.
     */
    private CartItemInter cartItemInter;
    /**
     * While true, every row is drawn checked whatever checkBoxSelected holds; it starts true, so
     * rows start checked.
     */
    private boolean isAllSelectEd = true;
    /**
     * One entry per item in list order, indexed by adapter position, seeded from isSelected and
     * overwritten by checkbox taps.
     */
    private List<Boolean> checkBoxSelected;
    //true:全选,isAllSelectEd=true
    //false:全不选,isAllSelectEd=false

    public CartAdapter(List<CartInfoResponse> mList, Context mContext, int... mLayoutResId) {
        // The layout argument is ignored and rows use item_cart_product; the Context-and-varargs
        // constructor passes its ids through instead.
        super(mList, mContext, R.layout.item_cart_product);
    }

    public CartAdapter(Context mContext) {
        super(mContext, R.layout.item_cart_product);
    }

    public CartAdapter(Context mContext, int... mLayoutResId) {
        super(mContext, mLayoutResId);
    }


    @Override
    public boolean setListAll(List<CartInfoResponse> mList) {
        // The selection list is rebuilt before the base class takes the new list, so its size and
        // order match the data; items flagged true, false, true give [true, false, true].
        checkBoxSelected = new ArrayList<>(mList.size());
        for (CartInfoResponse cart : mList)
            checkBoxSelected.add(cart.isSelected());
        return super.setListAll(mList);
    }

    public void setAllSelectEd(boolean allSelectEd) {
        // Nothing is redrawn here; the flag takes effect when rows are next bound.
        isAllSelectEd = allSelectEd;
    }

    public void setCartItemInter(CartItemInter cartItemInter) {
        this.cartItemInter = cartItemInter;
    }

    /**
     * 更新对应的某个item
     *
     * @param pos      item位置
     * @param listData 需要更新的item
     */
    public void updateData(int pos, CartInfoResponse listData) {
        // Only the item is replaced; the checkBoxSelected entry at pos keeps its value.
        mList.set(pos, listData);
        // Rebinds just this row instead of the whole list.
        notifyItemChanged(pos);
    }


    @Override
    protected void HelperBindData(HelperRecyclerViewHolder viewHolder, int position, CartInfoResponse item) {
        RoundedImageView iv_photo = (RoundedImageView) viewHolder.getView(R.id.iv_photo);
        ImageLoader.loadImage(mContext, item.getDefaultImage(), iv_photo);
        viewHolder.setText(R.id.tv_name, item.getProductName());
        viewHolder.setText(R.id.tv_info, item.getGroupPropertiesName());
        /*现价*/
        if (item.getSaleInfo() != null) {
            viewHolder.setText(R.id.tv_price, "¥" + item.getSaleInfo().getSalePrice() + "");
            viewHolder.setText(R.id.tv_count, item.getQuantity() + "");//个数
        }
        /*原价*/
        TextView tvOriginPrice = (TextView) viewHolder.getView(R.id.tv_origin_price);
        if (item.isActivityRunning()) {
            tvOriginPrice.setText("¥" + item.getSaleInfo().getOriginalPrice());
            tvOriginPrice.getPaint().setFlags(tvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        } else {
            tvOriginPrice.setText("");
        }

        /*标签商品数量size*/
        CardView cv_activity = (CardView) viewHolder.getView(R.id.cv_activity);
        TextView tv_activity = (TextView) viewHolder.getView(R.id.tv_activity);
        CardView cv_max_num = (CardView) viewHolder.getView(R.id.cv_max_num);
        TextView tv_max_num = (TextView) viewHolder.getView(R.id.tv_max_num);
        LinearLayout ll_tag = (LinearLayout) viewHolder.getView(R.id.ll_tag);
        // Because && binds tighter than ||, the tag row shows when the max quantity is 1 to 3 or
        // an activity runs: max "3" without an activity shows only the "限购3件" card, while max "5"
        // without an activity hides the row. The max quantity string must parse as an integer.
        if (item.getSaleInfo() != null && Integer.parseInt(item.getSaleInfo().getMaxQuantity()) < 4 && Integer.parseInt(item.getSaleInfo().getMaxQuantity()) > 0 || item.isActivityRunning()) {
            ll_tag.setVisibility(View.VISIBLE);
            if (item.getSaleInfo() != null && Integer.parseInt(item.getSaleInfo().getMaxQuantity()) < 4 && Integer.parseInt(item.getSaleInfo().getMaxQuantity()) > 0) {
                cv_max_num.setVisibility(View.VISIBLE);
                tv_max_num.setText("限购" + item.getSaleInfo().getMaxQuantity() + "件");
            } else {
                cv_max_num.setVisibility(View.GONE);
            }
            if (item.isActivityRunning()) {
                cv_activity.setVisibility(View.VISIBLE);
                tv_activity.setText(item.getActivityInfo().getName());
            } else {
                cv_activity.setVisibility(View.GONE);
            }
        } else {
            // INVISIBLE keeps the tag row's space, so row heights stay equal.
            ll_tag.setVisibility(View.INVISIBLE);
        }
        TextView tv_count = (TextView) viewHolder.getView(R.id.tv_count);//个数
        CheckBox cb_choose = (CheckBox) viewHolder.getView(R.id.cb_choose);

        // Sets the activity card again so it follows isActivityRunning even when the tag-row
        // branch above was skipped.
        if (item.isActivityRunning()) {
            cv_activity.setVisibility(View.VISIBLE);
        } else {
            cv_activity.setVisibility(View.GONE);
        }

        // The old listener is removed first, so setChecked on a recycled box cannot fire a
        // listener holding another row's position and item.
        cb_choose.setOnCheckedChangeListener(null);
        //RecyclerView复用holder，需重置勾选状态
        if (isAllSelectEd) {
            cb_choose.setChecked(isAllSelectEd);
        } else {
            cb_choose.setChecked(checkBoxSelected.get(position));
        }
        // The listener keeps this bind's position, records the new state in the list, then tells
        // the listener.
        cb_choose.setOnCheckedChangeListener((buttonView, isChecked) -> {
            checkBoxSelected.set(position, isChecked);
            if (this.cartItemInter != null)
                this.cartItemInter.checkout(position, isChecked, item);
        });
        viewHolder.setOnClickListener(R.id.iv_cut, view -> {
            // The count is read from the displayed text, so earlier taps already shown on screen
            // count; the text must parse as an integer.
            Integer value = Integer.valueOf(tv_count.getText().toString());
            // A count of 1 only shows a toast; a count of 3 sends 2 to the listener and then shows
            // 2.
            if (value == 1) {
                ToastUtils.show("不能再减了。。。。");
            } else {
                if (this.cartItemInter != null) {
                    this.cartItemInter.lessNum(position, value - 1, item);
                }
                viewHolder.setText(R.id.tv_count, (value - 1) + "");
            }
        });
        viewHolder.setOnClickListener(R.id.iv_add, view -> {
            Integer value = Integer.valueOf(tv_count.getText().toString());
            // With max "5", a count of 5 shows a toast, while a count of 4 shows 5 and then sends
            // 5 to the listener.
            if (value == Integer.parseInt(item.getSaleInfo().getMaxQuantity())) {
                ToastUtils.show("该商品不能购买更多");
            } else {
                viewHolder.setText(R.id.tv_count, (value + 1) + "");
                if (this.cartItemInter != null)
                    this.cartItemInter.lessNum(position, value + 1, item);
            }
        });

    }

    /**
     * Callbacks use the position captured at bind time; value is the new count.
     */
    public interface CartItemInter {
        void checkout(int position, boolean isChecked, CartInfoResponse item);

        void plusNum(int position, int value, CartInfoResponse item);

        void lessNum(int position, int value, CartInfoResponse item);
    }
}
