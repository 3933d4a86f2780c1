/*
 * Lists coupons the user can still claim, reusing the item_coupon row layout. onBind fills the
 * texts, sets the button label to the claim text, hides the rule link and styles the row by the
 * item's receivable flag. Tapping the button posts the coupon's sysNo as a JSON body to the
 * receiveCoupon service. On success a CouponPopupWindow is shown, the item is marked not
 * receivable, and the row is rebound, which grays it and disables the button. On failure the error
 * message is shown and the row stays as it was.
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

import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.coupon.CouponPopupWindow;
import com.albenix.ronghancheng.feature.coupon.bean.CouponListBean;
import com.albenix.ronghancheng.feature.coupon.bean.ReceiveCouponParams;
import com.google.gson.Gson;

import okhttp3.RequestBody;

public class ReceiveCouponAda extends BaseRecyclerAdapter<CouponListBean.DataBean> {
    private FragmentManager fragmentManager;

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, final int position, final CouponListBean.DataBean item) {
        if (holder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) holder;
            // The claim label is set on every bind, overriding whatever text tv_use holds in the
            // shared layout.
            vh.tvUse.setText("立即领取");
            vh.tvTitle.setText(item.getName());
            vh.tvPrice.setText(item.getAmount());
            vh.tvDate.setText("· " + item.getUseDateDesc());
            vh.tvType.setText("· " + item.getTypeText());
            // Uses the same minimum-spend rule as the owned-coupon list: a null or empty value
            // becomes 0.00, and any other amount is inserted as given, so "100" gives 满100元可用.
            if (item.getUseOrderAmount() == null || item.getUseOrderAmount().isEmpty()) {
                vh.tvPriceContent.setText("满0.00元可用");
            } else {
                vh.tvPriceContent.setText("满" + item.getUseOrderAmount() + "元可用");
            }

            vh.cvUse.setOnClickListener(view -> {
                //领取优惠券
                ReceiveCouponParams params = new ReceiveCouponParams();
                // The coupon number is turned into its string form, so 12 becomes "12", before
                // Gson serialises the params into the request body.
                params.setCouponSysNo("" + item.getSysNo());
                RequestBody requestBody = HttpBodyUtils.getRequestBody(new Gson().toJson(params));
                HttpUtils httpUtils = new HttpUtils<>(true);
                // The callback is typed Boolean, but success only reacts to the call having
                // succeeded and does not read the value.
                httpUtils.request(mContext, httpUtils.httpService.receiveCoupon(requestBody), new HttpUtils.RequsetCallBack<Boolean>() {
                    @Override
                    public void success(Boolean result) {
                        new CouponPopupWindow(getContext()).showPopupWindow();
                        // The flag is flipped before notifyItemChanged so that the rebind takes
                        // the not-receivable branch. position is the value captured when this row
                        // was bound.
                        item.setReceivable(false);
                        notifyItemChanged(position);
                    }

                    @Override
                    public void failed(String errorMsg) {
                        // The failure message is shown as given and the item's flag is left
                        // unchanged, so the row stays claimable.
                        T.show(errorMsg);
                    }
                });
            });
            //隐藏使用规则
            vh.tvRule.setVisibility(View.GONE);
            // A receivable item gets cl_price accents, no stamp and an enabled button. Otherwise
            // the row is grayed, shows ic_recive_coupon, and disables the button so its listener
            // is not run. Both branches set the same properties because recycled rows keep the
            // previous item's state. tvRule is not coloured because it is hidden above.
            if (item.isReceivable()) {
                vh.tvPriceContent.setTextColor(mContext.getResources().getColor(R.color.cl_price));
                vh.viewStatus.setBackgroundColor(mContext.getResources().getColor(R.color.cl_price));
                vh.tvTitle.setTextColor(mContext.getResources().getColor(R.color.cl_default_txt));
                vh.tvPrice.setTextColor(mContext.getResources().getColor(R.color.cl_price));
                vh.tvPriceUnit.setTextColor(mContext.getResources().getColor(R.color.cl_price));
                vh.ivStatus.setVisibility(View.GONE);
                vh.cvUse.setCardBackgroundColor(mContext.getResources().getColor(R.color.cl_price));
                vh.cvUse.setEnabled(true);
            } else {
                vh.tvPriceContent.setTextColor(mContext.getResources().getColor(R.color.cl_gray_txt));
                vh.viewStatus.setBackgroundColor(mContext.getResources().getColor(R.color.cl_gray_txt));
                vh.tvTitle.setTextColor(mContext.getResources().getColor(R.color.cl_gray_txt));
                vh.tvPrice.setTextColor(mContext.getResources().getColor(R.color.cl_gray_txt));
                vh.tvPriceUnit.setTextColor(mContext.getResources().getColor(R.color.cl_gray_txt));
                vh.ivStatus.setVisibility(View.VISIBLE);
                vh.ivStatus.setImageResource(R.mipmap.ic_recive_coupon);
                vh.cvUse.setCardBackgroundColor(mContext.getResources().getColor(R.color.cl_gray_txt));
                vh.cvUse.setEnabled(false);
            }
        }
    }

    /**
     * Holds the same views as the owned-coupon holder plus tvUse for the button label. ButterKnife
     * fills the fields in the constructor.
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
            @BindView(R.id.tv_use)
            TextView tvUse;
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
