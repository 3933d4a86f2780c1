/*
 * Shows the user's own coupons in a RecyclerView, one item_coupon row per CouponListBean.DataBean.
 * onCreate inflates the row and wraps it in the ButterKnife-bound ViewHolder. onBind fills the
 * row's texts, styles it by the coupon's status string and attaches two tap handlers. The use
 * button passes the coupon's link type, URL and parameters to RouteUtil.startAct. The rule text
 * shows a notice fragment with the coupon's memo through the FragmentManager given to
 * setFragmentManager, so that setter must run before any rule tap.
 */
package com.albenix.ronghancheng.feature.coupon.ada;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.component.util.RouteUtil;
import com.albenix.ronghancheng.feature.coupon.bean.CouponListBean;
import com.albenix.ronghancheng.feature.service.travel.TicketBookingNoticeFragment;

public class CouponAda extends BaseRecyclerAdapter<CouponListBean.DataBean> {
    /**
     * Read only by the rule tap handler in onBind, and null until setFragmentManager is called.
     */
    private FragmentManager fragmentManager;

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        // viewType is ignored, so every row uses the same layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, CouponListBean.DataBean item) {
        // Only holders of this adapter's own ViewHolder type are filled, and any other holder is
        // left untouched.
        if (holder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) holder;
            vh.tvTitle.setText(item.getCouponName());
            vh.tvPrice.setText(item.getAmount());
            vh.tvDate.setText("· " + item.getUseDateDesc());
            vh.tvType.setText("· " + item.getTypeText());
            // A null or empty minimum order amount is shown as a 0.00 threshold. For example, an
            // empty value gives 满0.00元可用, while "50" gives 满50元可用.
            if (item.getUseOrderAmount() == null || item.getUseOrderAmount().isEmpty()) {
                vh.tvPriceContent.setText("满0.00元可用");
            } else {
                vh.tvPriceContent.setText("满" + item.getUseOrderAmount() + "元可用");
            }

            //1未使用，-1过期，其余已使用
            switch (item.getStatus()) {
                // The status string is matched with equals, and "1" gives cl_price accents, no
                // stamp and an enabled use card. Every branch sets the same colours, stamp and
                // enabled state, because a recycled row otherwise keeps what the previous coupon
                // left on it.
                case "1":
                    vh.tvPriceContent.setTextColor(mContext.getResources().getColor(R.color.cl_price));
                    vh.viewStatus.setBackgroundColor(mContext.getResources().getColor(R.color.cl_price));
                    vh.tvTitle.setTextColor(mContext.getResources().getColor(R.color.cl_default_txt));
                    vh.tvPrice.setTextColor(mContext.getResources().getColor(R.color.cl_price));
                    vh.tvPriceUnit.setTextColor(mContext.getResources().getColor(R.color.cl_price));
                    vh.tvRule.setTextColor(mContext.getResources().getColor(R.color.cl_default_txt));
                    vh.ivStatus.setVisibility(View.GONE);
                    vh.cvUse.setCardBackgroundColor(mContext.getResources().getColor(R.color.cl_price));
                    vh.cvUse.setEnabled(true);
                    break;
                // An expired coupon turns all text cl_gray_txt, shows ic_expired_coupon and
                // disables the use card, so taps on the card no longer reach its click listener.
                case "-1":
                    vh.tvPriceContent.setTextColor(mContext.getResources().getColor(R.color.cl_gray_txt));
                    vh.viewStatus.setBackgroundColor(mContext.getResources().getColor(R.color.cl_gray_txt));
                    vh.tvTitle.setTextColor(mContext.getResources().getColor(R.color.cl_gray_txt));
                    vh.tvPrice.setTextColor(mContext.getResources().getColor(R.color.cl_gray_txt));
                    vh.tvPriceUnit.setTextColor(mContext.getResources().getColor(R.color.cl_gray_txt));
                    vh.tvRule.setTextColor(mContext.getResources().getColor(R.color.cl_gray_txt));
                    vh.ivStatus.setVisibility(View.VISIBLE);
                    vh.ivStatus.setImageResource(R.mipmap.ic_expired_coupon);
                    vh.cvUse.setCardBackgroundColor(mContext.getResources().getColor(R.color.cl_gray_txt));
                    vh.cvUse.setEnabled(false);
                    break;
                // Any other status, for example "0" or "2", gets the same gray look but with the
                // ic_used_coupon stamp.
                default:
                    vh.tvPriceContent.setTextColor(mContext.getResources().getColor(R.color.cl_gray_txt));
                    vh.viewStatus.setBackgroundColor(mContext.getResources().getColor(R.color.cl_gray_txt));
                    vh.tvTitle.setTextColor(mContext.getResources().getColor(R.color.cl_gray_txt));
                    vh.tvPrice.setTextColor(mContext.getResources().getColor(R.color.cl_gray_txt));
                    vh.tvPriceUnit.setTextColor(mContext.getResources().getColor(R.color.cl_gray_txt));
                    vh.tvRule.setTextColor(mContext.getResources().getColor(R.color.cl_gray_txt));
                    vh.ivStatus.setVisibility(View.VISIBLE);
                    vh.ivStatus.setImageResource(R.mipmap.ic_used_coupon);
                    vh.cvUse.setCardBackgroundColor(mContext.getResources().getColor(R.color.cl_gray_txt));
                    vh.cvUse.setEnabled(false);
                    break;
            }
            // Listeners are set again on every bind, so a recycled row acts on the item it now
            // shows, which each lambda captures.
            vh.cvUse.setOnClickListener(view -> {
                //使用优惠券
                RouteUtil.startAct(mContext, item.getLinkType(), item.getLinkUrl(), item.getParameters());
            });
            // Shows a TicketBookingNoticeFragment titled 使用规则 with the coupon's memo as body,
            // under the tag bookingNoticeFragment, through the stored fragmentManager.
            vh.tvRule.setOnClickListener(view -> TicketBookingNoticeFragment.newInstance("使用规则", item.getMemo()).show(fragmentManager, "bookingNoticeFragment"));
        }
    }

    /**
     * Holds the row's views. ButterKnife fills the annotated fields in the constructor through the
     * matching binding class, so item_coupon must hold a view of the declared type under each id.
     */
    static
    class ViewHolder extends BaseRecyclerViewHolder {
            @BindView(R.id.view_status)
            View viewStatus;
            @BindView(R.id.tv_title)
            TextView tvTitle;
            @BindView(R.id.tv_type)
            TextView tvType;
            @BindView(R.id.tv_date)
            TextView tvDate;
            @BindView(R.id.tv_content)
            TextView tvContent;
            @BindView(R.id.iv_status)
            ImageView ivStatus;
            @BindView(R.id.tv_price_unit)
            TextView tvPriceUnit;
            @BindView(R.id.tv_price)
            TextView tvPrice;
            @BindView(R.id.tv_price_content)
            TextView tvPriceContent;
            @BindView(R.id.cv_use)
            CardView cvUse;
            @BindView(R.id.tv_rule)
            TextView tvRule;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
}
