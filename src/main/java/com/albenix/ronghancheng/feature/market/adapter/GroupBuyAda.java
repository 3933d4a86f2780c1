/*
 * Shows product rows in a RecyclerView. Each row has an image, a name, a sale price, an optional
 * struck-through original price, a count of people who joined, up to three joiner avatars, and a
 * buy button that opens the product detail screen. onCreate inflates a row and wraps it in
 * ViewHolder, whose constructor binds the fields through ButterKnife. onBind then fills those
 * fields from one DataBean. mContext comes from the base adapter. Holders are reused, so onBind
 * hides all three avatars before showing only the ones the current entity has.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.component.util.GlideUtil;
import com.albenix.ronghancheng.feature.market.NewProductDetailActivity;
import com.albenix.ronghancheng.feature.market.bean.FastSaleProductBean;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class GroupBuyAda extends BaseRecyclerAdapter<FastSaleProductBean.DataBean> {


    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row layout's own layout params are applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_group_buy, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int i, FastSaleProductBean.DataBean entity) {

        // Only this adapter's own ViewHolder type is filled; any other holder is left unchanged.
        if (holder instanceof ViewHolder) {
            GlideUtil.loadSquareImage(mContext, entity.getDefaultImage(), ((ViewHolder) holder).ivPhoto);
            ((ViewHolder) holder).tvName.setText(entity.getProductName());
            // The original price is blanked when it is null or zero, or when it equals the sale
            // price as a double. For example, 99.0 against a sale price of 99.0 shows nothing,
            // while 129.0 against 99.0 shows 129.0 after the label, struck through. The strike
            // flag is ORed into the existing paint flags, so the other flags are kept.
            if (entity.getSaleInfo().getOriginalPrice() == null || entity.getSaleInfo().getOriginalPrice().doubleValue() == 0 || entity.getSaleInfo().getOriginalPrice().doubleValue() == entity.getSaleInfo().getSalePrice().doubleValue()) {
                ((ViewHolder) holder).tvOriginPrice.setText("");
            } else {
                ((ViewHolder) holder).tvOriginPrice.setText("原价¥" + entity.getSaleInfo().getOriginalPrice());
                ((ViewHolder) holder).tvOriginPrice.getPaint().setFlags(((ViewHolder) holder).tvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

            ((ViewHolder) holder).ivPhoto1.setVisibility(View.GONE);
            ((ViewHolder) holder).ivPhoto2.setVisibility(View.GONE);
            ((ViewHolder) holder).ivPhoto3.setVisibility(View.GONE);

            ((ViewHolder) holder).tvPrice.setText("" + entity.getSaleInfo().getSalePrice());

            // INVISIBLE, unlike GONE, keeps the joined row's space, so the row layout does not
            // shift when the count is zero.
            if(entity.getActivityInfo().getOrderQuantity() == 0){
                ((ViewHolder) holder).llOrder.setVisibility(View.INVISIBLE);
            }else{
                ((ViewHolder) holder).llOrder.setVisibility(View.VISIBLE);
                // A count of 1 gets a label with no number, and 2 or 3 get the number before the
                // label. Larger counts, e.g. 7, get the number between a leading word and the
                // label.
                switch (entity.getActivityInfo().getOrderQuantity()){
                    case 1:
                        ((ViewHolder) holder).tvUserCount.setText("已参团");
                        break;
                    case 2:
                        ((ViewHolder) holder).tvUserCount.setText("2人已参团");
                        break;
                    case 3:
                        ((ViewHolder) holder).tvUserCount.setText("3人已参团");
                        break;
                        default:
                            ((ViewHolder) holder).tvUserCount.setText("等"+entity.getActivityInfo().getOrderQuantity()+"人已参团");
                }

                // Even with a nonzero count, the row is hidden again when there are no group
                // points or the first point has no members. In that case the count text set above
                // stays invisible.
                if(entity.getGroupPoints() == null || entity.getGroupPoints().isEmpty()){
                    ((ViewHolder) holder).llOrder.setVisibility(View.INVISIBLE);
                }else{
                    if(entity.getGroupPoints().get(0).getGroupSOs() == null || entity.getGroupPoints().get(0).getGroupSOs().isEmpty()){
                        ((ViewHolder) holder).llOrder.setVisibility(View.INVISIBLE);
                    }else{
                        ((ViewHolder) holder).llOrder.setVisibility(View.VISIBLE);
                        // Only the first group point is read. Its first three members fill avatars
                        // 1 to 3 in order, and further members are skipped, e.g. five members
                        // still show three avatars.
                        for(int i1= 0;i1<entity.getGroupPoints().get(0).getGroupSOs().size();i1++){
                            if(i1 == 0){
                                ((ViewHolder) holder).ivPhoto1.setVisibility(View.VISIBLE);
                                GlideUtil.loadUserPhoto(mContext,entity.getGroupPoints().get(0).getGroupSOs().get(i1).getCustomerAvatar(),((ViewHolder) holder).ivPhoto1);
                            }else if(i1==1){
                                ((ViewHolder) holder).ivPhoto2.setVisibility(View.VISIBLE);
                                GlideUtil.loadUserPhoto(mContext,entity.getGroupPoints().get(0).getGroupSOs().get(i1).getCustomerAvatar(),((ViewHolder) holder).ivPhoto2);
                            }else if(i1==2){
                                ((ViewHolder) holder).ivPhoto3.setVisibility(View.VISIBLE);
                                GlideUtil.loadUserPhoto(mContext,entity.getGroupPoints().get(0).getGroupSOs().get(i1).getCustomerAvatar(),((ViewHolder) holder).ivPhoto3);
                            }
                        }
                    }
                }
            }

            ((ViewHolder) holder).tvBuy.setOnClickListener(v -> {
                // The lambda captures the entity bound in this onBind call, so a click opens the
                // detail screen for that product.
                Intent intent = new Intent(mContext, NewProductDetailActivity.class);

                Bundle bundle =  new Bundle();
                // marketId is sent as a string built from the sys number, while the two activity
                // values go as ints. The detail screen has to read them with these keys and types.
                bundle.putString("marketId", entity.getSysNo()+"");


                bundle.putInt("activitySysNo", entity.getActivityInfo().getSysNo());
                bundle.putInt("activityType", entity.getActivityInfo().getType());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            });
        }
    }

    /**
     * Holds the row views. The fields are package-visible so the binding class in the same package
     * can assign and clear them.
     */
    static
    class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_photo)
        RoundedImageView ivPhoto;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_photo1)
        CircleImageView ivPhoto1;
        @BindView(R.id.iv_photo2)
        CircleImageView ivPhoto2;
        @BindView(R.id.iv_photo3)
        CircleImageView ivPhoto3;
        @BindView(R.id.tv_user_count)
        TextView tvUserCount;
        @BindView(R.id.tv_origin_price)
        TextView tvOriginPrice;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_buy)
        TextView tvBuy;
        @BindView(R.id.ll_order)
        LinearLayout llOrder;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills every @BindView field below from itemView through the
            // matching binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
