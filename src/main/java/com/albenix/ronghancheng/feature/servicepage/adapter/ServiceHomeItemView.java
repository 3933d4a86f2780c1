/*
 * Shows one service menu entry as a title and an image. init inflates the row layout into this
 * view and binds its two widgets, and setData relies on those bindings to write the model's title
 * and load its image through Glide.
 */
package com.albenix.ronghancheng.feature.servicepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.component.CustomView;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.homepage.bean.service.SiteMenuModel;

public class ServiceHomeItemView extends CustomView<SiteMenuModel> {

    @BindView(R.id.itemNewServiceImg)
    ImageView itemNewServiceImg;
    @BindView(R.id.itemNewServiceTitle)
    TextView itemNewServiceTitle;

    public ServiceHomeItemView(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        // Passing this as the root attaches the layout here and returns this view, so the binding
        // below finds the widgets among its children.
        View view= LayoutInflater.from(context).inflate(R.layout.item_new_service,this);
        ButterKnife.bind(view,this);
    }

    @Override
    public void setData(SiteMenuModel model) {
        itemNewServiceTitle.setText(model.getTitle());
        Glide.with(context).load(model.getImage()).into(itemNewServiceImg);
    }
}
