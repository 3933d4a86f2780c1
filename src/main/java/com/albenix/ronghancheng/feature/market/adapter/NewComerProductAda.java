/*
 * Shows a numbered list of new-comer products with a watermark, name, prices and image, and adds a
 * product to a locally cached cart when its buy area is tapped. onCreate inflates a row and the
 * ViewHolder binds its views. onBind fills the row and installs a click handler that checks the
 * cached cart against the product's maximum quantity before calling addCart. addCart updates the
 * JSON cart list stored under "CART_BEAN", stores its entry count under "CART_BEAN_NUM" and posts
 * a cart-refresh event. The title and add-cart listener are set from outside and read on each bind
 * or add.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.component.eventbus.EventCenter;
import com.albenix.gangwantechlibrary.util.GsonUtil;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.albenix.ronghancheng.component.util.ToastUtils;
import com.albenix.ronghancheng.feature.Contact;
import com.albenix.ronghancheng.feature.market.NewComerActivity;
import com.albenix.ronghancheng.feature.market.bean.CartCacheBean;
import com.albenix.ronghancheng.feature.product.ProductDetailBean;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class NewComerProductAda extends BaseRecyclerAdapter<ProductDetailBean.ProductsBean> {

    /**
     * Told about each add, with the tapped image view and the product's image, before the cache is
     * written; may be null, in which case only the cache is updated.
     */
    private NewComerActivity.AddCartListener listener;

    /**
     * When null the watermark is hidden on every row; otherwise this text is shown on every row.
     */
    private  String activityTitle;

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public NewComerActivity.AddCartListener getListener() {
        return listener;
    }

    public void setListener(NewComerActivity.AddCartListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_newcomer_product, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, ProductDetailBean.ProductsBean bean) {
        if(holder instanceof  ViewHolder){

            // The typeface is loaded from the app assets on every bind and applied before the
            // visibility decision, so hidden watermarks carry it too.
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),"fonts/waterMark.TTF");

            ((ViewHolder) holder).tvWatermark.setTypeface(typeface);

            if(activityTitle != null){
                ((ViewHolder) holder).tvWatermark.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tvWatermark.setText(activityTitle);
            }else{
                ((ViewHolder) holder).tvWatermark.setVisibility(View.GONE);
            }


            // Row numbers are one-based and padded to two digits below ten: position 0 shows "01",
            // position 8 shows "09", position 9 shows "10".
            if(position<9){
                ((ViewHolder) holder).tvNo.setText("0"+(position + 1));
            }else{
                ((ViewHolder) holder).tvNo.setText(""+(position+1));
            }

            ((ViewHolder) holder).tvName.setText(bean.getProductName());

            ((ViewHolder) holder).tvSalePrice.setText("¥"+bean.getSaleInfo().getSalePrice());

            // The struck-through original price appears only when it exists, is non-zero and
            // differs from the sale price; original 99 with sale 69 shows "¥99" crossed out, while
            // an original equal to the sale price leaves the text empty.
            if(bean.getSaleInfo().getOriginalPrice() != null
                    && bean.getSaleInfo().getOriginalPrice().doubleValue() != 0.0
                    && bean.getSaleInfo().getOriginalPrice().doubleValue() !=  bean.getSaleInfo().getSalePrice().doubleValue()){
                ((ViewHolder) holder).tvOriginPrice.setText("¥"+bean.getSaleInfo().getOriginalPrice());
                ((ViewHolder) holder).tvOriginPrice.getPaint().setFlags(((ViewHolder) holder).tvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }else {
                ((ViewHolder) holder).tvOriginPrice.setText("");
            }


            Glide.with(mContext).load(bean.getDefaultImage()).into(((ViewHolder) holder).rivImg);

            ((ViewHolder) holder).flBuy.setOnClickListener(v->{

                // The tap is blocked only when a cached entry for this product holds exactly the
                // maximum quantity, parsed from its string form; with no cache the add goes ahead.
                String cartBeanStr = SharedPreUtils.getString("CART_BEAN");
                if(!TextUtils.isEmpty(cartBeanStr)){
                    List<CartCacheBean> cartCacheBeanList = GsonUtil.fromJson(cartBeanStr, new TypeToken<List<CartCacheBean>>() {
                    }.getType());
                    if(cartCacheBeanList == null){
                        cartCacheBeanList = new ArrayList<>();
                    }
                    for (int i = 0; i < cartCacheBeanList.size(); i++) {
                        if(cartCacheBeanList.get(i).getProductSysNo() == bean.getSysNo()
                                && cartCacheBeanList.get(i).getQuantity() == (Integer.parseInt(bean.getSaleInfo().getMaxQuantity()))){
                            ToastUtils.show("该商品不能购买更多");
                            return;
                        }

                    }
                }
                addCart(((ViewHolder) holder).rivImg, bean);
            });
        }
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_no)
        TextView tvNo;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.riv_img)
        RoundedImageView rivImg;
        @BindView(R.id.tv_sale_price)
        TextView tvSalePrice;
        @BindView(R.id.tv_origin_price)
        TextView tvOriginPrice;
        @BindView(R.id.fl_buy)
        FrameLayout flBuy;
        @BindView(R.id.tv_watermark)
        TextView tvWatermark;

        /**
         * ButterKnife.bind locates NewComerProductAda$ViewHolder_ViewBinding from this class's
         * name and fills the annotated fields from itemView.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    /**
     * Merges one unit of the product into the cached cart: every entry with the same product
     * number gains one, otherwise a new selected entry of quantity 1 is appended. For example,
     * cached [A×2] plus A gives [A×3] with a count of 1, and adding B then gives [A×3, B×1] with a
     * count of 2, since CART_BEAN_NUM holds the number of entries, not of units.
     */
    private void addCart(View v, ProductDetailBean.ProductsBean goodsBean) {
        if(listener != null){
            listener.addCart(v,goodsBean.getDefaultImage());
        }

        CartCacheBean cartCacheBean = new CartCacheBean();
        cartCacheBean.setQuantity(1);
        cartCacheBean.setSelected(true);
        cartCacheBean.setProductSysNo(goodsBean.getSysNo());
        cartCacheBean.setSelected(true);

        String cartBeanStr = SharedPreUtils.getString("CART_BEAN");
        List<CartCacheBean> cartCacheBeanList = null;
        if(cartBeanStr != null && !TextUtils.isEmpty(cartBeanStr)){
            cartCacheBeanList = GsonUtil.fromJson(cartBeanStr, new TypeToken<List<CartCacheBean>>() {
            }.getType());
        }
        // A missing cache, or a parse that yields null, starts from an empty list, so the first
        // add creates the cart.
        if(cartCacheBeanList == null){
            cartCacheBeanList = new ArrayList<>();
        }
        boolean isSave=false;
        for (CartCacheBean item : cartCacheBeanList) {
            if (item.getProductSysNo()==cartCacheBean.getProductSysNo()){
                item.setQuantity(item.getQuantity()+cartCacheBean.getQuantity());
                isSave=true;
            }
        }
        if (!isSave){
            cartCacheBeanList.add(cartCacheBean);
        }

        SharedPreUtils.putString("CART_BEAN", GsonUtil.toJson(cartCacheBeanList) );
        SharedPreUtils.putInt("CART_BEAN_NUM", cartCacheBeanList.size());
        ToastUtils.show("添加购物车成功");
        // The refresh event is posted after the cache is written, so subscribers that reread
        // CART_BEAN see the new contents.
        EventBus.getDefault().post(new EventCenter(Contact.EVENT_REFRESH_CART));

    }


}
