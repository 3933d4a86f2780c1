/*
 * Shows the items of one after-sale request as rows with product image, name, spec, price,
 * quantity and the request's message. The status of the shared infoBean picks the action button:
 * cancel for status 1, confirm receipt for status 9, and none otherwise. Either button sends the
 * item's sysNo to the server as rmaSysNo and, on success, posts EVENT_REFRESH_AFTER_SALE through
 * EventBus. setInfoBean must be called before rows are bound, because onBind reads infoBean for
 * every row.
 */
package com.albenix.ronghancheng.feature.aftersale.ada;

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
import com.albenix.ronghancheng.feature.aftersale.bean.RmaInfoBean;
import com.makeramen.roundedimageview.RoundedImageView;

import de.greenrobot.event.EventBus;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AfterSaleCompleteChildAda extends BaseRecyclerAdapter<RmaInfoBean.RmaItemsBean> {
    /**
     * The parent request shared by every row. It is null until setInfoBean is called, and onBind
     * dereferences it for each row.
     */
    private RmaInfoBean infoBean ;

    public  AfterSaleCompleteChildAda(){}


    public RmaInfoBean getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(RmaInfoBean infoBean) {
        this.infoBean = infoBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sale_after_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, RmaInfoBean.RmaItemsBean httpBean) {
        if (viewHolder instanceof ViewHolder) {
            // Only the last row hides the divider. For example, with 3 items, position 2 gives 2+1
            // == 3 and the divider becomes GONE. The else branch is needed because a recycled
            // holder may arrive with the divider hidden.
            if ((position+1)==getDataList().size()){
                ((ViewHolder) viewHolder).view.setVisibility(View.GONE);
            }else {
                ((ViewHolder) viewHolder).view.setVisibility(View.VISIBLE);
            }

            GlideUtil.loadSquareImage(mContext,httpBean.getProductImage(),((ViewHolder) viewHolder).rivPhoto);
            ((ViewHolder) viewHolder).tvName.setText(httpBean.getProductCommonName());
            ((ViewHolder) viewHolder).tvSpec.setText(httpBean.getGroupPropertiesName());
            ((ViewHolder) viewHolder).tvPrice.setText("¥"+httpBean.getSocurrentPrice());

            ((ViewHolder) viewHolder).tvCount.setText("x"+httpBean.getRmaquantity());
            ((ViewHolder) viewHolder).tvAfterStatus.setTextColor(mContext.getResources().getColor(R.color.cl_price));
            ((ViewHolder) viewHolder).tvAfterStatus.setText(infoBean.getRmaMessage());
            // Each branch sets all three buttons, so a recycled holder never keeps a button from
            // an earlier request. tvApply is hidden in every branch.
            if (infoBean.getStatus()==1){
                ((ViewHolder) viewHolder).tvApply.setVisibility(View.GONE);
             ((ViewHolder) viewHolder).tvUnApply.setVisibility(View.VISIBLE);
                ((ViewHolder) viewHolder).tvReceipt.setVisibility(View.GONE);
            }else if (infoBean.getStatus()==9){
                ((ViewHolder) viewHolder).tvApply.setVisibility(View.GONE);
                ((ViewHolder) viewHolder).tvUnApply.setVisibility(View.GONE);
                ((ViewHolder) viewHolder).tvReceipt.setVisibility(View.VISIBLE);
            }else {
                ((ViewHolder) viewHolder).tvApply.setVisibility(View.GONE);
                ((ViewHolder) viewHolder).tvUnApply.setVisibility(View.GONE);
                ((ViewHolder) viewHolder).tvReceipt.setVisibility(View.GONE);
            }


            ((ViewHolder) viewHolder).tvReceipt.setOnClickListener(view -> {
                // Builds the body {"rmaSysNo": <item sysNo>} from the row's item, not from
                // infoBean.
                JSONObject object  =new JSONObject();
                try {
                    object.put("rmaSysNo",httpBean.getSysNo());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody body = HttpBodyUtils.getRequestBody(object.toString());
                HttpUtils httpUtils = new HttpUtils<>(true);
                // The receipt call expects a Boolean payload, and its value is not inspected;
                // reaching success is enough.
                httpUtils.request(mContext,httpUtils.httpService.receiptAfterSale(body), new HttpUtils.RequsetCallBack<Boolean>() {
                    @Override
                    public void success(Boolean o) {
                        T.show("收货成功");
                        // EVENT_REFRESH_AFTER_SALE is posted only on success. A failure just shows
                        // the server message.
                        EventBus.getDefault().post(new EventCenter(Contact.EVENT_REFRESH_AFTER_SALE));
                    }

                    @Override
                    public void failed(String errorMsg) {
                        T.show(errorMsg);
                    }
                });



            });

            ((ViewHolder) viewHolder).tvUnApply.setOnClickListener(view -> {
                // The cancel request uses the same body shape as the receipt request.
                JSONObject object  =new JSONObject();
                try {
                    object.put("rmaSysNo",httpBean.getSysNo());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody body = HttpBodyUtils.getRequestBody(object.toString());
                HttpUtils httpUtils = new HttpUtils<>(true);
                // The cancel call returns an RmaInfoBean, which is ignored apart from triggering
                // the toast and the refresh.
                httpUtils.request(mContext,httpUtils.httpService.cancelAfterSale(body), new HttpUtils.RequsetCallBack<RmaInfoBean>() {
                    @Override
                    public void success(RmaInfoBean httpBean) {
                        T.show("取消成功");
                        // Listeners for this event reload the list. This row does not update
                        // itself.
                        EventBus.getDefault().post(new EventCenter(Contact.EVENT_REFRESH_AFTER_SALE));
                    }

                    @Override
                    public void failed(String errorMsg) {
                        // On failure only the error text is shown and no refresh event is sent.
                        T.show(errorMsg);
                    }
                });
            });

        }
    }


    /**
     * Holds the row's views. The field names and ids must match the binding class, which assigns
     * them.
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

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields. Without this call every field stays null and onBind
            // would fail.
            ButterKnife.bind(this, view);
        }
    }
}
