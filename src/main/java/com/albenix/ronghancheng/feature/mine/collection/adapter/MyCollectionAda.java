/*
 * Shows the user's favorites in a RecyclerView, one item_my_collection row per ConditionBean with
 * its name and image, and lets each row cancel its favorite. A tap on cancel sends a delFavorite
 * request for the item's sysNo. On a true result it shows a toast and posts an EventCenter with
 * code 11000 and the item on the default EventBus; the adapter itself removes no row.
 */
package com.albenix.ronghancheng.feature.mine.collection.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.component.eventbus.EventCenter;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.mine.collection.bean.MineCollectResponse;
import com.makeramen.roundedimageview.RoundedImageView;

import de.greenrobot.event.EventBus;
import okhttp3.RequestBody;

public class MyCollectionAda extends BaseRecyclerAdapter<MineCollectResponse.ConditionBean> {
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_collection, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, MineCollectResponse.ConditionBean data) {
        // Holders of any other type are left untouched.
        if (viewHolder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) viewHolder;
            vh.tvName.setText(data.getName());
             Glide.with(mContext).load(data.getImage()).into(vh.ivPhoto);
            // The listener is replaced on every bind, so a recycled holder always cancels the item
            // it currently shows.
            vh.tvCancel.setOnClickListener(view -> {
                HttpUtils<Boolean> httpUtils = new HttpUtils<>(false);
                // The request body carries only the item's sysNo, built by
                // HttpBodyUtils.getRequestBody.
                RequestBody Body =  HttpBodyUtils.getRequestBody(data.getSysNo()+"");
                httpUtils.request(mContext, httpUtils.httpService.delFavorite(Body), new HttpUtils.RequsetCallBack<Boolean>(){
                    @Override
                    public void success(Boolean v) {
                        // A false result shows nothing and posts no event.
                        if(v) {
                            T.show("取消收藏成功");
                            EventBus.getDefault().post(new EventCenter(11000,data));
                        }
                    }

                    @Override
                    public void failed(String e) {
                        T.show(e);
                    }
                });
            });
        }
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_photo)
        RoundedImageView ivPhoto;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;

        /**
         * ButterKnife.bind fills the three fields through the generated binding, so they are
         * usable once the constructor returns.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
