/*
 * Shows one activity group's products as two-column grid cells and lets the user change each
 * product's cart quantity in place. Cart state lives in SharedPreUtils: a JSON list of
 * CartCacheBean under CART_BEAN and an entry count under CART_BEAN_NUM. Each click handler reads
 * that list, edits it and writes it back, copies the new quantity into the product's SaleInfo
 * cartNum, tells the AddCartListener, posts EVENT_REFRESH_CART and rebinds all cells. onBind then
 * uses cartNum to choose between the add button and the stepper for each cell.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.gangwantechlibrary.component.eventbus.EventCenter;
import com.albenix.gangwantechlibrary.util.GsonUtil;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.component.util.GlideUtil;
import com.albenix.ronghancheng.component.util.PriceUtil;
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.albenix.ronghancheng.component.util.ToastUtils;
import com.albenix.ronghancheng.feature.Contact;
import com.albenix.ronghancheng.feature.market.LimitActivityActivity;
import com.albenix.ronghancheng.feature.market.bean.CartCacheBean;
import com.albenix.ronghancheng.feature.product.ProductDetailBean;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class LimitActivityGridProductAda extends BaseRecyclerAdapter<ProductDetailBean.ProductsBean> {

    /**
     * Optional callback for cart changes; every use checks it for null.
     * LimitActivityProductGroupAda sets it when it creates this adapter.
     */
    private LimitActivityActivity.AddCartListener listener;

    public void setListener(LimitActivityActivity.AddCartListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_limit_activity_grid_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewholder, int RealPosition, final ProductDetailBean.ProductsBean data) {
        if (viewholder instanceof ViewHolder) {
            // Each product must carry activity info, because getActivityInfo() is dereferenced
            // directly. The watermark shows the activity name in the asset font only when that
            // name is non-null.
            if (null != data.getActivityInfo().getName()) {
                Typeface mqf = Typeface.createFromAsset(getContext().getAssets(), "fonts/waterMark.TTF");
                //设置字体
                ((ViewHolder) viewholder).tvWatermark.setTypeface(mqf);
                ((ViewHolder) viewholder).tvWatermark.setVisibility(View.VISIBLE);
                ((ViewHolder) viewholder).tvWatermark.setText(data.getActivityInfo().getName());
            } else {
                ((ViewHolder) viewholder).tvWatermark.setVisibility(View.GONE);
            }
            // The add button takes the activity's background colour when the extension supplies a
            // non-empty one, and otherwise the fixed red default. Both branches set it, so a
            // recycled cell never keeps the previous product's colour.
            if (null != data.getActivityInfo().getExtension()
                    && data.getActivityInfo().getExtension().getBackgroundColor() != null
                    && !data.getActivityInfo().getExtension().getBackgroundColor().isEmpty()) {
                ((ViewHolder) viewholder).cvAddCart.setCardBackgroundColor(
                        Color.parseColor(data.getActivityInfo().getExtension().getBackgroundColor()));
            } else {
                ((ViewHolder) viewholder).cvAddCart.setCardBackgroundColor(Color.parseColor("#ff3333"));
            }

            Typeface mqf = Typeface.createFromAsset(getContext().getAssets(), "fonts/D-DIN-Bold.ttf");
            //设置字体
            ((ViewHolder) viewholder).tvCount.setTypeface(mqf);
            ((ViewHolder) viewholder).tvOriginPrice.setTypeface(mqf);
            ((ViewHolder) viewholder).tvPrice.setTypeface(mqf);

            // A cartNum of 0 shows only the add-to-cart card. Any other count hides the card and
            // shows the minus/count/plus stepper; for example, cartNum 2 shows "2".
            if (data.getSaleInfo().getCartNum() == 0) {
                ((ViewHolder) viewholder).cvAddCart.setVisibility(View.VISIBLE);
                ((ViewHolder) viewholder).llNum.setVisibility(View.GONE);
            } else {
                ((ViewHolder) viewholder).cvAddCart.setVisibility(View.GONE);
                ((ViewHolder) viewholder).llNum.setVisibility(View.VISIBLE);
                ((ViewHolder) viewholder).tvCount.setText(data.getSaleInfo().getCartNum() + "");
            }

            ((ViewHolder) viewholder).tvName.setText(data.getProductName());
            ((ViewHolder) viewholder).tvPrice.setText(PriceUtil.changSize("¥" + data.getSaleInfo().getSalePrice(), 0.6f));
            // The struck-through original price appears only when it is set, non-zero and
            // different from the sale price. The comparison uses doubleValue, so numerically equal
            // values such as 12.50 and 12.5 count as equal and hide it. INVISIBLE keeps the view's
            // space in the cell.
            if (data.getSaleInfo().getOriginalPrice() != null && data.getSaleInfo().getOriginalPrice().signum() != 0
                    && data.getSaleInfo().getOriginalPrice().doubleValue() != data.getSaleInfo().getSalePrice().doubleValue()) {
                ((ViewHolder) viewholder).tvOriginPrice.setVisibility(View.VISIBLE);
                ((ViewHolder) viewholder).tvOriginPrice.setText("¥" + data.getSaleInfo().getOriginalPrice());
                ((ViewHolder) viewholder).tvOriginPrice.getPaint().setFlags(((ViewHolder) viewholder).tvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                ((ViewHolder) viewholder).tvOriginPrice.setText("");
                ((ViewHolder) viewholder).tvOriginPrice.setVisibility(View.INVISIBLE);
            }
            // The URL last loaded into the thumbnail is kept as a tag keyed by R.id.iv_thumb. The
            // frequent full rebinds after cart changes then reload the image only when the cell
            // shows a different product. getDefaultImage() must be non-null here.
            if (!data.getDefaultImage().equals(((ViewHolder) viewholder).ivThumb.getTag(R.id.iv_thumb))) {
                GlideUtil.loadSquareImage(mContext, data.getDefaultImage(), ((ViewHolder) viewholder).ivThumb);
                ((ViewHolder) viewholder).ivThumb.setTag(R.id.iv_thumb, data.getDefaultImage());
            }
            ((ViewHolder) viewholder).ivKJian.setOnClickListener(iv -> {
                // Decrement works only from the cached list. An empty CART_BEAN, or a product not
                // in the list, leaves everything unchanged.
                String cartBean = SharedPreUtils.getString("CART_BEAN");
                List<CartCacheBean> list = null;
                if (!TextUtils.isEmpty(cartBean)) {
                    list = GsonUtil.fromJson(cartBean, new TypeToken<List<CartCacheBean>>() {
                    }.getType());
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getProductSysNo() == data.getSysNo()) {
                            // An entry with quantity 1 is dropped and cartNum resets to 0, which
                            // switches the cell back to the add card. An entry with quantity 3
                            // becomes 2, both in the entry and in cartNum.
                            if (list.get(i).getQuantity() == 1) {
                                data.getSaleInfo().setCartNum(0);
                                // The loop breaks right after this first match, so removing at
                                // index i cannot skip later elements.
                                list.remove(i);
                            } else {
                                data.getSaleInfo().setCartNum(list.get(i).getQuantity() - 1);
                                list.get(i).setQuantity(list.get(i).getQuantity() - 1);
                            }
                            SharedPreUtils.putString("CART_BEAN", GsonUtil.toJson(list));
                            // CART_BEAN_NUM counts distinct products, not units: entries with
                            // quantities 3 and 1 store 2.
                            SharedPreUtils.putInt("CART_BEAN_NUM", list.size());
                            if (null != listener) {
                                listener.lessCart();
                            }
                            EventBus.getDefault().post(new EventCenter<String>(Contact.EVENT_REFRESH_CART));
                            // Rebinds every cell so that the changed product shows the card or
                            // stepper matching its new cartNum.
                            notifyDataSetChanged();
                            break;
                        }
                    }
                }
            });
            ((ViewHolder) viewholder).ivAdd.setOnClickListener(cv -> {
                String cartBean = SharedPreUtils.getString("CART_BEAN");
                List<CartCacheBean> list = null;
                if (!TextUtils.isEmpty(cartBean)) {
                    list = GsonUtil.fromJson(cartBean, new TypeToken<List<CartCacheBean>>() {
                    }.getType());
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    for (int i = 0; i < list.size(); i++) {
                        // The limit blocks only when a cached quantity equals maxQuantity parsed
                        // as an int. For example, maxQuantity "5" with 5 already in the cart shows
                        // the toast and adds nothing.
                        if (list.get(i).getProductSysNo() == data.getSysNo() && list.get(i).getQuantity() == Integer.parseInt(data.getSaleInfo().getMaxQuantity())) {
                            ToastUtils.show("该商品不能购买更多");
                            return;
                        }
                    }
                }
                // Adding goes through addCart, the same method the card button uses, so both paths
                // write the cache the same way.
                addCart(((ViewHolder) viewholder).ivThumb, data);
            });
            ((ViewHolder) viewholder).cvAddCart.setOnClickListener(cv -> {
                String cartBean = SharedPreUtils.getString("CART_BEAN");
                List<CartCacheBean> list = null;
                if (!TextUtils.isEmpty(cartBean)) {
                    list = GsonUtil.fromJson(cartBean, new TypeToken<List<CartCacheBean>>() {
                    }.getType());
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getProductSysNo() == data.getSysNo() && list.get(i).getQuantity() == Integer.parseInt(data.getSaleInfo().getMaxQuantity())) {
                            ToastUtils.show("该商品不能购买更多");
                            return;
                        }
                    }
                }
                addCart(((ViewHolder) viewholder).ivThumb, data);
            });
        }
    }

    /**
     * Adds one unit of the product to the cached cart, creating a selected entry with quantity 1
     * when none exists, then saves the list and refreshes the views. Callers do the maxQuantity
     * check first; this method does not.
     */
    private void addCart(View ivThumb, ProductDetailBean.ProductsBean data) {
        CartCacheBean cartCacheBean = new CartCacheBean();
        cartCacheBean.setQuantity(1);
        cartCacheBean.setSelected(true);
        cartCacheBean.setProductSysNo(data.getSysNo());

        String cartBean = SharedPreUtils.getString("CART_BEAN");
        List<CartCacheBean> list = null;
        // A missing or empty cache, or JSON that parses to null, starts a new list.
        if (cartBean != null && !TextUtils.isEmpty(cartBean)) {
            list = GsonUtil.fromJson(cartBean, new TypeToken<List<CartCacheBean>>() {
            }.getType());
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        boolean isNew = true;
        // Each matching entry gets one more unit and cartNum follows it; for example, a cached
        // quantity of 2 becomes 3.
        for (CartCacheBean bean : list) {
            if (bean.getProductSysNo() == cartCacheBean.getProductSysNo()) {
                data.getSaleInfo().setCartNum(bean.getQuantity() + cartCacheBean.getQuantity());
                bean.setQuantity(bean.getQuantity() + cartCacheBean.getQuantity());
                isNew = false;
            }
        }
        if (isNew) {
            list.add(cartCacheBean);
            data.getSaleInfo().setCartNum(1);
        }
        SharedPreUtils.putString("CART_BEAN", GsonUtil.toJson(list));
        SharedPreUtils.putInt("CART_BEAN_NUM", list.size());
        if (null != listener) {
            // Passes the tapped cell's thumbnail view and image URL to the listener.
            listener.addCart(ivThumb, data.getDefaultImage());
        }
        ToastUtils.show("添加购物车成功");
        EventBus.getDefault().post(new EventCenter<String>(Contact.EVENT_REFRESH_CART));
        // The full rebind turns the add card into the stepper once cartNum is non-zero.
        notifyDataSetChanged();
    }

    /**
     * Holds the views of one grid cell. LimitActivityGridProductAda$ViewHolder_ViewBinding fills
     * the fields when ButterKnife.bind runs in the constructor.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_thumb)
        RoundedImageView ivThumb;
        @BindView(R.id.tv_watermark)
        TextView tvWatermark;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_origin_price)
        TextView tvOriginPrice;
        @BindView(R.id.cv_add_cart)
        CardView cvAddCart;
        @BindView(R.id.iv_jian)
        ImageView ivKJian;
        @BindView(R.id.iv_add)
        ImageView ivAdd;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.ll_num)
        LinearLayout llNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
