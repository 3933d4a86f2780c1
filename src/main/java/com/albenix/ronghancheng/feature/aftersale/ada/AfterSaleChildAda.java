/*
 * Shows the products of one order as after-sale rows. Each row gets image, name, spec, price and
 * quantity, while the product's after-sale flag and record choose which action buttons appear and
 * how the status label reads. The owner sets the return address through the setters, and the apply
 * button forwards the product and that address to ApplyAfterSaleActivity. The confirm-receipt and
 * cancel buttons post the record's sysNo to the server. On success the adapter leaves its own list
 * unchanged and posts EVENT_REFRESH_AFTER_SALE on the default EventBus, so subscribers can reload.
 */
package com.albenix.ronghancheng.feature.aftersale.ada;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.gangwantechlibrary.component.eventbus.EventCenter;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.component.util.GlideUtil;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.Contact;
import com.albenix.ronghancheng.feature.aftersale.ApplyAfterSaleActivity;
import com.albenix.ronghancheng.feature.aftersale.bean.RmaInfoBean;
import com.albenix.ronghancheng.feature.order.bean.OrderProductBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import de.greenrobot.event.EventBus;

public class AfterSaleChildAda extends BaseRecyclerAdapter<OrderProductBean> {

    /**
     * Address values forwarded to the apply screen. They are read when the button is clicked, not
     * when the row is bound, so setting them after binding still takes effect; a field that was
     * never set is passed as null.
     */
    private String addrName;
    private String addrPhone;
    private String addrAddress;


    public String getAddrName() {
        return addrName;
    }

    public void setAddrName(String addrName) {
        this.addrName = addrName;
    }

    public String getAddrPhone() {
        return addrPhone;
    }

    public void setAddrPhone(String addrPhone) {
        this.addrPhone = addrPhone;
    }

    public String getAddrAddress() {
        return addrAddress;
    }

    public void setAddrAddress(String addrAddress) {
        this.addrAddress = addrAddress;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
        // only so the layout's params resolve against it.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_sale_after_child, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, OrderProductBean data) {
        // Rows whose holder is not this ViewHolder are left untouched.
        if (holder instanceof ViewHolder) {
            // Hides the view field only on the last row: with three products, position 2 gives 2 +
            // 1 == 3 and hides it, while positions 0 and 1 show it. Both branches set visibility
            // because recycled holders keep their last state.
            if ((position + 1) == getDataList().size()) {
                ((ViewHolder) holder).view.setVisibility(View.GONE);
            } else {
                ((ViewHolder) holder).view.setVisibility(View.VISIBLE);
            }
            GlideUtil.loadSquareImage(mContext, data.getProductImage(), ((ViewHolder) holder).rivPhoto);
            ((ViewHolder) holder).tvName.setText(data.getProductCommonName());
            ((ViewHolder) holder).tvSpec.setText(data.getGroupPropertiesName());
            // The price is rounded half up to two places and then printed with a 0.00 pattern, so
            // 12.345 becomes 12.35 and shows as ¥12.35, and 5 shows as ¥5.00.
            BigDecimal decimal = data.getCurrentPrice().setScale(2, BigDecimal.ROUND_HALF_UP);
            double value = decimal.doubleValue();
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            ((ViewHolder) holder).tvPrice.setText("¥" + decimalFormat.format(value));
            ((ViewHolder) holder).tvCount.setText("x" + data.getQuantity());

            // When the product may apply for after-sale service, a missing record shows only the
            // apply button with the fixed label in grey; an existing record shows its own message
            // in the price color.
            if (data.isCanApplyForRma()) {
                if (data.getRmaInfo() == null) {
                    ((ViewHolder) holder).tvApply.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).tvUnApply.setVisibility(View.GONE);
                    ((ViewHolder) holder).tvReceipt.setVisibility(View.GONE);
                    ((ViewHolder) holder).tvAfterStatus.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    ((ViewHolder) holder).tvAfterStatus.setText("售后质保");

                } else {
                    // Status 1 offers only the cancel button, status 9 offers only confirm
                    // receipt, and every other status hides all three buttons.
                    if (data.getRmaInfo().getStatus() == 1) {
                        ((ViewHolder) holder).tvApply.setVisibility(View.GONE);
                        ((ViewHolder) holder).tvUnApply.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).tvReceipt.setVisibility(View.GONE);
                    } else if (data.getRmaInfo().getStatus() == 9) {
                        ((ViewHolder) holder).tvApply.setVisibility(View.GONE);
                        ((ViewHolder) holder).tvUnApply.setVisibility(View.GONE);
                        ((ViewHolder) holder).tvReceipt.setVisibility(View.VISIBLE);
                    } else {
                        ((ViewHolder) holder).tvApply.setVisibility(View.GONE);
                        ((ViewHolder) holder).tvUnApply.setVisibility(View.GONE);
                        ((ViewHolder) holder).tvReceipt.setVisibility(View.GONE);
                    }
                    ((ViewHolder) holder).tvAfterStatus.setTextColor(mContext.getResources().getColor(R.color.cl_price));
                    ((ViewHolder) holder).tvAfterStatus.setText(data.getRmaInfo().getRmaMessage());
                }
            } else {
                ((ViewHolder) holder).tvApply.setVisibility(View.GONE);
                ((ViewHolder) holder).tvUnApply.setVisibility(View.GONE);
                ((ViewHolder) holder).tvReceipt.setVisibility(View.GONE);
                // Without a record, the status label is cleared in this branch.
                if (data.getRmaInfo() == null) {
                    ((ViewHolder) holder).tvAfterStatus.setText("");
                } else {
                    // When the product can no longer apply, no buttons show. A record with status
                    // 20 or 3 gets the price color and any other status gets grey, with the
                    // record's message as the text.
                    if (data.getRmaInfo().getStatus() == 20 || data.getRmaInfo().getStatus() == 3) {
                        ((ViewHolder) holder).tvAfterStatus.setTextColor(mContext.getResources().getColor(R.color.cl_price));
                    } else {
                        ((ViewHolder) holder).tvAfterStatus.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    }
                    ((ViewHolder) holder).tvAfterStatus.setText(data.getRmaInfo().getRmaMessage());
                }
            }


            ((ViewHolder) holder).tvApply.setOnClickListener(v -> {
                // Listeners are set again on every bind because a recycled holder would otherwise
                // keep the lambda of its previous product. The data captured here is this row's
                // bean, passed whole as a Serializable under the key product.
                Intent intent = new Intent(mContext, ApplyAfterSaleActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("product", data);
                bundle.putString("addrName", addrName);
                bundle.putString("addrPhone", addrPhone);
                bundle.putString("addrAddress", addrAddress);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            });
            ((ViewHolder) holder).tvReceipt.setOnClickListener(v -> {
                // The receipt button is visible only for status 9, so the record exists when it is
                // clicked. The body is a JSON object with the record's sysNo under rmaSysNo.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("rmaSysNo", data.getRmaInfo().getSysNo());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody body = HttpBodyUtils.getRequestBody(jsonObject.toString());
                HttpUtils<Boolean> request = new HttpUtils<>(true);
                // The response carries a Boolean, but the success callback ignores its value and
                // treats any success call as done.
                request.request(mContext, request.httpService.receiptAfterSale(body), new HttpUtils.RequsetCallBack<Boolean>() {
                    @Override
                    public void success(Boolean bean) {
                        T.show("收货成功");
                        // broadcast the after-sale change event
                        EventBus.getDefault().post(new EventCenter<>(Contact.EVENT_REFRESH_AFTER_SALE));
                    }

                    @Override
                    public void failed(String msg) {
                        // Failures pass the message to T.show and post no event, so no refresh is
                        // triggered.
                        T.show(msg);
                    }
                });
            });
            ((ViewHolder) holder).tvUnApply.setOnClickListener(v -> {
                // Same body shape as confirm receipt. The cancel button is visible only for status
                // 1, so the record exists here too.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("rmaSysNo", data.getRmaInfo().getSysNo());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody body = HttpBodyUtils.getRequestBody(jsonObject.toString());
                // The cancel call returns an RmaInfoBean, but success ignores it and relies on the
                // refresh event instead of updating this row in place.
                HttpUtils<RmaInfoBean> request = new HttpUtils<>(true);
                request.request(mContext, request.httpService.cancelAfterSale(body), new HttpUtils.RequsetCallBack<RmaInfoBean>() {
                    @Override
                    public void success(RmaInfoBean bean) {
                        T.show("取消成功");
                        // broadcast the after-sale change event
                        EventBus.getDefault().post(new EventCenter<>(Contact.EVENT_REFRESH_AFTER_SALE));
                    }

                    @Override
                    public void failed(String msg) {
                        T.show(msg);
                    }
                });
            });

        }
    }


    /**
     * Holds one row's views; its fields are filled by the generated
     * AfterSaleChildAda$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.riv_photo)
        RoundedImageView rivPhoto;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_after_status)
        TextView tvAfterStatus;
        @BindView(R.id.tv_apply)
        TextView tvApply;
        @BindView(R.id.tv_unApply)
        TextView tvUnApply;
        @BindView(R.id.tv_receipt)
        TextView tvReceipt;
        @BindView(R.id.view)
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            // The Unbinder returned here is not kept, so the fields stay bound for the holder's
            // whole life.
            ButterKnife.bind(this, itemView);
        }
    }
}
