/*
 * Binds ads from the base adapter's list into item_advertising rows and wires each row to open its
 * details. On a tap it asks HomePageHelper for the ad's content by id. When the response arrives,
 * it starts HomeAdvertActivity with that content under the "content" extra. Only ItemViewHodler
 * holders are filled.
 */
package com.albenix.ronghancheng.feature.homepage.tab.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.gangwantechlibrary.component.recyclerview.RecyclerViewAdapter;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.helper.HomePageHelper;
import com.albenix.ronghancheng.feature.homepage.HomeAdvertActivity;
import com.albenix.ronghancheng.feature.homepage.bean.Advertising;
import com.bumptech.glide.Glide;

/**
 * 广告 list: image and title of each ad. A tap loads the ad's content and shows it in
 * HomeAdvertActivity.
 */
public class AdvertisingAdapter extends RecyclerViewAdapter<Advertising> {

    public AdvertisingAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createItemView() {
        // Inflated without a parent, so the row root's layout parameters from the XML are not
        // applied against the list.
        View view = LayoutInflater.from(context).inflate(R.layout.item_advertising, null);
        return new ItemViewHodler(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHodler) {
            Advertising advertising = list.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(advertising.getTitle());
            Glide.with(context).load(advertising.getImgUrl()).into((ImageView) holder.itemView.findViewById(R.id.iv_image));
            // The listener is replaced on every bind and captures this position's ad, so a
            // recycled row opens the ad it currently shows.
            holder.itemView.setOnClickListener(v -> HomePageHelper.getAdvertisingDetails(advertising.getId(), new OnJsonCallBack<String>() {
                @Override
                public void onResponse(String content) {
                    // Started from the adapter's context; without a new-task flag this works when
                    // that context is an activity.
                    Intent intent = new Intent(context, HomeAdvertActivity.class);
                    intent.putExtra("content", content);
                    context.startActivity(intent);
                }
            }));
        }
    }
}
